/*
 * Phone-number login screen with two modes, password and SMS code, plus a link that fetches the
 * login agreement. A text watcher sets TAG whenever the number passes PhoneUtil.isMobile, and both
 * the login and code buttons check TAG before anything else. Valid input is packed into a param
 * object for LoginPresenter; each success callback saves the returned model, posts an
 * "updateUserInfor" RxBus event, opens MainActivity and finishes. In parallel, location
 * permissions are requested and one AMap fix is saved to preferences and App. onDestroy cancels
 * the code timer, stops location and detaches both presenters.
 */
package com.pelredor.car.practitionerside.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.MainActivity;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.HelpContract;
import com.pelredor.car.practitionerside.contract.LoginContract;
import com.pelredor.car.practitionerside.dialog.ShowDialog;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.model.HelpModel;
import com.pelredor.car.practitionerside.model.LocationDataModel;
import com.pelredor.car.practitionerside.model.MobileLoginModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.AccountLoginParam;
import com.pelredor.car.practitionerside.param.AuthcodeParam;
import com.pelredor.car.practitionerside.param.MobileLoginParam;
import com.pelredor.car.practitionerside.presenter.HelpPresenter;
import com.pelredor.car.practitionerside.presenter.LoginPresenter;
import com.pelredor.car.practitionerside.utils.PhoneUtil;
import com.pelredor.car.practitionerside.utils.SharedPreferencesUtils;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.luck.picture.lib.rxbus2.RxBus;

/**
 * Serves as the view for two presenters: LoginPresenter for login and codes, HelpPresenter for the
 * agreement.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, HelpContract.View {

    @BindView(R.id.account_label)
    TextView accountLabel;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.mobile_layout)
    RelativeLayout mobileLayout;
    @BindView(R.id.clear_mobile_button)
    ImageView clearMobileButton;
    @BindView(R.id.password_label)
    TextView passwordLabel;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.clear_password_button)
    ImageView clearPasswordButton;
    @BindView(R.id.password_layout)
    RelativeLayout passwordLayout;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.auth_code)
    EditText authCode;
    @BindView(R.id.get_authCode_button)
    TextView getAuthCodeButton;
    @BindView(R.id.authcode_login_layout)
    RelativeLayout authcodeLoginLayout;
    @BindView(R.id.password_login_layout)
    RelativeLayout passwordLoginLayout;
    @BindView(R.id.login_button)
    TextView loginButton;
    @BindView(R.id.login_type1)
    TextView loginType1;
    @BindView(R.id.login_type2)
    TextView loginType2;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.back_button)
    RelativeLayout backButton;
    @BindView(R.id.user_agreement_btn)
    TextView userAgreementBtn;
    /**
     * 1 while the mobile field holds a number PhoneUtil accepts, 0 otherwise; only the text
     * watcher changes it.
     */
    int TAG = 0;
    /**
     * 1 means password login, 2 means SMS-code login; the login_type1 and login_type2 clicks
     * switch it.
     */
    int loginType = 1;
    /**
     * 60,000 ms in total with a tick every 1,000 ms; the one instance is reused, and calling
     * start() again restarts it from the full minute.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    LoginContract.Presenter mPresenter;
    HelpContract.Presenter hPresenter;

    /**
     * Request code that onRequestPermissionsResult matches to recognise this permission request.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = location -> {

        if (location != null) {
            // Only error code 0 is taken as a usable fix; any other code just logs.
            if (location.getErrorCode() == 0) {
                LocationDataModel locationDataModel = new LocationDataModel();
                locationDataModel.setLongitude(location.getLongitude());
                locationDataModel.setLatitude(location.getLatitude());
                // The fix is kept twice: persisted in the "location" preferences under
                // "locationdata", and held in App.locationDataModel for in-memory reads.
                new SharedPreferencesUtils(mContext, "location").setObject("locationdata", locationDataModel);
                App.locationDataModel = locationDataModel;
            } else {
                Log.e("locationError", "定位失败~");
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //处理版本适配问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android M on, location permissions are runtime permissions, so they are checked
            // before any location request.
            showContacts();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initDatas() {
        mPresenter = new LoginPresenter();
        // Each presenter gets this activity as its view here; onDestroy detaches both with
        // dropView.
        mPresenter.takeView(this);
        hPresenter = new HelpPresenter();
        hPresenter.takeView(this);

        //处理版本适配问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showContacts();
        } else {
            // Below Android M the permissions were granted at install, so location starts without
            // a check.
            location();
        }
    }

    @Override
    protected void initViews() {
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s. The button style and TAG follow each edit,
                // so clearing the field resets TAG to 0.
                if (PhoneUtil.isMobile(mobile.getText().toString())) {
                    loginButton.setBackgroundResource(R.drawable.login_bg);
                    loginButton.setTextColor(getResources().getColor(R.color.white));
                    TAG = 1;
                } else {
                    loginButton.setBackgroundResource(R.drawable.login_bg2);
                    loginButton.setTextColor(getResources().getColor(R.color.red_text_color5));
                    TAG = 0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Requests a single fix, not continuous updates; the result arrives in mLocationListener.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位参数
        mLocationOption.setOnceLocation(true);
        // Asks the one-shot request to return the latest available fix.
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 权限申请
     */
    public void showContacts() {
        // If any one of the three permissions is missing, all three are requested together;
        // location starts here only when all are already granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);

        } else {
            //说明已经获取到权限
            location();
        }
    }

    /**
     * @param requestCode  请求码
     * @param permissions  申请权限
     * @param grantResults 结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // grantResults can be empty when the request is interrupted, so there is nothing to
            // check in that case.
            if (grantResults.length > 0) {
                //只检查第一个权限的结果
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限被允许之后做的操作
                    location();
                } else {
                    //权限被拒绝之后做的操作
                    Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @OnClick({R.id.back_button, R.id.login_button, R.id.get_authCode_button, R.id.login_type1, R.id.login_type2, R.id.clear_mobile_button, R.id.clear_password_button, R.id.user_agreement_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.login_button:
                // TAG reflects the last edit, and the number is still re-checked for empty and
                // format before any request is sent.
                if (TAG == 1) {
                    if (TextUtils.isEmpty(mobile.getText().toString())) {
                        ToastUtils.error("请输入手机号");
                    } else if (!PhoneUtil.isMobile(mobile.getText().toString())) {
                        ToastUtils.error("请输入正确格式的手机号");
                    } else {
                        if (loginType == 1) {
                            if (TextUtils.isEmpty(password.getText().toString())) {
                                ToastUtils.error("请输入密码");
                            } else if (password.getText().toString().length() < 6) {
                                ToastUtils.error("请输入6-16位的有效密码");
                            } else {
                                AccountLoginParam param = new AccountLoginParam();
                                // Fixed values used identically in the SMS-code path below, with
                                // the device token taken from App.
                                param.setAppId(4);
                                param.setDeviceToken(App.devicetoken);
                                param.setDeviceType(2);
                                param.setPassword(password.getText().toString());
                                param.setUsername(mobile.getText().toString());
                                // The outcome returns through usernameLoginSuccess or onErrorInfo.
                                mPresenter.usernameLogin(param);
                            }
                        } else if (loginType == 2) {

                            if (TextUtils.isEmpty(authCode.getText().toString())) {
                                ToastUtils.error("请输入6位验证码");
                            } else if (authCode.getText().toString().length() < 6) {
                                ToastUtils.error("请输入6位验证码");
                            } else {
                                MobileLoginParam param = new MobileLoginParam();
                                param.setAppId(4);
                                param.setAuthCode(authCode.getText().toString());
                                param.setDeviceToken(App.devicetoken);
                                param.setDeviceType(2);
                                param.setMobile(mobile.getText().toString());
                                // The outcome returns through mobileLoginSuccess or onErrorInfo.
                                mPresenter.mobileLogin(param);
                            }
                        }
                    }
                } else {
                    //手机号有误
                    ToastUtils.error("手机号格式有误！");
                }
                break;
            case R.id.get_authCode_button:
                if (TAG == 1) {
                    if (TextUtils.isEmpty(mobile.getText().toString())) {
                        ToastUtils.error("请输入手机号");
                    } else if (!PhoneUtil.isMobile(mobile.getText().toString())) {
                        ToastUtils.error("请输入正确格式的手机号");
                    } else {
                        AuthcodeParam param = new AuthcodeParam();
                        // The countdown does not start here; it starts only in getAuthcodeSuccess,
                        // after the server accepts the request.
                        param.setAuthCodeType(1);
                        param.setMobile(mobile.getText().toString());
                        mPresenter.getAuthcode(param);
                    }
                } else {
                    //手机号有误
                    ToastUtils.error("手机号格式有误！");
                }
                break;
            case R.id.login_type1:
                //选择验证码登录
                loginType1.setVisibility(View.GONE);
                loginType2.setVisibility(View.VISIBLE);
                authcodeLoginLayout.setVisibility(View.VISIBLE);
                passwordLoginLayout.setVisibility(View.GONE);
                // Switching modes only toggles visibility, so text already typed in either layout
                // is kept.
                loginType = 2;
                break;
            case R.id.login_type2:
                //选择密码登录
                loginType1.setVisibility(View.VISIBLE);
                loginType2.setVisibility(View.GONE);
                authcodeLoginLayout.setVisibility(View.GONE);
                passwordLoginLayout.setVisibility(View.VISIBLE);
                loginType = 1;
                break;
            case R.id.clear_mobile_button:
                mobile.setText("");
                break;
            case R.id.clear_password_button:
                password.setText("");
                break;
            case R.id.user_agreement_btn:
                //技术员登录协议
                hPresenter.getHelp(Apis.BASE_URL_FOUR+"/api/v1/hpMain", 14, "2003", "4", null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back on this screen does not simply return; App.appExit also runs after the normal back
        // handling.
        App.appExit();
    }

    /**
     * 点击空白区域自动隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取InputMethodManager，隐藏软键盘
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        // An activity's onTouchEvent receives only touches that no view consumed, so the keyboard
        // hides on taps outside input views.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Without a focused view holding a window token there is no keyboard to hide.
            if (this.getCurrentFocus() != null
                    && this.getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(this
                                .getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void mobileLoginSuccess(MobileLoginModel mobileLoginModel) {
        ToastUtils.showToast("手机号登录成功");
        // The event is posted before MainActivity starts, so listeners can refresh user info.
        RxBus.getDefault().post(new MessageEvent("updateUserInfor"));
        // Persisted in the "mobile" preferences under "mobileLogin" and mirrored in
        // App.mobileLoginModel; usernameLoginSuccess stores to the same place.
        new SharedPreferencesUtils(this, "mobile").setObject("mobileLogin", mobileLoginModel);
        App.mobileLoginModel = mobileLoginModel;
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the login screen, so back from MainActivity does not return here.
        finish();

    }

    @Override
    public void usernameLoginSuccess(MobileLoginModel mobileLoginModel) {
        ToastUtils.showToast("账号密码登录成功");
        RxBus.getDefault().post(new MessageEvent("updateUserInfor"));
        new SharedPreferencesUtils(this, "mobile").setObject("mobileLogin", mobileLoginModel);
        App.mobileLoginModel = mobileLoginModel;
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onErrorInfo(String error, int code) {
        // Status 401 is shown as "account does not exist"; every other code falls through to
        // BaseActivity's handling.
        if (code == 401) {
            ToastUtils.error("账号不存在");
        } else {
            super.onErrorInfo(error, code);
        }
    }

    @Override
    public void getAuthcodeSuccess(SingleMessage singleMessage) {
        ToastUtils.showToast("验证码已经发送到您的手机");
        // Starts the 60-second lockout of the code button; calling start again while it is running
        // restarts the count.
        myCountDownTimer.start();
    }

    @Override
    public void getHelpSuccess(HelpModel helpModel) {
        if (helpModel != null) {
            // Type 2 opens the content as a page in HelpActivity, passed under the "url" key; any
            // other type shows it in a dialog. A null model is ignored.
            if (helpModel.getType()==2){
                Intent intent = new Intent(LoginActivity.this,HelpActivity.class);
                intent.putExtra("title","技术员登录协议");
                intent.putExtra("url",helpModel.getContent());
                startActivity(intent);
            }
            else {
                ShowDialog.showDialog(helpModel.getContent(), LoginActivity.this);
            }
        }
    }


    /**
     * Inner class, so its callbacks can change the activity's code button directly.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //验证码不可用
            getAuthCodeButton.setClickable(false);
            // Integer division drops the remainder; for example, 59,400 ms left shows "59s".
            getAuthCodeButton.setText(millisUntilFinished / 1000 + "s 后重试");
            getAuthCodeButton.setTextColor(getResources().getColor(R.color.yellow_text_color2));
        }

        @Override
        public void onFinish() {
            //验证码可用
            getAuthCodeButton.setText("重新获取验证码");
            getAuthCodeButton.setTextColor(getResources().getColor(R.color.yellow_text_color2));
            // The button becomes clickable again only when the full countdown ends.
            getAuthCodeButton.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching the button after the activity is destroyed.
        myCountDownTimer.cancel();
        // The location client exists only once location() has run.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // These calls pair with the takeView calls in initDatas.
        mPresenter.dropView();
        hPresenter.dropView();
    }
}
