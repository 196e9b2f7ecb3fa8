/*
 * Drives one service order through the buyServiceService calls: taking the order, arriving at the
 * address, starting work and ending it. Each method sends its param, composes the RxScheduler
 * transformer, subscribes with a CustomSubscriber on mView, and adds the subscription to
 * mCompositeDisposable. Each reply reaches the view through its own success callback. The
 * presenter keeps no order state, so the caller decides the order of the calls. Every method here
 * passes false to CustomSubscriber.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.BuyServiceContract;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.OrderParam;
import com.pelredor.car.practitionerside.param.ShopTakeOrderParam;

public class BuyServicePresenter extends BasePresenter<BuyServiceContract.View> implements BuyServiceContract.Presenter {
    @Override
    public void shopTakeServiceOrder(ShopTakeOrderParam shopTakeOrderParam) {

        // Only this step takes a ShopTakeOrderParam. The later three steps each take an
        // OrderParam.
        mCompositeDisposable.add(mRetrofit.create(Apis.buyServiceService.class)
                .shopTakeServiceOrder( shopTakeOrderParam)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage model) {

                        mView.shopTakeServiceOrderSuccess(model);
                        // super.onNext runs after the view callback, so CustomSubscriber handles
                        // the reply only after the view has it.
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void arrivedServiceAddress(OrderParam orderParam) {

        // Sends the OrderParam unchanged. The reply is a SingleMessage, as it is for every step
        // here.
        mCompositeDisposable.add(mRetrofit.create(Apis.buyServiceService.class)
                .arrivedServiceAddress( orderParam)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage model) {

                        mView.arrivedServiceAddressSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void startServiceWork(OrderParam orderParam) {

        // This has the same shape as arrivedServiceAddress and differs only in the service method
        // and the view callback.
        mCompositeDisposable.add(mRetrofit.create(Apis.buyServiceService.class)
                .startServiceWork( orderParam)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage model) {

                        mView.startServiceWorkSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void endServiceWork(OrderParam orderParam) {

        // The final step here. Its reply reaches the view through endServiceWorkSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.buyServiceService.class)
                .endServiceWork( orderParam)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage model) {

                        mView.endServiceWorkSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }
}
