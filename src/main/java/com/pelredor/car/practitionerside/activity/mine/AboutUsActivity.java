/*
 * Shows a fixed about-us screen whose content comes entirely from its layout; initDatas only sets
 * the toolbar title and enables the back control.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.os.Bundle;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        initToolBar("关于我们",true);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }


}
