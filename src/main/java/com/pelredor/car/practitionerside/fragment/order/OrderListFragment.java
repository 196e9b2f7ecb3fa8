/*
 * Lists orders of one status near the current location. Depending on the status, the item button
 * grabs a new order, picks a car type, takes a shop order or opens an order's details. The status
 * comes from newInstance's arguments, and initViews makes this fragment the view of three
 * presenters and sets up paging in the refresh layout. Refresh and load-more send pageNum,
 * pageSize, the status and the location in App.locationDataModel, and getOrderListSuccess hands
 * the records back to the layout. A successful grab or shop take opens a confirmation popup whose
 * button reloads status 1 from page one, while onStart and a "grabOrderDialog" event reload the
 * current list.
 */
package com.pelredor.car.practitionerside.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.pelredor.car.practitionerside.ActivityController;
import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.order.OrderDetailsActivity;
import com.pelredor.car.practitionerside.activity.order.OrderDetailsMapActivity;
import com.pelredor.car.practitionerside.adapter.order.OrderListAdapter;
import com.pelredor.car.practitionerside.base.BaseFragment;
import com.pelredor.car.practitionerside.contract.BuyCommodityContract;
import com.pelredor.car.practitionerside.contract.BuyServiceContract;
import com.pelredor.car.practitionerside.contract.OrderContract;
import com.pelredor.car.practitionerside.dialog.ChooseCarTypeDialogPopWindow;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.model.CarTypeModel;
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
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

import java.io.Serializable;
import java.util.List;

public class OrderListFragment extends BaseFragment implements OrderContract.View, BuyServiceContract.View, BuyCommodityContract.View {
    /**
     * Decides both what the list requests and what the item button does; it is 0 without
     * arguments, and 0 matches no button branch.
     */
    int orderStatus;
    Unbinder unbinder;
    int pageNum;
    int pageSize;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    /**
     * Handles the list, order grabbing and the popup's reload; sPresenter handles shop takes and
     * cPresenter handles car types.
     */
    OrderContract.Presenter mPresenter;
    OrderListAdapter mAdapter;
    /**
     * Set by showDialog and dismissed by the popup's own sure button.
     */
    CustomPopWindow mCustomPopWindow;


    /**
     * The status travels in the arguments bundle, so onCreate finds it again after the fragment is
     * recreated.
     */
    public static OrderListFragment newInstance(int orderStatus) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus",orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderStatus = getArguments().getInt("orderStatus");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.order_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers for onMoonEvent with each view; the matching unregister is in onDestroyView.
        RxBus.getDefault().register(this);
        return view;
    }
    /**
     * Created in initViews next to mPresenter; each takes this fragment as its view there and is
     * dropped in onDestroyView.
     */
    BuyServiceContract.Presenter sPresenter;
    BuyCommodityContract.Presenter cPresenter;
    @Override
    protected void initViews() {
        mPresenter = new OrderPresenter();
        mPresenter.takeView(this);

        sPresenter = new BuyServicePresenter();
        sPresenter.takeView(this);
        cPresenter = new BuyCommodityPresenter();
        cPresenter.takeView(this);

        // Both are set before the listeners, so even a load-more that comes before any refresh
        // sends a page size of 10.
        pageNum = 1;
        pageSize = 10;
        mAdapter = new OrderListAdapter(orderStatus);
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Button actions by status: status 1 acts on the record's type, 2 and 4 open the
                // map details by id, and 3 passes the whole record to the completed-details
                // screen; other statuses do nothing.
                if(view.getId()==R.id.button){
                    if(orderStatus==1){
                        // chooseCarTypeSuccess uses the id of the record tapped here, even if the
                        // list has been refreshed before the asynchronous result comes back.
                        OrderListFragment.this.orderId=mAdapter.getData().get(position).getId();
                        // Type 1 is grabbed directly unless the record is already marked as
                        // grabbed. Type 3 first fetches car types under the key "carType", and
                        // type 4 is taken as a shop order; any other type does nothing.
                        if(mAdapter.getData().get(position).getType()==1){
                            if (mAdapter.getData().get(position).isLoot()) {
                                ToastUtils.showToast("该订单已被抢过~");
                                return;
                            }
                            LootOrderParam param = new LootOrderParam();
                            param.setId(mAdapter.getData().get(position).getId());
                            // The grab request carries the latitude and longitude read from
                            // App.locationDataModel at the moment of the tap.
                            param.setLatitude(App.locationDataModel.getLatitude());
                            param.setLongitude(App.locationDataModel.getLongitude());
                            mPresenter.lootOrder(param);
                        }else  if(mAdapter.getData().get(position).getType()==3){//请求车型
                            cPresenter.chooseCarType("carType");
                        }else if(mAdapter.getData().get(position).getType()==4){//快修门店
                            ShopTakeOrderParam param = new ShopTakeOrderParam();
                            param.setId(mAdapter.getData().get(position).getId());
                            sPresenter.shopTakeServiceOrder(param);
                        }
                    }else if (orderStatus==2||orderStatus==4){
                        Intent intent = new Intent(mContext, OrderDetailsMapActivity.class);
                        intent.setAction("lookOrderDetails");
                        intent.putExtra("orderId",mAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }else if(orderStatus==3){
                        Intent intent = new Intent(mContext,OrderDetailsActivity.class);
                        intent.setAction("lookCompletedOrderDetails");
                        // The record itself travels as a Serializable extra, so its class must
                        // implement Serializable or the cast throws ClassCastException.
                        intent.putExtra("orderDetailsModel",(Serializable) mAdapter.getData().get(position));
                        startActivity(intent);
                    }
                }else if(view.getId()==R.id.order_item){
                    Intent intent = new Intent(mContext, OrderDetailsMapActivity.class);
                    intent.setAction("lookOrderDetails");
                    intent.putExtra("orderId",mAdapter.getData().get(position).getId());
                    intent.putExtra("isLoot",mAdapter.getData().get(position).isLoot());
                    startActivity(intent);
                }
            }
        });
        // Without location data the refresh sends no request, though pageNum is still reset to 1.
        refreshLayout.setRefreshListener(() -> {
            pageNum = 1;
            //刷新时定位信息是否已经成功
            if (App.locationDataModel!=null) {
                mPresenter.getOrderList(App.locationDataModel.getLongitude(), App.locationDataModel.getLatitude(), pageNum, pageSize, orderStatus);
            }
        });
        refreshLayout.setLoadMoreListener(() -> {
            // Example: after a refresh at page 1, each load-more asks for pages 2, 3 and so on, 10
            // records each.
            pageNum ++;
            if (App.locationDataModel!=null) {
                mPresenter.getOrderList(App.locationDataModel.getLongitude(), App.locationDataModel.getLatitude(), pageNum, pageSize, orderStatus);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads the list, including on return from the detail screens opened by the
        // item listener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onErrorInfo(String errorInfo, int errorCode) {
        super.onErrorInfo(errorInfo, errorCode);
        refreshLayout.onError();
    }

    @Override
    public void onError(String msg) {
        onErrorInfo(msg, -1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The dropView calls on the three presenters pair with their takeView calls in initViews.
        mPresenter.dropView();
        sPresenter.dropView();
        cPresenter.dropView();
        RxBus.getDefault().unregister(this);
    }
    /**
     * Id of the last record whose button was tapped while the status was 1; chooseCarTypeSuccess
     * reads it.
     */
    String orderId;



    @Override
    public void chooseCarTypeSuccess(List<CarTypeModel> carTypeModels) {
        ChooseCarTypeDialogPopWindow.getInstance(carTypeModels,orderId).show(ActivityController.getCurrentActivity().getSupportFragmentManager(),
                "ChooseCarTypeDialogPopWindow");
    }

    @Override
    public void IsOrNotArrivedSuccess(SelArrivedModel selArrivedModel) {

    }

    @Override
    public void arrivedAddressSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void arrivedServiceAddressSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void shopTakeServiceOrderSuccess(SingleMessage singleMessage) {
        showDialog();
    }

    @Override
    public void lootOrderSuccess(SingleMessage singleMessage) {
        showDialog();
    }

    @Override
    public void getOrderListSuccess(OrderListModel orderListModel) {
            // The records go to the layout together with the page number they were requested for.
            refreshLayout.onSuccess(orderListModel.getRecords(),pageNum);
    }

    @Override
    public void lookOrderDetailsSuccess(OrderDetailsModel orderDetailsModel) {

    }

    @Override
    public void startWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void updateAddressSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void getCommodityOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void cancelReleaseOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void sureReleaseOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void queryWorkerLocationSuccess(WorkerLocationModel model) {

    }

    @Override
    public void endWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void startServiceWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void endServiceWorkSuccess(SingleMessage singleMessage) {

    }

    /**
     * Builds a popup centred on the activity's window with the background dimmed to 0.5; its sure
     * button dismisses it and then starts the reload.
     */
    private void showDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.single_textview_dialog, null);
        contentView.findViewById(R.id.sure_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
                // Reloads the status 1 list from its first page, without changing this
                // fragment's own orderStatus.
                pageNum = 1;
                mPresenter.getOrderList(App.locationDataModel.getLongitude(), App.locationDataModel.getLatitude(), pageNum, pageSize, 1);
            }
        });
        //创建并显示popWindow
        mCustomPopWindow= new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false)//是否点击外部dissmiss
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissal is only logged.
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER,0,0);

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMoonEvent(MessageEvent event) {
        // Compares with the message as receiver, so the event's message must not be null; a
        // "grabOrderDialog" event reloads this fragment's own status list.
        if (event.getMessage().equals("grabOrderDialog")) {
            refreshLayout.autoRefresh();
        }

    }


}
