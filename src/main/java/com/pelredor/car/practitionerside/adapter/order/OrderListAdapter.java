/*
 * Renders each order record as a card with an action button, a time, a service heading, a remark,
 * an amount and a nested list. The nested list's content is decoded from the record's
 * processExtension JSON. Type 1 records decode to a release model and show pictures in a
 * four-column grid. Types 3 and 4 decode to a goods model and list their goods vertically. Amounts
 * are divided by 100 and printed with two decimals.
 */
package com.pelredor.car.practitionerside.adapter.order;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.model.OrderListItemCommodityModel;
import com.pelredor.car.practitionerside.model.OrderListItemReleaseModel;
import com.pelredor.car.practitionerside.model.OrderListModel;

import java.text.DecimalFormat;

/**
 * Order card whose button and amount depend on orderStatus (1 or anything else) and on each record's
 * type (1, 3 or 4).
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListModel.RecordsBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life. With 1, the button takes orders or marks them as taken; with
     * any other value it shows 查看详情.
     */
    int orderStatus;
    /**
     * These four fields are overwritten on every bind of a matching row, so they hold only the
     * most recently bound record's data and nested adapter.
     */
    OrderListItemReleaseModel releaseModel;
    OrderListItemCommodityModel commodityModel;
    ListServiceCommodityAdapter cAdapter;
    SingleCommodityAdapter mAdapter;

    public OrderListAdapter(int orderStatus) {
        super(R.layout.order_list_item);
        this.orderStatus = orderStatus;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, OrderListModel.RecordsBean item) {
        // The button always reports through the child-click listener; the whole row does so only
        // when orderStatus is 1.
        helper.addOnClickListener(R.id.button);
        TextView button = helper.getView(R.id.button);

        // Each branch sets the text, clickability and background together because row views are
        // recycled. Otherwise a row once disabled for a taken order would stay disabled.
        if (orderStatus == 1) {
            helper.addOnClickListener(R.id.order_item);
            if (item.getType() == 1) {
                // A looted record shows 已抢单, and its button is disabled and given the taken
                // background.
                if (item.isLoot()) {
                    button.setText("已抢单");
                    button.setClickable(false);
                    button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.already_loot_order));
                } else {
                    button.setText("接单");
                    button.setClickable(true);
                    button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.grab_order_bg));
                }
            } else {
                button.setText("接单");
                button.setClickable(true);
                button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.grab_order_bg));
            }
        } else {
            // Only the text changes here; clickability and background stay as the layout defines
            // them.
            button.setText("查看详情");
        }
        RecyclerView mRecyclerView = helper.getView(R.id.recycler_view);
        TextView orderTime = helper.getView(R.id.create_time);
        TextView money = helper.getView(R.id.reviewed_type);
        DecimalFormat df = new DecimalFormat("######0.00");

        // Records whose type is not 1, 3 or 4 skip this whole section, so their time, list and
        // amount keep whatever the recycled view last showed.
        if (item.getType() == 1) {
            money.setVisibility(View.VISIBLE);
            // The JSON shape of processExtension depends on the type, so each branch parses it
            // into a different model.
            releaseModel = new Gson().fromJson(item.getProcessExtension(), OrderListItemReleaseModel.class);
            //给商品列表进行布局
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            manager.setOrientation(OrientationHelper.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            // A new adapter and layout manager are created on every bind, so a recycled row never
            // shows pictures from the record bound before.
            mAdapter = new SingleCommodityAdapter();
            mRecyclerView.setAdapter(mAdapter);
            // Images is one comma-separated string, and each piece becomes one picture, so
            // "a.jpg,b.jpg" gives two cells. An empty or null string adds no pictures.
            if (!TextUtils.isEmpty(releaseModel.getImages())) {
                String[] strings = releaseModel.getImages().split(",");
                for (int i = 0; i < strings.length; i++) {
                    mAdapter.addData(strings[i]);
                }
            }
            orderTime.setTextColor(mContext.getResources().getColor(R.color.red_text_color2));
            orderTime.setText("服务时间 ：" + item.getCreateTime());
            helper.setText(R.id.service_type, item.getTypeName() + " : " + releaseModel.getServiceName());
            helper.setText(R.id.content, "备注：" + releaseModel.getContent());
            if (orderStatus == 1) {
                money.setVisibility(View.VISIBLE);
                // With orderStatus 1 only the budget is shown, e.g. 25000 shows "250.00".
                helper.setText(R.id.amount, String.valueOf(df.format(releaseModel.getBudgetAmount() / 100.0)));
            } else {
                money.setVisibility(View.INVISIBLE);
                // The express, on-door and night amounts are added to the current amount, or to
                // the budget when the current amount is zero. With current 0, budget 20000 and
                // express 500, the card shows "205.00".
                if (item.getCurrentAmount() != 0) {
                    helper.setText(R.id.amount, String.valueOf(df.format((item.getCurrentAmount() + item.getExpressAmount() +
                            item.getOnDoorAmount() +
                            item.getNightAmount()) / 100.0)));
                } else {
                    helper.setText(R.id.amount, String.valueOf(df.format((releaseModel.getBudgetAmount() + item.getExpressAmount() +
                            item.getOnDoorAmount() +
                            item.getNightAmount()) / 100.0)));
                }
            }
        } else if (item.getType() == 3 || item.getType() == 4) {
            orderTime.setTextColor(mContext.getResources().getColor(R.color.black_text_color1));
            // GONE removes the view from the layout, while type 1 uses INVISIBLE, which keeps its
            // space.
            money.setVisibility(View.GONE);
            commodityModel = new Gson().fromJson(item.getProcessExtension(), OrderListItemCommodityModel.class);
            //给商品列表进行布局
            LinearLayoutManager linearManager = new LinearLayoutManager(mContext);
            linearManager.setOrientation(OrientationHelper.VERTICAL);
            mRecyclerView.setLayoutManager(linearManager);
            cAdapter = new ListServiceCommodityAdapter(item.getType());
            mRecyclerView.setAdapter(cAdapter);
            cAdapter.setNewData(commodityModel.getItemGoods());

            orderTime.setText("下单时间 ：" + item.getCreateTime());
            helper.setText(R.id.service_type, item.getTypeName());
            if (!TextUtils.isEmpty(commodityModel.getCustomBak())) {
                helper.setText(R.id.content, "备注：" + commodityModel.getCustomBak());
            } else {
                helper.setText(R.id.content, "备注：空空如也~");
            }
            if (item.getType() == 3) {
                // Type 3 totals current and express amounts; a zero total leaves the amount text
                // empty.
                int amount = item.getCurrentAmount() + item.getExpressAmount();
                if (amount != 0) {
                    helper.setText(R.id.amount, String.valueOf(df.format(amount / 100.0)));
                } else {
                    helper.setText(R.id.amount, "");
                }
            } else if (item.getType() == 4) {
                // Type 4 prefers wrAmount when it is non-zero. Otherwise it sums the current,
                // night, on-door and express amounts, so 10000, 0, 500 and 0 show "105.00". A zero
                // sum leaves the amount text empty.
                if (item.getWrAmount() != 0) {
                    helper.setText(R.id.amount, String.valueOf(df.format(item.getWrAmount() / 100.0)));
                } else {
                    int amount = item.getCurrentAmount() + item.getNightAmount() + item.getOnDoorAmount() + item.getExpressAmount();
                    if (amount != 0) {
                        helper.setText(R.id.amount, String.valueOf(df.format(amount / 100.0)));
                    } else {
                        helper.setText(R.id.amount, "");
                    }
                }
            }
        }

    }
}
