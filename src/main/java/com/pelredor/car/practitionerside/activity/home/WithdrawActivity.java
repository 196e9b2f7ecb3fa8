/*
 * Withdrawal screen that collects an account, a real name and an amount, then submits a withdrawal
 * through UserwalletPresenter. Only payType 1 (pay_zfb) can be chosen; pay_wx shows a toast.
 * Pressing withdraw_button validates the fields and asks the presenter to check the transaction
 * password. The reply either sends the user to SetSecondaryPasswordActivity or converts the amount
 * to hundredths into withDrawAmount, compares it with bagAmount and opens PayFragment. When the
 * password is entered, onInputFinish sends a WithdrawModel, so it depends on withDrawAmount having
 * been set first. The TextWatcher on moneyEditText keeps the entered amount to at most two
 * decimals.
 */
package com.pelredor.car.practitionerside.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.mine.SetSecondaryPasswordActivity;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.UserWalletContract;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WithdrawModel;
import com.pelredor.car.practitionerside.pay.PayFragment;
import com.pelredor.car.practitionerside.pay.PayPwdView;
import com.pelredor.car.practitionerside.presenter.UserwalletPresenter;
import com.pelredor.car.practitionerside.utils.MD5Utils;
import com.pelredor.car.practitionerside.utils.ToastUtils;

public class WithdrawActivity extends BaseActivity implements UserWalletContract.View, PayPwdView.InputCallBack {

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.wx_click)
    ImageView wxClick;
    @BindView(R.id.wx_noclick)
    ImageView wxNoclick;
    @BindView(R.id.pay_wx)
    RelativeLayout payWx;
    @BindView(R.id.zfb_noclick)
    ImageView zfbNoclick;
    @BindView(R.id.zfb_click)
    ImageView zfbClick;
    @BindView(R.id.pay_zfb)
    RelativeLayout payZfb;
    @BindView(R.id.username_edittext)
    EditText usernameEdittext;
    @BindView(R.id.zfb_name)
    LinearLayout zfbName;
    @BindView(R.id.withdraw_button)
    TextView withdrawButton;
    @BindView(R.id.money_editText)
    EditText moneyEditText;
    @BindView(R.id.name_edittext)
    EditText nameEdittext;
    @BindView(R.id.name)
    LinearLayout name;
    /**
     * Channel type sent in the WithdrawModel; 1 is the only value this screen assigns.
     */
    int payType = 1;
    UserwalletPresenter mPresenter;
    /**
     * Balance from the "price" extra. It is compared directly with withDrawAmount, which is the
     * entered amount times 100.
     */
    double bagAmount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        initToolBar("提现", true);

        mPresenter = new UserwalletPresenter();
        mPresenter.takeView(this);

        // Shows pay_zfb as selected at start, with the same visibility changes as tapping pay_zfb.
        payType = 1;
        wxClick.setVisibility(View.INVISIBLE);
        wxNoclick.setVisibility(View.VISIBLE);
        zfbClick.setVisibility(View.VISIBLE);
        zfbNoclick.setVisibility(View.INVISIBLE);
        zfbName.setVisibility(View.VISIBLE);

        // A missing extra makes parseDouble throw NullPointerException, and non-numeric text
        // throws NumberFormatException.
        bagAmount = Double.parseDouble(getIntent().getStringExtra("price"));

        moneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Cuts the text to two digits after the dot. For example, "12.345" has its dot
                    // at index 2, so 6-1-2=3>2, and it becomes "12.34". setText fires the watcher
                    // again, but the shortened text passes this check.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        moneyEditText.setText(s);
                        moneyEditText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    moneyEditText.setText(s);
                    moneyEditText.setSelection(2);
                }

                // After a leading zero only a dot is kept. For example, "05" is reset to "0", and
                // the return skips any further checks in this call.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        moneyEditText.setText(s.subSequence(0, 1));
                        moneyEditText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
//找到小数点
                int index = s.toString().indexOf(".");

                // An index of -1 means there is no dot, and 0 means the dot comes first; both are
                // left unchanged.
                if (index <= 0) {
                    return;
                }
                // Deletes one character after the second decimal. For example, "1.234" has its dot
                // at index 1, so 5-1-1=3>2, and delete(4,5) leaves "1.23".
                if (s.length() - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                }
            }
        });

    }

    @OnClick({R.id.pay_wx, R.id.pay_zfb, R.id.withdraw_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_wx:
                // pay_wx only shows a toast and leaves payType unchanged.
                ToastUtils.error("暂未开放！");
                break;
            case R.id.pay_zfb:
                payType = 1;
                wxClick.setVisibility(View.INVISIBLE);
                wxNoclick.setVisibility(View.VISIBLE);
                zfbClick.setVisibility(View.VISIBLE);
                zfbNoclick.setVisibility(View.INVISIBLE);
                zfbName.setVisibility(View.VISIBLE);
                break;
            case R.id.withdraw_button:
                // Any payType other than 1 makes the button do nothing.
                if (payType == 1) {

                    if (usernameEdittext.getText().toString().isEmpty()) {
                        ToastUtils.error("请输入支付宝账号");
                        return;
                    }
                    if (nameEdittext.getText().toString().isEmpty()) {
                        ToastUtils.error("请输入真实姓名");
                        return;
                    }
                    if (moneyEditText.getText().toString().isEmpty()) {
                        ToastUtils.error("请输入提现金额");
                        return;
                    }
                    // Both tests compare the same double, so "0", "0." and "0.00" all parse to 0.0
                    // and are rejected.
                    if (Double.valueOf(moneyEditText.getText().toString()) == 0 || Double.valueOf(moneyEditText.getText().toString()) == 0.00) {
                        ToastUtils.error("提现金额必须大于0");
                        return;
                    }
                    // Validation has passed; the presenter's reply continues the flow in
                    // checkTransactionPswdSuccess.
                    mPresenter.checkTransactionPswd();
                }
                break;
        }
    }

    @Override
    public void checkTransactionPswdSuccess(SingleMessage message) {

        // A null message ends the flow without any feedback.
        if (message != null) {
            // A message text of "false" routes the user to set a transaction password instead of
            // withdrawing.
            if (message.getMsg().equals("false")) {
                ToastUtils.error("请先设置交易密码");
                startActivity(new Intent(WithdrawActivity.this, SetSecondaryPasswordActivity.class));
            } else {
                // Converts the amount to an integer in hundredths, rounding away double error. For
                // example, "12.34" gives 1233.9999… or 1234.0, and either rounds to 1234.
                withDrawAmount = (int) Math.round(100 * Double.parseDouble(moneyEditText.getText().toString()));

                // When the check fails, withDrawAmount has already been overwritten, but no dialog
                // is shown.
                if (bagAmount < withDrawAmount) {
                    ToastUtils.error("余额不足");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("extra_content", "提现：¥ " + moneyEditText.getText().toString());
                PayFragment payFragment = new PayFragment();
                payFragment.setArguments(bundle);
                // This activity is the PayFragment callback, so the entered password arrives in
                // onInputFinish.
                payFragment.setPaySuccessCallBack(this);
                payFragment.show(getSupportFragmentManager(), "Pay");
            }
        }
    }

    /**
     * Written in checkTransactionPswdSuccess just before PayFragment opens, and read in
     * onInputFinish.
     */
    int withDrawAmount;

    @Override
    public void userWalletWithdrawSuccess(SingleMessage singleMessage) {
        ToastUtils.success("提现已申请");
        // Closes the screen once the request is accepted.
        finish();
    }

    @Override
    public void setTransactionPswdSuccess(SingleMessage message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }

    @Override
    public void onInputFinish(String passWord) {
        // Builds the request from the current fields. The amount is sent as the hundredths integer
        // in text form, for example 1234 becomes "1234". The password goes through
        // MD5Utils.string2MD5 instead of being stored as typed.
        WithdrawModel model = new WithdrawModel();
        model.setAmount(withDrawAmount + "");
        model.setTrueName(nameEdittext.getText().toString());
        model.setPeeAccount(usernameEdittext.getText().toString());
        model.setChannelType(payType);
        model.setType(1);
        model.setTransactionPassword(MD5Utils.string2MD5(passWord));
        mPresenter.userWalletWithdraw(model);
    }
}
