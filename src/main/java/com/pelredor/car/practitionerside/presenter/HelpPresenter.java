package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.HelpContract;
import com.pelredor.car.practitionerside.model.HelpModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

public class HelpPresenter extends BasePresenter<HelpContract.View> implements HelpContract.Presenter {


    /**
     * The five arguments are forwarded by position. Four are Strings, so reordering them still
     * compiles but pairs each value with the wrong service parameter. typeId is boxed and may
     * be null.
     */
    @Override
    public void getHelp(String url, Integer typeId, String code, String appId, String remark) {
        mCompositeDisposable.add(mRetrofit.create(Apis.helpService.class)
                .getHelp(url, typeId,code,appId,remark)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<HelpModel>(mView, false) {
                    @Override
                    public void onNext(HelpModel model) {
                        mView.getHelpSuccess(model);
                        super.onNext(model);
                    }
                })
        );
    }
}
