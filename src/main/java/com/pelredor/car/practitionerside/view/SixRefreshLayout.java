package com.pelredor.car.practitionerside.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.car.practitionerside.R;

import java.util.List;

/**
 * A list with pull-to-refresh and, once a load-more listener is set, loading of the next page when
 * the last row shows. A page shorter than PAGE_SIZE is the last one.
 */
public class SixRefreshLayout extends SwipeRefreshLayout {
    public interface RefreshListener {
        void onRefresh();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private static final int PAGE_SIZE = 10;
    private final RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private RefreshListener mRefreshListener;
    private LoadMoreListener mLoadMoreListener;
    private boolean mLoading;
    private boolean mHasMore;

    public SixRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.colorPrimary);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (mLoadMoreListener != null && mHasMore && !mLoading && !isRefreshing()
                        && last == mAdapter.getItemCount() - 1) {
                    mLoading = true;
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(RefreshListener listener) {
        mRefreshListener = listener;
        setOnRefreshListener(listener::onRefresh);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Shows the spinner and refreshes as a pull would. */
    public void autoRefresh() {
        setRefreshing(true);
        mLoading = false;
        mRefreshListener.onRefresh();
    }

    /** Page 1 replaces the rows, a later page adds to them. */
    @SuppressWarnings("unchecked")
    public void onSuccess(List<?> data, int page) {
        if (page == 1) {
            mAdapter.setNewData(data);
        } else if (data != null) {
            mAdapter.addData(data);
        }
        mHasMore = data != null && data.size() >= PAGE_SIZE;
        onError();
    }

    /** Ends the refresh or the load in flight. */
    public void onError() {
        setRefreshing(false);
        mLoading = false;
    }
}
