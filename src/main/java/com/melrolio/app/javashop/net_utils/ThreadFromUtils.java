/*
 * Supplies an RxJava Transformer that callers apply with compose, so a request runs off the main
 * thread and its results come back on it.
 */
package com.melrolio.app.javashop.net_utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The threads of the requests.
 */
public class ThreadFromUtils {

    /**
     * Runs the request on an io thread and hands its results to the Android main thread.
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn puts the subscription, and with it the network call, on the io pool;
                // observeOn delivers onNext, onError and onCompleted on the main thread, where
                // views may be touched.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
