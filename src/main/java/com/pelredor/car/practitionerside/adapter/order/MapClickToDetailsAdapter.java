/*
 * Binds the goods lines of a service order's details into rows of cover image, name and spec.
 */
package com.pelredor.car.practitionerside.adapter.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.ProcessServiceOrderDetailsModel;

public class MapClickToDetailsAdapter extends BaseQuickAdapter<ProcessServiceOrderDetailsModel.ItemGoodsBean, BaseViewHolder> {

    public MapClickToDetailsAdapter() {
        super(R.layout.map_click_to_details_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessServiceOrderDetailsModel.ItemGoodsBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageLoader.loadImage(mContext, item.getCoverImage(), imageView);
        helper.setText(R.id.title, item.getGoodsName());
        // There is no type check here, so every row shows the spec exactly as the model holds it.
        helper.setText(R.id.content, item.getGoodsSpec());
    }
}
