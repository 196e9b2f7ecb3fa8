/*
 * Builds a three-tab screen whose radio buttons swap the matching fragment into tab_content. It
 * also runs an AMap location client that replaces App.locationDataModel with each good fix while
 * someone is logged in. RxBus events let other code jump back to the first tab or stop the
 * updates. The bus registration and the client are both released in onDestroy.
 */
package com.pelredor.car.practitionerside;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.fragment.FirstFragment;
import com.pelredor.car.practitionerside.fragment.SecondFragment;
import com.pelredor.car.practitionerside.fragment.ThirdFragment;
import com.pelredor.car.practitionerside.model.LocationDataModel;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

/**
 * The main screen: one tab a part of the app, the orders first. While it is open and the worker
 * is logged in, it keeps the worker's location current.
 */
public class MainActivity extends BaseActivity implements ThirdFragment.OnFragmentInteractionListener {
    /**
     * Titles and fragments are matched by index, so both arrays must stay the same length. The
     * fragments are created once and reused on every tab switch.
     */
    private final String[] tabTitles = {"订单", "钱包", "我的"};
    private final Fragment[] tabs = {new FirstFragment(), new SecondFragment(), new ThirdFragment()};
    private RadioGroup tabBar;
    private AMapLocationClient locationClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initDatas() {
        RxBus.getDefault().register(this);
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The interval is in milliseconds, so 10000 asks for a fix every ten seconds.
        option.setInterval(10000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            // Fixes that fail, or arrive while logged out, are dropped and the previous location
            // stays in place. The new model is kept only in memory here.
            if (location.getErrorCode() == 0 && App.mobileLoginModel != null) {
                LocationDataModel model = new LocationDataModel();
                model.setLatitude(location.getLatitude());
                model.setLongitude(location.getLongitude());
                App.locationDataModel = model;
            }
        });
        locationClient.startLocation();
    }

    @Override
    protected void initViews() {
        tabBar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = (RadioButton) getLayoutInflater().inflate(R.layout.main_tab, tabBar, false);
            // Ids start at 1 so that a tab's index is checkedId - 1. For example, the third tab
            // gets id 3 and shows tabs[2].
            tab.setId(i + 1);
            tab.setText(tabTitles[i]);
            tabBar.addView(tab);
        }
        tabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId - 1));
        // Checking after the listener is set makes the listener run, so the first fragment is
        // shown at start.
        tabBar.check(1);
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, tabs[index]).commit();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals("startToFirstFragment")) {
            tabBar.check(1);
        } else if (event.getMessage().equals("stopLocation")) {
            // Only initDatas starts the client, so once stopped, updates stay off for the life of
            // this screen.
            locationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        locationClient.onDestroy();
        super.onDestroy();
    }
}
