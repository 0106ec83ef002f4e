/*
 * Builds Retrofit services for one base URL and wraps each in a RetryHandler proxy. Static state
 * is filled lazily: getRetrofit creates the default builder, which in turn creates the default
 * OkHttp client. Every getRetrofit call builds a new Retrofit from the current baseUrl and client.
 * Set baseUrl, and any custom client or builder, before creating services.
 */
package com.obsania.core.rx;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 服务创建，返回带重试代理的服务
 *
 */


public class ApiClient {
    public static String baseUrl = "";
    private static OkHttpClient httpClient;
    private static Retrofit.Builder retrofitBuilder;

    public static Retrofit getRetrofit() {
        if (retrofitBuilder == null)
            setRetrofitBuilder(null);
        return retrofitBuilder
                .baseUrl(baseUrl)
                .client(httpClient)
                .build();
    }

    public static <T> T createService(Class<T> clazz) {

        // Each service gets its own RetryHandler, so its retry counter is shared by all calls
        // through that service.
        Object service = getRetrofit().create(clazz);
        RetryHandler retryHandler = new RetryHandler();
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(),
                new Class[]{clazz}, retryHandler.setTarget(service));
    }

    public static void setRetrofitBuilder(Retrofit.Builder builder) {
        // Every builder is given the client, so a default client is created first if none is set.
        if (httpClient == null)
            setHttpClient(null);
        if (builder == null) {
            builder = new Retrofit.Builder()
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        retrofitBuilder = builder;
    }

    /**
     * Defaults are 10-second connect and read timeouts, a pool of up to 10 idle connections kept 5
     * minutes, and a logging interceptor at its default level.
     */
    public static void setHttpClient(OkHttpClient client) {
        if (client == null)
            client = new OkHttpClient.Builder()
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    .connectionPool(new ConnectionPool(10, 5, TimeUnit.MINUTES))
                    .addNetworkInterceptor(new HttpLoggingInterceptor())
                    .build();
        httpClient = client;
    }
}
