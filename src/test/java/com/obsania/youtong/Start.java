/*
 * Starts the app as a device launch would and prints what its first screen shows. startServer runs
 * once before the test and points ServerConfig.baseUrl at the started MerchantServer, so the app's
 * requests go there. run then looks up the launcher activity through the package manager, builds
 * it through Robolectric and prints every text under its decor view.
 */
package com.obsania.youtong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obsania.youtong.business.util.config.ServerConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MerchantServer;

/**
 * The start: Robolectric hosts the app as Android would (application created, the manifest's
 * launcher activity started) against the backend stand-in, and the screen's texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @BeforeClass
    public static void startServer() throws Exception {
        ServerConfig.baseUrl = MerchantServer.start().baseUrl();
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so whichever activity the manifest marks as
        // launcher is started; setup() takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : JobTestBase.texts(activity.getWindow().getDecorView()))
            System.out.println(text);
    }
}
