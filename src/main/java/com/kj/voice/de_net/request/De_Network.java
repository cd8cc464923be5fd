/*
 * Builds and caches the Retrofit proxy for De_RequestApi. getApi creates it on first use from
 * UrlValueUtils.getApiUrl(), with an OkHttp client using 10-second connect, write and read
 * timeouts, no retry on connection failure, and an interceptor that decrypts each response body
 * before Gson parses it. destoryApi drops the cached proxy so the next getApi call rebuilds it.
 */
package com.kj.voice.de_net.request;

import com.google.gson.Gson;
import com.kj.voice.geturl.UrlValueUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class De_Network {

    /**
     * One Gson converter and one RxJava call adapter are created once and reused each time the
     * Retrofit instance is rebuilt.
     */
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());

    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    private static final int DEFAULT_TIMEOUT = 10;

    private static De_RequestApi tngouApi;

    /**
     * The base URL is read only when the proxy is created, so a changed URL takes effect only
     * after destoryApi clears the cache.
     */
    public static De_RequestApi getApi() {
        if (tngouApi == null) {
            tngouApi = getRetrofit(UrlValueUtils.getApiUrl()).create(De_RequestApi.class);
        }
        return tngouApi;
    }

    public static void destoryApi() {
        tngouApi = null;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .retryOnConnectionFailure(false)
                .build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * 解密响应体后替换为明文
     */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            // The content type is captured before the body is read, because an OkHttp body can be
            // consumed only once and the replacement body must keep the same media type.
            MediaType mediaType = response.body().contentType();
            String content = De_NetWorkStringUtil.responseString(response.body().string());
            if (response.body() != null) {

                // A new body holding the decrypted text replaces the consumed one, so the Gson
                // converter downstream receives plaintext JSON.
                ResponseBody body = ResponseBody.create(mediaType, content);
                return response.newBuilder().body(body).build();
            } else {
                return response;
            }
        }
    }
}
