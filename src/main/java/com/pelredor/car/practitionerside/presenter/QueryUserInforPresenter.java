/*
 * Fetches the user details attached to one process id through Apis.OrderService. The reply goes to
 * the view together with a caller-chosen type, and the subscription is held in
 * mCompositeDisposable.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.QueryUserInforContract;
import com.pelredor.car.practitionerside.model.OrderUserInforModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

public class QueryUserInforPresenter extends BasePresenter<QueryUserInforContract.View> implements QueryUserInforContract.Presenter {

    /**
     * Only processId is sent to the service, not type. The anonymous subscriber captures type and
     * hands it back with the reply, so the view can tell apart replies to calls made with
     * different type values, for example a call with type 1 and another with type 2.
     */
    @Override
    public void queryUserInforByProcessId(String processId, int type) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).queryUserInforByProcessId(processId)
                .compose(RxScheduler.<OrderUserInforModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<OrderUserInforModel>(mView, false) {
                    @Override
                    public void onNext(OrderUserInforModel orderUserInforModel) {
                        mView.queryUserInforByProcessIdSuccess(orderUserInforModel,type);
                        super.onNext(orderUserInforModel);
                    }
                }));
    }
}
