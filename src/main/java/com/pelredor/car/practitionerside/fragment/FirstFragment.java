/*
 * Builds a pager of order lists with tabs. Each page is an OrderListFragment made for one status
 * code, and the tab titles come from the parallel TITLES array. The adapter reads both arrays by
 * position. The TabLayout is bound to the pager, so tapping a tab turns the page and swiping a
 * page selects its tab.
 */
package com.pelredor.car.practitionerside.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.fragment.order.OrderListFragment;

/**
 * The orders tab: one list a status, new orders first.
 */
public class FirstFragment extends Fragment {
    /**
     * Status codes in tab order; entry i goes with TITLES[i], so both arrays need the same length
     * and order. 4 comes before 3, so the third tab lists status 4 and the fourth lists status 3.
     */
    private static final int[] STATUSES = {1, 2, 4, 3};
    private static final String[] TITLES = {"新订单", "已接单", "服务中", "已完成"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        ViewPager pager = view.findViewById(R.id.order_pager);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return OrderListFragment.newInstance(STATUSES[position]);
            }

            @Override
            public int getCount() {
                // The page count comes from STATUSES alone, so TITLES must have at least as many
                // entries or getPageTitle fails.
                return STATUSES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) view.findViewById(R.id.order_tabs)).setupWithViewPager(pager);
        return view;
    }
}
