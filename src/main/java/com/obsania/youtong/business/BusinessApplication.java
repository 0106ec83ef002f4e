/*
 * Ties app-wide helpers to the activity lifecycle. Each created activity refreshes
 * ApiClient.baseUrl from ServerConfig and is pushed onto ActivityStack. Each destroyed one is
 * removed from the stack and has its subscriptions detached through SubscriptionManager. Only the
 * create and destroy callbacks do work; the rest are empty.
 */
package com.obsania.youtong.business;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obsania.core.rx.ActivityStack;
import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.business.util.config.ServerConfig;

/**
 * Keeps every activity on ActivityStack while it lives, drops its subscriptions when it is
 * destroyed, and points ApiClient at the configured server.
 */
public class BusinessApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Read on every creation, so a server address set after startup still applies.
                ApiClient.baseUrl = ServerConfig.getBaseUrl();
                // Pushed in creation order, so the stack holds the activities alive at any moment.
                ActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal and detaching run together, so a destroyed activity neither stays on the
                // stack nor keeps subscriptions registered under it.
                ActivityStack.getInstance().remove(activity);
                SubscriptionManager.getInstance().detachActivity(activity);
            }
        });
    }
}
