/*
 * Shows service types as toggle-style buttons whose background and text colour follow each model's
 * selected flag; taps go to the child-click listener, and the selection state lives in the models
 * rather than in the adapter.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.model.ServiceTypeListModel;

public class SetServiceTypeAdapter  extends BaseQuickAdapter<ServiceTypeListModel,BaseViewHolder> {
    public SetServiceTypeAdapter(){
        super(R.layout.set_service_type_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeListModel item) {
        helper.addOnClickListener(R.id.item_button);
        TextView button = helper.getView(R.id.item_button);
        helper.setText(R.id.item_button,item.getName());
        // Both branches set background and colour, so a recycled button never keeps the other
        // state's look.
        if (item.isSelected()){
            button.setBackgroundResource(R.drawable.item_isselected);
            button.setTextColor(mContext.getResources().getColor(R.color.red_text_color2));
        }else {
            button.setBackgroundResource(R.drawable.item_notselected_bg);
            button.setTextColor(mContext.getResources().getColor(R.color.black_text_color1));
        }
    }
}
