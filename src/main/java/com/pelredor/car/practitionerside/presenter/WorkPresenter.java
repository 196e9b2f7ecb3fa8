/*
 * Reads and switches the practitioner's working state through Apis.WorkService: whetherWork
 * fetches the current WorkStatusModel, and beginWork and finishWork change it. Each result goes to
 * the matching view callback, and each subscription is added to mCompositeDisposable. beginWork
 * and finishWork pass true to CustomSubscriber, while whetherWork passes false. The presenter
 * keeps no state and does not check whetherWork's reply before beginWork or finishWork is sent.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.WorkContract;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.BeginWorkParam;
import com.pelredor.car.practitionerside.param.UserWorkParam;

public class WorkPresenter extends BasePresenter<WorkContract.View> implements WorkContract.Presenter {

    /**
     * WorkStatusModel is also the request body type of OrderPresenter.updateAddress, so the same
     * class travels in both directions.
     */
    @Override
    public void whetherWork() {
        mCompositeDisposable.add(mRetrofit.create(Apis.WorkService.class).whetherWork()
                .compose(RxScheduler.<WorkStatusModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<WorkStatusModel>(mView, false) {
                    @Override
                    public void onNext(WorkStatusModel workStatusModel) {
                        mView.whetherWorkSuccess(workStatusModel);
                        super.onNext(workStatusModel);
                    }
                }));
    }

    /**
     * beginWork takes a BeginWorkParam while finishWork takes a UserWorkParam, so the two requests
     * carry different bodies.
     */
    @Override
    public void beginWork(BeginWorkParam param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.WorkService.class).beginWork(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView,true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.beginWorkSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * Nothing here ties finishWork to an earlier successful beginWork. Both replies are plain
     * SingleMessage values passed to their own callbacks.
     */
    @Override
    public void finishWork(UserWorkParam param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.WorkService.class).finishWork(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView,true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.finishWorkSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }
}
