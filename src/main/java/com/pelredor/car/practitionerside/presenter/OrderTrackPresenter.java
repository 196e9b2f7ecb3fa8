/*
 * Loads the tracking history of one order. orderTrack sends the id to Apis.OrderService and passes
 * the returned list of OrderTrackModel entries to orderTrackSuccess, with the subscription held in
 * mCompositeDisposable.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.OrderTrackContract;
import com.pelredor.car.practitionerside.model.OrderTrackModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

import java.util.List;

public class OrderTrackPresenter extends BasePresenter<OrderTrackContract.View> implements OrderTrackContract.Presenter {


    @Override
    public void orderTrack(String orderId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).orderTrack(orderId)
                .compose(RxScheduler.<List<OrderTrackModel>>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<List<OrderTrackModel>>(mView, false) {
                    @Override
                    public void onNext(List<OrderTrackModel> orderTrackModelList) {
                        // The list is handed over as received, so its order and whether it is
                        // empty are whatever the service returns.
                        mView.orderTrackSuccess(orderTrackModelList);
                        super.onNext(orderTrackModelList);
                    }
                }));
    }
}
