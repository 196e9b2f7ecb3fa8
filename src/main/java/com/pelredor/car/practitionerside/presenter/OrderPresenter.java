/*
 * Drives the order screens by turning each presenter call into one request on Apis.OrderService
 * and sending the reply to a matching success method on the view. Every method takes the same
 * path: build the service proxy from the shared mRetrofit, apply the RxScheduler transformer with
 * compose, subscribe a CustomSubscriber bound to mView, and add that subscriber to
 * mCompositeDisposable so all requests are held in one container and can be disposed as a group.
 * Requests are independent and no state is kept between them, so the order of the order-flow calls
 * (loot, arrive, start, end, release) is left to the caller.
 */
package com.pelredor.car.practitionerside.presenter;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.base.BasePresenter;
import com.pelredor.car.practitionerside.contract.OrderContract;
import com.pelredor.car.practitionerside.model.OrderDetailsModel;
import com.pelredor.car.practitionerside.model.OrderListModel;
import com.pelredor.car.practitionerside.model.SelArrivedModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.model.WorkerLocationModel;
import com.pelredor.car.practitionerside.network.CustomSubscriber;
import com.pelredor.car.practitionerside.network.RxScheduler;
import com.pelredor.car.practitionerside.param.ArrivedAddressParam;
import com.pelredor.car.practitionerside.param.LootOrderParam;
import com.pelredor.car.practitionerside.param.OrderParam;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    /**
     * Sends the LootOrderParam unchanged and passes the SingleMessage reply to lootOrderSuccess.
     * This method passes false to CustomSubscriber, as do getOrderList, lookOrderDetails,
     * IsOrNotArrived, updateAddress and queryWorkerLocation. The five calls from arrivedAddress to
     * cancelReleaseOrder pass true instead. Keep the flag when copying a method, because it is the
     * only argument besides mView that changes between calls.
     */
    @Override
    public void lootOrder(LootOrderParam param) {
        // mRetrofit.create builds a service proxy on each call rather than holding one in a field.
        // subscribeWith returns the subscriber itself, and that subscriber is what goes into
        // mCompositeDisposable.
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).lootOrder(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        // The view callback runs before super.onNext, so whatever the base
                        // subscriber does with a result happens after the view has handled it, and
                        // an exception thrown by the view skips it. Every onNext in this file
                        // keeps that order.
                        mView.lootOrderSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * Longitude comes before latitude here and in the service call, so a caller holding a
     * latitude/longitude pair must swap it. pageNumber, pageSize and orderStatus are forwarded
     * unchanged. Each OrderListModel page goes to the view on its own and is not merged with
     * earlier pages.
     */
    @Override
    public void getOrderList(double longitude, double latitude, int pageNumber, int pageSize, int orderStatus) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).getOrderList(longitude, latitude, pageNumber,pageSize,orderStatus)
                .compose(RxScheduler.<OrderListModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<OrderListModel>(mView, false) {
                    @Override
                    public void onNext(OrderListModel orderListModel) {
                        mView.getOrderListSuccess(orderListModel);
                        super.onNext(orderListModel);
                    }
                }));
    }

    /**
     * Fetches one order by its id. The orderId string is not checked here and reaches the service
     * exactly as the caller gives it.
     */
    @Override
    public void lookOrderDetails(String orderId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).lookOrderDetails(orderId)
                .compose(RxScheduler.<OrderDetailsModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<OrderDetailsModel>(mView, false) {
                    @Override
                    public void onNext(OrderDetailsModel orderDetailsModel) {
                        mView.lookOrderDetailsSuccess(orderDetailsModel);
                        super.onNext(orderDetailsModel);
                    }
                }));
    }

    /**
     * arrivedAddress, startWork, endWork, sureReleaseOrder and cancelReleaseOrder share this
     * shape: a param object goes out and a SingleMessage comes back. Unlike the other calls in
     * this class, all five pass true to CustomSubscriber.
     */
    @Override
    public void arrivedAddress(ArrivedAddressParam param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).arrivedAddress(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.arrivedAddressSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * startWork and endWork take the same OrderParam type. Nothing here checks that startWork
     * succeeded before endWork is sent; each reply only reaches its own view callback.
     */
    @Override
    public void startWork(OrderParam param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).startWork(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.startWorkSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    @Override
    public void endWork(OrderParam param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).endWork(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.endWorkSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    /**
     * sureReleaseOrder and cancelReleaseOrder differ only in service method and view callback.
     * Both can be in flight at once, and each reply goes to its own callback in whatever order the
     * service answers.
     */
    @Override
    public void sureReleaseOrder(OrderParam param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).sureReleaseOrder(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.sureReleaseOrderSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    @Override
    public void cancelReleaseOrder(OrderParam param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).cancelReleaseOrder(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, true) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.cancelReleaseOrderSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    @Override
    public void IsOrNotArrived(String orderId, int type) {
        // orderId and type are forwarded unchanged. The reply comes back as a
        // SelArrivedModel, not a SingleMessage.
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).IsOrNotArrived(orderId,type)
                .compose(RxScheduler.<SelArrivedModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SelArrivedModel>(mView, false) {
                    @Override
                    public void onNext(SelArrivedModel selArrivedModel) {
                        // No field of SelArrivedModel is read here; the whole model goes to the
                        // view, which reads the arrived state from it.
                        mView.IsOrNotArrivedSuccess(selArrivedModel);
                        super.onNext(selArrivedModel);
                    }
                }));
    }

    /**
     * The request body is a WorkStatusModel rather than a param class. WorkPresenter.whetherWork
     * receives the same type as its reply.
     */
    @Override
    public void updateAddress(WorkStatusModel param) {
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).updateAddress(param)
                .compose(RxScheduler.<SingleMessage>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<SingleMessage>(mView, false) {
                    @Override
                    public void onNext(SingleMessage singleMessage) {
                        mView.updateAddressSuccess(singleMessage);
                        super.onNext(singleMessage);
                    }
                }));
    }

    @Override
    public void queryWorkerLocation(int type, String id) {
        // type goes before id, both in this signature and in the service call.
        mCompositeDisposable.add(mRetrofit.create(Apis.OrderService.class).queryWorkerLocation(type,id)
                .compose(RxScheduler.<WorkerLocationModel>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<WorkerLocationModel>(mView, false) {
                    @Override
                    public void onNext(WorkerLocationModel workerLocationModel) {
                        // The reply is passed whole to queryWorkerLocationSuccess. Repeated calls
                        // each add a new subscription, and nothing cancels an earlier request that
                        // is still in flight, so replies can overlap.
                        mView.queryWorkerLocationSuccess(workerLocationModel);
                        super.onNext(workerLocationModel);
                    }
                }));
    }
}
