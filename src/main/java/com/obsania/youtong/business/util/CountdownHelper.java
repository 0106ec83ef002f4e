package com.obsania.youtong.business.util;

import java.util.concurrent.TimeUnit;

import a.a.a.b.a_2;
import a.a.c_2;
import a.a.d.e;

public class CountdownHelper {
    // Emits second, second - 1, ..., 0 once per second on the main thread.
    public static c_2<Integer> countdown(int second) {
        final int t;
        if (second < 0) {
            t = 0;
        } else {
            t = second;
        }
        return c_2.a(0L, 1L, TimeUnit.SECONDS)
                .b(new e<Long, Integer>() {
                    @Override
                    public Integer a(Long aLong) throws Exception {
                        return t - aLong.intValue();
                    }
                })
                .a(t + 1)
                .a(a_2.a());
    }
}
