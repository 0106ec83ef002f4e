package com.obsania.youtong.business.util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;


public class CountdownHelper {
    // Emits second, second - 1, ..., 0 once per second on the main thread.
    public static Flowable<Integer> countdown(int second) {
        final int t;
        if (second < 0) {
            t = 0;
        } else {
            t = second;
        }
        return Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return t - aLong.intValue();
                    }
                })
                .take(t + 1)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
