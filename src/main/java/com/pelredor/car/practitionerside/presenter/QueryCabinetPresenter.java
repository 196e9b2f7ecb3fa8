/*
 * Queries cabinets and their locks through Apis.clothesWashService rather than the order service.
 * queryCabinetList finds cabinets for a province, city and district, and queryCabinetLockList
 * lists the locks of one cabinet. Each method sends one request, passes the list reply to its own
 * view callback and adds the subscription to mCompositeDisposable. Both pass false to
 * CustomSubscriber, and no cabinet is remembered between the two calls.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.QueryCabinetContract;
import com.pelredor.car.practitionerside.model.CabinetLockModel;
import com.pelredor.car.practitionerside.model.WfControlBroadModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

import java.util.List;

public class QueryCabinetPresenter extends BasePresenter<QueryCabinetContract.View> implements QueryCabinetContract.Presenter {
    /**
     * The three codes are forwarded unchanged, in province, city, district order. The reply is a
     * list of WfControlBroadModel passed whole to queryCabinetListSuccess.
     */
    @Override
    public void queryCabinetList(String provinceCode, String cityCode, String districtCode) {
        mCompositeDisposable.add(mRetrofit.create(Apis.clothesWashService.class).queryCabinetList(provinceCode,cityCode,districtCode)
                .compose(RxScheduler.<List<WfControlBroadModel>>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<List<WfControlBroadModel>>(mView, false) {
                    @Override
                    public void onNext(List<WfControlBroadModel> wfControlBroadModelList) {
                        mView.queryCabinetListSuccess(wfControlBroadModelList);
                        super.onNext(wfControlBroadModelList);
                    }
                }));
    }

    /**
     * lockStatus is a boxed Integer, so a caller may pass null. It is forwarded as is; no default
     * status is chosen here.
     */
    @Override
    public void queryCabinetLockList(String cabinetId, Integer lockStatus) {
        mCompositeDisposable.add(mRetrofit.create(Apis.clothesWashService.class).queryCabinetLockList(cabinetId,lockStatus)
                .compose(RxScheduler.<List<CabinetLockModel>>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<List<CabinetLockModel>>(mView, false) {
                    @Override
                    public void onNext(List<CabinetLockModel> cabinetLockModelList) {
                        mView.queryCabinetLockListSuccess(cabinetLockModelList);
                        super.onNext(cabinetLockModelList);
                    }
                }));
    }
}
