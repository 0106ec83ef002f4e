package com.obsania.core.rx;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import a.a.c_2;
import a.a.d.e;
import org.a.b_2;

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
        return c_2.b("").a(new e() {
            @Override
            public Object a(Object o) throws Exception {
                return invokeTarget(o);
            }

            public b_2<?> invokeTarget(Object o) throws Exception {
                b_2<?> observeable = null;
                try {
                    // The target method must return a c_2; any other return type fails this cast.
                    observeable = (c_2) method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // The target's own exception fails the chain, so it is retried and then reported.
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                } catch (IllegalAccessException e) {
                    throw e;
                }
                return observeable;
            }
        }).a(new e() {
            @Override
            public Object a(Object o) throws Exception {
                return wrapValue(o);
            }

            public b_2<?> wrapValue(Object o) throws Exception {
                return c_2.b(o);
            }
        }).c(new e<c_2<Throwable>, b_2<?>>() {
            @Override
            public b_2<?> a(c_2<Throwable> throwableObservable) throws Exception {

                return throwableObservable.a(new e<Throwable, b_2<?>>() {
                    @Override
                    public b_2<?> a(Throwable throwable) throws Exception {
                        // The first maxRetries failures increment retryCount and emit true. The
                        // next failure errors with the throwable and resets the count to 0, so a later
                        // series of failures starts counting again.
                        if (retryCount < maxRetries) {
                            c_2<Boolean> retryValue = c_2.b(true);
                            retryCount++;
                            return retryValue;
                        } else {
                            c_2<Object> error = c_2.a(throwable);
                            retryCount = 0;
                            return error;
                        }
                    }
                });
            }
        });
    }
}
