/*
 * Gives every screen a shared toolbar setup, one lazily made loading dialog and toast-based error
 * reporting for its presenters. It keeps ActivityController's list and current screen in step with
 * the lifecycle; the registration made in onCreate is undone in onDestroy.
 */
package com.pelredor.car.practitionerside.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.pelredor.car.practitionerside.ActivityController;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.dialog.LoadingDialog;
import com.pelredor.car.practitionerside.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds its views, then calls initDatas and initViews in that order. The views
 * stay bound until the screen is gone, as subclasses use them after super.onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Set to this in onCreate, before the init hooks run, so the hooks can use it.
     */
    protected AppCompatActivity mContext;
    private LoadingDialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initDatas();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must exist before ButterKnife.bind, because bind looks the bound views up in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        // Registered before the hooks run, so the screen is already listed and current while they
        // run.
        ActivityController.addActivity(this);
        ActivityController.setCurrentActivity(this);
        initDatas();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen makes it current again after another screen has marked itself
        // current.
        ActivityController.setCurrentActivity(this);
    }

    /**
     * Puts the title in the layout's toolbar; with showBack its arrow goes back.
     */
    protected void initToolBar(String title, boolean showBack) {
        // The layout must contain both mToolBar and mTitle.
        Toolbar toolbar = findViewById(R.id.mToolBar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden, so only mTitle shows the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.mTitle)).setText(title);
        if (showBack) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            // The arrow goes through onBackPressed, so overrides such as SelectAddressActivity's
            // also run when the arrow is tapped.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void showProgress() {
        // One dialog per screen, made on first use and shown at most once at a time.
        if (mLoadingDialog == null) mLoadingDialog = new LoadingDialog(this);
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing before the first showProgress or when the dialog is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.error(msg);
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // The code is not used here; both error paths show the same error toast.
        ToastUtils.error(msg);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a window
        // that is going away.
        hideProgress();
        ActivityController.removeActivity(this);
        super.onDestroy();
    }
}
