/*
 * Loads one page of a shop's comments from merchantCommentsService and passes the
 * MerchantCommentsModel reply to the view. The request is composed with the RxScheduler
 * transformer and tracked in mCompositeDisposable.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.MerchantCommentsContract;
import com.pelredor.car.practitionerside.model.MerchantCommentsModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

public class MerchantCommentsPresenter extends BasePresenter<MerchantCommentsContract.View> implements MerchantCommentsContract.Presenter {


    /**
     * All three are ints, so page, pageSize and shopId must stay in the order the service
     * expects.
     */
    @Override
    public void getMerchantCommentsList(int page, int pageSize, int shopId) {
        // The subscription uses CustomSubscriber with true, and the view callback runs before
        // super.onNext.
        mCompositeDisposable
                .add(mRetrofit
                        .create(Apis.merchantCommentsService.class)
                        .getMerchantCommentsList(page,pageSize,shopId)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .subscribeWith(new CustomSubscriber<MerchantCommentsModel>(mView, true) {
                            @Override
                            public void onNext(MerchantCommentsModel model) {
                                mView.getMerchantCommentsListSuccess(model);
                                super.onNext(model);
                            }
                        })
                );
    }
}
