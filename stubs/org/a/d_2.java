// Stand-in for reactive-streams: Subscription under its short name.
package org.a;

public interface d_2 extends org.reactivestreams.Subscription {
}
