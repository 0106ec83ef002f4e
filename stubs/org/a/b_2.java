// Stand-in for reactive-streams: Publisher under its short name.
package org.a;

public interface b_2<T> extends org.reactivestreams.Publisher<T> {
}
