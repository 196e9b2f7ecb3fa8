/*
 * Reads the wallet through Apis.WalletService. getWalletRecording fetches one page of records and
 * getWalletMoney fetches the balance. Each reply goes whole to its own view callback, and each
 * subscription is added to mCompositeDisposable with false passed to CustomSubscriber.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.WalletContract;
import com.pelredor.car.practitionerside.model.WalletBagModel;
import com.pelredor.car.practitionerside.model.WalletRecordingModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {

    /**
     * Requests one page, with pageNumber and pageSize sent as given. The WalletRecordingModel page
     * is handed over without being merged with earlier pages, so appending pages for scrolling
     * belongs to the view.
     */
    @Override
    public void getWalletRecording(int pageNumber, int pageSize) {
        mCompositeDisposable.add(mRetrofit.create(Apis.WalletService.class).getWalletRecording(pageNumber,pageSize)
                .compose(RxScheduler.<WalletRecordingModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<WalletRecordingModel>(mView, false) {
                    @Override
                    public void onNext(WalletRecordingModel walletRecordingModel) {
                        mView.getWalletRecordingSuccess(walletRecordingModel);
                        super.onNext(walletRecordingModel);
                    }
                }));
    }

    /**
     * Takes no arguments. The balance comes back as a WalletBagModel and is passed on whole.
     */
    @Override
    public void getWalletMoney() {
        mCompositeDisposable.add(mRetrofit.create(Apis.WalletService.class).getWalletMoney()
                .compose(RxScheduler.<WalletBagModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<WalletBagModel>(mView, false) {
                    @Override
                    public void onNext(WalletBagModel walletBagModel) {
                        mView.getWalletMoneySuccess(walletBagModel);
                        super.onNext(walletBagModel);
                    }
                }));
    }
}
