/*
 * Minimal contract: getOrderCount takes no arguments, and its result arrives at
 * getOrderCountSuccess as a SingleMessage rather than a numeric type.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.SingleMessage;

public class OrderCountContract {

    public interface View extends BaseView {
        void getOrderCountSuccess(SingleMessage message);
    }

    public interface Presenter extends RxPresenter<View> {
        void getOrderCount();
    }

}
