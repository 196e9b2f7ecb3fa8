/*
 * Binds wallet transaction records into rows, labelling each as income (type 1) or expense (type
 * 2) and showing the signed amount and creation time; other type values set neither the label nor
 * the amount.
 */
package com.pelredor.car.practitionerside.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.model.WalletRecordingModel;

import java.text.DecimalFormat;

public class TransactionRecordAdapter extends BaseQuickAdapter<WalletRecordingModel.RecordsBean,BaseViewHolder> {
    public TransactionRecordAdapter() {
        super(R.layout.transaction_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRecordingModel.RecordsBean item) {
        // Amounts are held in hundredths and shown with two decimals, so 1234 becomes "+12.34元"
        // for income and 5 becomes "0.05".
        DecimalFormat df1 = new DecimalFormat("######0.00");
        if (item.getType()==1){
            helper.setText(R.id.income_label,"收入");
            helper.setText(R.id.amount,"+"+df1.format(item.getAmount()/100.0d)+"元");
        }else if (item.getType()==2){
            helper.setText(R.id.income_label,"支出");
            helper.setText(R.id.amount,"-"+df1.format(item.getAmount()/100.0d)+"元");

        }
        helper.setText(R.id.create_time,item.getCreateTime());
    }
}
