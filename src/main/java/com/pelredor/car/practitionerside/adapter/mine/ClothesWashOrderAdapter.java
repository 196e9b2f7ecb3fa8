/*
 * Binds laundry orders into cards showing publish time, service type, current amount and remark,
 * each card holding a nested vertical list of the order's goods. Remark and goods come from a JSON
 * string on the order, parsed with Gson, and the goods feed a SingleClothesWashAdapter.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.model.ClothesWashListJsonModel;
import com.pelredor.car.practitionerside.model.ClothesWashOrderListModel;

import java.text.DecimalFormat;

public class ClothesWashOrderAdapter extends BaseQuickAdapter<ClothesWashOrderListModel.RecordsBean,BaseViewHolder> {

    /**
     * Reassigned on every bind, so it holds only the nested adapter of the most recently bound
     * card.
     */
    SingleClothesWashAdapter mAdapter;

    public ClothesWashOrderAdapter(){
        super(R.layout.clothes_wash_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClothesWashOrderListModel.RecordsBean item) {
        helper.addOnClickListener(R.id.button);

        helper.setText(R.id.create_time,"发布时间："+item.getCreateTime());
        helper.setText(R.id.service_type,item.getTypeName());
        DecimalFormat df1 = new DecimalFormat("######0.00");

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Current amount is held in hundredths; 2550 is shown as "25.50".
        helper.setText(R.id.amount, String.valueOf(df1.format(item.getCurrentAmount()/100.0d)));

        // Each bind gives the nested list a fresh layout manager and adapter, so goods from a
        // recycled card do not carry over into this one.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new SingleClothesWashAdapter();
        recyclerView.setAdapter(mAdapter);
        // processExtension holds JSON with the remark and goods list; when it is empty, the remark
        // is cleared and the nested list stays empty.
        if (!TextUtils.isEmpty(item.getProcessExtension())){
            ClothesWashListJsonModel model = new Gson().fromJson(item.getProcessExtension(),ClothesWashListJsonModel.class);
            // A parsed order with an empty remark gets placeholder text rather than a blank label.
            if (!TextUtils.isEmpty(model.getCustomBak())){
                helper.setText(R.id.content,"备注："+model.getCustomBak());
            }else {
                helper.setText(R.id.content,"备注：什么都没有留下哦~");
            }
            mAdapter.setNewData(model.getItemGoods());
        }else {
            helper.setText(R.id.content,"");
        }
    }
}
