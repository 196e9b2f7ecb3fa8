/*
 * Shows one incoming order in a centered dialog and lets the user open its details, close it or
 * take it. getInstance puts the order into the arguments, and onCreateView binds the layout's
 * views. onActivityCreated then creates the three presenters, attaches this dialog as their view,
 * reads the order and fills in the text. The grab button chooses a request by the order's type
 * string: "1" sends a loot request with the app's current location, "301" fetches car types and
 * hands over to ChooseCarTypeDialogPopWindow, and "302" sends a shop take-order request. A
 * successful loot or shop take posts a "grabOrderDialog" MessageEvent on RxBus, shows a toast and
 * dismisses; onErrorInfo and the countdown also end the dialog.
 */
package com.pelredor.car.practitionerside.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelredor.car.practitionerside.ActivityController;
import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.order.OrderDetailsMapActivity;
import com.pelredor.car.practitionerside.contract.BuyCommodityContract;
import com.pelredor.car.practitionerside.contract.BuyServiceContract;
import com.pelredor.car.practitionerside.contract.OrderContract;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.model.CarTypeModel;
import com.pelredor.car.practitionerside.model.NewOrderDialogModel;
import com.pelredor.car.practitionerside.model.OrderDetailsModel;
import com.pelredor.car.practitionerside.model.OrderListModel;
import com.pelredor.car.practitionerside.model.SelArrivedModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkerLocationModel;
import com.pelredor.car.practitionerside.param.LootOrderParam;
import com.pelredor.car.practitionerside.param.ShopTakeOrderParam;
import com.pelredor.car.practitionerside.presenter.BuyCommodityPresenter;
import com.pelredor.car.practitionerside.presenter.BuyServicePresenter;
import com.pelredor.car.practitionerside.presenter.OrderPresenter;
import com.pelredor.car.practitionerside.utils.CountDownView;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.mylhyl.circledialog.BaseCircleDialog;

import java.util.List;

/**
 * Implements three presenter view contracts so that each presenter can call back into this one
 * dialog; most callbacks are left empty.
 */
public class GrabOrderDialogPopWindow extends BaseCircleDialog implements OrderContract.View,BuyServiceContract.View,BuyCommodityContract.View {
    @BindView(R.id.image_sj)
    ImageView imageSj;
    @BindView(R.id.limit_time)
    CountDownView limitTime;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.release_type)
    TextView releaseType;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.look_details_button)
    TextView lookDetailsButton;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.grab_order_button)
    ImageView grabOrderButton;
    @BindView(R.id.limit_label)
    TextView limitLabel;
    @BindView(R.id.new_shop_order_label)
    TextView newShopOrderLabel;
    /**
     * Each presenter is created and attached in onActivityCreated and detached in onDestroyView,
     * so none of them exists before the activity is created.
     */
    OrderContract.Presenter mPresenter;
    BuyServiceContract.Presenter sPresenter;
    BuyCommodityContract.Presenter cPresenter;
    Unbinder unbinder;
    /**
     * This dialog's own order, read from its arguments in onActivityCreated, before onViewClicked
     * reads it.
     */
    private NewOrderDialogModel mData;
    /**
     * Set in createView and used later as the Intent context when the details screen is opened.
     */
    Context mContext;

    /**
     * Back cancels the dialog but an outside touch does not. The order is stored under "mData" in
     * the arguments bundle, which requires the model to be Serializable, and onActivityCreated
     * reads it back from there.
     */
    public static GrabOrderDialogPopWindow getInstance(NewOrderDialogModel mData) {
        GrabOrderDialogPopWindow dialog = new GrabOrderDialogPopWindow();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(0.9f);
        Bundle args = new Bundle();
        args.putSerializable("mData", mData);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup group) {
        this.mContext = mContext;
        return inflater.inflate(R.layout.grab_the_order_dialog, group, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new OrderPresenter();
        mPresenter.takeView(this);
        sPresenter = new BuyServicePresenter();
        sPresenter.takeView(this);
        cPresenter = new BuyCommodityPresenter();
        cPresenter.takeView(this);
        // Must run before the setText calls below and before any click, because all of them read
        // mData.
        mData = (NewOrderDialogModel) getArguments().getSerializable("mData");
        // An amount of 50 renders as "预算：50 元" (budget: 50 yuan); the other fields get similar
        // fixed prefixes.
        amount.setText("预算：" + mData.getAmount() + " 元");
        time.setText("服务时间：" + mData.getTime());
        releaseType.setText(mData.getReleaseType());
        serviceName.setText("服务分类：" + mData.getServiceName());
        // Type "1" shows the countdown and its icon and hides both labels; every other type shows
        // only the new-shop-order label.
        if (mData.getType().equals("1")) {
            limitTime.setVisibility(View.VISIBLE);
            limitLabel.setVisibility(View.GONE);
            imageSj.setVisibility(View.VISIBLE);
            newShopOrderLabel.setVisibility(View.INVISIBLE);
            // Starts the countdown with initTime(5, 0). When it completes, the listener dismisses
            // the dialog, so an unanswered order of this type closes on its own.
            limitTime.initTime(5, 0);
            limitTime.start();
            limitTime.setOnTimeCompleteListener(new CountDownView.OnTimeCompleteListener() {
                @Override
                public void onTimeComplete() {
                    dismiss();
                    Log.e("limitTime", "计时完成");
                }
            });
        } else {
            limitTime.setVisibility(View.INVISIBLE);
            limitLabel.setVisibility(View.INVISIBLE);
            imageSj.setVisibility(View.INVISIBLE);
            newShopOrderLabel.setVisibility(View.VISIBLE);
        }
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
        // Clears the bound fields and click listeners, then detaches each presenter attached in
        // onActivityCreated.
        unbinder.unbind();
        mPresenter.dropView();
        sPresenter.dropView();
        cPresenter.dropView();
    }

    @OnClick({R.id.look_details_button, R.id.close_button, R.id.grab_order_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dismisses first, then opens OrderDetailsMapActivity with action "lookOrderDetails"
            // and the order id as the "orderId" extra.
            case R.id.look_details_button:
                dismiss();
                Intent intent = new Intent(mContext, OrderDetailsMapActivity.class);
                intent.setAction("lookOrderDetails");
                intent.putExtra("orderId", mData.getOrderId());
                startActivity(intent);
                break;
            case R.id.close_button:
                dismiss();
                break;
            case R.id.grab_order_button:
                // Any type other than "1", "301" or "302" does nothing on this button.
                if (mData.getType().equals("1")) {
                    // Without a stored location no request is sent; the user only sees a "failed
                    // to get location" error toast.
                    if (App.locationDataModel != null) {
                        LootOrderParam param = new LootOrderParam();
                        param.setId(mData.getOrderId());
                        param.setLatitude(App.locationDataModel.getLatitude());
                        param.setLongitude(App.locationDataModel.getLongitude());
                        mPresenter.lootOrder(param);
                    } else {
                        ToastUtils.error("获取定位信息失败~");
                    }
                } else if (mData.getType().equals("301")) {//商城-购买商品
                    // The car types come back in chooseCarTypeSuccess, and failures come back in
                    // onErrorInfo.
                    cPresenter.chooseCarType("carType");
                } else if (mData.getType().equals("302")) {//商城-购买服务
                    // Unlike type "1", this request carries only the order id and no location.
                    ShopTakeOrderParam param = new ShopTakeOrderParam();
                    param.setId(mData.getOrderId());
                    sPresenter.shopTakeServiceOrder(param);
                }
                break;
        }
    }

    /**
     * Other screens listening on RxBus for "grabOrderDialog" learn that an order was taken; the
     * toast reads "order accepted".
     */
    @Override
    public void lootOrderSuccess(SingleMessage singleMessage) {
        RxBus.getDefault().post(new MessageEvent("grabOrderDialog"));
        ToastUtils.showToast("已接单");
        dismiss();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    /**
     * Errors delivered here are ignored; only onErrorInfo shows anything to the user.
     */
    @Override
    public void onError(String msg) {
    }

    /**
     * Left empty like the callbacks that follow; this dialog itself calls only lootOrder,
     * chooseCarType and shopTakeServiceOrder.
     */
    @Override
    public void getOrderListSuccess(OrderListModel orderListModel) {

    }

    @Override
    public void sureReleaseOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void cancelReleaseOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void updateAddressSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void getCommodityOrderSuccess(SingleMessage singleMessage) {

    }

    /**
     * Closes this dialog and opens the car-type chooser with the fetched types and this order's
     * id. The chooser is shown on the fragment manager of the activity that ActivityController
     * reports as current.
     */
    @Override
    public void chooseCarTypeSuccess(List<CarTypeModel> data) {
        dismiss();
        ChooseCarTypeDialogPopWindow.getInstance(data,mData.getOrderId()).show(ActivityController.getCurrentActivity().getSupportFragmentManager(), "ChooseCarTypeDialogPopWindow");
    }

    /**
     * msg and code are ignored: whichever request failed, the user sees "order was grabbed by
     * someone else" and the dialog closes.
     */
    @Override
    public void onErrorInfo(String msg, int code) {
        ToastUtils.error("订单被别人抢过~");
        dismiss();
    }

    @Override
    public void startWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void endWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void arrivedAddressSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void lookOrderDetailsSuccess(OrderDetailsModel orderDetailsModel) {

    }

    @Override
    public void queryWorkerLocationSuccess(WorkerLocationModel workerLocationModel) {

    }

    @Override
    public void startServiceWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void endServiceWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void arrivedServiceAddressSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void IsOrNotArrivedSuccess(SelArrivedModel selArrivedModel) {

    }

    /**
     * Same ending as lootOrderSuccess, with the same event, toast and dismiss, for a "302" shop
     * order.
     */
    @Override
    public void shopTakeServiceOrderSuccess(SingleMessage singleMessage) {
        RxBus.getDefault().post(new MessageEvent("grabOrderDialog"));
        ToastUtils.showToast("已接单");
        dismiss();
    }
}
