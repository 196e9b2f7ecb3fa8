/*
 * Wallet contract for checking and setting a transaction password and for withdrawing. All three
 * callbacks receive a SingleMessage. The withdrawal takes a WithdrawModel from the model package
 * rather than a param class.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WithdrawModel;
import com.pelredor.car.practitionerside.param.SetTransactionPswdParam;

public class UserWalletContract {

    public interface View extends BaseView {
        void checkTransactionPswdSuccess(SingleMessage singleMessage);

        void setTransactionPswdSuccess(SingleMessage singleMessage);

        void userWalletWithdrawSuccess(SingleMessage singleMessage);
    }

    public interface Presenter extends RxPresenter<View> {
        void checkTransactionPswd();

        void setTransactionPswd(SetTransactionPswdParam setTransactionPswdParam);

        void userWalletWithdraw(WithdrawModel withdrawModel);
    }

}
