/*
 * Shows the laundry orders in three swipeable tabs, one ClothesWashOrderFragment per status, and
 * opens MyCabinetActivity from a toolbar menu item. The pager's adapter builds each page's
 * fragment from its position and takes the tab text from TITLES, which TabLayout reads once it is
 * linked to the pager.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.fragment.order.ClothesWashOrderFragment;

/**
 * The laundry orders, one list a status: to be handled, in handling, completed. The toolbar's
 * "储物柜" item opens the cabinets.
 */
public class ClothesWashOrderActivity extends BaseActivity {
    /**
     * The order of this array fixes both the tab text and the status number, so index 0 is status
     * 1 and index 2 is status 3; adding a title adds a page.
     */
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
                // Positions start at 0 but statuses start at 1, so the second tab asks for status
                // 2.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cabinet, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cabinet) {
            startActivity(new Intent(this, MyCabinetActivity.class));
        }
        // Every item is reported as handled, whether it is the cabinet item or any other.
        return true;
    }
}
