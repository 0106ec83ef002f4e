// Stand-in for Retrofit's RxJava 2 call adapter: a() makes a method returning a.a.c_2<X> run its call when subscribed.
package c.a.b;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import a.a.c_2;
import c.n;
import io.reactivex.Flowable;

public final class h implements n.CallAdapterFactory {
    public static h a() { return new h(); }

    @Override public Type responseType(Type returnType) {
        return returnType instanceof ParameterizedType && ((ParameterizedType) returnType).getRawType() == c_2.class
                ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : null;
    }

    @Override public Object adapt(Callable<?> call) { return new c_2<>(Flowable.fromCallable(call)); }
}
