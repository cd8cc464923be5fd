/*
 * Probes two server addresses in order on a background thread and reports, on the main thread, the
 * first one that answers with a 2xx status.
 */
package com.kj.voice.geturl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 校验服务器地址：先问第一个，再问第二个，在主线程报告第一个有应答的地址
 */
public class GetUrlUtils {

    public static void checkUrl(final String first, final String second, final GetUrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second address is tried only if the first fails, and each probe gives up
                // after the 5-second connect or read timeout.
                final String url = answers(first) ? first : answers(second) ? second : null;
                // Posts to the main looper so the listener methods can touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (url != null) {
                            listener.success(url);
                        } else {
                            listener.fali();
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean answers(String url) {
        // Each probe gets a fresh client with retries off, so a failed connection counts as no
        // answer at once instead of being retried.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        // try-with-resources closes the response, and any exception, including one from a
        // malformed URL while building the request, counts as no answer.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    public interface GetUrlListener {
        void success(String url);

        void fali();
    }
}
