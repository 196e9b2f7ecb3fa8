/*
 * Requests an order count from OrderService and hands the SingleMessage reply to
 * mView.getOrderCountSuccess. The subscription is stored in mCompositeDisposable.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.OrderCountContract;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

public class OrderCountPresenter extends BasePresenter<OrderCountContract.View> implements OrderCountContract.Presenter {
    @Override
    public void getOrderCount() {
        // No parameters are sent, so the count depends only on the service.
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class)
                .getOrderCount()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView,false) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.getOrderCountSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                })
        );
    }
}
