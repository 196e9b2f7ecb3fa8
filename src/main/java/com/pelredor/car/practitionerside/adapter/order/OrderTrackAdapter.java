package com.pelredor.car.practitionerside.adapter.order;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.model.OrderTrackModel;

/**
 * Timeline of an order's status changes, showing type name and time per step.
 */
public class OrderTrackAdapter extends BaseQuickAdapter<OrderTrackModel, BaseViewHolder> {

    public OrderTrackAdapter() {
        super(R.layout.order_track_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTrackModel item) {
        //item.getCreateTime 时间 ， status 状态
        TextView circle = helper.getView(R.id.circle);

        helper.setText(R.id.content, item.getTypeName());
        helper.setText(R.id.create_time, item.getCreateTime());
        // Status 1001 tints the dot red; other statuses show the drawable's own colour. The dot is
        // set anew and tinted on its own copy, so no other row turns red. The cast needs the
        // circle's background to be a GradientDrawable.
        circle.setBackgroundResource(R.drawable.track_circle);
        if (item.getStatus() == 1001) {
            GradientDrawable drawable = (GradientDrawable) circle.getBackground().mutate();
            drawable.setColor(mContext.getResources().getColor(R.color.red_text_color1));
        }
    }
}
