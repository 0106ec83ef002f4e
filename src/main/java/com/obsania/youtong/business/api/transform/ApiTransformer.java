package com.obsania.youtong.business.api.transform;

import a.a.c_2;
import a.a.h_2;

import com.obsania.youtong.business.api.response.ApiResponse;

public class ApiTransformer<T> implements h_2<ApiResponse<T>, T> {
    @Override
    public org.a.b_2<T> a(c_2<ApiResponse<T>> upstream) {
        // switch schedulers around the result check
        return upstream
                .b(a.a.h.a_2.b())
                .a(new ResultChecker<T>())
                .a(a.a.a.b.a_2.a());
    }
}
