// Stand-in for RxAndroid: AndroidSchedulers, mainThread() posts to the main Looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    /**
     * There is no from(Looper) method, which RxAndroid's AndroidSchedulers has.
     */
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    public static Scheduler mainThread() { return MAIN; }
}
