/*
 * Shows one status's pages of clothes-wash orders in a pull-to-refresh list, and opens an order's
 * details from its item button. The status arrives through newInstance's arguments. onCreateView
 * binds the layout and joins the event bus, and initDatas wires a ClothesWashPresenter whose list
 * and error callbacks feed pages back into the refresh layout. Refresh and load-more share
 * pageNum, which clothesWashOrderListSuccess and onErrorInfo read when a result comes back. The
 * list reloads on each onStart and on a "newClotheswash" event, and onDestroyView undoes the
 * binding, the bus registration and the presenter's view.
 */
package com.pelredor.car.practitionerside.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.mine.ClothesWashOrderDetailsActivity;
import com.pelredor.car.practitionerside.adapter.mine.ClothesWashOrderAdapter;
import com.pelredor.car.practitionerside.base.BaseFragment;
import com.pelredor.car.practitionerside.contract.ClothesWashContract;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.model.ClothesWashOrderListModel;
import com.pelredor.car.practitionerside.model.OpenLockModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.SureClothesWashOrderModel;
import com.pelredor.car.practitionerside.presenter.ClothesWashPresenter;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

public class ClothesWashOrderFragment extends BaseFragment implements ClothesWashContract.View {
    /**
     * Status sent with every list request; it stays 0 when the fragment was built without
     * arguments.
     */
    int orderStatus;
    Unbinder unbinder;
    int pageNum;
    int pageSize;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    ClothesWashContract.Presenter mPresenter;
    ClothesWashOrderAdapter mAdapter;
    /**
     * The status travels in the arguments bundle, so onCreate can read it back when the system
     * recreates the fragment.
     */
    public static ClothesWashOrderFragment newInstance(int orderStatus) {
        ClothesWashOrderFragment fragment = new ClothesWashOrderFragment();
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
        View view=inflater.inflate(R.layout.clothes_wash_order_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers for onMoonEvent with each view; the matching unregister is in onDestroyView.
        RxBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        mPresenter = new ClothesWashPresenter();
        mPresenter.takeView(this);
        mAdapter = new ClothesWashOrderAdapter();
        refreshLayout.setAdapter(mAdapter);

        // Only the child view with id button reacts; the record at that position supplies the id
        // sent as "processId" to the details activity.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.button) {
                Intent intent = new Intent(mContext, ClothesWashOrderDetailsActivity.class);
                intent.putExtra("processId", mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // pageSize is set only here, so a load-more sends the size from the last refresh. Example:
        // a refresh asks for page 1 of 10, and two load-mores then ask for pages 2 and 3 of 10.
        refreshLayout.setRefreshListener(() -> {
            pageNum = 1;
            pageSize = 10;
            mPresenter.clothesWashOrderList(pageNum, pageSize, orderStatus, null);
        });
        refreshLayout.setLoadMoreListener(() -> {
            pageNum ++;
            mPresenter.clothesWashOrderList(pageNum, pageSize, orderStatus, null);
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips the reload while no view is bound, since refreshLayout is then null.
        if(refreshLayout!=null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onErrorInfo(String errorInfo, int errorCode) {
        super.onErrorInfo(errorInfo, errorCode);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (!refreshLayout.isRefreshing() && pageNum > 1) {
            pageNum --;
        }
        refreshLayout.onError();
    }

    @Override
    public void onError(String msg) {
        // Messages that come without a code are reported with error code -1.
        onErrorInfo(msg, -1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets refreshLayout back to null, which is why onStart, the list callback and
        // onMoonEvent check it before use.
        unbinder.unbind();
        RxBus.getDefault().unregister(this);
        mPresenter.dropView();
    }



    /**
     * These presenter callbacks leave the list unchanged.
     */
    @Override
    public void changeOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void sureClothesWashOrderSuccess(SureClothesWashOrderModel sureClothesWashOrderModel) {

    }

    @Override
    public void cancelClothesWashOrderSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void clothesWashOrderListSuccess(ClothesWashOrderListModel clothesWashOrderListModel) {
        // Results that arrive after the view is gone are dropped. The records go to the layout
        // together with the page number they were requested for.
        if(clothesWashOrderListModel!=null&&refreshLayout!=null){
                refreshLayout.onSuccess(clothesWashOrderListModel.getRecords(),pageNum);
        }
    }

    @Override
    public void openBoxSuccess(OpenLockModel openLockModel) {

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMoonEvent(MessageEvent event) {
        // The message is the receiver of equals, so an event with a null message throws here.
        if (event.getMessage().equals("newClotheswash")&&refreshLayout!=null) {
            refreshLayout.autoRefresh();
        }

    }


}
