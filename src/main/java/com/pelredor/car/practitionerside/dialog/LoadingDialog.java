/*
 * A non-cancelable progress dialog whose content is an AVLoadingIndicatorView layout, built in
 * onCreate. show, hide and dismiss also show or hide the indicator, but only once onCreate has run
 * and set it.
 */
package com.pelredor.car.practitionerside.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.pelredor.car.practitionerside.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends AlertDialog {
    AVLoadingIndicatorView indicatorView;

    /**
     * The public constructor always applies R.style.LoadingDialog; the protected ones are for
     * subclasses that need another theme or a cancel listener.
     */
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialog);
    }

    protected LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        // On the first show, onCreate runs inside super.show, so indicatorView is still null here
        // and only later shows restart it.
        if (indicatorView != null)
            indicatorView.show();
        super.show();
    }

    @Override
    public void hide() {
        if (indicatorView != null)
            indicatorView.hide();
        super.hide();
    }

    @Override
    public void dismiss() {
        // Hides the animation before the window goes away, same as hide.
        if (indicatorView != null) indicatorView.hide();
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout, null);
        indicatorView = view.findViewById(R.id.indicator_view);
        // Set here so that back presses and outside touches cannot close it; only code calling
        // hide or dismiss can.
        this.setCancelable(false);
        this.setContentView(view);
    }
}
