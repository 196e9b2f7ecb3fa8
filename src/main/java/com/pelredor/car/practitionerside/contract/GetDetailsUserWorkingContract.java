/*
 * One-request contract: getDetailsUserInfor takes a boxed Long id and a boxed Integer type, so
 * either can be passed as null. Its result arrives as a DetailsUserWorkingModel.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.DetailsUserWorkingModel;

public class GetDetailsUserWorkingContract {

    public interface View extends BaseView {
        void getDetailsUserInforSuccess(DetailsUserWorkingModel detailsUserWorkingModel);
    }

    public interface Presenter extends RxPresenter<View> {
        void getDetailsUserInfor(Long id,Integer type);
    }

}
