// Stand-in for Glide: fetches an image URL with OkHttp off the main thread and hands a BitmapDrawable to the target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Glide {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;

    private Glide(Context context) { this.context = context; }

    public static Glide with(Context context) { return new Glide(context); }

    public RequestBuilder load(String url) { return new RequestBuilder(url); }

    public final class RequestBuilder {
        private final String url;

        RequestBuilder(String url) { this.url = url; }

        public void into(SimpleTarget<Drawable> target) {
            CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (Response r = response) {
                        // There is no memory or disk cache and no downsampling, so every call
                        // downloads and decodes the full image, unlike Glide.
                        Drawable drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(r.body().byteStream()));
                        new Handler(Looper.getMainLooper()).post(() -> target.onResourceReady(drawable, null));
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // The target is not called; whatever it shows meanwhile stays.
                }
            });
        }
    }
}
