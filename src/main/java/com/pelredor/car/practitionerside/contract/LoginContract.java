/*
 * Login contract with three requests: getAuthcode, mobileLogin and usernameLogin. The two login
 * paths report through separate callbacks that carry the same MobileLoginModel type. The auth-code
 * request is answered with a SingleMessage.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.MobileLoginModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.AccountLoginParam;
import com.pelredor.car.practitionerside.param.AuthcodeParam;
import com.pelredor.car.practitionerside.param.MobileLoginParam;

public class LoginContract {

    public interface View extends BaseView {
        /**
         * The parameter is named getAuthCodeModel, but its type is SingleMessage, the same type
         * other contracts use for plain results.
         */
        void getAuthcodeSuccess(SingleMessage getAuthCodeModel);
        void mobileLoginSuccess(MobileLoginModel mobileLoginModel);
        void usernameLoginSuccess(MobileLoginModel mobileLoginModel);
    }

    public interface Presenter extends RxPresenter<View> {
        void getAuthcode(AuthcodeParam authcodeParam);
        void mobileLogin(MobileLoginParam mobileLoginParam);
        void usernameLogin(AccountLoginParam accountLoginParam);
    }

}
