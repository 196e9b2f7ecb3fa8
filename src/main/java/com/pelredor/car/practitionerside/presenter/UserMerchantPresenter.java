/*
 * Handles the links between this user and merchants through Apis.userMerchantService: listing
 * applications and processing one, applying for or removing a relationship, listing associated
 * merchants and searching by keyword. Each of the six methods sends one request, hands the reply
 * to the matching view callback and adds the subscription to mCompositeDisposable. All six pass
 * false to CustomSubscriber. No state is kept between calls, so after applyForRelationship or
 * removeRelationship the presenter does not refetch the associated list itself.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.UserMerchantContract;
import com.pelredor.car.practitionerside.model.ApplicationListModel;
import com.pelredor.car.practitionerside.model.AssociatedMerchantModel;
import com.pelredor.car.practitionerside.model.SearchMerchantModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.IdPram;
import com.pelredor.car.practitionerside.param.ProcessingApplicationParam;

import java.util.List;

public class UserMerchantPresenter extends BasePresenter<UserMerchantContract.View> implements UserMerchantContract.Presenter {
    /**
     * Takes no arguments and has no paging parameters. The full list reply goes to the view whole.
     */
    @Override
    public void getApplicationList() {
        mCompositeDisposable.add(mRetrofit.create(Apis.userMerchantService.class).getApplicationList()
                .compose(RxScheduler.<List<ApplicationListModel>>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<List<ApplicationListModel>>(mView, false) {
                    @Override
                    public void onNext(List<ApplicationListModel> applicationListModelList) {
                        mView.getApplicationListSuccess(applicationListModelList);
                        super.onNext(applicationListModelList);
                    }
                }));
    }

    /**
     * The ProcessingApplicationParam is passed through untouched. No handled entry is removed from
     * any list here, so the view has to update or reload the application list itself.
     */
    @Override
    public void processingApplication(ProcessingApplicationParam processingApplicationParam) {
        mCompositeDisposable.add(mRetrofit.create(Apis.userMerchantService.class).processingApplication(processingApplicationParam)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.processingApplicationSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    @Override
    public void applyForRelationship(IdPram merchantId) {
        // applyForRelationship and removeRelationship both take an IdPram holding the merchant's
        // id.
        mCompositeDisposable.add(mRetrofit.create(Apis.userMerchantService.class).applyForRelationship(merchantId)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.applyForRelationshipSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * removeRelationship has the same shape as applyForRelationship, with a different endpoint and
     * callback. A second remove for the same id is not blocked here and reaches the service.
     */
    @Override
    public void removeRelationship(IdPram merchantId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.userMerchantService.class).removeRelationship(merchantId)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.removeRelationshipSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * The reply is the List<AssociatedMerchantModel> itself rather than a wrapper model, and it is
     * passed on unchanged.
     */
    @Override
    public void getAssociatedMerchant() {
        mCompositeDisposable.add(mRetrofit.create(Apis.userMerchantService.class).getAssociatedMerchant()
                .compose(RxScheduler.<List<AssociatedMerchantModel>>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<List<AssociatedMerchantModel>>(mView, false) {
                    @Override
                    public void onNext(List<AssociatedMerchantModel> associatedMerchantModels) {
                        mView.getAssociatedMerchantSuccess(associatedMerchantModels);
                        super.onNext(associatedMerchantModels);
                    }
                }));
    }

    /**
     * keywords goes to the service unchanged, so trimming or rejecting empty text is up to the
     * caller. Unlike the list calls, the reply is a single SearchMerchantModel. Calls made in
     * quick succession each add their own subscription and none is cancelled, so an older search
     * can answer after a newer one.
     */
    @Override
    public void searchMerchant(String keywords) {
        mCompositeDisposable.add(mRetrofit.create(Apis.userMerchantService.class).searchMerchant(keywords)
                .compose(RxScheduler.<SearchMerchantModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SearchMerchantModel>(mView, false) {
                    @Override
                    public void onNext(SearchMerchantModel searchMerchantModel) {
                        mView.searchMerchantSuccess(searchMerchantModel);
                        super.onNext(searchMerchantModel);
                    }
                }));
    }
}
