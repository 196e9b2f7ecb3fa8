/*
 * Reads the list of service types and saves the practitioner's chosen types, both through
 * Apis.WorkService. Each method sends one request, passes the reply to its own view callback and
 * adds the subscription to mCompositeDisposable. Both methods pass false to CustomSubscriber.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.SetWorkTypeContract;
import com.pelredor.car.practitionerside.model.ServiceTypeListModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

import java.util.List;

public class SetWorkTypePresenter extends BasePresenter<SetWorkTypeContract.View> implements SetWorkTypeContract.Presenter {

    /**
     * The whole list of service-type ids is sent in one call. Duplicates and an empty list are not
     * filtered here.
     */
    @Override
    public void setWorkType(List<Integer> serviceType) {
        mCompositeDisposable.add(mRetrofit.create(Apis.WorkService.class).setWorkType(serviceType)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.setWorkTypeSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * Takes no arguments, and the returned list of ServiceTypeListModel goes straight to the view.
     * The presenter keeps no copy of it to check setWorkType's ids against.
     */
    @Override
    public void serviceTypeList() {
        mCompositeDisposable.add(mRetrofit.create(Apis.WorkService.class).serviceTypeList()
                .compose(RxScheduler.<List<ServiceTypeListModel>>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<List<ServiceTypeListModel>>(mView, false) {
                    @Override
                    public void onNext(List<ServiceTypeListModel> serviceTypeListModelList) {
                        mView.serviceTypeListSuccess(serviceTypeListModelList);
                        super.onNext(serviceTypeListModelList);
                    }
                }));
    }
}
