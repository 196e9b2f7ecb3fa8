/*
 * Renders association requests as rows with an avatar, the requester's name and accept and reject
 * buttons whose look follows the request status. Clicks on both buttons go to the adapter's
 * child-click listener, and the row only reflects the status already held in the model.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.ApplicationListModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class AssociationMerchantAdapter  extends BaseQuickAdapter<ApplicationListModel,BaseViewHolder> {

    public AssociationMerchantAdapter(){
        super(R.layout.association_merchant_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, ApplicationListModel item) {
        // Registering both buttons on every bind lets the child-click listener tell accept from
        // reject by view id.
        helper.addOnClickListener(R.id.yes_button);
        helper.addOnClickListener(R.id.no_button);

        // The buttons are fetched directly because their visibility, text and background all
        // change with status, which the helper's setText alone cannot cover.
        TextView yes_button =helper.getView(R.id.yes_button);
        TextView no_button =helper.getView(R.id.no_button);
        CircleImageView avatar = helper.getView(R.id.avatar);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the bundled default
        // portrait drawable.
        if (TextUtils.isEmpty(item.getAvatar())){
            ImageLoader.loadImage(mContext, R.drawable.ic_touxiang,avatar);
        }else {
            ImageLoader.loadImage(mContext, item.getAvatar(),avatar);
        }
        helper.setText(R.id.nick_name,item.getName());

        // Status 0 keeps both buttons; statuses 1 and 2 hide the accept button and reuse the
        // reject button as a status label, which status 0 puts back. Other status values set no
        // context text.
        if (item.getStatus()==0){//待处理
            helper.setText(R.id.context,"对方申请和你建立关联关系~");
            // Rows are recycled, so setting the accept button visible here undoes a GONE left by
            // an earlier binding with status 1 or 2.
            yes_button.setVisibility(View.VISIBLE);
            no_button.setText("拒绝");
            no_button.setBackgroundResource(R.drawable.login_bg2);
        }else if (item.getStatus()==1){//已同意
            helper.setText(R.id.context,"对方申请和你建立关联关系~");
            yes_button.setVisibility(View.GONE);
            no_button.setText("已同意");
            no_button.setBackgroundResource(R.drawable.yellow_btn_bg);
        }else if (item.getStatus()==2){//已拒绝
            helper.setText(R.id.context,"对方申请和你建立关联关系~");
            yes_button.setVisibility(View.GONE);
            no_button.setText("已拒绝");
            no_button.setBackgroundResource(R.drawable.yellow_btn_bg);
        }
    }
}
