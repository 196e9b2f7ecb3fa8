/*
 * Shows each car type as a selectable label. The label's background reflects the item's clicked
 * flag, and clicks on the label go to the adapter's child-click listener. The adapter only reads
 * the flag, so a selection change appears only after the row is bound again.
 */
package com.pelredor.car.practitionerside.adapter.order;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.model.CarTypeModel;

public class CarTypeDialogAdapter extends BaseQuickAdapter<CarTypeModel, BaseViewHolder> {

    public CarTypeDialogAdapter() {
        super(R.layout.goods_type_dialog_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTypeModel item) {
        helper.addOnClickListener(R.id.content);
        TextView textView = helper.getView(R.id.content);
        // A two-character label gets four spaces on each side and a three-character label gets
        // two, so "AB" becomes "    AB    ". Labels of any other length are shown unchanged.
        if (item.getCodeLabel().length() == 2) {
            helper.setText(R.id.content, "    " + item.getCodeLabel() + "    ");
        } else if (item.getCodeLabel().length() == 3) {
            helper.setText(R.id.content, "  " + item.getCodeLabel() + "  ");
        } else {
            helper.setText(R.id.content, item.getCodeLabel());
        }
        if (item.isClicked()) {
            textView.setBackgroundResource(R.drawable.item_isselected);
        } else {
            textView.setBackgroundResource(R.drawable.item_isnotselected);
        }
    }
}
