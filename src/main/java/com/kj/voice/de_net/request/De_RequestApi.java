/*
 * Retrofit interface mapping each backend endpoint to a method that returns an Observable of
 * De_NetWordResult. Each method takes the map built by De_NetWorkRequest, which holds the
 * encrypted req field. The user list, circle list and banner calls are form-encoded POSTs that
 * carry the map in the body; the chat, user update, comment and dynamic calls are GETs that carry
 * it in the query string.
 */
package com.kj.voice.de_net.request;

import com.kj.voice.de_net.De_NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

interface De_RequestApi {

    /**
     * 获取user 列表
     */
    @FormUrlEncoded
    @POST(Api.DE_USER_LIST)
    Observable<De_NetWordResult> getUserLIST(@FieldMap Map<String, String> params);

    /**
     * 获取circle 列表
     */
    @FormUrlEncoded
    @POST(Api.DE_CIRCLE_LIST)
    Observable<De_NetWordResult> getCircleList(@FieldMap Map<String, String> params);

    /**
     * Banner
     */
    @FormUrlEncoded
    @POST(Api.DE_BINNER)
    Observable<De_NetWordResult> binner(@FieldMap Map<String, String> params);

    /**
     * sendChat
     */
    @GET(Api.DE_SENDCHAT)
    Observable<De_NetWordResult> Sendconversation(@QueryMap Map<String, String> params);

    /**
     * UpdateUser
     */
    @GET(Api.DE_USERUPDATE)
    Observable<De_NetWordResult> UpdateUser(@QueryMap Map<String, String> params);

    /**
     * sendComment
     */
    @GET(Api.DE_COMMENT)
    Observable<De_NetWordResult> SendCommnet(@QueryMap Map<String, String> params);

    /**
     * SendDynamic
     */
    @GET(Api.DE_SENDDYNAMIC)
    Observable<De_NetWordResult> SendDynamic(@QueryMap Map<String, String> params);


    /**
     * Every path starts with "/", so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL has.
     */
    class Api {

        static final String DE_CIRCLE_LIST = "/v1/svc/circle";

        static final String DE_USER_LIST = "/v1/svc/user";

        static final String DE_BINNER = "/v1/svc/banner";

        static final String DE_SENDCHAT = "/v1/svc/dy/chat/conversation";

        static final String DE_USERUPDATE = "/v1/svc/dy/user/update";

        static final String DE_COMMENT = "/v1/svc/dy/dynamic/comment";

        static final String DE_SENDDYNAMIC = "/v1/svc/dy/user/dynamic";

    }

}
