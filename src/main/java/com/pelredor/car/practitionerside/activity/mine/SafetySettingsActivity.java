/*
 * Security settings screen whose only action opens the secondary password screen. A tap on
 * set_pswd, bound through ButterKnife's @OnClick, starts SetSecondaryPasswordActivity. initDatas
 * sets the toolbar title, and initViews does nothing.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;

/**
 * 安全设置
 */
public class SafetySettingsActivity extends BaseActivity {

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    /**
     * Bound as a field and also registered as the click source for onViewClicked.
     */
    @BindView(R.id.set_pswd)
    RelativeLayout setPswd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDatas() {
        initToolBar("安全设置", true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_settings;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.set_pswd})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; set_pswd is the only id registered, so no other
        // branch can be reached.
        switch (view.getId()) {
            case R.id.set_pswd:
                Intent intent = new Intent(this, SetSecondaryPasswordActivity.class);
                startActivity(intent);
                break;
        }
    }
}
