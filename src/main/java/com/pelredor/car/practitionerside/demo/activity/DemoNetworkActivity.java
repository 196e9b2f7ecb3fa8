/*
 * Shows GET and POST requests made through a presenter. The two buttons call testGet and testPost
 * on DemoNetworkActivityPresenter. The presenter reports back through getDataSuccess or
 * postDataSuccess, which put the returned text into the matching TextView. The presenter gets this
 * view with takeView in onCreate and lets it go with dropView in onDestroy.
 */
package com.pelredor.car.practitionerside.demo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.demo.contract.DemoNetWorkActivityContract;
import com.pelredor.car.practitionerside.demo.presenter.DemoNetworkActivityPresenter;

/**
 * Description: <网络请求><br>
 */
public class DemoNetworkActivity extends BaseActivity implements DemoNetWorkActivityContract.View {
    @BindView(R.id.get_text_view)
    TextView getTextView;
    @BindView(R.id.post_text_view)
    TextView postTextView;
    DemoNetWorkActivityContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_network;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created after super.onCreate, so it exists before any button can be
        // tapped; takeView gives it this activity as the view to call back.
        presenter = new DemoNetworkActivityPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("网络请求", true);
    }

    @Override
    public void getDataSuccess(String string) {
        getTextView.setText(string);
    }

    @Override
    public void postDataSuccess(String string) {
        postTextView.setText(string);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in onCreate, ending the presenter's hold on this view when the
        // screen is destroyed.
        presenter.dropView();
    }

    @OnClick({R.id.get_button, R.id.post_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_button:
                // Fixed sample arguments: a name and an age.
                presenter.testGet("张三", 28);
                break;
            case R.id.post_button:
                presenter.testPost("李四", 32);
                break;
        }
    }
}
