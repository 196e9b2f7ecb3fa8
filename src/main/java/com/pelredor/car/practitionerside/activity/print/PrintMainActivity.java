/*
 * Builds a two-line label from the intent, sends it to LabelPrinter and repeats it on screen under
 * a printed notice.
 */
package com.pelredor.car.practitionerside.activity.print;

import android.widget.TextView;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;

import printer.LabelPrinter;

/**
 * Prints the label of a locker door ("BroadId", "doorNum") and shows what was printed.
 */
public class PrintMainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_main;
    }

    @Override
    protected void initDatas() {
        initToolBar("打印标签", true);
    }

    @Override
    protected void initViews() {
        // With BroadId "A1" and doorNum 3, the label is "储物柜：A1\n柜门：3号"; a missing doorNum prints
        // 0 and a missing BroadId prints null.
        String label = "储物柜：" + getIntent().getStringExtra("BroadId") + "\n柜门：" + getIntent().getIntExtra("doorNum", 0) + "号";
        LabelPrinter.get().print(label);
        ((TextView) findViewById(R.id.print_content)).setText("已打印\n" + label);
    }
}
