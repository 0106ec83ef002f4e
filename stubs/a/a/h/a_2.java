// Stand-in for RxJava 2: Schedulers under its short name.
package a.a.h;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static Scheduler b() { return Schedulers.io(); }
}
