/*
 * Renders one goods line of a laundry order as a row with cover image, goods name and quantity;
 * ClothesWashOrderAdapter fills it with the goods list parsed from an order's JSON.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.ClothesWashListJsonModel;

public class SingleClothesWashAdapter extends BaseQuickAdapter<ClothesWashListJsonModel.ItemGoodsBean,BaseViewHolder> {
    public SingleClothesWashAdapter(){
        super(R.layout.single_clothes_wash_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClothesWashListJsonModel.ItemGoodsBean item) {
        ImageView imageView =helper.getView(R.id.image);
        // An empty or null cover URL skips the image load, leaving the view as it was.
        if (!TextUtils.isEmpty(item.getCoverImage())){
            ImageLoader.loadImage(mContext, item.getCoverImage(),imageView);
        }
        helper.setText(R.id.title,item.getGoodsName());
        // A quantity of 2 reads "数量：2".
        helper.setText(R.id.context,"数量："+String.valueOf(item.getGoodsNumber()));
    }
}
