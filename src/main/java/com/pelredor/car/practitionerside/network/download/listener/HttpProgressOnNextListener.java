package com.pelredor.car.practitionerside.network.download.listener;

/**
 * What a download reports, on the main thread: start, progress, the finished file, or the error.
 */
public interface HttpProgressOnNextListener {
    void onNext(Object result);

    void onStart();

    void onComplete();

    void updateProgress(long readLength, long countLength);

    void onError(Throwable e);
}
