package com.obsania.core.rx;

import android.support.v4.app.i;
import android.support.v4.app.n;
import android.support.v4.app.u;

/**
 * Fragment 事务工具
 *
 */

public final class FragmentUtils {

    /**
     * 添加Fragment
     *
     * @param containerId 通常为R.id.container
     */
    public static void addFragment(int containerId, n fragmentManager, i fmt) {
        u transaction = fragmentManager.a();
        transaction.b(containerId, fmt);
        transaction.c();
    }

    public static void addFragmentWithTag(int containerId, n fragmentManager, i fmt, String tag) {
        u transaction = fragmentManager.a();
        // The same tag names both the fragment and the transaction.a() call.
        transaction.b(containerId, fmt, tag);
        transaction.a(tag);
        transaction.c();
    }

    /**
     * 返回Fragment
     *
     * @return 成功则返回true
     */
    public static boolean popBackStackIfPossible(n fragmentManager) {
        // Pops only when at least one entry exists; false tells callers to fall back to their
        // default back handling.
        if (fragmentManager.d() > 0) {
            fragmentManager.b();
            return true;
        }
        return false;
    }
}
