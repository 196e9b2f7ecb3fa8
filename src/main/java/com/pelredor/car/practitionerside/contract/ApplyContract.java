/*
 * Declares the View and Presenter for submitting, updating and loading a worker application. Each
 * Presenter request has a View callback with the same name plus a Success suffix.
 * RxPresenter<View> ties the presenter to this View type.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.ApplyWorkerDetailsModel;
import com.pelredor.car.practitionerside.model.SetApplyWorkerModel;
import com.pelredor.car.practitionerside.model.StringModel;

public class ApplyContract {

    public interface View extends BaseView {
        void applyWorkerSuccess(StringModel stringModel);
        void applyWorkerUpdateSuccess(StringModel stringModel);
        void applyWorkerDetailsSuccess(ApplyWorkerDetailsModel applyWorkerDetailsModel);
    }

    public interface Presenter extends RxPresenter<View> {
        void applyWorker(SetApplyWorkerModel setApplyWorkerModel);
        /**
         * Takes the same SetApplyWorkerModel type as applyWorker, so the parameter type alone does
         * not tell a submit from an update.
         */
        void applyWorkerUpdate(SetApplyWorkerModel setApplyWorkerModel);
        void applyWorkerDetails();
    }

}
