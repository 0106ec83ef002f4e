// Stand-in for reactive-streams: Subscriber under its short name.
package org.a;

public interface c_2<T> extends org.reactivestreams.Subscriber<T> {
    default void a(Throwable t) { onError(t); }
}
