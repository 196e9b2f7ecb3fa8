/*
 * Tells the user that one of their orders was chosen by the employer and, on its sure button,
 * opens that order's details. getInstance stores the order id in the arguments and sets the dialog
 * so that neither back nor an outside touch cancels it. ButterKnife binds the views in
 * onCreateView, onActivityCreated reads the id and sets the title, and onDestroyView unbinds.
 */
package com.pelredor.car.practitionerside.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.order.OrderDetailsMapActivity;
import com.mylhyl.circledialog.BaseCircleDialog;

public class SingleTextDialogPopWindow extends BaseCircleDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View     line;
    @BindView(R.id.sure_button)
    TextView sureButton;
    Unbinder unbinder;
    /**
     * This dialog's own order, read from its arguments in onActivityCreated.
     */
    private String orderId;
    /**
     * Set in createView and used as the Intent context when the details screen is opened.
     */
    Context mContext;
    /**
     * Back press and outside touch are both disabled, unlike GrabOrderDialogPopWindow, which
     * allows back.
     */
    public static SingleTextDialogPopWindow getInstance(String orderId) {
        SingleTextDialogPopWindow dialog = new SingleTextDialogPopWindow();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(0.9f);
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup group) {
        this.mContext = mContext;
        return inflater.inflate(R.layout.single_textview_dialog, group, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        orderId = getArguments().getString("orderId");
        // Fixed text meaning "one of your orders was chosen by the employer".
        title.setText("你有一笔订单被雇主选中~");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dismisses, then sends the same "lookOrderDetails" action and "orderId" extra as
     * GrabOrderDialogPopWindow's details button, so OrderDetailsMapActivity treats both the same
     * way.
     */
    @OnClick(R.id.sure_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_button:
                dismiss();
                Intent intent=new Intent(mContext, OrderDetailsMapActivity.class);
                intent.setAction("lookOrderDetails");
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
        }
    }
}
