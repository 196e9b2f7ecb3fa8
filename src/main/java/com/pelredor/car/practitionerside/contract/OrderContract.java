/*
 * Main order contract covering an order list by position, start and end of work, order details,
 * worker location, arrival, address updates, lootOrder, and cancelling or confirming a release.
 * The View declares one Success callback for each of the eleven Presenter requests. startWork,
 * endWork and both release actions share OrderParam, while arrivedAddress and lootOrder have their
 * own param classes.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.OrderDetailsModel;
import com.pelredor.car.practitionerside.model.OrderListModel;
import com.pelredor.car.practitionerside.model.SelArrivedModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.model.WorkerLocationModel;
import com.pelredor.car.practitionerside.param.ArrivedAddressParam;
import com.pelredor.car.practitionerside.param.LootOrderParam;
import com.pelredor.car.practitionerside.param.OrderParam;

public class OrderContract {
    public interface View extends BaseView {
        void getOrderListSuccess(OrderListModel orderListModel);
        void startWorkSuccess(SingleMessage singleMessage);
        void endWorkSuccess(SingleMessage singleMessage);
        void lookOrderDetailsSuccess(OrderDetailsModel orderDetailsModel);
        void queryWorkerLocationSuccess(WorkerLocationModel workerLocationModel);
        void arrivedAddressSuccess(SingleMessage singleMessage);
        void IsOrNotArrivedSuccess(SelArrivedModel selArrivedModel);
        void updateAddressSuccess(SingleMessage singleMessage);
        void lootOrderSuccess(SingleMessage message);
        void cancelReleaseOrderSuccess(SingleMessage message);
        void sureReleaseOrderSuccess(SingleMessage message);
    }

    public interface Presenter extends RxPresenter<View> {
        /**
         * longitude comes before latitude, and both are doubles, so swapping them compiles without
         * error. type is an int code with no range fixed here.
         */
        void getOrderList(double longitude,double latitude,int page,int pageSize,int type);
        void startWork(OrderParam paramForWork);
        void endWork(OrderParam orderParam);
        void lookOrderDetails(String orderInfoId);
        /**
         * Takes type first and then id. IsOrNotArrived below takes its id and type in the opposite
         * order.
         */
        void queryWorkerLocation(int type,String id);
        void arrivedAddress(ArrivedAddressParam arrivedAddressParam);
        /**
         * Unlike its siblings, this name starts with a capital letter, and its callback
         * IsOrNotArrivedSuccess follows the same spelling.
         */
        void IsOrNotArrived(String orderId,int type);
        /**
         * Takes a WorkStatusModel, the model WorkContract.whetherWorkSuccess delivers, rather than
         * a param class.
         */
        void updateAddress(WorkStatusModel workStatusModel);
        void lootOrder(LootOrderParam lootOrderParam);

        /**
         * cancelReleaseOrder and sureReleaseOrder share the OrderParam type, so only the method
         * chosen tells them apart.
         */
        void cancelReleaseOrder(OrderParam orderParam);
        void sureReleaseOrder(OrderParam orderParam);
    }

}
