/*
 * Binds the goods rows nested inside an order-list card, showing each one's name and cover image.
 * The content line is chosen by the item type given at construction.
 */
package com.pelredor.car.practitionerside.adapter.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.OrderListItemCommodityModel;

public class ListServiceCommodityAdapter extends BaseQuickAdapter<OrderListItemCommodityModel.ItemGoodsBean, BaseViewHolder> {
    /**
     * Set once per adapter from the parent record's type. OrderListAdapter passes 3 or 4.
     */
    int itemType;

    public ListServiceCommodityAdapter(int itemType) {
        super(R.layout.list_service_commodity_item);
        this.itemType = itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListItemCommodityModel.ItemGoodsBean item) {
        helper.setText(R.id.commodity_name, item.getGoodsName());
        ImageView commodityImage = helper.getView(R.id.commodity_image);
        ImageLoader.loadImage(mContext, item.getCoverImage(), commodityImage);
        // Type 3 shows the quantity and type 4 the goods spec. Any other type leaves the content
        // text as the layout or a recycled view had it.
        if (itemType == 3) {
            helper.setText(R.id.commodity_content, "数量: " + item.getGoodsNumber());
        } else if (itemType == 4) {
            helper.setText(R.id.commodity_content, item.getGoodsSpec());
        }
    }
}
