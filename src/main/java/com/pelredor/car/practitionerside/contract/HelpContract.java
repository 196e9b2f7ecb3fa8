/*
 * One-request contract: getHelp takes five arguments, four Strings and a boxed Integer typeId, and
 * getHelpSuccess answers with a HelpModel.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.HelpModel;

public class HelpContract {

    public interface View extends BaseView {
        void getHelpSuccess(HelpModel helpModel);
    }

    public interface Presenter extends RxPresenter<View> {
        void getHelp(String url,Integer typeId,String code,String appId,String remark);
    }

}
