/*
 * Opens the server's message page in a WebView and sends the login token as a request header.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.webkit.WebView;

import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;

import java.util.Collections;

/**
 * The worker's messages, a page of the server shown with the login token.
 */
public class MessageManagementActivity extends BaseActivity {
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_management;
    }

    @Override
    protected void initDatas() {
        initToolBar("消息管理", true);
    }

    @Override
    protected void initViews() {
        // The map goes out as extra HTTP headers on this load only; App.mobileLoginModel must be
        // set, because its token is read with no null check.
        mWebView.loadUrl(Apis.BASE_URL + "/api/v1/message/page",
                Collections.singletonMap("token", App.mobileLoginModel.getToken()));
    }
}
