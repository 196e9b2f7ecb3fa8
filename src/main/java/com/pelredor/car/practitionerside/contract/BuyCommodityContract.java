/*
 * Contract for choosing a car type and placing a commodity order. chooseCarType is answered by
 * chooseCarTypeSuccess with a List of CarTypeModel, and getCommodityOrder is answered by
 * getCommodityOrderSuccess with a SingleMessage.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.CarTypeModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.GetCommodityOrderParam;

import java.util.List;

public class BuyCommodityContract {

    public interface View extends BaseView {
        void chooseCarTypeSuccess( List<CarTypeModel> carTypeModel);
        void getCommodityOrderSuccess(SingleMessage singleMessage);
    }

    public interface Presenter extends RxPresenter<View> {
        /**
         * The type filter is a free String rather than a constant or enum, so any value compiles.
         */
        void chooseCarType(String type);
        void getCommodityOrder(GetCommodityOrderParam getCommodityOrderParam);
    }

}
