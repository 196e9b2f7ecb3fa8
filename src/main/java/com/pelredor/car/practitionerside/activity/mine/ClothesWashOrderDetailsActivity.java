/*
 * Displays one order, loaded by the "processId" intent extra, and lets the worker act on it. The
 * order presenter's lookOrderDetails result fills the header, the amount, the item list and a
 * bottom button that changes with the status, and it also starts a customer lookup that fills the
 * avatar, the nickname and the number used by the call dialog. Actions go to the clothes-wash
 * presenter (open box, confirm, change price) or to the cancel presenter, and each of their
 * success callbacks calls lookOrderDetails again, so the screen is rebuilt from the server's
 * state. The same reload runs on every successful location fix and on a "refreshClothesWash" RxBus
 * message. The presenters, the RxBus registration and the location client are set up when the
 * screen starts and are released in onDestroy.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.order.OrderTrackActivity;
import com.pelredor.car.practitionerside.activity.print.PrintMainActivity;
import com.pelredor.car.practitionerside.adapter.mine.SingleClothesWashAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.CancelOrderContract;
import com.pelredor.car.practitionerside.contract.ClothesWashContract;
import com.pelredor.car.practitionerside.contract.OrderContract;
import com.pelredor.car.practitionerside.contract.QueryUserInforContract;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.model.ClothesWashListJsonModel;
import com.pelredor.car.practitionerside.model.ClothesWashOrderListModel;
import com.pelredor.car.practitionerside.model.OpenLockModel;
import com.pelredor.car.practitionerside.model.OrderDetailsModel;
import com.pelredor.car.practitionerside.model.OrderListModel;
import com.pelredor.car.practitionerside.model.OrderUserInforModel;
import com.pelredor.car.practitionerside.model.SelArrivedModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.SureClothesWashOrderModel;
import com.pelredor.car.practitionerside.model.WorkerLocationModel;
import com.pelredor.car.practitionerside.param.ChangeOrderParam;
import com.pelredor.car.practitionerside.param.IdPram;
import com.pelredor.car.practitionerside.presenter.CancelOrderPresenter;
import com.pelredor.car.practitionerside.presenter.ClothesWashPresenter;
import com.pelredor.car.practitionerside.presenter.OrderPresenter;
import com.pelredor.car.practitionerside.presenter.QueryUserInforPresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

/**
 * Implements four presenter view contracts, and the callbacks this screen has no use for are left
 * empty.
 */
public class ClothesWashOrderDetailsActivity extends BaseActivity implements OrderContract.View,ClothesWashContract.View,
        QueryUserInforContract.View,CancelOrderContract.View{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.clothes_order_number)
    TextView clothesOrderNumber;
    @BindView(R.id.clothes_create_time)
    TextView clothesCreateTime;
    @BindView(R.id.clothes_address)
    TextView clothesAddress;
    @BindView(R.id.income_label)
    TextView incomeLabel;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.income_layout)
    RelativeLayout incomeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.call_button)
    RelativeLayout callButton;
    @BindView(R.id.order_details_layout)
    LinearLayout orderDetailsLayout;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.print_button)
    ImageView printButton;
    @BindView(R.id.call_image)
    ImageView callImage;
    @BindView(R.id.call_label)
    TextView callLabel;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.work_status)
    TextView workStatus;
    @BindView(R.id.open_lock_button)
    TextView openLockButton;
    @BindView(R.id.order_state_layout)
    RelativeLayout orderStateLayout;
    @BindView(R.id.order_details_button)
    TextView orderDetailsButton;
    @BindView(R.id.button_layout)
    RelativeLayout buttonLayout;
    @BindView(R.id.bottom_menu_button)
    TextView bottomMenuButton;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    /**
     * Shows the item goods parsed from the order's process extension. It is attached in initViews
     * and starts out empty.
     */
    SingleClothesWashAdapter singleClothesWashAdapter;
    /**
     * Loads the order details and runs the arrival check. Its lookOrderDetails is the one path
     * that refreshes the whole screen.
     */
    OrderContract.Presenter mPresenter;
    /**
     * Sends the open-box, confirm-order and change-price requests.
     */
    ClothesWashContract.Presenter cPresenter;
    /**
     * Fetches the customer shown in the avatar, nickname and call areas.
     */
    QueryUserInforContract.Presenter qPresenter;
    /**
     * Order id from the launching intent. The location and event reloads skip the request while it
     * is empty.
     */
    String processId;
    /**
     * Last loaded order, read by the print button and by the price check in the change-price
     * dialog. It stays null until the first details response.
     */
    OrderDetailsModel detailsData;
    /**
     * Customer from the latest lookup. The call button does nothing while this is null or has no
     * mobile number.
     */
    OrderUserInforModel userInforData;
    Dialog sureOrderDialog;
    /**
     * Tells the confirm and cancel success callbacks where the request came from: 0 means
     * sureOrderDialog, which must be dismissed, and 1 means IsOrNotArrivedSuccess, where no dialog
     * is open.
     */
    int sureOrderStatus=0;
    /**
     * Change-price dialog. changeOrderSuccess closes it, so it stays open if the request fails.
     */
    Dialog sureClothesWashOrderDialog;
    CancelOrderContract.Presenter cancelorderPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before location updates start, so refresh messages reach onMoonEvent. Both are
        // undone in onDestroy.
        RxBus.getDefault().register(this);
        location();
    }
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器，每次定位成功后刷新订单详情
    public AMapLocationListener mLocationListener = location -> {
        if (location != null) {
            if (location.getErrorCode() == 0) {
                if (!TextUtils.isEmpty(processId)){
                    mPresenter.lookOrderDetails(processId);
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //初始化定位
    private void location() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // Continuous mode (setOnceLocation(false)) is what makes the listener fire again and again
        // instead of once.
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        // 连续定位
        mLocationOption.setOnceLocation(false);
        // 主动刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(8000L);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_clothes_wash_order_details;
    }

    @Override
    protected void initDatas() {
        initToolBar("订单详情",true);
        mPresenter = new OrderPresenter();
        mPresenter.takeView(this);
        cPresenter = new ClothesWashPresenter();
        cPresenter.takeView(this);
        qPresenter = new QueryUserInforPresenter();
        qPresenter.takeView(this);
        cancelorderPresenter = new CancelOrderPresenter();
        cancelorderPresenter.takeView(this);
        processId = getIntent().getStringExtra("processId");
        mPresenter.lookOrderDetails(processId);
    }

    @Override
    protected void initViews() {
        // Vertical list of the order's items. setNewData in lookOrderDetailsSuccess fills it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        singleClothesWashAdapter = new SingleClothesWashAdapter();
        recyclerView.setAdapter(singleClothesWashAdapter);
    }

    @OnClick({R.id.print_button,R.id.call_button,R.id.work_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.print_button:
                // An order without an extension has no lock, so there is nothing to print.
                if (detailsData!=null&&!TextUtils.isEmpty(detailsData.getProcessExtension())){
                    // The extension JSON is parsed again on each tap, and the board id and door
                    // number from getWfControlLock() go to the print screen as extras.
                    Gson gson = new Gson();
                    ClothesWashListJsonModel clothesWashListJsonModel = gson.fromJson(detailsData.getProcessExtension(),ClothesWashListJsonModel.class);
                    Intent intent_leave = new Intent(this, PrintMainActivity.class);
                    intent_leave.putExtra("BroadId",clothesWashListJsonModel.getWfControlLock().getBroadId());
                    intent_leave.putExtra("doorNum",clothesWashListJsonModel.getWfControlLock().getDoorNum());
                    startActivity(intent_leave);
                }

                break;
            case R.id.call_button:
                // Offers the dialog only once the customer lookup has returned a mobile number.
                // The positive button opens the dialer with the number filled in, because
                // ACTION_DIAL does not place the call itself.
                if (userInforData!=null&&!TextUtils.isEmpty(userInforData.getMobile())){

                    CircleDialog.Builder builder = new CircleDialog.Builder(this);

                    builder.setCanceledOnTouchOutside(false)
                            .setCancelable(false).setText(userInforData.getMobile()).setTextColor(getResources().getColor(R.color.black_text_color2)).setWidth(0.6f)
                            .setNegative("取消", null).configNegative(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams negativeParams) {
                            negativeParams.textColor = ContextCompat.getColor(ClothesWashOrderDetailsActivity.this, R.color.gray);
                        }
                    }).configPositive(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.textColor = ContextCompat.getColor(ClothesWashOrderDetailsActivity.this, R.color.reminder_color);
                        }
                    }).setPositive("拨打", view1 -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + userInforData.getMobile()));
                        startActivity(intent);
                    }).show();
                }

                break;
            case R.id.work_status:
                // The tracking screen receives processId under the extra key "orderId".
                Intent intent_track = new Intent(this, OrderTrackActivity.class);
                intent_track.putExtra("orderId",processId);
                startActivity(intent_track);
                break;
        }
    }

    @Override
    public void lookOrderDetailsSuccess(OrderDetailsModel orderDetailsModel) {
        if (orderDetailsModel!=null){
            // Stored first, so the print button and the price check use this response.
            detailsData = orderDetailsModel;
            if (!TextUtils.isEmpty(orderDetailsModel.getId())){
                clothesOrderNumber.setText("订单编号："+orderDetailsModel.getId());
            }
            if (!TextUtils.isEmpty(orderDetailsModel.getCreateTime())){
                clothesCreateTime.setText("下单时间："+orderDetailsModel.getCreateTime());
            }
            if (!TextUtils.isEmpty(orderDetailsModel.getAddress())){
                clothesAddress.setText("衣物地址："+orderDetailsModel.getAddress());
            }
            // Starts the customer lookup by origin id with type 1. The result arrives in
            // queryUserInforByProcessIdSuccess.
            qPresenter.queryUserInforByProcessId(orderDetailsModel.getOriginId(),1);
            // The amount is in cents. The pattern keeps two decimals and at least one integer
            // digit, so 6435 shows as "¥ 64.35" and 5 shows as "¥ 0.05".
            DecimalFormat orderPrice = new DecimalFormat("######0.00");
            amount.setText("¥ "+orderPrice.format(orderDetailsModel.getCurrentAmount()/100.0));
            // The item list is replaced only when an extension is present. Otherwise the adapter
            // keeps its previous rows.
            if (!TextUtils.isEmpty(orderDetailsModel.getProcessExtension())){
                Gson gson = new Gson();
                ClothesWashListJsonModel clothesWashListJsonModel = gson.fromJson(orderDetailsModel.getProcessExtension(),ClothesWashListJsonModel.class);
                singleClothesWashAdapter.setNewData(clothesWashListJsonModel.getItemGoods());
            }

            // Order status wins over process status. A status of 0 or -1 (cancelled) or 4 (rated
            // by the customer) ends the order and greys out the bottom button whatever the process
            // step. Any other order status falls through to the process-step branches.
            if (orderDetailsModel.getOrderStatus()==0){
                workStatus.setText("订单已被取消");
                bottomMenuButton.setText("已结束");
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                bottomMenuButton.setClickable(false);
                openLockButton.setVisibility(View.GONE);
            }else if (orderDetailsModel.getOrderStatus()==-1){
                workStatus.setText("订单已被取消");
                bottomMenuButton.setText("已结束");
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                bottomMenuButton.setClickable(false);
                openLockButton.setVisibility(View.GONE);
            }else if (orderDetailsModel.getOrderStatus()==4){
                workStatus.setText("用户已评价，订单结束");
                bottomMenuButton.setText("已结束");
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                bottomMenuButton.setClickable(false);
                openLockButton.setVisibility(View.GONE);
            }else {
                // Process steps by their texts: -1 cancelled by the customer, 1 awaiting payment,
                // 2 awaiting storage of the clothes, 3 clothes stored, 4 merchant handling, 5
                // working, 6 returned, 7 collected, 8 awaiting rating. Only 3, 4 and 5 enable an
                // action, and any other value leaves the status views as they were.
                if (orderDetailsModel.getProcessStatus()==-1){
                    workStatus.setText("雇主取消订单~");
                    bottomMenuButton.setText("已取消");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                    bottomMenuButton.setClickable(false);
                }else if (orderDetailsModel.getProcessStatus()==1){
                    workStatus.setText("等待用户付款~");
                    bottomMenuButton.setText("请等待");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                    bottomMenuButton.setClickable(false);
                }
                else if (orderDetailsModel.getProcessStatus()==2){
                    workStatus.setText("等待雇主存放衣物~");
                    bottomMenuButton.setText("请等待");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                    bottomMenuButton.setClickable(false);
                }else if (orderDetailsModel.getProcessStatus()==3){
                    workStatus.setText("雇主已存入衣物~");
                    bottomMenuButton.setText("开锁");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                    bottomMenuButton.setClickable(true);
                    // Each response sets a new listener, so the open-box request always carries
                    // the id from the latest response.
                    bottomMenuButton.setOnClickListener(view -> {
                        IdPram idPram = new IdPram();
                        idPram.setId(orderDetailsModel.getId());
                        cPresenter.openBox(idPram);
                    });

                }else if (orderDetailsModel.getProcessStatus()==4){
                    // In step 4 the separate open-lock button stays usable next to the bottom
                    // button, so the box can be opened again while the worker waits.
                    openLockButton.setVisibility(View.VISIBLE);
                    openLockButton.setOnClickListener(view -> {
                        IdPram idPram = new IdPram();
                        idPram.setId(orderDetailsModel.getId());
                        cPresenter.openBox(idPram);
                    });
                    // Pay status 3 shows that the customer still owes a price difference, so
                    // confirmation stays disabled until a later response reports another pay
                    // status.
                    if (orderDetailsModel.getPayStatus()==3){
                        workStatus.setText("等待雇主支付差价~");
                        bottomMenuButton.setText("请等待");
                        buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                        bottomMenuButton.setClickable(false);
                    }else {
                        workStatus.setText("等待商家处理衣物...");
                        bottomMenuButton.setText("确认订单");
                        buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                        bottomMenuButton.setClickable(true);
                        // Confirming starts with IsOrNotArrived (type 4). IsOrNotArrivedSuccess
                        // then either confirms directly or shows the three-choice dialog.
                        bottomMenuButton.setOnClickListener(v -> {
                            mPresenter.IsOrNotArrived(orderDetailsModel.getId(),4);
                        });
                    }

                }else if (orderDetailsModel.getProcessStatus()==5){
                    // INVISIBLE keeps the button's space in the layout, unlike the GONE used in
                    // the final states.
                    openLockButton.setVisibility(View.INVISIBLE);
                    workStatus.setText("工作中~");
                    bottomMenuButton.setText("开锁");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                    bottomMenuButton.setClickable(true);
                    bottomMenuButton.setOnClickListener(view -> {
                        IdPram idPram = new IdPram();
                        idPram.setId(orderDetailsModel.getId());
                        cPresenter.openBox(idPram);
                    });
                }else if (orderDetailsModel.getProcessStatus()==6){
                    workStatus.setText("衣物已返还~");
                    bottomMenuButton.setText("请等待");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                    bottomMenuButton.setClickable(false);
                }else if (orderDetailsModel.getProcessStatus()==7){
                    workStatus.setText("雇主已取走衣物~");
                    bottomMenuButton.setText("已完成");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                    bottomMenuButton.setClickable(false);
                }else if (orderDetailsModel.getProcessStatus()==8){
                    workStatus.setText("等待雇主评价~");
                    bottomMenuButton.setText("请等待");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                    bottomMenuButton.setClickable(false);
                }

            }
        }
    }
    /**
     * Offers three choices. Confirm and cancel set sureOrderStatus to 0 and leave the dialog open
     * until their success callbacks dismiss it. Change price closes it at once and opens the price
     * dialog for the same id.
     */
    private void showSureOrderDialog(String processId) {
        sureOrderDialog = new Dialog(ClothesWashOrderDetailsActivity.this,
                R.style.dialogStyle1);
        RelativeLayout dialogView = (RelativeLayout) LayoutInflater.from(
                ClothesWashOrderDetailsActivity.this).inflate(
                R.layout.sure_clothes_wash_order_dialog, null);
        TextView sureOrderBtn = dialogView
                .findViewById(R.id.sure_order_btn);
        TextView changePriceBtn = dialogView.findViewById(R.id.change_price_btn);
        TextView cancelOrderBtn = dialogView.findViewById(R.id.cancel_order_btn);
        sureOrderBtn.setOnClickListener(v -> {
            sureOrderStatus = 0;
            IdPram idPram = new IdPram();
            idPram.setId(processId);
            cPresenter.sureClothesWashOrder(idPram);
        });
        changePriceBtn.setOnClickListener(v -> {
            sureOrderDialog.dismiss();
            showchangePriceOrderDialog(processId);
        });
        cancelOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureOrderStatus = 0;
                IdPram idPram = new IdPram();
                idPram.setId(processId);
                cancelorderPresenter.cancelOrder(idPram);
            }
        });
        sureOrderDialog.setContentView(dialogView);
        dialogView.setBackgroundResource(R.drawable.white_card_bg);
        Window dialogWindow = sureOrderDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Width is the full screen width, and height comes from measuring the inflated layout with
        // unspecified specs (0, 0), so the window wraps its content.
        dialogView.measure(0, 0);
        lp.height = dialogView.getMeasuredHeight();
        lp.alpha = 9.0f; // 透明度

        dialogWindow.setAttributes(lp);
        sureOrderDialog.show();
    }
    /**
     * Collects a description and a new, higher price. The request goes out only when both are
     * filled in and the price is above the current amount.
     */
    private void showchangePriceOrderDialog(String queryId) {
        sureClothesWashOrderDialog = new Dialog(ClothesWashOrderDetailsActivity.this,
                R.style.dialogStyle1);
        RelativeLayout dialogView = (RelativeLayout) LayoutInflater.from(
                ClothesWashOrderDetailsActivity.this).inflate(
                R.layout.sure_clothes_wash_order, null);
        TextView cancelOrderButton = dialogView.findViewById(R.id.cancel_order_button);
        TextView sureOrderButton = dialogView.findViewById(R.id.sure_order_button);
        EditText content = dialogView.findViewById(R.id.content);
        EditText price = dialogView.findViewById(R.id.price);
        // Keeps the price a plain decimal with at most two digits after the dot.
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // Example: "12.345" has length 6 and its dot at index 2, so 6-1-2=3 is more
                    // than 2 and the text is cut to its first 5 characters, "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        price.setText(s);
                        price.setSelection(s.length());
                    }
                }
                //如果".“在起始位置,则起始位置自动补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    price.setText(s);
                    price.setSelection(2);
                }

                //以0开头且第二位不是"."时只保留0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // Example: typing "05" leaves only "0", while "0.5" passes because its second
                    // character is the dot.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        price.setText(s.subSequence(0, 1));
                        price.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Second guard for the two-decimal rule. For "12.345", posDot is 2, the length 6
                // leaves 3 fraction digits, and delete(5, 6) drops the last one. It returns early
                // when there is no dot or when the dot is the first character.
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        cancelOrderButton.setOnClickListener(v->{
            sureClothesWashOrderDialog.dismiss();
        });
        sureOrderButton.setOnClickListener(v->{
            // Checks run in order and stop at the first one that fails: empty description, empty
            // price, then a price whose cents are not above the current amount. With a current
            // amount of 6450, an entry of 64.5 is rejected and 64.6 passes.
            if (TextUtils.isEmpty(content.getText().toString())){
                ToastUtils.showToast("不能为空~");
            }else if (TextUtils.isEmpty(price.getText().toString())){
                ToastUtils.showToast("价格不能为空~");
            }
            else if (Double.valueOf(price.getText().toString())*100<=detailsData.getCurrentAmount()){
                ToastUtils.showToast("价格必须大于原订单价格");
            }
            else {
                ChangeOrderParam changeOrderParam = new ChangeOrderParam();
                changeOrderParam.setId(queryId);
                // Sends the new amount in cents, rounded to the nearest cent: 64.35 becomes 6435.
                changeOrderParam.setAmount((int) Math.round((Double.valueOf(price.getText().toString()))*100));
                changeOrderParam.setCargoInfo(content.getText().toString());
                cPresenter.changeOrder(changeOrderParam);

            }
        });
        sureClothesWashOrderDialog.setContentView(dialogView);
        dialogView.setBackgroundResource(R.drawable.white_card_bg);
        Window dialogWindow = sureClothesWashOrderDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        dialogView.measure(0, 0);
        lp.height = dialogView.getMeasuredHeight();
        lp.alpha = 9.0f; // 透明度

        dialogWindow.setAttributes(lp);
        sureClothesWashOrderDialog.show();
    }

    /**
     * The order-list, release, arrival-address, work and location callbacks below are not used on
     * this screen and stay empty.
     */
    @Override
    public void lootOrderSuccess(SingleMessage data) {

    }

    @Override
    public void getOrderListSuccess(OrderListModel data) {

    }

    @Override
    public void cancelReleaseOrderSuccess(SingleMessage data) {

    }

    @Override
    public void sureReleaseOrderSuccess(SingleMessage orderSuccess) {

    }

    @Override
    public void IsOrNotArrivedSuccess(SelArrivedModel arrivedResult) {
        if (!TextUtils.isEmpty(arrivedResult.getId())){
            sureOrderStatus = 1;
            IdPram idPram = new IdPram();
            idPram.setId(processId);
            cPresenter.sureClothesWashOrder(idPram);
        }else {
            showSureOrderDialog(processId);
        }
    }

    @Override
    public void arrivedAddressSuccess(SingleMessage arrivedAddressSuccess) {

    }

    @Override
    public void startWorkSuccess(SingleMessage startWorkResult) {

    }

    @Override
    public void clothesWashOrderListSuccess(ClothesWashOrderListModel clothesWashOrderListSuccess) {

    }

    @Override
    public void openBoxSuccess(OpenLockModel openLockResult) {
        ToastUtils.showToast("开锁成功，请存放衣物~");
        mPresenter.lookOrderDetails(processId);
    }

    @Override
    public void endWorkSuccess(SingleMessage successResult) {

    }

    @Override
    public void updateAddressSuccess(SingleMessage eidtAddressSuccess) {

    }

    @Override
    public void changeOrderSuccess(SingleMessage data) {
        ToastUtils.showToast("修改成功~");
        sureClothesWashOrderDialog.dismiss();
        mPresenter.lookOrderDetails(processId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        switch (messageEvent.getMessage()) {
            case "refreshClothesWash":
                if (!TextUtils.isEmpty(processId)){
                    mPresenter.lookOrderDetails(processId);
                }
                break;
        }
    }

    @Override
    public void queryWorkerLocationSuccess(WorkerLocationModel queryWorkerLocationSuccess) {

    }

    @Override
    public void cancelClothesWashOrderSuccess(SingleMessage cancelClothesWashOrderSuccess) {

    }

    @Override
    public void sureClothesWashOrderSuccess(SureClothesWashOrderModel sureClothesWashOrderSuccess) {
        // A status of 0 means the request came from sureOrderDialog, which is closed here. A
        // status of 1 means it came from IsOrNotArrivedSuccess.
        if (sureOrderStatus==0){
            sureOrderDialog.dismiss();
        }
        mPresenter.lookOrderDetails(processId);
    }

    @Override
    public void queryUserInforByProcessIdSuccess(OrderUserInforModel data, int type) {
        if (data!=null){
            userInforData = data;
            if (!TextUtils.isEmpty(data.getAvatar())){
                Glide.with(this).load(data.getAvatar()).into(avatar);
            }
            if (!TextUtils.isEmpty(data.getNickname())){
                nickName.setText(data.getNickname());
            }
        }
    }

    @Override
    public void cancelOrderSuccess(SingleMessage cancelOrderSuccess) {
        // Cancel is sent only from sureOrderDialog, after sureOrderStatus has been set to 0, so
        // the dialog is closed here before the reload.
        if (sureOrderStatus==0){
            sureOrderDialog.dismiss();
        }
        mPresenter.lookOrderDetails(processId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the continuous location updates so the listener issues no more reloads, then
        // leaves RxBus and detaches each presenter from this view.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        RxBus.getDefault().unregister(this);
        mPresenter.dropView();
        cPresenter.dropView();
        qPresenter.dropView();
        cancelorderPresenter.dropView();
    }
}
