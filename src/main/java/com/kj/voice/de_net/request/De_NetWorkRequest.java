/*
 * Each public method builds one backend request. It copies the device parameters from
 * De_CommonParams, adds endpoint fields or random filler keys, serialises the map to JSON with
 * Gson, encrypts it through De_NetWorkStringUtil.requestString, and sends it as the single "req"
 * parameter through the De_RequestApi proxy from De_Network.getApi(). addObservable then runs the
 * call on the IO scheduler, delivers results on the Android main thread to the callback's
 * subscriber, and passes the subscription to De_RxUtils. The methods keep no shared state of their
 * own.
 */
package com.kj.voice.de_net.request;

import com.kj.voice.de_net.De_NetWorkCallBack;
import com.kj.voice.de_net.De_RxUtils;
import com.kj.voice.de_utils.De_GsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class De_NetWorkRequest {

    public static final int TYPE_IMAGE = 1;

    public static final int TYPE_TEXT = 0;

    public static final int TYPE_VOICE = 2;

    public static final int TYPE_VIDEO = 3;

    public static final int TYPE_ALL = -1;

    /**
     * Subscribing here is what starts the call, since the Retrofit RxJava observable does nothing
     * until subscribed; the resulting Subscription goes to De_RxUtils.de_addSubscription.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        De_RxUtils.getInstance().de_addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /**
     * 获取用户列表
     */
    public static void getUserList(int page, int size, int sex, final De_NetWorkCallBack de_netWorkCallBack) {
        // commonParams returns a fresh map, so putting page, size and sex into it affects only
        // this request.
        Map<String, String> commonParams = De_CommonParams.commonParams();
        commonParams.put("page", page + "");
        commonParams.put("size", size + "");
        commonParams.put("sex", sex + "");
        // Common and list fields are merged before serialising, because the server receives them
        // only inside the single encrypted req value.
        String json = De_GsonUtil.GsonToString(commonParams);
        Map<String, String> params = new HashMap<>();
        params.put("req", De_NetWorkStringUtil.requestString(json));
        addObservable(De_Network.getApi().getUserLIST(params), de_netWorkCallBack.getDeNetWorkSubscriber());

    }

    /**
     * 获取圈子列表
     */
    public static void getCircleList(int page, int size, int sex, int resourceType, final De_NetWorkCallBack de_netWorkCallBack) {
        Map<String, String> commonParams = De_CommonParams.commonParams();
        commonParams.put("page", page + "");
        commonParams.put("size", size + "");
        commonParams.put("resourceType", resourceType + "");
        // A sex of 0 leaves the key out so no sex value is sent; any other value, e.g. 2, goes as
        // "2".
        if (sex != 0) {
            commonParams.put("sex", sex + "");
        }
        String json = De_GsonUtil.GsonToString(commonParams);
        Map<String, String> params = new HashMap<>();
        params.put("req", De_NetWorkStringUtil.requestString(json));
        addObservable(De_Network.getApi().getCircleList(params), de_netWorkCallBack.getDeNetWorkSubscriber());

    }

    /**
     * update user
     */
    public static void UpdateUser(final De_NetWorkCallBack de_netWorkCallBack) {
        Map<String, String> commonParams = De_CommonParams.commonParams();
        // The str0, str1 and following keys from randomParams are merged in; their names never
        // collide with the common keys, so no device parameter is overwritten.
        commonParams.putAll(De_NetWorkRequest.randomParams());
        String json = De_GsonUtil.GsonToString(commonParams);
        Map<String, String> params = new HashMap<>();
        params.put("req", De_NetWorkStringUtil.requestString(json));
        addObservable(De_Network.getApi().UpdateUser(params), de_netWorkCallBack.getDeNetWorkSubscriber());

    }

    /**
     * sendChat
     */
    public static void SendConversation(final De_NetWorkCallBack de_netWorkCallBack ) {
        Map<String, String> commonParams = De_CommonParams.commonParams();
        commonParams.putAll(randomParams());
        String json = De_GsonUtil.GsonToString(commonParams);
        Map<String, String> params = new HashMap<>();
        params.put("req", De_NetWorkStringUtil.requestString(json));
        addObservable(De_Network.getApi().Sendconversation(params), de_netWorkCallBack.getDeNetWorkSubscriber());

    }

    /**
     * sendDynamic
     */
    public static void SendDynamic(final De_NetWorkCallBack de_netWorkCallBack) {
        Map<String, String> commonParams = De_CommonParams.commonParams();
        commonParams.putAll(randomParams());
        String json = De_GsonUtil.GsonToString(commonParams);
        Map<String, String> params = new HashMap<>();
        params.put("req", De_NetWorkStringUtil.requestString(json));
        addObservable(De_Network.getApi().SendDynamic(params), de_netWorkCallBack.getDeNetWorkSubscriber());

    }

    /**
     * sendComment
     */
    public static void SendComment(final De_NetWorkCallBack de_netWorkCallBack ) {
        Map<String, String> commonParams = De_CommonParams.commonParams();
        commonParams.putAll(randomParams());
        String json = De_GsonUtil.GsonToString(commonParams);
        Map<String, String> params = new HashMap<>();
        params.put("req", De_NetWorkStringUtil.requestString(json));

        addObservable(De_Network.getApi().SendCommnet(params), de_netWorkCallBack.getDeNetWorkSubscriber());

    }


    /**
     * get BannerData
     */
    public static void Binner(final De_NetWorkCallBack de_netWorkCallBack) {
        // The banner request carries only the common parameters, with no paging fields or filler
        // keys.
        Map<String, String> commonParams = De_CommonParams.commonParams();
        String json = De_GsonUtil.GsonToString(commonParams);
        Map<String, String> params = new HashMap<>();
        params.put("req", De_NetWorkStringUtil.requestString(json));

        addObservable(De_Network.getApi().binner(params), de_netWorkCallBack.getDeNetWorkSubscriber());

    }


    /**
     * 随机填充参数，循环上限每次重新随机
     */
    public static HashMap<String, String> randomParams() {
        Random random = new Random();
        HashMap<String, String> params = new HashMap<>();
        // The bound random.nextInt(10) is drawn again before each iteration, so the loop stops at
        // the first j where the fresh draw is not greater than j. With draws 4 then 1, it adds
        // str0="0" and stops at j=1 because 1 is not less than 1. A first draw of 0 returns an
        // empty map, and at most nine keys, str0 to str8, can be added.
        for (int j = 0; j < random.nextInt(10); j++) {
            params.put("str" + j, j + "");
        }
        return params;
    }
}
