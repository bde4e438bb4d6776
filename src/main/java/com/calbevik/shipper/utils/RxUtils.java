/*
 * Supplies a reusable transformer, applied with compose(). It subscribes upstream on the RxJava io
 * scheduler and delivers results on the Android main thread.
 */
package com.calbevik.shipper.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 在 io 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> SchedulerTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
