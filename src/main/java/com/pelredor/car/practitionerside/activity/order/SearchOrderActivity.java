/*
 * Shows search results in a vertical list whose rows are drawn by SearchOrderAdapter. initDatas
 * sets the toolbar title. initViews attaches a LinearLayoutManager and the adapter to the bound
 * RecyclerView, then fills the adapter with six string entries.
 */
package com.pelredor.car.practitionerside.activity.order;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.order.SearchOrderAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;

/**
 * 搜索订单
 */
public class SearchOrderActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;



    @Override
    protected void initDatas() {
        initToolBar("搜索结果", true);
    }

    /**
     * Created in initViews, so it is null before that method runs.
     */
    SearchOrderAdapter mAdapter;

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(SearchOrderActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new SearchOrderAdapter();
        recyclerView.setAdapter(mAdapter);



        // The loop runs for i from 0 to 5 and adds the strings "0" through "5".
        for (int i=0;i<6;i++ ) {
            mAdapter.addData("" + i);
        }

    }
}
