/*
 * Builds a once-per-second countdown stream, driven by RxJava's interval timer, for the UI to
 * subscribe to.
 */
package com.obsania.youtong.business.util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;

public class CountdownHelper {
    // Emits seconds, seconds - 1, ..., 0 once per second on the main thread.
    public static Flowable<Integer> countdown(int seconds) {
        final int start;
        // Negative input is clamped, so the stream still emits a single 0.
        if (seconds < 0) {
            start = 0;
        } else {
            start = seconds;
        }
        return Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long elapsed) throws Exception {
                        // The interval emits 0 at once and then 1, 2, and so on; take(start + 1)
                        // stops after the value 0, so an input of 3 yields 3, 2, 1, 0 over three
                        // seconds and then completes.
                        return start - elapsed.intValue();
                    }
                })
                .take(start + 1)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
