/*
 * Sends the worker application, its update and a details request through Retrofit's applyService,
 * and passes each decoded reply to the matching success callback on mView. All three methods share
 * one path: create the service, make the call, compose RxScheduler.flowableTransformerIoToMain,
 * subscribe with a CustomSubscriber bound to mView, and add the result to mCompositeDisposable.
 * mRetrofit, mView and mCompositeDisposable come from BasePresenter and must already be set when a
 * method runs.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.ApplyContract;
import com.pelredor.car.practitionerside.model.ApplyWorkerDetailsModel;
import com.pelredor.car.practitionerside.model.SetApplyWorkerModel;
import com.pelredor.car.practitionerside.model.StringModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

public class ApplyPresenter extends BasePresenter<ApplyContract.View> implements ApplyContract.Presenter {
    @Override
    public void applyWorker(SetApplyWorkerModel applyWorkerModel) {
        // The Disposable from subscribeWith is stored rather than dropped, so this request is
        // tracked with the presenter's other calls.
        mCompositeDisposable.add(mRetrofit.create(Apis.applyService.class)
                .applyWorker(applyWorkerModel)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<StringModel>(mView, true) {
                    @Override
                    public void onNext(StringModel model) {
                        mView.applyWorkerSuccess(model);
                        // super.onNext runs after the view callback, so the view sees the reply
                        // before CustomSubscriber's own handling of it.
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void applyWorkerUpdate(SetApplyWorkerModel applyWorkerModel) {
        // Sends the same SetApplyWorkerModel type as applyWorker, but passes false to
        // CustomSubscriber where applyWorker passes true.
        mCompositeDisposable.add(mRetrofit.create(Apis.applyService.class)
                .applyWorkerUpdate(applyWorkerModel)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<StringModel>(mView, false) {
                    @Override
                    public void onNext(StringModel model) {
                        mView.applyWorkerUpdateSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void applyWorkerDetails() {
        // No argument is sent, so the service alone decides which details come back.
        mCompositeDisposable.add(mRetrofit.create(Apis.applyService.class)
                .applyWorkerDetails()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<ApplyWorkerDetailsModel>(mView, true) {
                    @Override
                    public void onNext(ApplyWorkerDetailsModel model) {
                        mView.applyWorkerDetailsSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

}
