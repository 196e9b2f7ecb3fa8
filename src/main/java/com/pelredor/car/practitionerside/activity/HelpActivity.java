/*
 * Shows a help or agreement page: the toolbar title comes from the "title" extra, and the WebView
 * renders the "url" extra. Despite its key, that extra carries HTML markup, not an address;
 * LoginActivity fills it from a help model's content.
 */
package com.pelredor.car.practitionerside.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.wv_help1)
    WebView wvHelp1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initViews() {
        initToolBar(getIntent().getStringExtra("title"), true);
        // A missing or empty extra leaves the WebView blank and skips loading.
        String content = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(content)) {
            // A null base URL means the markup is rendered as given; links inside it have no base
            // to resolve against.
            wvHelp1.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
