package com.pelredor.car.practitionerside.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;

public class MessageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.message_item);
    }

    /**
     * Binds nothing per item, so every row shows only the static message_item layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
