package com.obsania.youtong.business.api.transform;

import a.a.c_2;
import a.a.d.e;

import com.obsania.youtong.business.api.error.ApiException;
import com.obsania.youtong.business.api.response.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public class ResultChecker<T> implements e<ApiResponse<T>, org.a.b_2<T>> {
    @Override
    public org.a.b_2<T> a(final ApiResponse<T> response) throws Exception {
        T t = response.data;
        if (null == t) {
            Class c = (Class)response.getClass().getGenericSuperclass();
            if (Object.class == c) {
                t = (T)"";
            } else if (List.class == c) {
                t = (T)(new ArrayList<>());
            }
        }
        // emit the data; the subscriber gets only an error when the code is not "0"
        return c_2.b(t)
                .a(new e<T, org.a.b_2<T>>() {
                    @Override
                    public org.a.b_2<T> a(T data) throws Exception {
                        if (!response.code.equals("0")) {
                            return c_2.a(new ApiException(response.code, response.msg));
                        }
                        return c_2.b(data);
                    }
                });
    }
}
