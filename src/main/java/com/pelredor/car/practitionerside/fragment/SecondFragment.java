/*
 * Shows the wallet balance and opens the withdraw and records screens. A WalletPresenter is
 * attached in initDatas and detached in onDestroyView. onStart asks it for the balance each time
 * the fragment starts, and getWalletMoneySuccess stores the amount in fen and writes it out in
 * yuan. The withdraw button passes along the last stored amount.
 */
package com.pelredor.car.practitionerside.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.home.TransactionRecordActivity;
import com.pelredor.car.practitionerside.activity.home.WithdrawActivity;
import com.pelredor.car.practitionerside.base.BaseFragment;
import com.pelredor.car.practitionerside.contract.WalletContract;
import com.pelredor.car.practitionerside.model.WalletBagModel;
import com.pelredor.car.practitionerside.model.WalletRecordingModel;
import com.pelredor.car.practitionerside.presenter.WalletPresenter;

import java.text.DecimalFormat;

/**
 * The wallet tab: the balance, loaded again each time the tab shows, and the ways to withdraw it
 * and to see the records.
 */
public class SecondFragment extends BaseFragment implements WalletContract.View {
    private WalletContract.Presenter mPresenter;
    private TextView balance;
    /**
     * Balance in fen from the last answer; it is 0 until an answer arrives, so a tap before then
     * sends "0".
     */
    private int amount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_second, container, false);
    }

    @Override
    protected void initDatas() {
        mPresenter = new WalletPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        // getView is non-null only after onCreateView has returned, so initViews has to run after
        // it.
        balance = getView().findViewById(R.id.balance);
        getView().findViewById(R.id.withdraw_button).setOnClickListener(v ->
                startActivity(new Intent(mContext, WithdrawActivity.class).putExtra("price", String.valueOf(amount))));
        getView().findViewById(R.id.records_layout).setOnClickListener(v ->
                startActivity(new Intent(mContext, TransactionRecordActivity.class)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The balance is fetched each time the fragment starts rather than once, so it is current
        // again after returning from the withdraw screen.
        mPresenter.getWalletMoney();
    }

    @Override
    public void getWalletMoneySuccess(WalletBagModel model) {
        amount = model.getAmount();
        // Dividing by 100.0 gives yuan. The pattern keeps two decimals and at least one whole
        // digit, so 12345 shows as "¥ 123.45" and 5 shows as "¥ 0.05".
        balance.setText("¥ " + new DecimalFormat("######0.00").format(amount / 100.0));
    }

    @Override
    public void getWalletRecordingSuccess(WalletRecordingModel model) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the takeView made in initDatas when the view goes away.
        mPresenter.dropView();
    }
}
