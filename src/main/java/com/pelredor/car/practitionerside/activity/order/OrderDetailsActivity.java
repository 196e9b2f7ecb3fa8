/*
 * Shows one order's details, filling the screen from a serialized order object passed in the
 * launching Intent. initDatas creates the two presenters and attaches this activity to them.
 * initViews then reads the Intent action to pick the source object, either a completed-list record
 * or a map-mode order. It parses that object's JSON processExtension with Gson into a model chosen
 * by order type, then writes labels, prices and list contents. Two requests started in initViews
 * return through queryUserInforByProcessIdSuccess, which fills the user row and message button,
 * and queryWorkerLocationSuccess, which reveals the auditor row; onDestroy detaches both
 * presenters.
 */
package com.pelredor.car.practitionerside.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.MessageActivity;
import com.pelredor.car.practitionerside.adapter.order.CommodityAdapter;
import com.pelredor.car.practitionerside.adapter.order.MapClickToDetailsAdapter;
import com.pelredor.car.practitionerside.adapter.order.SingleCommodityAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.OrderContract;
import com.pelredor.car.practitionerside.contract.QueryUserInforContract;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.OrderDetailsCommodityModel;
import com.pelredor.car.practitionerside.model.OrderDetailsModel;
import com.pelredor.car.practitionerside.model.OrderListItemReleaseModel;
import com.pelredor.car.practitionerside.model.OrderListModel;
import com.pelredor.car.practitionerside.model.OrderUserInforModel;
import com.pelredor.car.practitionerside.model.ProcessServiceOrderDetailsModel;
import com.pelredor.car.practitionerside.model.SelArrivedModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkerLocationModel;
import com.pelredor.car.practitionerside.presenter.OrderPresenter;
import com.pelredor.car.practitionerside.presenter.QueryUserInforPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

/**
 * 展示订单详情的activity
 */
public class OrderDetailsActivity extends BaseActivity implements QueryUserInforContract.View, OrderContract.View {

    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.new_price)
    TextView newPrice;
    /**
     * This row is hidden when the order's on-door amount is zero, and also for commodity orders
     * (type 3) in both entry paths.
     */
    @BindView(R.id.ondoor_layout)
    RelativeLayout ondoorLayout;
    @BindView(R.id.ondoor_price)
    TextView ondoorPrice;
    /**
     * This row is hidden when the night amount is zero, and also for every commodity order.
     */
    @BindView(R.id.night_layout)
    RelativeLayout nightLayout;
    @BindView(R.id.night_price)
    TextView nightPrice;
    /**
     * This row is hidden whenever the express amount is zero, whatever the order type.
     */
    @BindView(R.id.express_layout)
    RelativeLayout expressLayout;
    @BindView(R.id.express_price)
    TextView expressPrice;
    /**
     * Clicking does nothing until queryUserInforByProcessIdSuccess attaches a listener, so the
     * button stays inert if that result never arrives.
     */
    @BindView(R.id.message_button)
    ImageView messageButton;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    /**
     * The adapter and layout manager set on this list depend on order type: a 3-column image grid
     * for type 1, and a vertical list of item goods for types 3 and 4.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * For release orders with no auditor id, this row is hidden at once. Otherwise it is made
     * visible only when queryWorkerLocationSuccess receives a non-null model. Commodity and
     * service orders leave it as the layout defines it.
     */
    @BindView(R.id.shenheyuan_layout)
    RelativeLayout shenheyuanLayout;
    @BindView(R.id.shenheyuan_avatar)
    CircleImageView shenheyuanAvatar;
    @BindView(R.id.shenheyuan_nick_name)
    TextView shenheyuanNickName;
    //map模式下点击进来的实体类
    OrderDetailsModel DetailsData;
    //列表模式下点进来的实体类
    OrderListModel.RecordsBean mData;
    //订单项实体类
    OrderListItemReleaseModel orderListItemReleaseModel;

    /**
     * Both presenters are created in initDatas, and initViews calls them directly, so initDatas
     * has to run first or those calls would hit null.
     */
    QueryUserInforContract.Presenter mPresenter;
    OrderContract.Presenter orderPresenter;
    /**
     * Only "lookCompletedOrderDetails" and "orderDetailsClick" are handled. Any other action
     * leaves every view exactly as the layout defines it.
     */
    String action;
    /**
     * At most one of these three adapters is created per visit, chosen by order type. The other
     * two stay null.
     */
    SingleCommodityAdapter singleCommodityAdapter;
    MapClickToDetailsAdapter mapClickToDetailsAdapter;
    CommodityAdapter listClickToDetailsAdapter;

    /**
     * Does nothing beyond the superclass. Layout, data setup and view filling come through the
     * getLayoutId, initDatas and initViews overrides below.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Attaching this activity with takeView is what lets each presenter deliver results to the
     * callback methods further down.
     */
    @Override
    protected void initDatas() {
        initToolBar("订单详情", true);
        mPresenter = new QueryUserInforPresenter();
        mPresenter.takeView(this);
        orderPresenter = new OrderPresenter();
        orderPresenter.takeView(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        //根据intent的action区分进入方式
        Intent intent =this.getIntent();
        action = intent.getAction();
        // This pattern always prints two decimals and at least one whole digit, with no grouping
        // separators. For example, 5/100 prints "0.05" and 123456/100 prints "1234.56".
        DecimalFormat format = new DecimalFormat("######0.00");
        if (action.equals("lookCompletedOrderDetails")){
            //已完成历史列表页面下点击进入，列表模式下获取Bean参数
            mData = (OrderListModel.RecordsBean) intent.getSerializableExtra("orderDetailsModel");
            // The user found by originId is shown later by queryUserInforByProcessIdSuccess, which
            // sets the avatar, nickname and chat target.
            mPresenter.queryUserInforByProcessId(mData.getOriginId(),1);
            // processExtension holds JSON whose shape depends on the order type, so each branch
            // parses it into a different model class. A type other than 1, 3 or 4 fills nothing.
            if (mData.getType() == 1){//订单类型为发布类订单
                OrderListItemReleaseModel itemReleaseModel = new Gson().fromJson(mData.getProcessExtension(), OrderListItemReleaseModel.class);
                //查询审核员的位置信息，如果没有审核员那么审核员一块布局会隐藏掉
                if (!TextUtils.isEmpty(itemReleaseModel.getAuditorId())){
                    // This is an auditor lookup by id. The row it fills starts hidden only in the
                    // empty-id case; otherwise queryWorkerLocationSuccess switches it to visible.
                    orderPresenter.queryWorkerLocation(5,itemReleaseModel.getAuditorId());
                    
                }else {
                    shenheyuanLayout.setVisibility(View.GONE);
                }
                //图片集合文本split拆分，拆分完进行展示
                if (!TextUtils.isEmpty(itemReleaseModel.getImages())){
                    // Each comma-separated entry becomes one grid cell. For example,
                    // "a.jpg,b.jpg,c.jpg,d.jpg" gives four cells across two rows of the 3-column
                    // grid.
                    String[] images = itemReleaseModel.getImages().split(",");
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    layoutManager.setOrientation(OrientationHelper.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    singleCommodityAdapter =  new SingleCommodityAdapter();
                    recyclerView.setAdapter(singleCommodityAdapter);
                    for (int i = 0;i<images.length;i++){
                        singleCommodityAdapter.addData(images[i]);
                    }
                }else {
                    recyclerView.setVisibility(View.GONE);
                }
                //组装不同的数据，将数据展现在界面上
                orderNumber.setText("订单号 : " + mData.getId());
                serviceType.setText(mData.getTypeName());
                createTime.setText(mData.getCreateTime());
                // The status label is fixed by the entry path, not read from the order: this path
                // always shows the completed label.
                orderType.setText("已完成");
                if (!TextUtils.isEmpty(itemReleaseModel.getContent())){
                    //这个content取自订单扩展信息里的文本描述
                    content.setText("备注：" + itemReleaseModel.getContent());
                }
                // The base price is written only when nonzero; a zero current amount leaves the
                // field as the layout set it.
                if (mData.getCurrentAmount() != 0){
                    orderPrice.setText("¥ " + format.format((double)mData.getCurrentAmount()/100));
                }
                // The total adds the base amount and all three surcharges. For example, current
                // 10000, on-door 1500, night 0 and express 500 give 12000, shown as "¥ 120.00",
                // and the night row is hidden.
                int i = mData.getCurrentAmount() + mData.getOnDoorAmount() + mData.getNightAmount() + mData.getExpressAmount();
                if (i != 0){
                    newPrice.setText("¥ " + format.format((double)i/100));
                }
                if (mData.getOnDoorAmount() != 0){
                    ondoorPrice.setText("¥ " + format.format((double)mData.getOnDoorAmount()/100));
                }else {
                    ondoorLayout.setVisibility(View.GONE);
                }
                if (mData.getNightAmount() != 0){
                    nightPrice.setText("¥ " + format.format((double)mData.getNightAmount()/100));
                }else {
                    nightLayout.setVisibility(View.GONE);
                }
                if (mData.getExpressAmount() != 0){
                    expressPrice.setText("¥ " + format.format((double)mData.getExpressAmount()/100));
                }else {
                    expressLayout.setVisibility(View.GONE);
                }
            }else if (mData.getType() == 3){//商品类
                OrderDetailsCommodityModel detailsCommodityModel = new Gson().fromJson(mData.getProcessExtension(), OrderDetailsCommodityModel.class);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                listClickToDetailsAdapter =  new CommodityAdapter();
                recyclerView.setAdapter(listClickToDetailsAdapter);
                // All item goods from the parsed extension go into the list in a single addData
                // call, not one item at a time as in the image grid.
                listClickToDetailsAdapter.addData(detailsCommodityModel.getItemGoods());
                orderNumber.setText("订单号 : " + mData.getId());
                serviceType.setText(mData.getTypeName());
                createTime.setText(mData.getCreateTime());
                orderType.setText("已完成");
                content.setVisibility(View.GONE);
                if (mData.getCurrentAmount() != 0){
                    orderPrice.setText("¥ " + format.format((double)mData.getCurrentAmount()/100));
                }
                // Commodity orders total only the current and express amounts. On-door and night
                // are ignored here, and their rows are always hidden just below.
                int i = mData.getCurrentAmount() + mData.getExpressAmount();
                if (i != 0){
                    newPrice.setText("¥ " + format.format((double)i/100));
                }
                ondoorLayout.setVisibility(View.GONE);
                nightLayout.setVisibility(View.GONE);
                if (mData.getExpressAmount() != 0){
                    expressPrice.setText("¥ " + format.format((double)mData.getExpressAmount()/100));
                }else {
                    expressLayout.setVisibility(View.GONE);
                }
            }else if (mData.getType() == 4){//服务类
                ProcessServiceOrderDetailsModel serviceOrderDetailsModel = new Gson().fromJson(mData.getProcessExtension(), ProcessServiceOrderDetailsModel.class);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                mapClickToDetailsAdapter =  new MapClickToDetailsAdapter();
                recyclerView.setAdapter(mapClickToDetailsAdapter);
                mapClickToDetailsAdapter.addData(serviceOrderDetailsModel.getItemGoods());
                orderNumber.setText("订单号 : " + mData.getId());
                serviceType.setText(mData.getTypeName());
                createTime.setText(mData.getCreateTime());
                orderType.setText("已完成");
                content.setVisibility(View.GONE);
                // The surcharge rows are first filled or hidden by their own amounts. The
                // workAmount check below can then hide all three again.
                if (mData.getOnDoorAmount() != 0){
                    ondoorPrice.setText("¥ " + format.format((double)mData.getOnDoorAmount()/100));
                }else {
                    ondoorLayout.setVisibility(View.GONE);
                }
                if (mData.getNightAmount() != 0){
                    nightPrice.setText("¥ " + format.format((double)mData.getNightAmount()/100));
                }else {
                    nightLayout.setVisibility(View.GONE);
                }
                if (mData.getExpressAmount() != 0){
                    expressPrice.setText("¥ " + format.format((double)mData.getExpressAmount()/100));
                }else {
                    expressLayout.setVisibility(View.GONE);
                }
                // A nonzero workAmount replaces the whole price block. Both price fields show
                // workAmount alone, and every surcharge row is hidden, even one just filled. For
                // example, work 8000 with on-door 500 shows "¥ 80.00" twice and no on-door row.
                if (mData.getWorkAmount() != 0){
                    orderPrice.setText("¥ " + format.format((double)mData.getWorkAmount()/100));
                    newPrice.setText("¥ " + format.format((double)(mData.getWorkAmount())/100));
                    ondoorLayout.setVisibility(View.GONE);
                    nightLayout.setVisibility(View.GONE);
                    expressLayout.setVisibility(View.GONE);
                }else {
                    if (mData.getCurrentAmount() != 0){
                        orderPrice.setText("¥ " + format.format((double)mData.getCurrentAmount()/100));
                    }
                    int i = mData.getCurrentAmount() + mData.getOnDoorAmount() + mData.getNightAmount() + mData.getExpressAmount();
                    if (i != 0){
                        newPrice.setText("¥ " + format.format((double)i/100));
                    }
                }
            }

        }else if (action.equals("orderDetailsClick")){//map模式下点击进入，获取Bean参数
            // The map-mode path reads a different extra key and model class from the completed
            // path. The rest of this branch mirrors it, with in-progress status and
            // status-dependent pricing.
            DetailsData = (OrderDetailsModel) intent.getSerializableExtra("orderDetailsMap");
            mPresenter.queryUserInforByProcessId(DetailsData.getOriginId(),1);
            if (DetailsData.getType() == 1){
                OrderListItemReleaseModel itemReleaseModel = new Gson().fromJson(DetailsData.getProcessExtension(), OrderListItemReleaseModel.class);
                if (!TextUtils.isEmpty(itemReleaseModel.getAuditorId())){
                    orderPresenter.queryWorkerLocation(5,itemReleaseModel.getAuditorId());

                }else {
                    shenheyuanLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(itemReleaseModel.getImages())){
                    String[] images = itemReleaseModel.getImages().split(",");
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    layoutManager.setOrientation(OrientationHelper.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    singleCommodityAdapter =  new SingleCommodityAdapter();
                    recyclerView.setAdapter(singleCommodityAdapter);
                    for (int i = 0;i<images.length;i++){
                        singleCommodityAdapter.addData(images[i]);
                    }
                }else {
                    recyclerView.setVisibility(View.GONE);
                }
                orderNumber.setText("订单号 : " + DetailsData.getId());
                serviceType.setText(DetailsData.getTypeName());
                createTime.setText(DetailsData.getCreateTime());
                // Every order opened from the map is labelled in progress, whatever its
                // processStatus.
                orderType.setText("进行中");
                if (!TextUtils.isEmpty(itemReleaseModel.getContent())){
                    //这个content取自订单扩展信息里的文本描述
                    content.setText("备注：" +itemReleaseModel.getContent());
                }
                // The same extension is parsed again and kept in a field, and the price rules
                // below read the budget amount from this field copy.
                orderListItemReleaseModel = new Gson().fromJson(DetailsData.getProcessExtension(), OrderListItemReleaseModel.class);
                //按订单进度决定显示预算金额还是实际金额
                if (DetailsData.getProcessStatus() < 3){
                    orderPrice.setText("¥ "+ format.format((double)orderListItemReleaseModel.getBudgetAmount()/100));
                    // Unlike the completed path, this total is written even when it adds up to
                    // zero, so "¥ 0.00" can appear.
                    newPrice.setText("¥ "+ format.format((double)(orderListItemReleaseModel.getBudgetAmount() + DetailsData.getExpressAmount() + DetailsData.getNightAmount() + DetailsData.getOnDoorAmount())/100));
                }else if (DetailsData.getProcessStatus() == 3){
                    if (DetailsData.getCurrentAmount() != 0){
                        orderPrice.setText("¥ "+ format.format((double)DetailsData.getCurrentAmount()/100));
                        newPrice.setText("¥ "+ format.format((double)(DetailsData.getCurrentAmount() + DetailsData.getExpressAmount() + DetailsData.getNightAmount() + DetailsData.getOnDoorAmount())/100));
                    }else {
                        orderPrice.setText("¥ "+ format.format((double)orderListItemReleaseModel.getBudgetAmount()/100));
                        newPrice.setText("¥ "+ format.format((double)(orderListItemReleaseModel.getBudgetAmount() + DetailsData.getExpressAmount() + DetailsData.getNightAmount() + DetailsData.getOnDoorAmount())/100));
                    }
                }else if (DetailsData.getProcessStatus() > 3){
                    orderPrice.setText("¥ "+ format.format((double)DetailsData.getCurrentAmount()/100));
                    newPrice.setText("¥ "+ format.format((double)(DetailsData.getCurrentAmount() + DetailsData.getExpressAmount() + DetailsData.getNightAmount() + DetailsData.getOnDoorAmount())/100));
                }
                if (DetailsData.getOnDoorAmount() != 0){
                    ondoorPrice.setText("¥ " + format.format((double)DetailsData.getOnDoorAmount()/100));
                }else {
                    ondoorLayout.setVisibility(View.GONE);
                }
                if (DetailsData.getNightAmount() != 0){
                    nightPrice.setText("¥ " + format.format((double)DetailsData.getNightAmount()/100));
                }else {
                    nightLayout.setVisibility(View.GONE);
                }
                if (DetailsData.getExpressAmount() != 0){
                    expressPrice.setText("¥ " + format.format((double)DetailsData.getExpressAmount()/100));
                }else {
                    expressLayout.setVisibility(View.GONE);
                }

            }else if (DetailsData.getType() == 3){
                OrderDetailsCommodityModel detailsCommodityModel = new Gson().fromJson(DetailsData.getProcessExtension(), OrderDetailsCommodityModel.class);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                listClickToDetailsAdapter =  new CommodityAdapter();
                recyclerView.setAdapter(listClickToDetailsAdapter);
                listClickToDetailsAdapter.addData(detailsCommodityModel.getItemGoods());
                orderNumber.setText("订单号 : " + DetailsData.getId());
                serviceType.setText(DetailsData.getTypeName());
                createTime.setText(DetailsData.getCreateTime());
                orderType.setText("进行中");
                content.setVisibility(View.GONE);
                if (DetailsData.getCurrentAmount() != 0){
                    orderPrice.setText("¥ " + format.format((double)DetailsData.getCurrentAmount()/100));
                }
                // As in the completed commodity branch, the total is current plus express only.
                int i = DetailsData.getCurrentAmount() + DetailsData.getExpressAmount();
                if (i != 0){
                    newPrice.setText("¥ " + format.format((double)i/100));
                }
                ondoorLayout.setVisibility(View.GONE);
                nightLayout.setVisibility(View.GONE);
                if (DetailsData.getExpressAmount() != 0){
                    expressPrice.setText("¥ " + format.format((double)DetailsData.getExpressAmount()/100));
                }else {
                    expressLayout.setVisibility(View.GONE);
                }
            }else if (DetailsData.getType() == 4){
                ProcessServiceOrderDetailsModel serviceOrderDetailsModel = new Gson().fromJson(DetailsData.getProcessExtension(), ProcessServiceOrderDetailsModel.class);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                mapClickToDetailsAdapter =  new MapClickToDetailsAdapter();
                recyclerView.setAdapter(mapClickToDetailsAdapter);
                mapClickToDetailsAdapter.addData(serviceOrderDetailsModel.getItemGoods());
                orderNumber.setText("订单号 : " + DetailsData.getId());
                serviceType.setText(DetailsData.getTypeName());
                createTime.setText(DetailsData.getCreateTime());
                orderType.setText("进行中");
                content.setVisibility(View.GONE);
                // workAmount takes priority over currentAmount for the base price. If both are
                // zero, the field is left unchanged.
                if (DetailsData.getWorkAmount() != 0){
                    orderPrice.setText("¥ "+ format.format((double)DetailsData.getWorkAmount()/100));
                }else if (DetailsData.getCurrentAmount() != 0){
                    orderPrice.setText("¥ " + format.format((double)DetailsData.getCurrentAmount()/100));
                }
                // Unlike the completed service branch, this total keeps the surcharges added on
                // top of workAmount. For example, work 8000 with on-door 500 shows a base of "¥
                // 80.00" and a total of "¥ 85.00", and the on-door row stays visible.
                if (DetailsData.getWorkAmount() != 0){
                    int i = DetailsData.getWorkAmount()  + DetailsData.getOnDoorAmount() + DetailsData.getNightAmount() + DetailsData.getExpressAmount();
                    if (i != 0){
                        newPrice.setText("¥ " + format.format((double)i/100));
                    }
                }else {
                    int i = DetailsData.getCurrentAmount() + DetailsData.getOnDoorAmount() + DetailsData.getNightAmount() + DetailsData.getExpressAmount();
                    if (i != 0){
                        newPrice.setText("¥ " + format.format((double)i/100));
                    }
                }
                if (DetailsData.getOnDoorAmount() != 0){
                    ondoorPrice.setText("¥ " + format.format((double)DetailsData.getOnDoorAmount()/100));
                }else {
                    ondoorLayout.setVisibility(View.GONE);
                }
                if (DetailsData.getNightAmount() != 0){
                    nightPrice.setText("¥ " + format.format((double)DetailsData.getNightAmount()/100));
                }else {
                    nightLayout.setVisibility(View.GONE);
                }
                if (DetailsData.getExpressAmount() != 0){
                    expressPrice.setText("¥ " + format.format((double)DetailsData.getExpressAmount()/100));
                }else {
                    expressLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the user row from the lookup started in initViews; an empty avatar or nickname leaves
     * that view as it was. Each call replaces the message button's listener, which captures this
     * data for use when clicked.
     */
    @Override
    public void queryUserInforByProcessIdSuccess(OrderUserInforModel data,int type) {
        if (!TextUtils.isEmpty(data.getAvatar())){
            ImageLoader.loadImage(this,data.getAvatar(),avatar);
        }
        if (!TextUtils.isEmpty(data.getNickname())){
            nickName.setText(data.getNickname());
        }
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDetailsActivity.this, MessageActivity.class);
                // The chat id is the user id prefixed with "2-". Empty name or avatar values are
                // sent as the literal text "null", not left out, so the extras are always present.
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
            }
        });
    }

    /**
     * This relies on initDatas having created both presenters; the dropView calls undo the
     * takeView calls made there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the user-information and order presenters.
        mPresenter.dropView();
        orderPresenter.dropView();
    }

    /**
     * A null model leaves the auditor row in whatever state initViews set. Empty name or avatar
     * fields keep the layout's defaults for those views.
     */
    @Override
    public void queryWorkerLocationSuccess(WorkerLocationModel workerLocationModel) {
        if (workerLocationModel != null){
            shenheyuanLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(workerLocationModel.getWorkName())){
                shenheyuanNickName.setText(workerLocationModel.getWorkName());
            }
            if (!TextUtils.isEmpty(workerLocationModel.getAvatar())){
                ImageLoader.loadImage(this,workerLocationModel.getAvatar(),shenheyuanAvatar);
            }
        }
    }

    /**
     * This and the callbacks below exist only to satisfy OrderContract.View. This screen asks
     * orderPresenter only for worker location, so their results get no handling here.
     */
    @Override
    public void getOrderListSuccess(OrderListModel orderListModel) {

    }

    @Override
    public void lookOrderDetailsSuccess(OrderDetailsModel orderDetailsModel) {

    }

    @Override
    public void lootOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void cancelReleaseOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void sureReleaseOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void startWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void IsOrNotArrivedSuccess(SelArrivedModel selArrivedModel) {

    }

    @Override
    public void arrivedAddressSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void updateAddressSuccess(SingleMessage singleMessage) {

    }

    /**
     * Left empty like the callbacks above it; nothing started from this screen depends on an
     * end-of-work result.
     */
    @Override
    public void endWorkSuccess(SingleMessage singleMessage) {

    }
}
