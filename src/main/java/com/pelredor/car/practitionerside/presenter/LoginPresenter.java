/*
 * Runs phone and username login and the auth-code request through Retrofit's LoginService. Each
 * method composes the RxScheduler transformer, subscribes with a CustomSubscriber on mView, adds
 * the subscription to mCompositeDisposable, and calls the view's success method before
 * CustomSubscriber's onNext. Both login paths decode to MobileLoginModel.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.LoginContract;
import com.pelredor.car.practitionerside.model.MobileLoginModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.AccountLoginParam;
import com.pelredor.car.practitionerside.param.AuthcodeParam;
import com.pelredor.car.practitionerside.param.MobileLoginParam;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void mobileLogin(MobileLoginParam mobileLoginParam) {
        // The login calls pass true to CustomSubscriber. getAuthcode passes false.
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .mobileLogin(mobileLoginParam)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<MobileLoginModel>(mView, true) {
                    @Override
                    public void onNext(MobileLoginModel model) {
                        mView.mobileLoginSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void usernameLogin(AccountLoginParam param) {
        // The reply type is the same as for mobileLogin, but it goes to a separate view callback
        // so the view can tell the two paths apart.
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .usernameLogin(param)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<MobileLoginModel>(mView, true) {
                    @Override
                    public void onNext(MobileLoginModel model) {
                        mView.usernameLoginSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }

    @Override
    public void getAuthcode(AuthcodeParam authcodeParam) {
        // The AuthcodeParam is sent unchanged, and the reply is a SingleMessage.
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .getAuthcode(authcodeParam)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage model) {
                        mView.getAuthcodeSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }
}
