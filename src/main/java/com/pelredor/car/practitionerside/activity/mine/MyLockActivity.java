/*
 * Lock screen for one storage cabinet, showing its locks in a four-column grid. initDatas reads
 * the cabinet id and name from the launching intent, creates a cabinet presenter and a help
 * presenter, and requests help content for the menu. initViews builds the grid and requests the
 * lock list, which onStart requests again each time. Lock results replace the adapter data, help
 * results are kept in helpModel, and onDestroy detaches both presenters.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.HelpActivity;
import com.pelredor.car.practitionerside.adapter.mine.MyLockAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.HelpContract;
import com.pelredor.car.practitionerside.contract.QueryCabinetContract;
import com.pelredor.car.practitionerside.dialog.ShowDialog;
import com.pelredor.car.practitionerside.model.CabinetLockModel;
import com.pelredor.car.practitionerside.model.HelpModel;
import com.pelredor.car.practitionerside.model.WfControlBroadModel;
import com.pelredor.car.practitionerside.presenter.HelpPresenter;
import com.pelredor.car.practitionerside.presenter.QueryCabinetPresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;

import java.util.List;

/**
 * 储物柜锁
 */
public class MyLockActivity extends BaseActivity implements QueryCabinetContract.View, HelpContract.View {

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    MyLockAdapter mAdapter;

    String title;
    /**
     * Read from the "broadId" extra, under which MyCabinetActivity places the cabinet's lock
     * control id.
     */
    String broadId;

    QueryCabinetContract.Presenter mPresenter;

    HelpContract.Presenter hPresenter;
    /**
     * Stays null until getHelpSuccess delivers a non-null model; until then the help menu item
     * does nothing.
     */
    HelpModel helpModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        title = intent.getStringExtra("broadName");
        broadId = intent.getStringExtra("broadId");
        initToolBar(title, true);
        mPresenter = new QueryCabinetPresenter();
        mPresenter.takeView(this);
        hPresenter = new HelpPresenter();
        hPresenter.takeView(this);
        // Requests help content from the hpMain endpoint with these fixed arguments; the answer
        // comes back through getHelpSuccess.
        hPresenter.getHelp(Apis.BASE_URL_FOUR + "/api/v1/hpMain",
                24,
                "4002",
                "4",
                null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_lock;
    }

    @Override
    protected void initViews() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new MyLockAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lock_layout:
                        // A processId of "0" is treated as nothing to show and only raises a
                        // toast. Any other value, such as "15", opens
                        // ClothesWashOrderDetailsActivity with "15" as the processId extra.
                        if (!mAdapter.getData().get(position).getProcessId().equals("0")){
                            Intent intent = new Intent(MyLockActivity.this, ClothesWashOrderDetailsActivity.class);
                            intent.putExtra("processId", mAdapter.getData().get(position).getProcessId());
                            startActivity(intent);
                        }else {
                            ToastUtils.showToast("空空如也~");
                        }
                        break;
                }
            }
        });
        // Depends on mPresenter and broadId having been set in initDatas before this runs.
        mPresenter.queryCabinetLockList(broadId, 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Does nothing until a help model exists. Type 2 opens HelpActivity and passes the content
        // as the url extra; any other type shows the content in a dialog.
        if (item.getItemId() == R.id.help) {
            if (helpModel != null) {
                if (helpModel.getType() == 2) {
                    Intent intent = new Intent(this, HelpActivity.class);
                    intent.putExtra("title", "锁控板说明");
                    intent.putExtra("url", helpModel.getContent());
                    startActivity(intent);
                } else {
                    ShowDialog.showDialog(helpModel.getContent(), this);
                }
            }
        }
        // Returns true for every item, so every selection is reported as handled.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the lock list each time the activity starts, including after a return from the
        // order details screen.
        mPresenter.queryCabinetLockList(broadId, 1);
    }

    @Override
    public void queryCabinetListSuccess(List<WfControlBroadModel> models) {

    }

    @Override
    public void queryCabinetLockListSuccess(List<CabinetLockModel> models) {
        // setNewData replaces the whole list instead of appending to it.
        mAdapter.setNewData(models);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
        hPresenter.dropView();
    }

    @Override
    public void getHelpSuccess(HelpModel model) {
        // A null result is ignored, so an earlier help model survives a later null answer.
        if (model != null)
            helpModel = model;
    }
}
