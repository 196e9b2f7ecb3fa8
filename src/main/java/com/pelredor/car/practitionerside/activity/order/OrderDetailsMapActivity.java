/*
 * Shows one order on an AMap map for the provider side and steps it through its workflow with a
 * single bottom button. onCreate sets up the map and a repeating location client. initDatas
 * attaches seven presenters, starts the work-status query and reads orderId from the intent.
 * whetherWorkSuccess then loads the order details, and each later location fix reloads them and
 * sends the position through updateAddress. lookOrderDetailsSuccess is the hub: it fills the fee
 * lines, picks the button text, colour and click action from order type and status, and starts the
 * user, auditor and worker lookups whose callbacks fill the side panels and map markers. Every
 * action-success callback reloads the details, so the screen always redraws from the server's
 * latest state.
 */
package com.pelredor.car.practitionerside.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.pelredor.car.practitionerside.ActivityController;
import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.MessageActivity;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.BuyCommodityContract;
import com.pelredor.car.practitionerside.contract.BuyServiceContract;
import com.pelredor.car.practitionerside.contract.CancelOrderContract;
import com.pelredor.car.practitionerside.contract.GetDetailsUserWorkingContract;
import com.pelredor.car.practitionerside.contract.OrderContract;
import com.pelredor.car.practitionerside.contract.QueryUserInforContract;
import com.pelredor.car.practitionerside.contract.WorkContract;
import com.pelredor.car.practitionerside.dialog.ChooseCarTypeDialogPopWindow;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.CarTypeModel;
import com.pelredor.car.practitionerside.model.DetailsUserWorkingModel;
import com.pelredor.car.practitionerside.model.OrderDetailsModel;
import com.pelredor.car.practitionerside.model.OrderListItemReleaseModel;
import com.pelredor.car.practitionerside.model.OrderListModel;
import com.pelredor.car.practitionerside.model.OrderUserInforModel;
import com.pelredor.car.practitionerside.model.SelArrivedModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.model.WorkerLocationModel;
import com.pelredor.car.practitionerside.param.ArrivedAddressParam;
import com.pelredor.car.practitionerside.param.IdPram;
import com.pelredor.car.practitionerside.param.LootOrderParam;
import com.pelredor.car.practitionerside.param.OrderParam;
import com.pelredor.car.practitionerside.param.ShopTakeOrderParam;
import com.pelredor.car.practitionerside.presenter.BuyCommodityPresenter;
import com.pelredor.car.practitionerside.presenter.BuyServicePresenter;
import com.pelredor.car.practitionerside.presenter.CancelOrderPresenter;
import com.pelredor.car.practitionerside.presenter.GetDetailsUserWorkingPresenter;
import com.pelredor.car.practitionerside.presenter.OrderPresenter;
import com.pelredor.car.practitionerside.presenter.QueryUserInforPresenter;
import com.pelredor.car.practitionerside.presenter.WorkPresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One activity serves as the view for seven presenter contracts, so all their success callbacks
 * land here. It is also the map's LocationSource, which is how it receives the listener that draws
 * the my-location dot.
 */
public class OrderDetailsMapActivity extends BaseActivity implements LocationSource, AMapLocationListener, WorkContract.View,
        OrderContract.View, BuyServiceContract.View, BuyCommodityContract.View,
        QueryUserInforContract.View, GetDetailsUserWorkingContract.View, CancelOrderContract.View {

    /**
     * Passed as the permission request code. It is not assigned in this class, so it keeps the int
     * default of 0, and onRequestPermissionsResult does not read it.
     */
    private int WRITE_COARSE_LOCATION_REQUEST_CODE;
    /**
     * TextureMapView needs the activity lifecycle forwarded to it, which onCreate, onResume,
     * onPause, onSaveInstanceState and onDestroy each do.
     */
    @BindView(R.id.map)
    TextureMapView mapView;
    @BindView(R.id.message_image)
    ImageView messageImage;
    @BindView(R.id.hechayuan_image)
    ImageView hechayuanImage;
    @BindView(R.id.right_call_phone)
    RelativeLayout rightCallPhone;
    @BindView(R.id.right_name)
    TextView rightName;
    @BindView(R.id.right_avatar)
    CircleImageView rightAvatar;
    /**
     * Right-hand panel for the auditor or worker. It is set INVISIBLE rather than GONE when there
     * is no worker or the audit has not passed, so the layout keeps its space.
     */
    @BindView(R.id.right_infor_layout)
    RelativeLayout rightInforLayout;
    @BindView(R.id.image_layout)
    RelativeLayout imageLayout;
    @BindView(R.id.left_name)
    TextView leftName;
    @BindView(R.id.left_avatar)
    CircleImageView leftAvatar;
    @BindView(R.id.left_call_mobile)
    RelativeLayout leftCallMobile;
    @BindView(R.id.left_send_message)
    RelativeLayout leftSendMessage;
    @BindView(R.id.ondoor_amount)
    TextView ondoorAmount;
    @BindView(R.id.night_amount)
    TextView nightAmount;
    @BindView(R.id.income_label)
    TextView incomeLabel;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.income_layout)
    RelativeLayout incomeLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.work_status)
    TextView workStatus;
    @BindView(R.id.order_details_button)
    TextView orderDetailsButton;
    @BindView(R.id.order_state_layout)
    RelativeLayout orderStateLayout;
    /**
     * Its text, clickability and click listener are replaced each time lookOrderDetailsSuccess or
     * IsOrNotArrivedSuccess renders a status. A branch that sets no listener leaves the one from
     * the previous render attached, with only setClickable(false) blocking it.
     */
    @BindView(R.id.bottom_menu_button)
    TextView bottomMenuButton;
    /**
     * The background colour signals the button state: yellow_text_color2 when an action is
     * offered, gray_text_color3 when waiting or finished.
     */
    @BindView(R.id.button_layout)
    RelativeLayout buttonLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.right_operating_layout)
    RelativeLayout rightOperatingLayout;

    @BindView(R.id.phone_image2)
    ImageView phoneImage2;
    @BindView(R.id.phone_image1)
    ImageView phoneImage1;
    @BindView(R.id.open_lock_bottom)
    TextView openLockBottom;
    //高德地图
    private AMap aMap;
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set by activate and cleared by deactivate. onLocationChanged forwards the first fix to it so
     * the map draws the location icon.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Stays true until the first successful fix has zoomed and centred the camera. Every fix after
     * that reloads the order details instead.
     */
    private boolean isFirstLoc = true;
    OrderContract.Presenter mPresenter;
    /**
     * Last loaded order. Most success callbacks and the refresh event call mData.getId(), so they
     * depend on lookOrderDetailsSuccess having run at least once.
     */
    OrderDetailsModel mData;
    GetDetailsUserWorkingContract.Presenter detailsUserPresenter;
    BuyServiceContract.Presenter sPresenter;
    WorkContract.Presenter wPresenter;
    BuyCommodityContract.Presenter cPresenter;
    QueryUserInforContract.Presenter qPresenter;
    CancelOrderContract.Presenter cancelorderPresenter;
    String action;
    String orderId;
    /**
     * Starts from the intent extra and becomes true after a take or loot succeeds. It selects the
     * already-taken branch for type 1 status 1 and type 4 status 2.
     */
    boolean isLoot = false;
    /**
     * Boxed Double, so null means no fix has arrived yet. The marker code skips the provider's own
     * marker until both values are set.
     */
    Double latitude;
    Double longitude;
    /**
     * Work-status record from whetherWork. It is reused on every fix as the payload that carries
     * coordinates to updateAddress.
     */
    WorkStatusModel userInforData;
    /**
     * Parsed from processExtension on each type 1 render. getDetailsUserInforSuccess reads its
     * auditStatus later, so the render must run first.
     */
    OrderListItemReleaseModel orderListItemReleaseModel;
    /**
     * Created by showSureOrderDialog. It is dismissed only in the confirm and cancel success
     * callbacks, because outside taps do not close it.
     */
    CustomPopWindow mCustomPopWindow;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mapView is used right after this call, so views must already be bound once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        //申请定位权限
        requestPermissions();
        RxBus.getDefault().register(this);
        // The map view must receive savedInstanceState before getMap is called.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            //设置定位数据源
            aMap.setLocationSource(this);
            // 设置默认定位按钮是否显示，非必需设置。
            mUiSettings.setMyLocationButtonEnabled(true);
            // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationEnabled(true);
            // 隐藏缩放控件
            aMap.getUiSettings().setZoomControlsEnabled(false);
            //设置定位类型
            aMap.setMyLocationType(1);
            // 隐藏比例尺和指南针
            aMap.getUiSettings().setScaleControlsEnabled(false);
            aMap.getUiSettings().setCompassEnabled(false);
        }
        // Runs last because location() calls aMap.setMyLocationStyle, which needs aMap to be set.
        location();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_map;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Each presenter gets takeView before any request is made through it. whetherWork is started
     * before orderId is read from the intent; whetherWorkSuccess only loads details if orderId is
     * non-empty at that point.
     */
    @Override
    protected void initDatas() {
        initToolBar("订单详情", true);
        mPresenter = new OrderPresenter();
        mPresenter.takeView(this);
        sPresenter = new BuyServicePresenter();
        sPresenter.takeView(this);
        cPresenter = new BuyCommodityPresenter();
        cPresenter.takeView(this);
        qPresenter = new QueryUserInforPresenter();
        qPresenter.takeView(this);
        wPresenter = new WorkPresenter();
        wPresenter.takeView(this);
        wPresenter.whetherWork();
        detailsUserPresenter = new GetDetailsUserWorkingPresenter();
        detailsUserPresenter.takeView(this);
        cancelorderPresenter = new CancelOrderPresenter();
        cancelorderPresenter.takeView(this);
        Intent intent = getIntent();
        action = intent.getAction();
        // Only the action "lookOrderDetails" supplies orderId and isLoot. With any other action
        // orderId stays null, so neither whetherWorkSuccess nor later location fixes load details.
        if (action.equals("lookOrderDetails")) {
            orderId = intent.getStringExtra("orderId");
            isLoot = intent.getBooleanExtra("isLoot", false);
        }
    }

    //定位
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);

        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(5000);
        // Options must be set before startLocation. With onceLocation false and a 5000 ms
        // interval, onLocationChanged fires repeatedly, about every 5 s.
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        //定义圆圈气泡
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.map_circle));

        // A transparent fill and stroke hide the accuracy circle, leaving only the custom
        // map_circle icon.
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @OnClick({R.id.order_details_button, R.id.work_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_details_button:
                // Passes the whole mData as an extra. If no details have loaded yet, null is
                // passed.
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.setAction("orderDetailsClick");
                intent.putExtra("orderDetailsMap", mData);
                startActivity(intent);
                break;
            case R.id.work_status:
                // The track screen gets only orderId, which is null when the activity was not
                // opened with the "lookOrderDetails" action.
                Intent intentDetails = new Intent(mContext, OrderTrackActivity.class);
                intentDetails.putExtra("orderId", orderId);
                startActivity(intentDetails);
                break;
        }
    }

    /**
     * Runs on the main thread through RxBus, registered in onCreate. A "refreshMapDetails" message
     * reloads the current order by mData's id; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals("refreshMapDetails")) {
            if (mPresenter != null) {
                mPresenter.lookOrderDetails(mData.getId());
            }
        }
    }

    /**
     * Detaches every presenter attached in initDatas, stops then destroys the location client, and
     * unregisters from RxBus, balancing each setup step in onCreate and initDatas.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mPresenter.dropView();
        sPresenter.dropView();
        cPresenter.dropView();
        qPresenter.dropView();
        cancelorderPresenter.dropView();
        wPresenter.dropView();
        detailsUserPresenter.dropView();
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates to super. location() has already started without waiting for the
        // permission answer.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves map state so it can be restored through mapView.onCreate(savedInstanceState).
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 marks a successful fix. Any other code shows a failure toast and leaves
            // latitude, longitude and the camera unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                            new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    //点击定位按钮 能够将地图的中心移动到定位点
                    mListener.onLocationChanged(aMapLocation);
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(aMapLocation.getCountry() + ""
                            + aMapLocation.getProvince() + ""
                            + aMapLocation.getCity() + ""
                            + aMapLocation.getProvince() + ""
                            + aMapLocation.getDistrict() + ""
                            + aMapLocation.getStreet() + ""
                            + aMapLocation.getStreetNum());
                    isFirstLoc = false;
                } else {
                    // Later fixes poll the order: each reload re-renders the button and, for type
                    // 1, clears and redraws the markers.
                    if (!TextUtils.isEmpty(orderId)) {
                        mPresenter.lookOrderDetails(orderId);
                    }
                }
                // Once whetherWork has answered, every successful fix sends the position.
                // workStatus and workName are nulled first, so the address update carries only
                // coordinates in those slots.
                if (userInforData != null) {
                    userInforData.setLatitude(latitude);
                    userInforData.setLongitude(longitude);
                    userInforData.setWorkStatus(null);
                    userInforData.setWorkName(null);
                    mPresenter.updateAddress(userInforData);
                }
            } else {
                //定位失败提示错误信息
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * 激活定位 激活定位接口才会回调定位方法
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * Asks only for coarse location, and only when it is not yet granted. The request is
     * asynchronous, and onCreate continues straight into location().
     */
    private void requestPermissions() {
        // 检查是否拥有了需要的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, WRITE_COARSE_LOCATION_REQUEST_CODE);
        }
    }

    /**
     * Popup for a type 1 order whose price the user changed. Confirm calls sureReleaseOrder and
     * cancel calls cancelOrder; each success callback dismisses the popup and reloads the details.
     */
    private void showSureOrderDialog(String id) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sure_clothes_dialog, null);
        TextView sureButton = contentView.findViewById(R.id.sure_order_button);
        TextView cancelButton = contentView.findViewById(R.id.cancel_order_button);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderParam param = new OrderParam();
                param.setId(id);
                mPresenter.sureReleaseOrder(param);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IdPram param = new IdPram();
                param.setId(id);
                cancelorderPresenter.cancelOrder(param);
            }
        });
        // Builds and shows the popup centred on the decor view, with the background dimmed to 0.5
        // alpha and outside taps ignored.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false) //是否点击外部会退出
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void getOrderListSuccess(OrderListModel data) {

    }

    @Override
    public void shopTakeServiceOrderSuccess(SingleMessage data) {
        // Set before the reload so the next render takes the already-taken branch.
        isLoot = true;
        ToastUtils.showToast("已接单");
        // Tells other RxBus subscribers that an order was grabbed; this activity itself ignores
        // the message.
        RxBus.getDefault().post(new MessageEvent("grabOrderDialog"));
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void arrivedServiceAddressSuccess(SingleMessage data) {
        // Arrival, start and end of a service order each change status on the server, so the
        // details are reloaded to redraw the button.
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void startServiceWorkSuccess(SingleMessage data) {
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void endServiceWorkSuccess(SingleMessage data) {
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void beginWorkSuccess(SingleMessage data) {

    }

    @Override
    public void finishWorkSuccess(SingleMessage data) {

    }

    @Override
    public void lootOrderSuccess(SingleMessage data) {
        // Same flow as shopTakeServiceOrderSuccess for type 1 orders, without the toast.
        isLoot = true;
        RxBus.getDefault().post(new MessageEvent("grabOrderDialog"));
        mPresenter.lookOrderDetails(mData.getId());
    }

    /**
     * Renders one order in this order: originator panel lookup, worker panel lookup, fee lines,
     * total, then terminal statuses with an early return, then the type-specific map markers and
     * status ladder.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void lookOrderDetailsSuccess(OrderDetailsModel data) {
        mData = data;
        // Type 1 selects the originator lookup; queryUserInforByProcessIdSuccess fills the left
        // panel only for that type.
        qPresenter.queryUserInforByProcessId(data.getOriginId(), 1);
        // For types other than 1 the worker is fetched with the order's workAppId. A type 1
        // auditor is fetched further down from processExtension. With no workerId, the right
        // panels are hidden.
        if (!TextUtils.isEmpty(data.getWorkerId())) {
            if (data.getType() != 1) {
                detailsUserPresenter.getDetailsUserInfor(Long.valueOf(data.getWorkerId()), data.getWorkAppId());
            }
        } else {
            rightInforLayout.setVisibility(View.INVISIBLE);
            rightOperatingLayout.setVisibility(View.INVISIBLE);
        }
        // Amounts are integers in hundredths, so they are divided by 100.00 and shown with two
        // decimals and at least one integer digit. For example, 5 gives "0.05" and 123456 gives
        // "1234.56".
        DecimalFormat df = new DecimalFormat("######0.00");
        // The service fee is onDoor plus express. For example, 300 + 200 shows "服务费 ¥ 5.00"; the
        // line is hidden only when both are 0.
        if (data.getOnDoorAmount() == 0 && data.getExpressAmount() == 0) {
            ondoorAmount.setVisibility(View.GONE);
        } else {
            ondoorAmount.setVisibility(View.VISIBLE);
            ondoorAmount.setText("服务费" + " ¥ " + df.format((data.getOnDoorAmount() + data.getExpressAmount()) / 100.00));
        }
        if (data.getNightAmount() != 0) {
            nightAmount.setVisibility(View.VISIBLE);
            nightAmount.setText("夜间费" + " ¥ " + df.format(data.getNightAmount() / 100.00));
        } else {
            nightAmount.setVisibility(View.GONE);
        }
        // For type 4, a non-zero wrAmount replaces the total and hides both fee lines. For
        // example, 8800 shows "¥ 88.00".
        if (data.getType() == 4) {
            if (data.getWrAmount() != 0) {
                amount.setText("¥ " + df.format(data.getWrAmount() / 100.00));
                ondoorAmount.setVisibility(View.GONE);
                nightAmount.setVisibility(View.GONE);
            } else {
                // The total is current + onDoor + night + express. For example, 10000 + 500 + 0 +
                // 0 gives "¥ 105.00". A zero sum shows "¥ 0" without decimals.
                Integer d = data.getCurrentAmount() + data.getOnDoorAmount() + data.getNightAmount() + data.getExpressAmount();
                if (d != 0) {
                    amount.setText("¥ " + df.format(d / 100.00));
                } else {
                    amount.setText("¥ 0");
                }
            }
        } else {
            Integer d = data.getCurrentAmount() + data.getOnDoorAmount() + data.getNightAmount() + data.getExpressAmount();
            if (d != 0) {
                amount.setText("¥ " + df.format(d / 100.00));
            } else {
                amount.setText("¥ 0");
            }
        }
        // Order statuses 0, 4 and 5 are terminal. They grey out and disable the button and return
        // early, so no markers are drawn and no process status is examined.
        if (data.getOrderStatus() == 0) {
            workStatus.setText("订单已被取消");
            bottomMenuButton.setText("已结束");
            buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            bottomMenuButton.setClickable(false);
            return;
        } else if (data.getOrderStatus() == 4) {
            workStatus.setText("用户已评价，订单结束");
            bottomMenuButton.setText("已结束");
            buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            bottomMenuButton.setClickable(false);
            return;
        } else if (data.getOrderStatus() == 5) {
            workStatus.setText("已退款");
            bottomMenuButton.setText("已退款");
            buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            bottomMenuButton.setClickable(false);
            return;
        }
        if (data.getType() == 1) {
            // Clears earlier markers first so repeated renders do not stack them, then adds the
            // provider's marker if a fix exists and the employer's marker at the order's
            // coordinates.
            aMap.clear();
            if (latitude != null && longitude != null) {
                LatLng MyLocationLatLng = new LatLng(latitude, longitude);
                aMap.addMarker(new MarkerOptions().position(MyLocationLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.congye)));
            }
            LatLng mFuzhuLatLng = new LatLng(data.getLatitude(), data.getLongitude());
            aMap.addMarker(new MarkerOptions().anchor(0.2f, 0.2f).position(mFuzhuLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.guzhu)));
            Gson gson = new Gson();
            // Audit status 1 means an auditor is assigned, so their details are fetched with app
            // id 5. Any other status hides the right panels.
            orderListItemReleaseModel = gson.fromJson(data.getProcessExtension(), OrderListItemReleaseModel.class);
            if (orderListItemReleaseModel.getAuditStatus() == 1) {
                detailsUserPresenter.getDetailsUserInfor(Long.valueOf(orderListItemReleaseModel.getAuditorId()), 5);
            } else {
                rightInforLayout.setVisibility(View.INVISIBLE);
                rightOperatingLayout.setVisibility(View.INVISIBLE);
            }
            // Replaces the total computed above for type 1. Below status 3 the budget is used; at
            // 3 the current amount is used if it is non-zero, otherwise the budget; above 3 the
            // current amount is used. For example, budget 20000 + 500 on-door at status 2 shows "¥
            // 205.00".
            if (data.getProcessStatus() < 3) {
                amount.setText("¥ " + df.format((orderListItemReleaseModel.getBudgetAmount() + data.getOnDoorAmount() + data.getExpressAmount() + data.getNightAmount()) / 100.00));
            } else if (data.getProcessStatus() == 3) {
                if (data.getCurrentAmount() != 0) {
                    amount.setText("¥ " + df.format((data.getCurrentAmount() + data.getOnDoorAmount() + data.getExpressAmount() + data.getNightAmount()) / 100.00));
                } else {
                    amount.setText("¥ " + df.format((orderListItemReleaseModel.getBudgetAmount() + data.getOnDoorAmount() + data.getExpressAmount() + data.getNightAmount()) / 100.00));
                }
            } else if (data.getProcessStatus() > 3) {
                amount.setText("¥ " + df.format((data.getCurrentAmount() + data.getOnDoorAmount() + data.getExpressAmount() + data.getNightAmount()) / 100.00));
            }
            // Type 1 ladder: 1 take, 2 audit and arrival, 3 price change, 4 payment wait, 5 start,
            // 6 finish, 7 to 9 waiting or done. Each branch sets text, colour, clickability and,
            // where needed, the listener. Statuses outside 1 to 9 change nothing.
            if (data.getProcessStatus() == 1) {
                if (isLoot) {
                    workStatus.setText("你已接单,请等待用户选择服务商~");
                    bottomMenuButton.setText("已接单");
                    bottomMenuButton.setClickable(false);
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                } else {
                    workStatus.setText("请等待服务商接单");
                    bottomMenuButton.setText("接单");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                    bottomMenuButton.setClickable(true);
                    bottomMenuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LootOrderParam param = new LootOrderParam();
                            param.setId(data.getId());
                            // Sends the coordinates held in App.locationDataModel, not this
                            // activity's latitude and longitude fields.
                            param.setLatitude(App.locationDataModel.getLatitude());
                            param.setLongitude(App.locationDataModel.getLongitude());
                            mPresenter.lootOrder(param);
                        }
                    });
                }
            } else if (data.getProcessStatus() == 2) {
                // Audit 0 waits for review. Audit 1 asks the server whether the auditor has
                // arrived (type 6), and IsOrNotArrivedSuccess then sets the button, so until it
                // answers the button keeps its previous state. Any other value lets the provider
                // report arrival.
                if (orderListItemReleaseModel.getAuditStatus() == 0) {
                    workStatus.setText("请等待审核员审核订单");
                    bottomMenuButton.setText("请等待");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                    bottomMenuButton.setClickable(false);
                } else if (orderListItemReleaseModel.getAuditStatus() == 1) {
                    mPresenter.IsOrNotArrived(data.getId(), 6);
                } else {
                    workStatus.setText("请前往雇主位置");
                    bottomMenuButton.setText("已到达");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                    bottomMenuButton.setClickable(true);
                    bottomMenuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrivedAddressParam param = new ArrivedAddressParam();
                            // Arrival type 2 is sent with the order id.
                            param.setType(2);
                            param.setId(mData.getId());
                            mPresenter.arrivedAddress(param);
                        }
                    });
                }
            } else if (data.getProcessStatus() == 3) {
                // A non-zero current amount means the user changed the price, so the button opens
                // the confirm/cancel popup. Zero means the provider waits.
                if (!TextUtils.isEmpty(String.valueOf(data.getCurrentAmount())) && data.getCurrentAmount() != 0) {
                    workStatus.setText("价格被用户修改");
                    bottomMenuButton.setText("处理订单");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                    bottomMenuButton.setClickable(true);
                    bottomMenuButton.setOnClickListener(view -> showSureOrderDialog(data.getId()));
                } else {
                    workStatus.setText("请等待用户修改价格");
                    bottomMenuButton.setText("请等待");
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                    bottomMenuButton.setClickable(false);
                }
            } else if (data.getProcessStatus() == 4) {
                workStatus.setText("等待用户付款");
                bottomMenuButton.setText("请等待");
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                bottomMenuButton.setClickable(false);
            } else if (data.getProcessStatus() == 5) {
                workStatus.setText("用户已付款，请开始工作");
                bottomMenuButton.setText("开始工作");
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                bottomMenuButton.setClickable(true);
                // The lambdas capture this render's data object, which is the same one stored in
                // mData at the top of the method.
                bottomMenuButton.setOnClickListener(view -> {
                    OrderParam param = new OrderParam();
                    param.setId(data.getId());
                    mPresenter.startWork(param);
                });
            } else if (data.getProcessStatus() == 6) {
                workStatus.setText("工作中...");
                bottomMenuButton.setText("完成工作");
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                bottomMenuButton.setClickable(true);
                bottomMenuButton.setOnClickListener(view -> {
                    OrderParam param = new OrderParam();
                    param.setId(data.getId());
                    mPresenter.endWork(param);
                });
            } else if (data.getProcessStatus() == 7) {
                workStatus.setText("完成工作,等待用户确认。");
                bottomMenuButton.setText("请等待");
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                bottomMenuButton.setClickable(false);
            } else if (data.getProcessStatus() == 8) {
                workStatus.setText("等待用户评价");
                bottomMenuButton.setText("请等待");
                bottomMenuButton.setClickable(false);
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            } else if (data.getProcessStatus() == 9) {
                workStatus.setText("用户已评价，总流程完成");
                bottomMenuButton.setText("已完成");
                bottomMenuButton.setClickable(false);
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            }
        } else if (data.getType() == 4) {
            // Type 4 ladder: 1 payment wait, 2 take, 3 report arrival, 4 start, 5 end, 6 and 7
            // waiting. Other statuses, and types other than 1 and 4, leave the button as it was.
            if (data.getProcessStatus() == 1) {
                workStatus.setText("等待用户付款");
                bottomMenuButton.setText("请等待");
                bottomMenuButton.setClickable(false);
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            } else if (data.getProcessStatus() == 2) {
                if (isLoot) {
                    workStatus.setText("你已接单");
                    bottomMenuButton.setText("已接单");
                    bottomMenuButton.setClickable(false);
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
                } else {
                    workStatus.setText("等待服务商接单");
                    bottomMenuButton.setText("接单");
                    bottomMenuButton.setClickable(true);
                    buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                    bottomMenuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShopTakeOrderParam param = new ShopTakeOrderParam();
                            param.setId(data.getId());
                            // On success, shopTakeServiceOrderSuccess sets isLoot and reloads,
                            // which moves this branch to the taken state.
                            sPresenter.shopTakeServiceOrder(param);
                        }
                    });
                }
            } else if (data.getProcessStatus() == 3) {
                workStatus.setText("请前往服务地址");
                bottomMenuButton.setText("已到达");
                bottomMenuButton.setClickable(true);
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                bottomMenuButton.setOnClickListener(view -> {
                    OrderParam param = new OrderParam();
                    param.setId(data.getId());
                    sPresenter.arrivedServiceAddress(param);
                });
            } else if (data.getProcessStatus() == 4) {
                workStatus.setText("已到达目服务地址");
                bottomMenuButton.setText("开始工作");
                bottomMenuButton.setClickable(true);
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                bottomMenuButton.setOnClickListener(view -> {
                    OrderParam param = new OrderParam();
                    param.setId(data.getId());
                    sPresenter.startServiceWork(param);
                });
            } else if (data.getProcessStatus() == 5) {
                workStatus.setText("服务订单正在进行中");
                bottomMenuButton.setText("结束工作");
                bottomMenuButton.setClickable(true);
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
                bottomMenuButton.setOnClickListener(view -> {
                    OrderParam param = new OrderParam();
                    param.setId(data.getId());
                    sPresenter.endServiceWork(param);
                });
            } else if (data.getProcessStatus() == 6) {
                workStatus.setText("服务已完成，等待用户确认。");
                bottomMenuButton.setText("请等待");
                bottomMenuButton.setClickable(false);
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            } else if (data.getProcessStatus() == 7) {
                workStatus.setText("用户已确认完成，等待用户评价。");
                bottomMenuButton.setText("请等待");
                bottomMenuButton.setClickable(false);
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            }
        }
    }

    @Override
    public void updateAddressSuccess(SingleMessage data) {

    }

    @Override
    public void arrivedAddressSuccess(SingleMessage data) {
        Log.e("已到达", "success");
        // Arrival, start and end of a type 1 order each reload the details so the ladder advances
        // to the next status.
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void startWorkSuccess(SingleMessage data) {
        Log.e("开始工作", "success");
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void endWorkSuccess(SingleMessage data) {
        Log.e("工作完成", "success");
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void sureReleaseOrderSuccess(SingleMessage data) {
        // Depends on showSureOrderDialog having created the popup, since only that dialog leads
        // here.
        mCustomPopWindow.dissmiss();
        Log.e("确认订单", "success");
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void cancelReleaseOrderSuccess(SingleMessage data) {
        mCustomPopWindow.dissmiss();
        Log.e("取消订单", "success");
        mPresenter.lookOrderDetails(mData.getId());
    }

    /**
     * A non-empty id means an arrival record exists, so the provider waits for the auditor.
     * Otherwise arrival can be reported; setOnClickListener also makes the view clickable again.
     */
    @Override
    public void IsOrNotArrivedSuccess(SelArrivedModel data) {
        if (!TextUtils.isEmpty(data.getId())) {
            workStatus.setText("等待审核员赶来");
            bottomMenuButton.setText("请等待");
            buttonLayout.setBackgroundColor(getResources().getColor(R.color.gray_text_color3));
            bottomMenuButton.setClickable(false);
        } else {
            workStatus.setText("请前往雇主位置");
            bottomMenuButton.setText("已到达");
            buttonLayout.setBackgroundColor(getResources().getColor(R.color.yellow_text_color2));
            bottomMenuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrivedAddressParam param = new ArrivedAddressParam();
                    param.setType(2);
                    param.setId(mData.getId());
                    mPresenter.arrivedAddress(param);
                }
            });
        }
    }

    /**
     * Redraws every marker once a location arrives. aMap.clear drops the markers from
     * lookOrderDetailsSuccess, so each type re-adds what it needs: type 1 adds the provider,
     * employer and auditor, type 3 only the courier, type 4 the employer and worker. It does
     * nothing until both the location and mData exist.
     */
    @Override
    public void queryWorkerLocationSuccess(WorkerLocationModel workerLocationModel) {
        if (workerLocationModel != null && mData != null) {
            aMap.clear();
            if (mData.getType() == 1) {
                if (latitude != null && longitude != null) {
                    LatLng MyLocationLatLng = new LatLng(latitude, longitude);
                    aMap.addMarker(new MarkerOptions().position(MyLocationLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.congye)));
                }
                LatLng mFuzhuLatLng = new LatLng(mData.getLatitude(), mData.getLongitude());
                aMap.addMarker(new MarkerOptions().anchor(0.2f, 0.2f).position(mFuzhuLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.guzhu)));
                LatLng mShenheLatLng = new LatLng(workerLocationModel.getLatitude(), workerLocationModel.getLongitude());
                aMap.addMarker(new MarkerOptions().anchor(0.2f, 0.2f).position(mShenheLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.shenheyuan)));
            } else if (mData.getType() == 3) {
                LatLng mLatLng = new LatLng(workerLocationModel.getLatitude(), workerLocationModel.getLongitude());
                aMap.addMarker(new MarkerOptions().anchor(0.2f, 0.2f).position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.kuaisongyuan)));
            } else if (mData.getType() == 4) {
                LatLng mFuzhuLatLng = new LatLng(mData.getLatitude(), mData.getLongitude());
                aMap.addMarker(new MarkerOptions().anchor(0.2f, 0.2f).position(mFuzhuLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.guzhu)));
                LatLng mShenheLatLng = new LatLng(workerLocationModel.getLatitude(), workerLocationModel.getLongitude());
                aMap.addMarker(new MarkerOptions().anchor(0.2f, 0.2f).position(mShenheLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.congye)));
            }
        }
    }

    @Override
    public void getCommodityOrderSuccess(SingleMessage data) {
        mPresenter.lookOrderDetails(mData.getId());
    }

    @Override
    public void chooseCarTypeSuccess(List<CarTypeModel> listModel) {
        // Shows the car-type picker with this order's id on whichever activity ActivityController
        // reports as current.
        ChooseCarTypeDialogPopWindow.getInstance(listModel, mData.getId()).show(ActivityController.getCurrentActivity().getSupportFragmentManager(), "ChooseCarTypeDialogPopWindow");
    }

    @Override
    public void queryUserInforByProcessIdSuccess(OrderUserInforModel data, int type) {
        // Fills the left panel only for type 1 lookups. Empty avatar, nickname or mobile values
        // leave the previous view content and listener in place.
        if (type == 1) {
            if (!TextUtils.isEmpty(data.getAvatar())) {
                ImageLoader.loadImage(this, data.getAvatar(), leftAvatar);
            }
            if (!TextUtils.isEmpty(data.getNickname())) {
                leftName.setText(data.getNickname());
            }
            if (!TextUtils.isEmpty(data.getMobile())) {
                leftCallMobile.setOnClickListener(view -> callPhoneMethord(data.getMobile()));
            }
            // The chat button is always wired. It passes "2-" plus the user id, and the literal
            // string "null" when a nickname or avatar is missing.
            leftSendMessage.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MessageActivity.class);
                intent.putExtra("openfireId", "2-" + data.getId());
                if (!TextUtils.isEmpty(data.getNickname())) {
                    intent.putExtra("openfireName", data.getNickname());
                } else {
                    intent.putExtra("openfireName", "null");
                }
                if (!TextUtils.isEmpty(data.getAvatar())) {
                    intent.putExtra("openfireAvatar", data.getAvatar());
                } else {
                    intent.putExtra("openfireAvatar", "null");
                }
                startActivity(intent);
            });
        }
    }

    /**
     * Confirmation dialog showing the number. The positive button opens the dialer with a tel: URI
     * via ACTION_DIAL, which fills in the number without placing the call. Both buttons get custom
     * colours, and the dialog cannot be dismissed by outside touch or back.
     */
    private void callPhoneMethord(String phone) {
        new CircleDialog.Builder(this).setCanceledOnTouchOutside(false).setCancelable(false)
                .setText(phone).setTextColor(getResources().getColor(R.color.black_text_color2)).setWidth(0.6f).setNegative("取消", null).configNegative(new ConfigButton() {
            @Override
            public void onConfig(ButtonParams params) {
                params.textColor = ContextCompat.getColor(OrderDetailsMapActivity.this, R.color.gray);
            }
        }).configPositive(new ConfigButton() {
            @Override
            public void onConfig(ButtonParams params) {
                params.textColor = ContextCompat.getColor(OrderDetailsMapActivity.this, R.color.reminder_color);
            }
        }) .setPositive("拨打", view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }).show();
    }

    /**
     * The first trigger of a details load. It stores the work-status record so that location fixes
     * can start sending updateAddress.
     */
    @Override
    public void whetherWorkSuccess(WorkStatusModel data) {
        userInforData = data;
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.lookOrderDetails(orderId);
        }
    }

    @Override
    public void cancelOrderSuccess(SingleMessage data) {
        mCustomPopWindow.dissmiss();
        Log.e("取消订单", "success");
        mPresenter.lookOrderDetails(mData.getId());
    }

    /**
     * Shows both right panels, then fills them by order type. Type 1 depends on
     * orderListItemReleaseModel from the last render: audit 0 or any value other than 1 hides them
     * again, and if the model is still null they stay visible but unfilled.
     */
    @Override
    public void getDetailsUserInforSuccess(DetailsUserWorkingModel data) {
        if (data != null) {
            rightInforLayout.setVisibility(View.VISIBLE);
            rightOperatingLayout.setVisibility(View.VISIBLE);
            if (mData.getType() == 1) {
                if (orderListItemReleaseModel != null) {
                    if (orderListItemReleaseModel.getAuditStatus() == 0) {
                        rightInforLayout.setVisibility(View.INVISIBLE);
                        rightOperatingLayout.setVisibility(View.INVISIBLE);
                        return;
                    } else if (orderListItemReleaseModel.getAuditStatus() == 1) {
                        // Asks for the auditor's position with type 5; queryWorkerLocationSuccess
                        // draws it.
                        mPresenter.queryWorkerLocation(5, orderListItemReleaseModel.getAuditorId());
                        hechayuanImage.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(data.getWorkName())) {
                            rightName.setText(data.getWorkName());
                        }
                        if (!TextUtils.isEmpty(data.getAvatar())) {
                            ImageLoader.loadImage(this, data.getAvatar(), rightAvatar);
                        }
                        rightCallPhone.setOnClickListener(view -> callPhoneMethord(data.getMobile()));
                    } else {
                        rightInforLayout.setVisibility(View.INVISIBLE);
                        rightOperatingLayout.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (mData.getType() == 3) {
                // Type 3 fetches the courier position with type 6. A missing avatar or name falls
                // back to a default drawable and placeholder text.
                mPresenter.queryWorkerLocation(6, mData.getWorkerId());
                hechayuanImage.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getAvatar())) {
                    ImageLoader.loadImage(this, data.getAvatar(), rightAvatar);
                } else {
                    ImageLoader.loadImage(this, R.drawable.ic_touxiang, rightAvatar);
                }
                if (!TextUtils.isEmpty(data.getWorkName())) {
                    rightName.setText(data.getWorkName());
                } else {
                    rightName.setText("未设置用户名");
                }
                if (!TextUtils.isEmpty(data.getMobile())) {
                    rightCallPhone.setVisibility(View.VISIBLE);
                    rightCallPhone.setOnClickListener(view -> callPhoneMethord(data.getMobile()));
                }
            } else if (mData.getType() == 4) {
                // Type 4 fetches the worker position with type 4 and hides the call button, still
                // keeping its space.
                mPresenter.queryWorkerLocation(4, mData.getWorkerId());
                if (!TextUtils.isEmpty(data.getAvatar())) {
                    ImageLoader.loadImage(this, data.getAvatar(), rightAvatar);
                } else {
                    ImageLoader.loadImage(this, R.drawable.ic_touxiang, rightAvatar);
                }
                if (!TextUtils.isEmpty(data.getWorkName())) {
                    rightName.setText(data.getWorkName());
                } else {
                    rightName.setText("未设置用户名");
                }
                rightCallPhone.setVisibility(View.INVISIBLE);
            }
        }
    }
}
