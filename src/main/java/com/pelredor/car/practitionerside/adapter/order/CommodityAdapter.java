/*
 * Binds each goods line of an order's details to a row showing its cover image, name, a quantity
 * prefixed with "X" and its price.
 */
package com.pelredor.car.practitionerside.adapter.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.OrderDetailsCommodityModel;

import java.text.DecimalFormat;

public class CommodityAdapter extends BaseQuickAdapter<OrderDetailsCommodityModel.ItemGoodsBean, BaseViewHolder> {

    public CommodityAdapter() {
        super(R.layout.commodity_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsCommodityModel.ItemGoodsBean item) {
        DecimalFormat df = new DecimalFormat("######0.00");
        ImageView imageView = helper.getView(R.id.imageview);
        ImageLoader.loadImage(mContext, item.getCoverImage(), imageView);
        // The price is divided by 100 and shown with two decimals, so 1999 becomes "¥ 19.99". The
        // pattern keeps one integer digit, so 5 becomes "¥ 0.05".
        helper.setText(R.id.new_price, "¥ " + df.format(item.getPrice() / 100.0));
        helper.setText(R.id.name, item.getGoodsName());
        helper.setText(R.id.amount, "X" + item.getGoodsNumber());
    }
}
