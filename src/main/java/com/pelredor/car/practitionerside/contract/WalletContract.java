/*
 * Wallet display contract: getWalletMoney takes no arguments and returns a WalletBagModel, while
 * getWalletRecording pages by pageIndex and pageSize. The other paged contracts name their first
 * argument page instead.
 */
package com.pelredor.car.practitionerside.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.model.WalletBagModel;
import com.pelredor.car.practitionerside.model.WalletRecordingModel;

public class WalletContract {

    public interface View extends BaseView {
        void getWalletMoneySuccess(WalletBagModel walletBagModel);
        void getWalletRecordingSuccess(WalletRecordingModel walletRecordingModel);
    }

    public interface Presenter extends RxPresenter<View> {
        void getWalletMoney();
        void getWalletRecording(int pageIndex,int pageSize);
    }

}
