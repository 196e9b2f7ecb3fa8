/*
 * Shows the tracking history of one order as a vertical list. initDatas sets the toolbar and reads
 * the order id from the launching intent. initViews then creates the presenter, asks it for that
 * order's track and sets up the list, and the presenter hands the result back through
 * orderTrackSuccess. The presenter is attached with takeView in initViews and detached with
 * dropView in onDestroy.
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
import com.pelredor.car.practitionerside.adapter.order.OrderTrackAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.OrderTrackContract;
import com.pelredor.car.practitionerside.model.OrderTrackModel;
import com.pelredor.car.practitionerside.presenter.OrderTrackPresenter;

import java.util.List;

/**
 * 订单跟踪
 */
public class OrderTrackActivity extends BaseActivity implements OrderTrackContract.View {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_track;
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

    OrderTrackContract.Presenter mPresenter;

    @Override
    protected void initDatas() {
        initToolBar("订单跟踪", true);
        // orderId is null if the intent has no "orderId" extra. initViews passes whatever value is
        // here to the presenter, so it relies on initDatas having run first.
        orderId = getIntent().getStringExtra("orderId");
    }

    OrderTrackAdapter mAdapter;
    String orderId;

    @Override
    protected void initViews() {

        mPresenter = new OrderTrackPresenter();
        mPresenter.takeView(this);
        mPresenter.orderTrack(orderId);


        LinearLayoutManager manager = new LinearLayoutManager(OrderTrackActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new OrderTrackAdapter();
        recyclerView.setAdapter(mAdapter);

    }


    @Override
    public void orderTrackSuccess(List<OrderTrackModel> list) {
        // The returned list replaces the adapter's data, and then the last entry gets status 1001.
        // With three entries, index 2 is set. The null and empty check keeps size()-1 from
        // becoming -1.
        mAdapter.setNewData(list);
        if (list != null && !list.isEmpty()) {
            mAdapter.getData().get(list.size()-1).setStatus(1001);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }

}
