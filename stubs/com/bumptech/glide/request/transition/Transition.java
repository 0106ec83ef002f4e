// Stand-in for Glide: how a loaded resource is shown (parameter type only; the stand-in passes null).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
