// Stand-in for RxJava 2: DisposableSubscriber under its short name (onNext a_, onError a, onComplete f_).
package a.a.i;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class a_2<T> extends DisposableSubscriber<T> implements a.a.b.b_2, org.a.c_2<T> {
    public abstract void a_(T t);

    public abstract void a(Throwable e);

    public abstract void f_();

    @Override public final void onNext(T t) { a_(t); }

    @Override public final void onError(Throwable e) { a(e); }

    @Override public final void onComplete() { f_(); }
}
