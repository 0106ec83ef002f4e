// Stand-in for ButterKnife: releases the views a binding set.
package butterknife;

/**
 * Has no EMPTY constant, unlike ButterKnife's Unbinder.
 */
public interface Unbinder {
    void unbind();
}
