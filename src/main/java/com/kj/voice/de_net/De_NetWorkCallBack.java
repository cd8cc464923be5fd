package com.kj.voice.de_net;

import rx.Subscriber;

/**
 * The caller's callback for De_NetWorkRequest. The subscriber runs on the main thread (see
 * De_NetWorkRequest.addObservable) and hands the result or the error to the caller's methods.
 */
public abstract class De_NetWorkCallBack {

    public abstract void onSuccess(De_NetWordResult result);

    public abstract void onError(Throwable e);

    public Subscriber<De_NetWordResult> getDeNetWorkSubscriber() {
        return new Subscriber<De_NetWordResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                De_NetWorkCallBack.this.onError(e);
            }

            @Override
            public void onNext(De_NetWordResult result) {
                onSuccess(result);
            }
        };
    }
}
