/*
 * Shows a type-1 order's pictures in OrderListAdapter's grid, one image per string. Each string is
 * passed unchanged to ImageLoader as the image source.
 */
package com.pelredor.car.practitionerside.adapter.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.glide.ImageLoader;

public class SingleCommodityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SingleCommodityAdapter() {
        super(R.layout.single_commodity_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageLoader.loadImage(mContext, item, imageView);
    }
}
