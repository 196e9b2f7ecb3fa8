/*
 * Static helpers that pop up a centered window over the activity's decor view with a background
 * dimmed to 0.5 alpha and a sure button that closes it. showDialog renders the text as HTML in a
 * WebView and also closes on an outside touch. showAddDialog puts plain text in a TextView and
 * ignores outside touches. Dismissal only writes a log line.
 */
package com.pelredor.car.practitionerside.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.pelredor.car.practitionerside.R;

public class ShowDialog {
    /**
     * Each call shows its own window, and its sure button closes that window.
     */
    public static void showDialog(String text, Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View            view = inflater.inflate(R.layout.single_web_dialog, null);
        TextView        sureButton = view.findViewById(R.id.sure_button);
        WebView webview = view.findViewById(R.id.webview);
        // The text is loaded as UTF-8 HTML with no base URL, so relative links and resources in it
        // have nothing to resolve against.
        webview.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        // showAtLocation returns the popup itself, so this variable holds the window that is
        // already showing, which the sure button then dismisses.
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(true)
                .setBgDarkAlpha(0.5f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The listener is attached after the window is shown; the view is already inflated, so
        // this still takes effect for the first tap.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
    }
    /**
     * Same rule as showDialog.
     */
    public static void showAddDialog(String text, Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Plain text goes into a TextView, so any markup in it is shown as written rather than
        // rendered.
        View            view = inflater.inflate(R.layout.shenhe_dialog, null);
        TextView        sureButton = view.findViewById(R.id.sure_button);
        TextView        textView = view.findViewById(R.id.textView);
        textView.setText(text);
        // Outside touches do not close this popup, so the sure button is its on-screen way out.
        CustomPopWindow mCustomPopWindowAdd = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.5f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindowAdd.dissmiss();
            }
        });
    }
}
