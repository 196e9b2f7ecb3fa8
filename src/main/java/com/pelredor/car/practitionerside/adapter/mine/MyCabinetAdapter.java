/*
 * Lists cabinets as clickable rows with name and address, plus a cell count written as used over
 * total.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.model.WfControlBroadModel;

public class MyCabinetAdapter extends BaseQuickAdapter<WfControlBroadModel,BaseViewHolder> {
    public MyCabinetAdapter(){
        super(R.layout.clothing_care_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, WfControlBroadModel item) {
        // The whole cabinet layout is registered as a child-click target.
        helper.addOnClickListener(R.id.cabinet_layout);
        helper.setText(R.id.cabinet_name,item.getName());
        helper.setText(R.id.cabinet_address,item.getAddress());
        helper.setText(R.id.num,item.getName());
        // A cabinet with useNum 3 and lockCount 10 reads "格子数3/10".
        helper.setText(R.id.cabinet_num,"格子数"+String.valueOf(item.getUseNum())+"/"+String.valueOf(item.getLockCount()));

    }
}
