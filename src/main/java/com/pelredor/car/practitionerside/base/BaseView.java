package com.pelredor.car.practitionerside.base;

/**
 * What every screen offers its presenters: the loading dialog and the two error paths.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    /**
     * A request that never got an answer from the server (network or parse failure).
     */
    void onError(String msg);

    /**
     * A request the server refused, with the server's code (e.g. 401).
     */
    void onErrorInfo(String msg, int code);
}
