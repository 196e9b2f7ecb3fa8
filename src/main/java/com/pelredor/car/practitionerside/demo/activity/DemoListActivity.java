/*
 * Shows demo items page by page. The refresh listener sets currentPage to 1 and asks the presenter
 * for that page, and the load-more listener asks for the next page. The presenter answers through
 * getDataSuccess, which hands the items and their page number to the refresh layout. The presenter
 * is attached in initDatas and detached in onDestroy. Because autoRefresh in initViews can start a
 * request at once, mPresenter must already be set before initViews runs.
 */
package com.pelredor.car.practitionerside.demo.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.demo.contract.DemoListActivityContract;
import com.pelredor.car.practitionerside.demo.model.DemoItem;
import com.pelredor.car.practitionerside.demo.presenter.DemoListActivityPresenter;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

import java.util.List;

/**
 * Demo of a list loaded page by page, with pull-to-refresh and load-more.
 */
public class DemoListActivity extends BaseActivity implements DemoListActivityContract.View {
    /**
     * Item count asked for in every request, passed unchanged to each getListData call.
     */
    private static final int PAGE_SIZE = 10;
    SixRefreshLayout refreshLayout;
    final BaseQuickAdapter<DemoItem, BaseViewHolder> mAdapter = new BaseQuickAdapter<DemoItem, BaseViewHolder>(R.layout.demo_list_item) {
        @Override
        protected void convert(BaseViewHolder helper, DemoItem item) {
            helper.setText(R.id.title, item.getTitle());
        }
    };
    private DemoListActivityContract.Presenter mPresenter;
    /**
     * Page last asked for. It starts at 0, is set to 1 on refresh, and is raised by one for each
     * load-more, so a refresh followed by two load-mores asks for pages 1, 2 and 3. The value
     * changes when a request is made, not when its answer arrives.
     */
    private int currentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_list;
    }

    @Override
    protected void initDatas() {
        mPresenter = new DemoListActivityPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("列表", true);
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            currentPage = 1;
            mPresenter.getListData(currentPage, PAGE_SIZE);
        });
        // The pre-increment stores the next page number and sends it in one step.
        refreshLayout.setLoadMoreListener(() -> mPresenter.getListData(++currentPage, PAGE_SIZE));
        refreshLayout.autoRefresh();
    }

    @Override
    public void getDataSuccess(List<DemoItem> itemList, int currentPage) {
        // The parameter shadows the field, so the page passed on is the one the presenter reports
        // with these items, not the field's value.
        refreshLayout.onSuccess(itemList, currentPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the takeView made in initDatas once the activity is destroyed.
        mPresenter.dropView();
    }
}
