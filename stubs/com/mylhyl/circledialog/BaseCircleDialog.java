// Stand-in for CircleDialog 2.x (not served): a DialogFragment whose content the subclass builds in
// createView, shown at a gravity and a fraction of the screen's width.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseCircleDialog extends DialogFragment {
    private int mGravity = Gravity.CENTER;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mCanceledBack = true;
    private float mWidth = 0.9f;

    public BaseCircleDialog() {
    }

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    protected void setGravity(int gravity) {
        mGravity = gravity;
    }

    protected void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
    }

    protected void setCanceledBack(boolean cancel) {
        mCanceledBack = cancel;
    }

    protected void setWidth(float width) {
        mWidth = width;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(mCanceledBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(getContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (mCanceledBack) dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mGravity;
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * mWidth);
        window.setAttributes(params);
    }
}
