// Stand-in for RxJava 2: Flowable under its short name; a Flowable over a source whose short members delegate to Flowable's.
package a.a;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class c_2<T> extends Flowable<T> implements org.a.b_2<T> {
    private final Publisher<T> source;

    public c_2(Publisher<T> source) { this.source = source; }

    @Override protected void subscribeActual(Subscriber<? super T> s) { source.subscribe(s); }

    public static <T> c_2<T> b(T item) { return new c_2<>(just(item)); }

    public static <T> c_2<T> a(Throwable error) { return new c_2<>(Flowable.<T>error(error)); }

    public static c_2<Long> a(long initialDelay, long period, TimeUnit unit) { return new c_2<>(interval(initialDelay, period, unit)); }

    public final <R> c_2<R> a(a.a.d.e<? super T, ? extends org.a.b_2<? extends R>> mapper) { return new c_2<>(flatMap(mapper::a)); }

    public final c_2<T> c(a.a.d.e<? super c_2<Throwable>, ? extends org.a.b_2<?>> handler) {
        return new c_2<>(retryWhen(errors -> handler.a(new c_2<>(errors))));
    }

    public final c_2<T> b(Scheduler scheduler) { return new c_2<>(subscribeOn(scheduler)); }

    public final c_2<T> a(Scheduler scheduler) { return new c_2<>(observeOn(scheduler)); }

    public final <R> c_2<R> b(a.a.d.e<? super T, ? extends R> mapper) { return new c_2<>(map(mapper::a)); }

    public final c_2<T> a(long count) { return new c_2<>(take(count)); }

    public final <R> c_2<R> a(h_2<T, R> transformer) { return new c_2<>(transformer.a(this)); }

    public final c_2<T> b(a.a.d.d_2<? super org.a.d_2> onSubscribe) {
        return new c_2<>(doOnSubscribe(s -> onSubscribe.a(new org.a.d_2() {
            @Override public void request(long n) { s.request(n); }
            @Override public void cancel() { s.cancel(); }
        })));
    }

    public final c_2<T> a(a.a.d.d_2<? super Throwable> onError) { return new c_2<>(doOnError(onError::a)); }

    public final c_2<T> a(a.a.d.a_2 onComplete) { return new c_2<>(doOnComplete(onComplete::a)); }

    public final <E extends a.a.b.b_2 & org.a.c_2<? super T>> E c(E subscriber) { return subscribeWith(subscriber); }
}
