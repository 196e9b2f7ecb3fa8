/*
 * Contract for a clothes-wash order screen with a paged, filtered order list and cancel, confirm,
 * openBox and changeOrder actions. Each of the five Presenter methods has a Success callback on
 * the View. Cancel, confirm and openBox all take an IdPram, but their callbacks receive three
 * different types.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.ClothesWashOrderListModel;
import com.pelredor.car.practitionerside.model.OpenLockModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.SureClothesWashOrderModel;
import com.pelredor.car.practitionerside.param.ChangeOrderParam;
import com.pelredor.car.practitionerside.param.IdPram;

public class ClothesWashContract {

    public interface View extends BaseView {
        void clothesWashOrderListSuccess(ClothesWashOrderListModel clothesWashOrderListModel);
        void cancelClothesWashOrderSuccess(SingleMessage singleMessage);
        void sureClothesWashOrderSuccess(SureClothesWashOrderModel sureClothesWashOrderModel);
        void openBoxSuccess(OpenLockModel openLockModel);
        void changeOrderSuccess(SingleMessage singleMessage);
    }

    public interface Presenter extends RxPresenter<View> {
        /**
         * page, pageSize and status are plain ints, so no range, no starting page and no status
         * meaning is fixed here. orderNo is a free String filter.
         */
        void clothesWashOrderList(int page,int pageSize,int status,String orderNo);
        void cancelClothesWashOrder(IdPram idPram);
        void sureClothesWashOrder(IdPram idPram);
        void openBox(IdPram idPram);
        void changeOrder(ChangeOrderParam changeOrderParam);
    }

}
