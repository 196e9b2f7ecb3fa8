/*
 * Storage cabinet list screen. initViews creates a QueryCabinetPresenter, attaches this activity
 * as its view, and connects it to the pull-to-refresh list. A refresh calls queryCabinetList, the
 * answer returns through queryCabinetListSuccess, and that list is passed to the refresh layout.
 * Tapping a cabinet opens MyLockActivity for it, and onDestroy detaches the view from the
 * presenter.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.mine.MyCabinetAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.QueryCabinetContract;
import com.pelredor.car.practitionerside.model.CabinetLockModel;
import com.pelredor.car.practitionerside.model.WfControlBroadModel;
import com.pelredor.car.practitionerside.presenter.QueryCabinetPresenter;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

import java.util.List;

/**
 * 储物柜
 */
public class MyCabinetActivity extends BaseActivity implements QueryCabinetContract.View {

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    MyCabinetAdapter mAdapter;

    /**
     * Created in initViews rather than initDatas, so the dropView call in onDestroy depends on
     * initViews having run.
     */
    QueryCabinetContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDatas() {
        initToolBar("储物柜", true);
    }

    @Override
    protected void initViews() {
        mPresenter = new QueryCabinetPresenter();
        mPresenter.takeView(this);
        mAdapter = new MyCabinetAdapter();
        // The adapter sits inside refreshLayout; data reaches it through refreshLayout.onSuccess,
        // not by setting it on the adapter directly.
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cabinet_layout:
                        Intent intent = new Intent(mContext, MyLockActivity.class);
                        // The keys "broadId" and "broadName" must match what MyLockActivity reads
                        // in initDatas; the cabinet's lock control id is sent under broadId.
                        intent.putExtra("broadId", mAdapter.getData().get(position).getLockControlId());
                        intent.putExtra("broadName", mAdapter.getData().get(position).getName());
                        startActivity(intent);
                        break;
                }
            }
        });
        // Each refresh requests the whole cabinet list again, passing three empty strings as the
        // query arguments.
        refreshLayout.setRefreshListener(() -> mPresenter.queryCabinetList("", "", ""));
        refreshLayout.autoRefresh();
    }

    @Override
    public void queryCabinetListSuccess(List<WfControlBroadModel> models) {
        // This is the only path from a cabinet result to the list; the refresh layout gets the
        // models together with a fixed second argument of 1.
        refreshLayout.onSuccess(models, 1);
    }

    /**
     * Left empty because this screen calls only queryCabinetList, never queryCabinetLockList.
     */
    @Override
    public void queryCabinetLockListSuccess(List<CabinetLockModel> models) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the takeView call in initViews.
        mPresenter.dropView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cabinet;
    }
}
