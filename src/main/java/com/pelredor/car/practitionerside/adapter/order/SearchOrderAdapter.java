/*
 * Inflates one search-order row per string item but binds nothing, so each row shows only its
 * layout.
 */
package com.pelredor.car.practitionerside.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;

public class SearchOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchOrderAdapter() {
        super(R.layout.search_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
