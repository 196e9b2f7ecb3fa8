/*
 * Shop screen listing the merchants linked to this account, with an unbind button on each row.
 * initDatas creates a UserMerchantPresenter and attaches this activity. initViews places the
 * adapter in the refresh layout and makes each refresh call getAssociatedMerchant. A row's button
 * asks for confirmation and then calls removeRelationship with that row's id; on success a toast
 * is shown and the list is fetched again. This screen makes none of the other contract requests,
 * so their callbacks are empty.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.mine.MyMerchantAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.UserMerchantContract;
import com.pelredor.car.practitionerside.model.ApplicationListModel;
import com.pelredor.car.practitionerside.model.AssociatedMerchantModel;
import com.pelredor.car.practitionerside.model.SearchMerchantModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.IdPram;
import com.pelredor.car.practitionerside.presenter.UserMerchantPresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;

import java.util.List;

/**
 * 我的店铺
 */
public class MyMerchantActivity extends BaseActivity implements UserMerchantContract.View {

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    MyMerchantAdapter mAdapter;

    /**
     * Created in initDatas; the refresh listener and the confirm handler both read it, and
     * onDestroy detaches it.
     */
    UserMerchantContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDatas() {
        initToolBar("我的店铺", true);
        mPresenter = new UserMerchantPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_merchant;
    }

    @Override
    protected void initViews() {
        mAdapter = new MyMerchantAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The dialog ignores back presses and outside taps, so the user must choose
                    // cancel or confirm; cancel has no listener and sends no request.
                    case R.id.button:
                        //解绑
                        new CircleDialog.Builder(MyMerchantActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setTitle("解除绑定？")
                                .setGravity(Gravity.CENTER_HORIZONTAL)
                                .setText("确定解除绑定吗？解除后将不再接\n收该店铺订单。")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        IdPram idPram = new IdPram();
                                        // The row is read when confirm is tapped, at the position
                                        // captured from the button tap, and its id names the
                                        // relationship to remove.
                                        idPram.setId(mAdapter.getData().get(position).getId());
                                        mPresenter.removeRelationship(idPram);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
        // Each pull reloads the whole list of linked merchants.
        refreshLayout.setRefreshListener(() -> mPresenter.getAssociatedMerchant());
        refreshLayout.autoRefresh();
    }

    @Override
    public void searchMerchantSuccess(SearchMerchantModel model) {

    }

    @Override
    public void applyForRelationshipSuccess(SingleMessage message) {

    }

    @Override
    public void getAssociatedMerchantSuccess(List<AssociatedMerchantModel> list) {
        // Fills the list through the refresh layout, with a fixed second argument of 1.
        refreshLayout.onSuccess(list, 1);
    }

    @Override
    public void getApplicationListSuccess(List<ApplicationListModel> list) {

    }

    @Override
    public void removeRelationshipSuccess(SingleMessage message) {
        ToastUtils.showToast("解绑成功");
        // Fetches the list again after a successful unbind so the screen shows the current set of
        // shops.
        mPresenter.getAssociatedMerchant();
    }

    @Override
    public void processingApplicationSuccess(SingleMessage message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the takeView call in initDatas.
        mPresenter.dropView();
    }
}
