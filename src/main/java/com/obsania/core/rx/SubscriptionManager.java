/*
 * Groups Rx disposables into one CompositeDisposable per key, where the key is the simple class
 * name of an activity or fragment. Fragments attach through attachSupportFragment. Detaching an
 * activity clears its fragments' groups and then its own. Because keys are class names, all
 * instances of one class share a group, and detaching any of them disposes the others'
 * subscriptions too.
 */
package com.obsania.core.rx;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 维护了一个订阅者集合，管理各类观察者实现订阅对象的维护
 * <p>
 * 采用懒加载单例模式实现
 *
 */

public class SubscriptionManager {
    private static volatile SubscriptionManager instance;
    private Map<String, CompositeDisposable> subscriptions;

    private SubscriptionManager() {
        subscriptions = new HashMap<>();
    }

    /**
     * 实例获取
     */
    public static SubscriptionManager getInstance() {
        if (instance == null) {
            synchronized (SubscriptionManager.class) {
                if (instance == null) {
                    instance = new SubscriptionManager();
                }
            }
        }
        return instance;
    }

    public void detachActivity(Activity activity) {
        // 解注册 SupportFragment 的订阅
        if (activity instanceof FragmentActivity) {
            // Only the fragments this manager lists are detached; fragments nested in their child
            // managers keep their groups.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                detachSupportFragment(fragment);
            }
        }
        // 解注册 Fragment 的订阅
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getFragments() on the platform FragmentManager exists only from API 26, which is why
            // this loop sits behind the version check.
            for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
                detachFragment(fragment);
            }
        }
        detach(activity.getClass().getSimpleName());
    }

    public void detachFragment(android.app.Fragment fragment) {
        detach(fragment.getClass().getSimpleName());
    }

    public void detachSupportFragment(Fragment fragment) {
        detach(fragment.getClass().getSimpleName());
    }

    public void attachSupportFragment(Fragment fragment, io.reactivex.disposables.Disposable subscriber) {
        attach(fragment.getClass().getSimpleName(), subscriber);
    }

    public void register(String key) {
        if (!subscriptions.containsKey(key))
            subscriptions.put(key, new CompositeDisposable());
    }

    private void attach(String key, io.reactivex.disposables.Disposable subscriber) {
        // register creates the key's CompositeDisposable on first use, so get never returns null
        // here.
        register(key);
        subscriptions.get(key).add(subscriber);
    }

    private void detach(String key) {
        if (subscriptions.containsKey(key)) {
            // Detaching an unknown key does nothing. The entry is removed after clear(), so a later
            // attach gets a new CompositeDisposable.
            subscriptions.get(key).clear();
            subscriptions.remove(key);
        }
    }
}
