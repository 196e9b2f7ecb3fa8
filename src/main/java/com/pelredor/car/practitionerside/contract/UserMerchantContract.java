/*
 * Merchant relationship contract with two groups of calls. The first lists associated merchants,
 * lists applications and processes one. The second searches merchants and applies for or removes a
 * relationship. Each of the six Presenter calls has a Success callback on the View. Both list
 * calls take no argument, and apply and remove both take an IdPram.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.ApplicationListModel;
import com.pelredor.car.practitionerside.model.AssociatedMerchantModel;
import com.pelredor.car.practitionerside.model.SearchMerchantModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.IdPram;
import com.pelredor.car.practitionerside.param.ProcessingApplicationParam;

import java.util.List;

public class UserMerchantContract {

    public interface View extends BaseView {
        void getAssociatedMerchantSuccess(List<AssociatedMerchantModel> merchantList);
        void getApplicationListSuccess(List<ApplicationListModel> applicationListModelList);
        void processingApplicationSuccess(SingleMessage singleMessage);

        void searchMerchantSuccess(SearchMerchantModel searchMerchantModel);
        void applyForRelationshipSuccess(SingleMessage singleMessage);
        void removeRelationshipSuccess(SingleMessage singleMessage);
    }

    public interface Presenter extends RxPresenter<View> {
        void getAssociatedMerchant();
        void getApplicationList();
        void processingApplication(ProcessingApplicationParam processingApplicationParam);


        /**
         * keywords is a free String search term, and the answer is a single SearchMerchantModel
         * rather than a List.
         */
        void searchMerchant(String keywords);
        void applyForRelationship(IdPram idPram);
        void removeRelationship(IdPram idPram);
    }

}
