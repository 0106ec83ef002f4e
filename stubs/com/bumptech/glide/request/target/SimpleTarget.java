// Stand-in for Glide: receives the loaded resource on the main thread.
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

/**
 * Has no onLoadFailed, unlike Glide's targets.
 */
public abstract class SimpleTarget<R> {
    public abstract void onResourceReady(R resource, Transition<? super R> transition);
}
