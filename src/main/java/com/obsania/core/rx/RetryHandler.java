package com.obsania.core.rx;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.reactivestreams.Publisher;

/**
 * Retrofit Service Proxy
 * <p>
 * 动态代理执行重试
 *
 */

public class RetryHandler implements InvocationHandler {
    /**
     * Counts failures per handler, and one handler serves every method of a proxied service, so
     * all of those methods share retryCount.
     */
    private int maxRetries = 2;
    private int retryCount = 0;
    private Object target;

    public RetryHandler setTarget(Object target) {
        this.target = target;
        return this;
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // Each call on the proxy is replayed on target with the same method and args inside this
        // chain.
        return Flowable.just("").flatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return invokeTarget(o);
            }

            public Publisher<?> invokeTarget(Object o) throws Exception {
                try {
                    // The target method must return a Flowable; any other return type fails this cast.
                    return (Flowable) method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // The target's own exception fails the chain, so it is retried and then reported.
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                } catch (IllegalAccessException e) {
                    throw e;
                }
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object value) throws Exception {
                return wrapValue(value);
            }

            public Publisher<?> wrapValue(Object value) throws Exception {
                return Flowable.just(value);
            }
        }).retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Flowable<Throwable> throwableObservable) throws Exception {

                return throwableObservable.flatMap(new Function<Throwable, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Throwable throwable) throws Exception {
                        // The first maxRetries failures increment retryCount and emit true. The
                        // next failure errors with the throwable and resets the count to 0, so a later
                        // series of failures starts counting again.
                        if (retryCount < maxRetries) {
                            retryCount++;
                            return Flowable.just(true);
                        } else {
                            retryCount = 0;
                            return Flowable.error(throwable);
                        }
                    }
                });
            }
        });
    }
}
