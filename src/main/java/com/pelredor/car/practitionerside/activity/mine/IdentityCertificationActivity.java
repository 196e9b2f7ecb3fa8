/*
 * Identity certification screen that only sets its toolbar title through initToolBar and supplies
 * its layout id; onCreate adds nothing to the superclass and initViews is left empty.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.os.Bundle;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;

/**
 * 身份认证
 */
public class IdentityCertificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDatas() {
        initToolBar("身份认证", true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_certification;
    }

    @Override
    protected void initViews() {

    }
}
