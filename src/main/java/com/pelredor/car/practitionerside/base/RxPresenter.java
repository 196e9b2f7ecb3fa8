/*
 * Attaches a view to a presenter with takeView and detaches it with dropView.
 */
package com.pelredor.car.practitionerside.base;

public interface RxPresenter<T extends BaseView> {
    void takeView(T view);

    void dropView();
}
