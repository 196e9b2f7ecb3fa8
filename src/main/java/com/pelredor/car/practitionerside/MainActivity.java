package com.pelredor.car.practitionerside;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.fragment.FirstFragment;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

/**
 * The main screen: one tab a part of the app, the orders first.
 */
public class MainActivity extends BaseActivity {
    private final String[] tabTitles = {"订单"};
    private final Fragment[] tabs = {new FirstFragment()};
    private RadioGroup tabBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initDatas() {
        RxBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        tabBar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = (RadioButton) getLayoutInflater().inflate(R.layout.main_tab, tabBar, false);
            tab.setId(i + 1);
            tab.setText(tabTitles[i]);
            tabBar.addView(tab);
        }
        tabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId - 1));
        tabBar.check(1);
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, tabs[index]).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals("startToFirstFragment")) {
            tabBar.check(1);
        }
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
