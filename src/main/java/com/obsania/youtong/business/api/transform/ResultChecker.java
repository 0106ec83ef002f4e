/*
 * Unwraps an ApiResponse into its data, or emits an ApiException error when the code is not "0". A
 * null payload is replaced before emitting, because Flowable.just does not accept null.
 */
package com.obsania.youtong.business.api.transform;

import com.obsania.youtong.business.api.error.ApiException;
import com.obsania.youtong.business.api.response.ApiResponse;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.reactivestreams.Publisher;

public class ResultChecker<T> implements Function<ApiResponse<T>, Publisher<T>> {
    @Override
    public Publisher<T> apply(final ApiResponse<T> response) throws Exception {
        T t = response.data;
        if (null == t) {
            // For a plain ApiResponse instance the generic superclass is Object, so a null payload
            // takes the first branch and becomes an empty string.
            Type superclass = response.getClass().getGenericSuperclass();
            if (Object.class == superclass) {
                t = (T)"";
            } else if (List.class == superclass) {
                t = (T)(new ArrayList<>());
            }
        }
        // emit the data; the subscriber gets only an error when the code is not "0"
        return Flowable.just(t)
                .flatMap(new Function<T, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(T data) throws Exception {
                        // Success means exactly the string "0". For a code of "1", for example,
                        // the data is dropped and the code and message go into the ApiException.
                        if (!response.code.equals("0")) {
                            return Flowable.error(new ApiException(response.code, response.msg));
                        }
                        return Flowable.just(data);
                    }
                });
    }
}
