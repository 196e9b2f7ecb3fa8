/*
 * Fetches one page of demo items through a Retrofit-created DemoService and passes the list back
 * to the view together with the page number that was requested.
 */
package com.pelredor.car.practitionerside.demo.presenter;

import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.demo.DemoApis;
import com.pelredor.car.practitionerside.demo.contract.DemoListActivityContract;
import com.pelredor.car.practitionerside.demo.model.DemoItem;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;

import java.util.List;

public class DemoListActivityPresenter extends BasePresenter<DemoListActivityContract.View> implements DemoListActivityContract.Presenter {

    @Override
    public void getListData(final int currentPage,int pageSize) {
        // The subscription joins the presenter's composite, so disposing or clearing that
        // composite cancels a request that is still in flight.
        mCompositeDisposable.add(mRetrofit.create(DemoApis.DemoService.class)
                .getListData(currentPage,pageSize)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<List<DemoItem>>(mView,false){
                    @Override
                    public void onNext(List<DemoItem> list) {
                        // The view is told first, and then CustomSubscriber's own onNext runs with
                        // the same list.
                        mView.getDataSuccess(list,currentPage);
                        super.onNext(list);
                    }
                })

        );
    }

}
