/*
 * Shows one fixed layout row per string item without reading the string; binding only registers
 * the row's button so taps reach the adapter's child-click listener.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;

public class AssociationNewMerchantAdapter  extends BaseQuickAdapter<String,BaseViewHolder> {
    public AssociationNewMerchantAdapter(){
        super(R.layout.association_new_merchant_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.button);
    }
}
