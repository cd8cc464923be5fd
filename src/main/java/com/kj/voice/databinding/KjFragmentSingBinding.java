/*
 * Declares the typed view holder for kj_fragment_sing. It holds thirteen view fields (two
 * ImageViews and eleven TextViews) and a bindable SingHandler slot. A subclass supplies the views
 * through the constructor and implements setSingHandler. getSingHandler reads the field directly.
 * The static inflate and bind overloads fill in DataBindingUtil's default component and point at
 * the kj_fragment_sing layout resource.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;

public abstract class KjFragmentSingBinding extends ViewDataBinding {

    public final android.widget.ImageView boy;
    public final android.widget.ImageView girl;
    public final android.widget.TextView matchBtn;
    public final android.widget.TextView personCenter;
    public final android.widget.TextView singKOne;
    public final android.widget.TextView singKThree;
    public final android.widget.TextView singKTwo;
    public final android.widget.TextView strengthOne;
    public final android.widget.TextView strengthThree;
    public final android.widget.TextView strengthTwo;
    public final android.widget.TextView voiceOne;
    public final android.widget.TextView voiceThree;
    public final android.widget.TextView voiceTwo;
    /**
     * Protected so the subclass setter can write it; null until a handler is set.
     */
    @Bindable
    protected com.kj.voice.fragment.KJ_SingFragment.SingHandler mSingHandler;

    /**
     * Parameters follow the field order, not the layout order; the subclass maps each one from its
     * own slot.
     */
    protected KjFragmentSingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView boy
        , android.widget.ImageView girl
        , android.widget.TextView matchBtn
        , android.widget.TextView personCenter
        , android.widget.TextView singKOne
        , android.widget.TextView singKThree
        , android.widget.TextView singKTwo
        , android.widget.TextView strengthOne
        , android.widget.TextView strengthThree
        , android.widget.TextView strengthTwo
        , android.widget.TextView voiceOne
        , android.widget.TextView voiceThree
        , android.widget.TextView voiceTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boy = boy;
        this.girl = girl;
        this.matchBtn = matchBtn;
        this.personCenter = personCenter;
        this.singKOne = singKOne;
        this.singKThree = singKThree;
        this.singKTwo = singKTwo;
        this.strengthOne = strengthOne;
        this.strengthThree = strengthThree;
        this.strengthTwo = strengthTwo;
        this.voiceOne = voiceOne;
        this.voiceThree = voiceThree;
        this.voiceTwo = voiceTwo;
    }
    /**
     * Implementations store the handler and request a rebind, so the views' click listeners follow
     * the new handler.
     */
    public abstract void setSingHandler(@Nullable com.kj.voice.fragment.KJ_SingFragment.SingHandler singHandler);
    @Nullable
    public com.kj.voice.fragment.KJ_SingFragment.SingHandler getSingHandler() {
        // Returns the last handler set, possibly null; reading it does not cause a rebind.
        return mSingHandler;
    }

    public static KjFragmentSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the view is left
        // detached.
        return (KjFragmentSingBinding)ViewDataBinding.<KjFragmentSingBinding>inflateInternal(inflater, R.layout.kj_fragment_sing, root, attachToRoot, component);
    }

    public static KjFragmentSingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view's layout parameters come only from the layout itself.
        return (KjFragmentSingBinding)ViewDataBinding.<KjFragmentSingBinding>inflateInternal(inflater, R.layout.kj_fragment_sing, null, false, component);
    }

    public static KjFragmentSingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentSingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a kj_fragment_sing layout, since the result is cast to this
        // type.
        return (KjFragmentSingBinding)bind(component, view, R.layout.kj_fragment_sing);
    }
}
