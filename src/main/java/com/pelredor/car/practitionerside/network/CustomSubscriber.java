package com.pelredor.car.practitionerside.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelredor.car.practitionerside.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * Ends every request: with showLoading the view's loading dialog is up while it runs. A refusal of
 * the server reaches onErrorInfo with the server's code and message; a request that got no answer
 * reaches onError.
 */
public class CustomSubscriber<T> extends ResourceSubscriber<T> {
    private final BaseView mView;
    private final boolean mShowLoading;

    public CustomSubscriber(BaseView view, boolean showLoading) {
        mView = view;
        mShowLoading = showLoading;
    }

    @Override
    protected void onStart() {
        if (mShowLoading && mView != null) mView.showProgress();
        super.onStart();
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) return;
        if (mShowLoading) mView.hideProgress();
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            int code = http.code();
            String msg = http.message();
            try {
                JsonObject body = JsonParser.parseString(http.response().errorBody().string()).getAsJsonObject();
                code = body.get("code").getAsInt();
                msg = body.get("msg").getAsString();
            } catch (Exception ignored) {
                // a body that is not the server's {code, msg} keeps the HTTP status
            }
            mView.onErrorInfo(msg, code);
        } else {
            mView.onError("网络异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        if (mShowLoading && mView != null) mView.hideProgress();
    }
}
