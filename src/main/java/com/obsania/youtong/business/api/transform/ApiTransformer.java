/*
 * Turns a stream of ApiResponse envelopes into a stream of their payloads. The request is
 * subscribed on the io scheduler, and ResultChecker unwraps each envelope or turns a code other
 * than "0" into an ApiException. Results and errors then reach the subscriber on the Android main
 * thread.
 */
package com.obsania.youtong.business.api.transform;

import com.obsania.youtong.business.api.response.ApiResponse;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

public class ApiTransformer<T> implements FlowableTransformer<ApiResponse<T>, T> {
    @Override
    public Publisher<T> apply(Flowable<ApiResponse<T>> upstream) {
        // switch schedulers around the result check
        return upstream
                .subscribeOn(Schedulers.io())
                .flatMap(new ResultChecker<T>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
