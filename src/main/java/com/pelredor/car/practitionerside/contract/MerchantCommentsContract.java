/*
 * Paged comments contract: getMerchantCommentsList takes page, pageSize and ShopId, all as int,
 * and getMerchantCommentsListSuccess receives a single MerchantCommentsModel.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.MerchantCommentsModel;

public class MerchantCommentsContract {

    public interface View extends BaseView {
        void getMerchantCommentsListSuccess(MerchantCommentsModel merchantCommentsModel);
    }

    public interface Presenter extends RxPresenter<View> {
        void getMerchantCommentsList(int page,int pageSize,int ShopId);
    }

}
