/*
 * Cabinet lookup contract: queryCabinetList filters by Province, city and county Strings and
 * returns a List of WfControlBroadModel. queryCabinetLockList takes a cabinet id and a boxed
 * Integer type and returns a List of CabinetLockModel.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.CabinetLockModel;
import com.pelredor.car.practitionerside.model.WfControlBroadModel;

import java.util.List;

public class QueryCabinetContract {
    public interface View extends BaseView {
        void queryCabinetListSuccess(List<WfControlBroadModel> wfControlBroadModelList);
        void queryCabinetLockListSuccess(List<CabinetLockModel> cabinetLockModelList);
    }
    public interface Presenter extends RxPresenter<View> {
        void queryCabinetList(String Province,String city,String county);
        void queryCabinetLockList(String cabinetId,Integer type);
    }

}
