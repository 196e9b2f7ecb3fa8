package com.pelredor.car.practitionerside.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;

public class MessageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.message_item);
    }

    /**
     * Each item is one message, already prefixed with who sent it.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content, item);
    }
}
