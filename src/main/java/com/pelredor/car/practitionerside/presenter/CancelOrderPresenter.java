/*
 * Cancels an order by id through Retrofit and passes the SingleMessage reply to
 * mView.cancelOrderSuccess. The subscription is added to mCompositeDisposable like the other
 * presenters' calls.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.CancelOrderContract;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.IdPram;

public class CancelOrderPresenter extends BasePresenter<CancelOrderContract.View> implements CancelOrderContract.Presenter {
    @Override
    public void cancelOrder(IdPram idPram) {
        // Goes through Apis.clothesWashService, the same interface ClothesWashPresenter uses, and
        // passes false to CustomSubscriber.
        mCompositeDisposable.add(mRetrofit.create(Apis.clothesWashService.class)
                .cancelOrder(idPram)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage model) {
                        mView.cancelOrderSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }
}
