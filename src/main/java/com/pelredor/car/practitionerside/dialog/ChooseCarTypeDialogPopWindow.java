/*
 * Shows a centred dialog listing car types in a three-column grid and lets the user pick at most
 * one; on confirm it asks BuyCommodityPresenter to take the order with that car type. getInstance
 * stores the list and order id in static fields. onCreateView binds the views, and
 * onActivityCreated then builds the presenter and the adapter from those fields. The click handler
 * keeps selectedPosition and each item's clicked flag in step. A successful order shows a toast,
 * posts a refreshOrderCount event on RxBus and closes the dialog, and onDestroyView unbinds the
 * views and drops the presenter's view.
 */
package com.pelredor.car.practitionerside.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.order.CarTypeDialogAdapter;
import com.pelredor.car.practitionerside.contract.BuyCommodityContract;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.model.CarTypeModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.GetCommodityOrderParam;
import com.pelredor.car.practitionerside.presenter.BuyCommodityPresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.mylhyl.circledialog.BaseCircleDialog;

import java.util.List;

/**
 * The dialog acts as its own BuyCommodityContract.View, so the presenter's callbacks land here.
 */
public class ChooseCarTypeDialogPopWindow extends BaseCircleDialog implements BuyCommodityContract.View {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.sure_button)
        TextView sureButton;
        Unbinder unbinder;

        Context mContext;

        CarTypeDialogAdapter nAdapter;

        BuyCommodityContract.Presenter cPresenter;

        /**
         * These are static, so the list and id from the latest getInstance call apply to every
         * instance. selectedPosition -1 means nothing is selected.
         */
        private static List<CarTypeModel> mDatas;
        private static int selectedPosition;
        private static String orderId;

        /**
         * Builds a new dialog on each call and resets the shared selection to none, so a choice
         * made in an earlier dialog does not carry over.
         */
        public static ChooseCarTypeDialogPopWindow getInstance(List<CarTypeModel> list, String id) {
                ChooseCarTypeDialogPopWindow window = new ChooseCarTypeDialogPopWindow();
                window.setCanceledBack(true);
                window.setCanceledOnTouchOutside(false);
                window.setGravity(Gravity.CENTER);
                window.setWidth(0.9f);
                mDatas = list;
                orderId = id;
                selectedPosition = -1;
                return window;
        }

        @Override
        public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
                this.mContext = context;
                return inflater.inflate(R.layout.choose_car_type_dialog, container, false);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
                super.onActivityCreated(savedInstanceState);

                // A new presenter is made each time the activity is created, and takeView links
                // its callbacks to this dialog until onDestroyView drops it.
                cPresenter = new BuyCommodityPresenter();
                cPresenter.takeView(this);

                // GridLayoutManager is a subclass of LinearLayoutManager, which explains the
                // variable type; it lays out three spans per row, with the rows stacked
                // vertically.
                LinearLayoutManager mLinearLayoutManager = new GridLayoutManager(mContext, 3);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(mLinearLayoutManager);

                nAdapter = new CarTypeDialogAdapter();
                recyclerView.setAdapter(nAdapter);
                nAdapter.addData(mDatas);

                nAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Tapping an unselected item makes it the only selected one, and
                                // tapping the selected item clears the selection.
                                if(!nAdapter.getData().get(position).isClicked()){
                                        selectedPosition = position;
                                        // The tapped item is set again after each item is cleared,
                                        // so it ends up as the only one marked. For example, with
                                        // items A, B and C, A marked and C tapped, the pass at i=2
                                        // clears C and then sets it again, which leaves only C
                                        // marked.
                                        for (int i = 0; i < nAdapter.getData().size(); i++) {
                                                nAdapter.getData().get(i).setClicked(false);
                                                nAdapter.getData().get(position).setClicked(true);
                                                nAdapter.notifyDataSetChanged();
                                        }
                                }else {
                                        // The position goes back to -1, so pressing confirm now
                                        // shows the toast instead of sending an order.
                                        selectedPosition = -1;
                                        nAdapter.getData().get(position).setClicked(false);
                                        nAdapter.notifyDataSetChanged();
                                }

                        }
                });
        }

        @OnClick(R.id.sure_button)
        public void onViewClicked(View view) {
                if(view.getId() == R.id.sure_button){
                        // With no car type chosen, only a toast appears and no request is sent.
                        if(selectedPosition == -1){
                                ToastUtils.showToast("请选择车辆类型");
                        }else {
                                // The order is named by the id given to getInstance, with empty
                                // content and the chosen item's id as the car type.
                                GetCommodityOrderParam param = new GetCommodityOrderParam();
                                param.setId(orderId);
                                param.setContent("");
                                // selectedPosition indexes the adapter's current data, so that list must
                                // not change between selecting and confirming.
                                param.setCarType(nAdapter.getData().get(selectedPosition).getId());
                                cPresenter.getCommodityOrder(param);
                        }

                }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
                // Binding here, as soon as the view exists, makes recyclerView available to
                // onActivityCreated, which runs later.
                View v = super.onCreateView(inflater, container, savedInstanceState);
                unbinder = ButterKnife.bind(this, v);

                return v;
        }

        @Override
        public void onDestroyView() {
                // Unbinding clears the bound fields and the click listener, and dropView then
                // detaches this dialog from the presenter.
                super.onDestroyView();
                unbinder.unbind();
                cPresenter.dropView();
        }


        /**
         * Left empty, so progress and error reports from the presenter change nothing on screen.
         */
        @Override
        public void showProgress() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void onError(String info) {

        }

        @Override
        public void onErrorInfo(String msg, int code) {

        }

        /**
         * Left empty; the car types come from getInstance instead.
         */
        @Override
        public void chooseCarTypeSuccess(List<CarTypeModel> models) {

        }

        /**
         * This is the presenter's success callback for the order request; the event goes out on
         * the default RxBus to any subscriber of refreshOrderCount before the dialog closes.
         */
        @Override
        public void getCommodityOrderSuccess(SingleMessage message) {
                ToastUtils.showToast("已接单");
                RxBus.getDefault().post(new MessageEvent("refreshOrderCount"));
                dismiss();
        }
}
