/*
 * Wraps an API call with a loading dialog. It composes ApiTransformer for scheduling and result
 * checking, shows a LoadingFragment on the top activity when the stream is subscribed, and
 * dismisses it when the stream fails or completes. The dialog reference lives in one field shared
 * by every subscription to the same instance, so each new subscription replaces it.
 */
package com.obsania.youtong.business.api.transform;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.obsania.core.rx.ActivityStack;
import com.obsania.base.fragment.LoadingFragment;
import com.obsania.youtong.business.api.response.ApiResponse;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public class SessionStarter<T> implements FlowableTransformer<ApiResponse<T>, T> {
    /**
     * Set in doOnSubscribe and read by the error and completion callbacks; it stays null until the
     * first subscription.
     */
    private LoadingFragment session;

    @Override
    public Publisher<T> apply(Flowable<ApiResponse<T>> upstream) {
        return upstream
                .compose(new ApiTransformer<T>())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The top activity must be an AppCompatActivity, or the cast throws. This
                        // runs on the subscribing thread because subscribeOn sits upstream, so
                        // subscription has to happen on the main thread for the fragment to be
                        // shown.
                        FragmentManager fragmentManager = ((AppCompatActivity)ActivityStack.getInstance().getTopActivity()).getSupportFragmentManager();
                        session = LoadingFragment.newInstance();
                        // show the loading dialog, tagged with its class name
                        session.show(fragmentManager, LoadingFragment.class.getSimpleName());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs on the main thread because observeOn comes before it. The null
                        // check covers an error raised before any dialog was created, such as a
                        // failure inside doOnSubscribe.
                        if (null != session) {
                            try {
                                // dismiss the loading dialog
                                session.dismiss();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion also arrives on the main thread, so the same dismissal as the
                        // error path runs there.
                        if (null != session) {
                            try {
                                // dismiss the loading dialog
                                session.dismiss();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
