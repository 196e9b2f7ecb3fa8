/*
 * Screen where the user picks service types. initDatas sets up a three-column grid and asks the
 * presenter for the type list, which replaces the adapter's data when it arrives. Tapping an
 * item's button flips that model's selected flag and redraws the grid, so selection lives in the
 * adapter's model objects. Saving sends the ids of the selected types. On success the screen
 * returns result code 999 and closes.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.mine.SetServiceTypeAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.SetWorkTypeContract;
import com.pelredor.car.practitionerside.model.ServiceTypeListModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.presenter.SetWorkTypePresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 :设置服务类型
 */
public class SetServiceTypeActivity extends BaseActivity implements SetWorkTypeContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.save_button)
    TextView saveButton;
    /**
     * Attached in initDatas and detached in onDestroy; delivers both the type list and the save
     * outcome.
     */
    SetWorkTypeContract.Presenter mPresenter;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    /**
     * Owns the displayed ServiceTypeListModel items and their selected flags, which onViewClicked
     * reads back on save.
     */
    SetServiceTypeAdapter mAdapter;
    /**
     * Rebuilt from scratch on every save.
     */
    List<Integer> classifyIds = new ArrayList<>();
    List<String> classifyNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_service_type;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        initToolBar("设置服务类型", true);
        mPresenter = new SetWorkTypePresenter();
        mPresenter.takeView(this);
        // GridLayoutManager extends LinearLayoutManager, so a three-column vertical grid fits this
        // variable.
        LinearLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new SetServiceTypeAdapter();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_button:
                        // Toggles the tapped model's flag. Each branch then redraws the whole list
                        // so the item shows its new state.
                        if (!mAdapter.getData().get(position).isSelected()) {
                            mAdapter.getData().get(position).setSelected(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.getData().get(position).setSelected(false);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The list fills in only when serviceTypeListSuccess runs; until then the grid is empty
        // and saving sends no ids.
        mPresenter.serviceTypeList();
    }

    @Override
    public void setWorkTypeSuccess(SingleMessage data) {
        ToastUtils.success("设置成功");
        // Result code 999 with an empty intent lets the calling screen detect a completed save in
        // onActivityResult.
        setResult(999, new Intent());
        finish();
    }

    @Override
    public void serviceTypeListSuccess(List<ServiceTypeListModel> data) {
        // Replaces the whole list, so any selections made before the reply are lost; initial flags
        // come from the received models.
        mAdapter.setNewData(data);
    }

    @OnClick(R.id.save_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_button:
                // Clearing first keeps repeated taps from accumulating ids. With five items where
                // the second and fourth are selected, exactly those two ids are sent in list
                // order. With nothing selected an empty list is sent.
                classifyIds.clear();
                classifyNames.clear();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelected()) {
                        classifyIds.add(mAdapter.getData().get(i).getId());
                        classifyNames.add(mAdapter.getData().get(i).getName());
                    }
                }
                mPresenter.setWorkType(classifyIds);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the activity so a late reply does not reach a destroyed screen.
        mPresenter.dropView();
    }
}
