/*
 * Contract for listing service types and setting work types. serviceTypeList takes nothing and
 * returns a List of ServiceTypeListModel. setWorkType sends a List of Integer ids and is answered
 * with a SingleMessage.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.ServiceTypeListModel;
import com.pelredor.car.practitionerside.model.SingleMessage;

import java.util.List;

public class SetWorkTypeContract {

    public interface View extends BaseView {
        void setWorkTypeSuccess(SingleMessage singleMessage);
        void serviceTypeListSuccess(List<ServiceTypeListModel> serviceTypeListModelList);
    }

    public interface Presenter extends RxPresenter<View> {
        void setWorkType(List<Integer> yLConsumerTypeIdParamList);
        void serviceTypeList();
    }

}
