/*
 * Turns each keyboard search action into an asynchronous AMap place search and fills the list with
 * the places it returns; onPoiSearched is the only path by which data enters the adapter. The
 * keyword is whatever the box holds at that moment, and the type is left empty.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.mine.SelectAddressAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.utils.ToastUtils;

/**
 * Finds places by keyword in the city given as "city" and returns the one tapped as "TipModel";
 * back returns 101.
 */
public class SelectAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * position in the click callback indexes this adapter's current data, which is always the
     * latest search's list.
     */
    private final SelectAddressAdapter mAdapter = new SelectAddressAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initDatas() {
        initToolBar("选择地址", true);
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            setResult(RESULT_OK, new Intent().putExtra("TipModel", mAdapter.getData().get(position)));
            finish();
        });
        EditText search = findViewById(R.id.search);
        // actionId is not checked, so any editor action starts a search.
        search.setOnEditorActionListener((v, actionId, event) -> {
            // A new PoiSearch is made for each action; if the caller gave no city extra, the city
            // argument is null.
            PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(search.getText().toString(), "", getIntent().getStringExtra("city")));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
            // Returning true consumes the action.
            return true;
        });
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // The new list replaces the old one; the code argument is not checked, so a failed search
        // is handled like any other result.
        mAdapter.setNewData(result.getPois());
        if (result.getPois().isEmpty()) ToastUtils.showToast("没有找到相关地点");
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    @Override
    public void onBackPressed() {
        // Set before super because super finishes the activity, and a result set after finishing
        // would not reach the caller.
        setResult(101);
        super.onBackPressed();
    }
}
