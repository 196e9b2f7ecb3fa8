/*
 * Lists merchant records as rows with a logo, the merchant name and the first contact phone, plus
 * a button routed to the adapter's child-click listener.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.AssociatedMerchantModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMerchantAdapter extends BaseQuickAdapter<AssociatedMerchantModel,BaseViewHolder> {

    public MyMerchantAdapter(){
        super(R.layout.my_merchant_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssociatedMerchantModel item) {
        helper.addOnClickListener(R.id.button);
        CircleImageView avatar = helper.getView(R.id.avatar);
        // 校验字段：头像
        if (TextUtils.isEmpty(item.getMerchantLogo())) {
            ImageLoader.loadImage(mContext, R.drawable.ic_touxiang,avatar);
        } else {
            ImageLoader.loadImage(mContext, item.getMerchantLogo(),avatar);
        }

        helper.setText(R.id.nick_name,item.getMerchantName());
        // 校验字段： 联系电话
        if (TextUtils.isEmpty(item.getLinkPhone1())) {
            helper.setText(R.id.context,"什么都没有留下~");
        } else {
            helper.setText(R.id.context,item.getLinkPhone1());
        }
    }
}
