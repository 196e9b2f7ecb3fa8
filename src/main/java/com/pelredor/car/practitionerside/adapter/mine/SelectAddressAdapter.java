/*
 * Lists AMap PoiItem search results as rows with the POI title and snippet, and makes the whole
 * item view a child-click target so taps reach the adapter's listener.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;

public class SelectAddressAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {

    public SelectAddressAdapter() {
        super(R.layout.address_details_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.text_addr,item.getTitle());
        helper.setText(R.id.text_name,item.getSnippet());
        helper.addOnClickListener(R.id.item);
    }
}
