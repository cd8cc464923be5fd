/*
 * Declares the main screen binding, which exposes only two views, a FrameLayout named bannerAD and
 * an EasyNavigationBar named tab, and has no bindable variables. The inflate overloads build
 * R.layout.kj_activity_main with an optional parent, and the bind overloads wrap an existing view.
 * The overloads without a component use DataBindingUtil's default.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.next.easynavigation.view.EasyNavigationBar;

public abstract class KjActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerAD;
    @NonNull
    public final EasyNavigationBar tab;

    /**
     * Stores the views the subclass located; the implementation passes a local field count of 0,
     * so nothing is observed.
     */
    protected KjActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerAD, EasyNavigationBar tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAD = bannerAD;
        this.tab = tab;
    }

    @NonNull
    public static KjActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KjActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated view is added to root immediately.
        return (KjActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kj_activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static KjActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KjActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return (KjActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kj_activity_main, (ViewGroup)null, false, component);
    }

    public static KjActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated main layout instead of inflating a new one.
        return (KjActivityMainBinding)bind(component, view, R.layout.kj_activity_main);
    }
}
