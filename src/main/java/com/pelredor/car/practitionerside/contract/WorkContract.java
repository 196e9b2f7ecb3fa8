/*
 * Work-session contract: beginWork and finishWork take different param classes, BeginWorkParam and
 * UserWorkParam, and both report a SingleMessage. whetherWork takes nothing and returns a
 * WorkStatusModel, the same type OrderContract.updateAddress accepts.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.param.BeginWorkParam;
import com.pelredor.car.practitionerside.param.UserWorkParam;

public class WorkContract {

    public interface View extends BaseView {
        void beginWorkSuccess(SingleMessage singleMessage);

        void finishWorkSuccess(SingleMessage singleMessage);

        void whetherWorkSuccess(WorkStatusModel workStatusModel);
    }

    public interface Presenter extends RxPresenter<View> {
        void beginWork(BeginWorkParam beginWorkParam);

        void finishWork(UserWorkParam userWorkParam);

        void whetherWork();
    }

}
