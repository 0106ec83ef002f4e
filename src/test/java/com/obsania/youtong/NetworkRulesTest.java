/*
 * Tests the transport rules directly, without any activity. A JDK HttpServer that drops its first
 * n connections shows that a login through ApiClient and ApiTransformer makes three attempts in
 * all before it succeeds or reports the IOException. ResultChecker turns a response with a non-"0"
 * code into an ApiException and emits no value. CountdownHelper emits from n down to 0 on the main
 * looper. login points ApiClient.baseUrl at each throwaway server.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obsania.core.rx.ApiClient;
import com.obsania.youtong.business.api.UserService;
import com.obsania.youtong.business.api.error.ApiException;
import com.obsania.youtong.business.api.response.ApiResponse;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.api.transform.ResultChecker;
import com.obsania.youtong.business.user.BusinessUser;
import com.obsania.youtong.business.util.CountdownHelper;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.subscribers.DisposableSubscriber;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The transport rules the jobs rest on: retries of failed requests, refusals and the code countdown. */
public class NetworkRulesTest extends JobTestBase {

    /** A server whose first {@code failures} requests are cut off before any reply. */
    private static HttpServer flaky(int failures, AtomicInteger attempts) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // Every request is counted. Those up to failures are closed without a status line, so
            // the client sees a transport failure.
            if (attempts.incrementAndGet() <= failures) {
                exchange.close();
                return;
            }
            // A success envelope with code "0" whose data carries business_name "shop".
            byte[] body = "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"business_name\":\"shop\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            // The declared length is the body's byte count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        return http;
    }

    private static List<Object> login(HttpServer http) {
        ApiClient.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        List<Object> events = new ArrayList<>();
        // events receives either the user's name or the error. The reply arrives on another
        // thread, so waitFor polls until one is there.
        ApiClient.createService(UserService.class).login("{}").compose(new ApiTransformer<BusinessUser>())
                .subscribeWith(new DisposableSubscriber<BusinessUser>() {
                    @Override public void onNext(BusinessUser user) { events.add(user.businessName); }
                    @Override public void onError(Throwable e) { events.add(e); }
                    @Override public void onComplete() { }
                });
        waitFor(() -> !events.isEmpty());
        return events;
    }

    @Test
    public void transportFailuresAreRetriedTwiceThenReported() throws Exception {
        AtomicInteger attempts = new AtomicInteger();
        HttpServer http = flaky(2, attempts);
        // With flaky(2), attempts 1 and 2 are dropped and attempt 3 answers, so the name arrives
        // after three attempts.
        assertEquals("shop", login(http).get(0));
        assertEquals(3, attempts.get());
        http.stop(0);

        attempts.set(0);
        // With flaky(9), attempts 1 to 3 are all dropped. The error comes after the third, and the
        // count of 3 shows there is no fourth try.
        http = flaky(9, attempts);
        assertTrue(login(http).get(0) instanceof IOException);
        assertEquals(3, attempts.get());
        http.stop(0);
    }

    @Test
    public void aRefusalReachesTheSubscriberOnlyAsAnError() throws Exception {
        ApiResponse<String> refusal = new ApiResponse<>();
        refusal.code = "1";
        refusal.msg = "refused";
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        // The checker is applied straight to an in-memory response; no network is involved.
        new ResultChecker<String>().apply(refusal).subscribe(subscriber);
        subscriber.assertNoValues().assertError(ApiException.class);
        assertEquals("refused", ((ApiException) subscriber.errors().get(0)).getMsg());
    }

    @Test
    public void countdownCountsToZeroOnTheMainThread() {
        List<Integer> seen = new ArrayList<>();
        // A one-element array lets the anonymous subscriber set the flag.
        boolean[] done = {false};
        CountdownHelper.countdown(2).subscribeWith(new DisposableSubscriber<Integer>() {
            @Override public void onNext(Integer second) {
                // Every emission must run on the main looper.
                assertEquals(android.os.Looper.getMainLooper(), android.os.Looper.myLooper());
                seen.add(second);
            }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { done[0] = true; }
        });
        waitFor(() -> done[0]);
        // countdown(2) emits three values, 2, 1 and 0, then completes.
        assertEquals(List.of(2, 1, 0), seen);
    }
}
