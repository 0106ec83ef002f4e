// Stand-in for RxJava 2: FlowableTransformer under its short name (also usable with Flowable.compose).
package a.a;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public interface h_2<U, D> extends FlowableTransformer<U, D> {
    org.a.b_2<D> a(c_2<U> upstream);

    @Override default org.reactivestreams.Publisher<D> apply(Flowable<U> upstream) { return a(new c_2<>(upstream)); }
}
