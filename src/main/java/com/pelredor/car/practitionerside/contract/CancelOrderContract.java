/*
 * Single-action contract: cancelOrder takes an IdPram, and its View counterpart cancelOrderSuccess
 * receives a SingleMessage.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.IdPram;

public class CancelOrderContract {
    public interface View extends BaseView {
        void cancelOrderSuccess(SingleMessage singleMessage);
    }
    public interface Presenter extends RxPresenter<View> {
        void cancelOrder(IdPram idPram);
    }

}
