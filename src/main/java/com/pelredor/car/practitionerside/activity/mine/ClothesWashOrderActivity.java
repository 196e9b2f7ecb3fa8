package com.pelredor.car.practitionerside.activity.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.fragment.order.ClothesWashOrderFragment;

/**
 * The laundry orders, one list a status: to be handled, in handling, completed.
 */
public class ClothesWashOrderActivity extends BaseActivity {
    private static final String[] TITLES = {"待处理", "处理中", "已完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clothes_wash_order;
    }

    @Override
    protected void initDatas() {
        initToolBar("洗衣订单", true);
    }

    @Override
    protected void initViews() {
        ViewPager pager = findViewById(R.id.order_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ClothesWashOrderFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.order_tabs)).setupWithViewPager(pager);
    }
}
