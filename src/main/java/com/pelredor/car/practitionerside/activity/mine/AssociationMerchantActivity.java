/*
 * Lists incoming merchant association applications and lets the user accept or reject each pending
 * one. initDatas creates the presenter and attaches this activity as its view. initViews wires the
 * adapter into the refresh layout and starts an automatic refresh, which asks the presenter for
 * the application list. Results return through the contract callbacks: the list arrives in
 * getApplicationListSuccess, and a successful accept or reject fetches the list again so the row's
 * new status appears. The header buttons open the new-merchant search screen or the user's
 * merchant list.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.mine.AssociationMerchantAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.UserMerchantContract;
import com.pelredor.car.practitionerside.model.ApplicationListModel;
import com.pelredor.car.practitionerside.model.AssociatedMerchantModel;
import com.pelredor.car.practitionerside.model.SearchMerchantModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.ProcessingApplicationParam;
import com.pelredor.car.practitionerside.presenter.UserMerchantPresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

import java.util.List;

public class AssociationMerchantActivity extends BaseActivity implements UserMerchantContract.View {

    /**
     * Created and attached in initDatas and detached in onDestroy; every request this screen makes
     * goes through it.
     */
    UserMerchantContract.Presenter mPresenter;
    @BindView(R.id.toobar_back)
    ImageView toobarBack;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.add_merchant_layout)
    RelativeLayout addMerchantLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    AssociationMerchantAdapter mAdapter;
    @BindView(R.id.my_nerchant_btn)
    TextView myNerchantBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new UserMerchantPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        mAdapter = new AssociationMerchantAdapter();
        refreshLayout.setAdapter(mAdapter);

        // Both buttons act only on rows whose status is 0; taps on rows in any other status are
        // ignored.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.yes_button) {
                    if (mAdapter.getData().get(position).getStatus() == 0) {//0待处理
                        ProcessingApplicationParam param = new ProcessingApplicationParam();
                        param.setId(mAdapter.getData().get(position).getId());
                        param.setOriginAppId(mAdapter.getData().get(position).getOriginAppId());
                        param.setOriginUserId(mAdapter.getData().get(position).getOriginUserId());
                        // Accept sends status 1 and type 1. The reject branch below builds the
                        // same parameter with status 2 and type 2. Either way it copies the row's
                        // id, origin app, origin user and target user.
                        param.setStatus(1);
                        param.setTargetUserId(mAdapter.getData().get(position).getTargetUserId());
                        param.setType(1);
                        mPresenter.processingApplication(param);
                    }
                } else if (view.getId() == R.id.no_button) {
                    if (mAdapter.getData().get(position).getStatus() == 0) {//0待处理
                        ProcessingApplicationParam param = new ProcessingApplicationParam();
                        param.setId(mAdapter.getData().get(position).getId());
                        param.setOriginAppId(mAdapter.getData().get(position).getOriginAppId());
                        param.setOriginUserId(mAdapter.getData().get(position).getOriginUserId());
                        param.setStatus(2);
                        param.setTargetUserId(mAdapter.getData().get(position).getTargetUserId());
                        param.setType(2);
                        mPresenter.processingApplication(param);
                    }
                }
            }
        });
        // The refresh listener calls the presenter, so mPresenter must already exist when
        // autoRefresh fires; this relies on initDatas running before initViews.
        refreshLayout.setRefreshListener(() -> mPresenter.getApplicationList());
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_association_merchant;
    }


    @OnClick({R.id.add_merchant_layout,R.id.toobar_back,R.id.my_nerchant_btn})
    public void onViewClicked(View view) {
        // Only the three ids named in the @OnClick annotation reach this switch, and each has a
        // case.
        switch (view.getId()) {
            case R.id.toobar_back:
                onBackPressed();
                break;
            case R.id.add_merchant_layout:
                startActivity(new Intent(this,AssociationNewMerchantActivity.class));
                break;
            case R.id.my_nerchant_btn:
                startActivity(new Intent(this,MyMerchantActivity.class));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initDatas and runs after the base class's teardown.
        mPresenter.dropView();
    }

    /**
     * This screen never requests a merchant search, so this contract callback has nothing to do.
     */
    @Override
    public void searchMerchantSuccess(SearchMerchantModel data) {

    }

    @Override
    public void processingApplicationSuccess(SingleMessage data) {
        ToastUtils.success("已处理");
        // Refetches the whole list instead of patching one row, so the handled application is
        // redrawn with the status the server now reports.
        mPresenter.getApplicationList();
    }

    @Override
    public void getAssociatedMerchantSuccess(List<AssociatedMerchantModel> data) {

    }

    @Override
    public void getApplicationListSuccess(List<ApplicationListModel> data) {
        refreshLayout.onSuccess(data, 1);
    }

    @Override
    public void applyForRelationshipSuccess(SingleMessage data) {

    }

    @Override
    public void removeRelationshipSuccess(SingleMessage data) {

    }
}
