/*
 * Screen for setting or changing the transaction password. initDatas attaches this activity to
 * three presenters: one fills the mobile number, and one reports whether a password already
 * exists. That second reply hides or shows the old-password row and installs the matching
 * validating handler on sureButton. The get-code button requests a verification code for the
 * displayed number, and a successful request starts a 60-second countdown that locks the button. A
 * successful save finishes the screen, and onDestroy cancels the countdown and detaches all three
 * presenters.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.LoginContract;
import com.pelredor.car.practitionerside.contract.UserWalletContract;
import com.pelredor.car.practitionerside.contract.WorkContract;
import com.pelredor.car.practitionerside.model.MobileLoginModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.param.AuthcodeParam;
import com.pelredor.car.practitionerside.param.SetTransactionPswdParam;
import com.pelredor.car.practitionerside.presenter.LoginPresenter;
import com.pelredor.car.practitionerside.presenter.UserwalletPresenter;
import com.pelredor.car.practitionerside.presenter.WorkPresenter;
import com.pelredor.car.practitionerside.utils.MD5Utils;
import com.pelredor.car.practitionerside.utils.ToastUtils;

public class SetSecondaryPasswordActivity extends BaseActivity implements LoginContract.View, UserWalletContract.View, WorkContract.View {

    /**
     * Wallet presenter: checks whether a transaction password exists and submits the new one;
     * attached in initDatas and detached in onDestroy.
     */
    UserWalletContract.Presenter mPresenter;
    /**
     * Login presenter, used here only to send the verification code.
     */
    LoginContract.Presenter lPresenter;
    /**
     * Work presenter, used here only to fetch the mobile number shown in the mobile field.
     */
    WorkContract.Presenter wPresenter;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.clear_button)
    ImageView clearButton;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.get_code_button)
    TextView getCodeButton;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.old_pswd)
    EditText oldPswd;
    @BindView(R.id.new_pswd)
    EditText newPswd;
    @BindView(R.id.sure_button)
    Button sureButton;
    @BindView(R.id.old_pswd_layout)
    RelativeLayout oldPswdLayout;
    @BindView(R.id.old_pswd_view)
    View oldPswdView;
    /**
     * One 60,000 ms countdown ticking every 1,000 ms, reused for every code request; onDestroy
     * cancels it so no tick touches views after destruction.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_secondary_password;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        initToolBar("设置交易密码", true);
        wPresenter = new WorkPresenter();
        wPresenter.takeView(this);
        // The reply fills the mobile field, which the get-code handler reads; a code requested
        // before it arrives uses whatever the field shows then.
        wPresenter.whetherWork();
        mPresenter = new UserwalletPresenter();
        mPresenter.takeView(this);
        lPresenter = new LoginPresenter();
        lPresenter.takeView(this);
        // sureButton gets its click handler only in checkTransactionPswdSuccess, so until that
        // reply arrives this class sets no handler on it.
        mPresenter.checkTransactionPswd();
    }

    @OnClick(R.id.get_code_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_button:
                // The request carries the currently displayed number and type 4. The countdown
                // starts only in getAuthcodeSuccess, so a failed request leaves the button usable.
                AuthcodeParam param = new AuthcodeParam();
                param.setMobile(mobile.getText().toString());
                param.setAuthCodeType(4);
                lPresenter.getAuthcode(param);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumes reach here. On a press the keyboard is hidden
        // when a focused view with a window token exists, then default handling continues.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {  //触屏隐藏键盘
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void checkTransactionPswdSuccess(SingleMessage data) {
        // A null reply changes nothing, and sureButton keeps no handler from this class.
        if (data != null) {
            // "false" is handled as no existing password: the old-password row and its divider are
            // hidden, only the code and new password are checked, and oldPassword is sent as null.
            if (data.getMsg().equals("false")) {
                oldPswdLayout.setVisibility(View.GONE);
                oldPswdView.setVisibility(View.GONE);
                sureButton.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(code.getText().toString())) {
                        ToastUtils.error("请输入验证码");
                    } else if (code.getText().toString().length() < 6) {
                        ToastUtils.error("请输入6位验证码");
                    } else if (TextUtils.isEmpty(newPswd.getText().toString())) {
                        ToastUtils.error("请输入新的交易密码");
                    } else if (newPswd.getText().toString().length() < 6) {
                        ToastUtils.error("请输入6位新的交易密码");
                    } else {
                        SetTransactionPswdParam param = new SetTransactionPswdParam();
                        // The new password is sent as its MD5Utils hash, and the auth code is sent
                        // as typed.
                        param.setNewPassword(MD5Utils.string2MD5(newPswd.getText().toString()));
                        param.setAuthCode(code.getText().toString());
                        param.setOldPassword(null);
                        mPresenter.setTransactionPswd(param);
                    }
                });
            } else {
                // Otherwise the old password is required too. Checks run in the order code, old,
                // new, and the first failure shows its toast and stops the submit.
                oldPswdLayout.setVisibility(View.VISIBLE);
                oldPswdView.setVisibility(View.VISIBLE);
                sureButton.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(code.getText().toString())) {
                        ToastUtils.error("请输入验证码");
                    } else if (code.getText().toString().length() < 6) {
                        ToastUtils.error("请输入6位验证码");
                    } else if (TextUtils.isEmpty(oldPswd.getText().toString())) {
                        ToastUtils.error("请输入旧的交易密码");
                    } else if (oldPswd.getText().toString().length() < 6) {
                        ToastUtils.error("请输入6位旧的交易密码");
                    } else if (TextUtils.isEmpty(newPswd.getText().toString())) {
                        ToastUtils.error("请输入新的交易密码");
                    } else if (newPswd.getText().toString().length() < 6) {
                        ToastUtils.error("请输入6位新的交易密码");
                    } else {
                        SetTransactionPswdParam param = new SetTransactionPswdParam();
                        param.setAuthCode(code.getText().toString());
                        // Both passwords are hashed the same way, so the server compares hashes,
                        // never plain text.
                        param.setOldPassword(MD5Utils.string2MD5(oldPswd.getText().toString()));
                        param.setNewPassword(MD5Utils.string2MD5(newPswd.getText().toString()));
                        mPresenter.setTransactionPswd(param);
                    }
                });
            }
        }
    }

    @Override
    public void whetherWorkSuccess(WorkStatusModel data) {
        if (data != null) {
            mobile.setText(data.getMobile());
        }
    }

    @Override
    public void beginWorkSuccess(SingleMessage data) {

    }

    @Override
    public void finishWorkSuccess(SingleMessage data) {

    }

    @Override
    public void usernameLoginSuccess(MobileLoginModel data) {

    }

    @Override
    public void mobileLoginSuccess(MobileLoginModel data) {

    }

    @Override
    public void getAuthcodeSuccess(SingleMessage data) {
        // Starting the countdown here, not on click, means the button locks only once the code is
        // confirmed sent.
        ToastUtils.success("验证码已经发送到您的手机");
        myCountDownTimer.start();
    }

    @Override
    public void userWalletWithdrawSuccess(SingleMessage data) {

    }

    @Override
    public void setTransactionPswdSuccess(SingleMessage data) {
        ToastUtils.success("设置成功");
        // Closes the screen once the server accepts the password; no result is set for the caller.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks before presenters are detached, so the button is not updated after
        // destruction.
        myCountDownTimer.cancel();
        // Detaches this activity from each presenter attached in initDatas, so late replies are
        // not delivered to it.
        wPresenter.dropView();
        mPresenter.dropView();
        lPresenter.dropView();
    }

    /**
     * 计时器
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔
         **/
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button and shows whole seconds left, truncated by integer
            // division: 59,400 ms remaining shows "59s 后重试".
            getCodeButton.setClickable(false);
            getCodeButton.setText(millisUntilFinished / 1000 + "s 后重试");
            getCodeButton.setTextColor(getResources().getColor(R.color.red_text_color5));
        }

        @Override
        public void onFinish() {
            // At the end the button reads "get code again" and becomes clickable again.
            getCodeButton.setText("重新获取验证码");
            getCodeButton.setTextColor(getResources().getColor(R.color.red_text_color5));
            getCodeButton.setClickable(true);
        }
    }
}
