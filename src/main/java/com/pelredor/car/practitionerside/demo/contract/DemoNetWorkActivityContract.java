/*
 * Declares the pair of interfaces for a demo screen: the presenter sends a GET or a POST with a
 * name and an age, and the view gets each string reply back.
 */
package com.pelredor.car.practitionerside.demo.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;

public class DemoNetWorkActivityContract {

    public interface Presenter extends RxPresenter<View> {

        void testPost(String name,int age);

        void testGet(String name,int age);
    }

    public interface View extends BaseView {

        void postDataSuccess(String data);
        void getDataSuccess(String data);
    }

}
