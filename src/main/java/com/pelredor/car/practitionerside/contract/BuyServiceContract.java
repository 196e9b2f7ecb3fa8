/*
 * Service-order contract with four steps named take, arrived, start and end. Each Presenter step
 * has a View callback that receives a SingleMessage. Only the take step uses ShopTakeOrderParam;
 * the other three share OrderParam.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.OrderParam;
import com.pelredor.car.practitionerside.param.ShopTakeOrderParam;

public class BuyServiceContract {

    public interface View extends BaseView {
        void shopTakeServiceOrderSuccess(SingleMessage singleMessage);
        void arrivedServiceAddressSuccess(SingleMessage singleMessage);
        void startServiceWorkSuccess(SingleMessage singleMessage);
        void endServiceWorkSuccess(SingleMessage singleMessage);
    }

    public interface Presenter extends RxPresenter<View> {
        void shopTakeServiceOrder(ShopTakeOrderParam shopTakeOrderParam);
        /**
         * arrivedServiceAddress, startServiceWork and endServiceWork all take OrderParam, so the
         * compiler will not catch a call made to the wrong step.
         */
        void arrivedServiceAddress(OrderParam orderParam);
        void startServiceWork(OrderParam orderParam);
        void endServiceWork(OrderParam orderParam);
    }

}
