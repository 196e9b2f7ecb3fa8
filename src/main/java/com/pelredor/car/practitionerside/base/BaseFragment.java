package com.pelredor.car.practitionerside.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The subclass inflates and binds its view itself; initViews and initDatas follow once that view
 * exists. The loading dialog and the errors go to the hosting screen.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    protected Activity mContext;

    protected abstract void initDatas();

    protected abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initDatas();
    }

    @Override
    public void showProgress() {
        ((BaseView) mContext).showProgress();
    }

    @Override
    public void hideProgress() {
        ((BaseView) mContext).hideProgress();
    }

    @Override
    public void onError(String msg) {
        ((BaseView) mContext).onError(msg);
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        ((BaseView) mContext).onErrorInfo(msg, code);
    }
}
