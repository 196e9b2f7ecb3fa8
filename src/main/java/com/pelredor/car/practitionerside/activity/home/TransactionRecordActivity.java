/*
 * Shows the wallet's transaction records as a paged list inside a SixRefreshLayout, ten records
 * per page. Pull-to-refresh resets pageNum to 1 and load-more increments it, and both ask the
 * presenter for that page. The presenter answers through getWalletRecordingSuccess, which hands
 * the records and the current pageNum back to the layout. The listeners read mPresenter only when
 * they fire, so it must already be created by initDatas when the first load runs.
 */
package com.pelredor.car.practitionerside.activity.home;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.home.TransactionRecordAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.WalletContract;
import com.pelredor.car.practitionerside.model.WalletBagModel;
import com.pelredor.car.practitionerside.model.WalletRecordingModel;
import com.pelredor.car.practitionerside.presenter.WalletPresenter;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

public class TransactionRecordActivity extends BaseActivity implements WalletContract.View {

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    TransactionRecordAdapter mAdapter;
    WalletContract.Presenter mPresenter;
    /**
     * Page most recently requested, starting at 1. Both listeners change it before calling the
     * presenter, and the success callback reads it, so after two load-mores a reply is reported as
     * page 3.
     */
    int pageNum;
    int pageSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_record;
    }

    @Override
    protected void initViews() {

        pageNum = 1;
        pageSize = 10;
        mAdapter = new TransactionRecordAdapter();
        refreshLayout.setAdapter(mAdapter);
        // A refresh always starts again from page 1, whatever was loaded before.
        refreshLayout.setRefreshListener((() -> {
            pageNum=1;
            mPresenter.getWalletRecording(pageNum,pageSize);
        }));
        refreshLayout.setLoadMoreListener((() -> {
            pageNum++;
            mPresenter.getWalletRecording(pageNum,pageSize);
        }));

        // Starts the first load from the layout instead of waiting for a user gesture.
        refreshLayout.autoRefresh();


    }

    @Override
    protected void initDatas() {

        initToolBar("交易记录", true);

        mPresenter = new WalletPresenter();
        // Registers this activity as the presenter's view so replies reach the callbacks below;
        // onDestroy releases it with dropView.
        mPresenter.takeView(this);

    }

    @Override
    public void getWalletMoneySuccess(WalletBagModel model) {

    }

    @Override
    public void getWalletRecordingSuccess(WalletRecordingModel model) {

        // pageNum is read when the reply arrives, not when the request was sent.
        refreshLayout.onSuccess(model.getRecords(),pageNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }
}
