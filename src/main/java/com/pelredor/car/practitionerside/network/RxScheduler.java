package com.pelredor.car.practitionerside.network;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxScheduler {
    /**
     * The request runs on an io thread; its answer comes back on the main thread.
     */
    public static <T> FlowableTransformer<T, T> flowableTransformerIoToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
