/*
 * Asks buyCommodityService for a commodity order and for the car types of a given type, and passes
 * each reply to the view. Both calls follow the same path: build the Retrofit service, make the
 * call, compose the RxScheduler transformer, subscribe with a CustomSubscriber on mView, and track
 * the subscription in mCompositeDisposable.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.BuyCommodityContract;
import com.pelredor.car.practitionerside.model.CarTypeModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.GetCommodityOrderParam;

import java.util.List;

public class BuyCommodityPresenter extends BasePresenter<BuyCommodityContract.View> implements BuyCommodityContract.Presenter {
    @Override
    public void getCommodityOrder(GetCommodityOrderParam getCommodityOrderParam) {

        // The param object is sent as given. This call passes true to CustomSubscriber, and
        // chooseCarType passes false.
        mCompositeDisposable.add(mRetrofit.create(Apis.buyCommodityService.class)
                .getCommodityOrder( getCommodityOrderParam)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, true) {
                    @Override
                    public void onNext(SingleMessage model) {

                        mView.getCommodityOrderSuccess(model);
                        // The view is told first, and CustomSubscriber's own onNext runs
                        // afterwards.
                        super.onNext(model);
                    }
                })
        );
    }

    /**
     * type is forwarded unchanged. The list goes to chooseCarTypeSuccess exactly as received,
     * including when it is empty.
     */
    @Override
    public void chooseCarType(String type) {

        // A new service proxy is created on each call rather than reused between calls.
        mCompositeDisposable.add(mRetrofit.create(Apis.buyCommodityService.class)
                .chooseCarType( type)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<List<CarTypeModel>>(mView, false) {
                    @Override
                    public void onNext(List<CarTypeModel> model) {

                        mView.chooseCarTypeSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }
}
