/*
 * Sends a demo GET or POST request with a name and an age through a Retrofit-created DemoService
 * and reports the string reply to the view's matching callback. Both methods build the same chain:
 * they create the service, apply the shared RxScheduler transformer, subscribe with a
 * CustomSubscriber and keep the subscription in the presenter's composite.
 */
package com.pelredor.car.practitionerside.demo.presenter;

import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.demo.DemoApis;
import com.pelredor.car.practitionerside.demo.contract.DemoNetWorkActivityContract;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

public class DemoNetworkActivityPresenter extends BasePresenter<DemoNetWorkActivityContract.View> implements DemoNetWorkActivityContract.Presenter {

    @Override
    public void testGet(String name ,int age) {
        // Each call adds a new subscription, so two quick calls both deliver their replies to
        // getDataSuccess.
        mCompositeDisposable.add(mRetrofit.create(DemoApis.DemoService.class)
                .getTest(name,age)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<String>(mView,true){
                    @Override
                    public void onNext(String data) {
                        mView.getDataSuccess(data);
                        super.onNext(data);
                    }
                })

        );
    }

    @Override
    public void testPost(String name ,int age) {
        mCompositeDisposable.add(mRetrofit.create(DemoApis.DemoService.class)
                .postTest(name,age)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<String>(mView,true){
                    @Override
                    public void onNext(String data) {
                        // The order is the same as in testGet: postDataSuccess runs before
                        // CustomSubscriber's own onNext.
                        mView.postDataSuccess(data);
                        super.onNext(data);
                    }
                })

        );
    }

}
