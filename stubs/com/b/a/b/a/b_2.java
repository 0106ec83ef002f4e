// Stand-in for the list-adapter library: load-more callback.
package com.b.a.b.a;

public interface b_2 {
    /** Load the next page. */
    void a();
}
