/*
 * Fetches a user's working details from OrderService for a uid and type, and passes the
 * DetailsUserWorkingModel reply to mView.getDetailsUserInforSuccess. The subscription is kept in
 * mCompositeDisposable.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.GetDetailsUserWorkingContract;
import com.pelredor.car.practitionerside.model.DetailsUserWorkingModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

public class GetDetailsUserWorkingPresenter extends BasePresenter<GetDetailsUserWorkingContract.View> implements GetDetailsUserWorkingContract.Presenter{
    @Override
    public void getDetailsUserInfor(Long uid, Integer type) {
        // uid and type are boxed, so null values are forwarded to the service call as they are.
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class)
                .getDetailsUserInfor(uid,type)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<DetailsUserWorkingModel>(mView,false) {

                    @Override
                    public void onNext(DetailsUserWorkingModel detailsUserWorkingModel) {
                        mView.getDetailsUserInforSuccess(detailsUserWorkingModel);
                        super.onNext(detailsUserWorkingModel);
                    }
                })
        );
    }
}
