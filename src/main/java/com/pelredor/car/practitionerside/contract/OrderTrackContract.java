/*
 * Tracking contract: orderTrack takes an order id as a String, the same id type lookOrderDetails
 * uses, and orderTrackSuccess receives a List of OrderTrackModel.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.OrderTrackModel;

import java.util.List;

public class OrderTrackContract {

    public interface View extends BaseView {
        void orderTrackSuccess(List<OrderTrackModel> orderTrackModelList);
    }

    public interface Presenter extends RxPresenter<View> {
        void orderTrack(String orderInfoId);
    }

}
