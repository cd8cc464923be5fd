/*
 * Wraps an RxJava CompositeSubscription so a caller can collect subscriptions and release them
 * together. Each getInstance call returns a new holder that is not shared.
 */
package com.kj.voice.de_net;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class De_RxUtils {
    private CompositeSubscription compositeSubscription;

    private De_RxUtils() {
       compositeSubscription = new CompositeSubscription();
    }

    /**
     * 创建一个新的RxUtils
     */
    public static De_RxUtils getInstance() {
        return new De_RxUtils();
    }

    /**
     * 退订并把所有的订阅移除掉
     */
    public void de_clearSubscription() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            // clear unsubscribes the current members but leaves the composite usable, so later
            // adds still work.
            compositeSubscription.clear();
        }
    }

    public void de_unSubscription() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            // unsubscribe is final: in RxJava any subscription added afterwards is unsubscribed at
            // once.
            compositeSubscription.unsubscribe();
        }
    }

    public void de_addSubscription(Subscription subscription) {
        if (compositeSubscription != null) {
            compositeSubscription.add(subscription);
        }
    }
}
