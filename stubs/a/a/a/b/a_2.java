// Stand-in for RxAndroid: AndroidSchedulers, a() = the main thread (posts to the main Looper).
package a.a.a.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    public static Scheduler a() { return MAIN; }
}
