/*
 * Looks up user information by process id. The callback declares the same int type as the request
 * next to the OrderUserInforModel, so a View can tell results apart by type.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.OrderUserInforModel;

public class QueryUserInforContract {
    public interface View extends BaseView {
        void queryUserInforByProcessIdSuccess(OrderUserInforModel orderUserInforModel,int type);
    }
    public interface Presenter extends RxPresenter<View> {
        void queryUserInforByProcessId(String processId ,int type);
    }

}
