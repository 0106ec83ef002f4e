/*
 * Thin helpers over FragmentManager transactions for the activities' fragment container and back
 * stack.
 */
package com.obsania.core.rx;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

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
    public static void addFragment(int containerId, FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in the container. The change is not added to the
        // back stack, so Back cannot bring the old fragment back.
        transaction.replace(containerId, fragment);
        transaction.commit();
    }

    public static void addFragmentWithTag(int containerId, FragmentManager fragmentManager, Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The same tag names both the fragment and the addToBackStack() call.
        transaction.replace(containerId, fragment, tag);
        // getName() on this back stack entry then returns the tag.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * 返回Fragment
     *
     * @return 成功则返回true
     */
    public static boolean popBackStackIfPossible(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack is asynchronous, so true only means an entry existed and a pop was
            // queued.
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
