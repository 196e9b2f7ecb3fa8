/*
 * Handles the clothes-wash order screen through Apis.clothesWashService: listing orders, opening a
 * box, changing an order, and cancelling or confirming one. Every method follows one path: create
 * the Retrofit service, make the call, compose RxScheduler.flowableTransformerIoToMain, subscribe
 * with a CustomSubscriber on mView, and add the subscription to mCompositeDisposable. Each reply
 * reaches the view through its own success callback before CustomSubscriber's onNext runs. The
 * presenter stores no results, so each reply goes only to the view.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.ClothesWashContract;
import com.pelredor.car.practitionerside.model.ClothesWashOrderListModel;
import com.pelredor.car.practitionerside.model.OpenLockModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.SureClothesWashOrderModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.ChangeOrderParam;
import com.pelredor.car.practitionerside.param.IdPram;

public class ClothesWashPresenter extends BasePresenter<ClothesWashContract.View> implements ClothesWashContract.Presenter {
    /**
     * The four arguments are passed to the service in this order. Three are ints, so swapping
     * page, pageSize or status still compiles but changes the query. orderNo is a String.
     */
    @Override
    public void clothesWashOrderList(int page, int pageSize, int status, String orderNo) {
        // The values are passed through unchanged. Checks on page or status, if any, happen in the
        // service.
        mCompositeDisposable.add(mRetrofit.create(Apis.clothesWashService.class)
                .clothesWashOrderList( page,  pageSize,  status,  orderNo)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<ClothesWashOrderListModel>(mView, false) {
                    @Override
                    public void onNext(ClothesWashOrderListModel model) {
                        mView.clothesWashOrderListSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void openBox(IdPram idPram) {
        // openBox and sureClothesWashOrder pass true to CustomSubscriber. The other three methods
        // here pass false.
        mCompositeDisposable.add(mRetrofit.create(Apis.clothesWashService.class)
                .openBox(idPram)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<OpenLockModel>(mView, true) {
                    @Override
                    public void onNext(OpenLockModel model) {
                        mView.openBoxSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void changeOrder(ChangeOrderParam changeOrderParam) {
        // The ChangeOrderParam is sent as given, and the reply is a SingleMessage.
        mCompositeDisposable.add(mRetrofit.create(Apis.clothesWashService.class)
                .changeOrder( changeOrderParam)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage model) {
                        mView.changeOrderSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void cancelClothesWashOrder(IdPram idPram) {
        // Takes the same IdPram as openBox and sureClothesWashOrder. Which action runs depends
        // only on the service method called.
        mCompositeDisposable.add(mRetrofit.create(Apis.clothesWashService.class)
                .cancelClothesWashOrder(idPram)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage model) {
                        mView.cancelClothesWashOrderSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void sureClothesWashOrder(IdPram idPram) {
        // The reply type, SureClothesWashOrderModel, is specific to this call, unlike the
        // SingleMessage replies of the change and cancel calls.
        mCompositeDisposable.add(mRetrofit.create(Apis.clothesWashService.class)
                .sureClothesWashOrder(idPram)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SureClothesWashOrderModel>(mView, true) {
                    @Override
                    public void onNext(SureClothesWashOrderModel model) {
                        mView.sureClothesWashOrderSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }
}
