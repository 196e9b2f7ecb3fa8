/*
 * Handles withdrawal from the user's wallet and its transaction password through
 * Apis.userWalletService. Each method sends one request, passes the SingleMessage reply to the
 * matching view callback and adds the subscription to mCompositeDisposable. The two calls that
 * send a body, userWalletWithdraw and setTransactionPswd, pass true to CustomSubscriber, while
 * checkTransactionPswd passes false. The presenter does not chain these calls, so checking the
 * password before a withdrawal is left to the view.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.UserWalletContract;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WithdrawModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.SetTransactionPswdParam;

public class UserwalletPresenter extends BasePresenter<UserWalletContract.View> implements UserWalletContract.Presenter {
    /**
     * The request body is a WithdrawModel, a model class rather than a param class. It is
     * forwarded without any check on its contents here.
     */
    @Override
    public void userWalletWithdraw(WithdrawModel param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.userWalletService.class).userWalletWithdraw(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.userWalletWithdrawSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * Takes no arguments and returns a SingleMessage, so whatever the check reports is read by the
     * view from that message.
     */
    @Override
    public void checkTransactionPswd() {
        mCompositeDisposable.add(mRetrofit.create(Apis.userWalletService.class).checkTransactionPswd()
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.checkTransactionPswdSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * pswdParam is sent unchanged. No length or format rule is applied here before the request
     * goes out.
     */
    @Override
    public void setTransactionPswd(SetTransactionPswdParam pswdParam) {
        mCompositeDisposable.add(mRetrofit.create(Apis.userWalletService.class).setTransactionPswd(pswdParam)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.setTransactionPswdSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }
}
