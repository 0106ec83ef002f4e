/*
 * Process-wide list of activities in push order, with the last entry treated as the top. push and
 * remove only edit the list, and finishActivity both finishes and removes. finishActivitiesOf and
 * the overflow step in push only finish, so those entries stay listed.
 */
package com.obsania.core.rx;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理Activity栈，实现activities的添加、移除
 * <p>
 * 采用懒加载单例模式实现
 *
 */

public final class ActivityStack {
    private static volatile ActivityStack instance;
    private volatile List<Activity> activities;

    private ActivityStack() {

        activities = new ArrayList<Activity>();
    }

    public static ActivityStack getInstance() {

        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 根据给定参数结束并移除单个activity
     *
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activities.remove(activity);
        }
    }

    /**
     * 结束指定类型的activities
     *
     */
    public void finishActivitiesOf(Class clazz) {
        if (clazz == null)
            return;
        for (Activity activity : activities) {
            // Matches the exact runtime class, so subclasses of clazz are not finished.
            if (activity != null && activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    /**
     * 获取当前Activity实例
     */
    public Activity getTopActivity() {

        if (activities.size() != 0) {

            return activities.get(activities.size() - 1);
        } else {

            return null;
        }
    }

    /**
     * 入栈，栈中超过6个时先结束第二个Activity
     */
    public void push(Activity activity) {
        // With seven or more entries, index 1 is finished before adding, so the first-pushed
        // activity at index 0 is kept; the finished one stays in the list.
        if (size() > 6)
            activities.get(1).finish();
        activities.add(activity);
    }

    /**
     * 出栈，移除给定的activity（不结束它）
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * activities 栈大小
     */
    public int size() {

        return activities.size();
    }
}
