/*
 * Declares the typed view holder for kj_fragment_test. It has ten view fields: seven TextViews, a
 * FrameLayout, a LinearLayout and a SwipeFlingAdapterView. It also holds a bindable TestHandler
 * slot. A subclass supplies the views through the constructor and implements setTestHandler, while
 * getTestHandler reads the field directly. The static inflate and bind overloads fill in the
 * default component and target the kj_fragment_test layout resource.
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

public abstract class KjFragmentTestBinding extends ViewDataBinding {

    public final android.widget.TextView age;
    public final android.widget.TextView boy;
    public final android.widget.TextView four;
    public final android.widget.FrameLayout framelayout;
    public final android.widget.TextView girl;
    public final android.widget.TextView one;
    /**
     * swipeView uses the project's own SwipeFlingAdapterView type, so a bound view must be of that
     * class or the subclass cast fails.
     */
    public final com.kj.voice.flingswipe.SwipeFlingAdapterView swipeView;
    public final android.widget.TextView testBtn;
    public final android.widget.LinearLayout three;
    public final android.widget.TextView two;
    /**
     * Written by the subclass setter; null until a handler is set.
     */
    @Bindable
    protected com.kj.voice.fragment.KJ_TestFragment.TestHandler mTestHandler;

    /**
     * Parameters follow the field order; the subclass casts each one from its slot in the bindings
     * array.
     */
    protected KjFragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView age
        , android.widget.TextView boy
        , android.widget.TextView four
        , android.widget.FrameLayout framelayout
        , android.widget.TextView girl
        , android.widget.TextView one
        , com.kj.voice.flingswipe.SwipeFlingAdapterView swipeView
        , android.widget.TextView testBtn
        , android.widget.LinearLayout three
        , android.widget.TextView two
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.boy = boy;
        this.four = four;
        this.framelayout = framelayout;
        this.girl = girl;
        this.one = one;
        this.swipeView = swipeView;
        this.testBtn = testBtn;
        this.three = three;
        this.two = two;
    }
    /**
     * Implementations store the handler and schedule a rebind so the views follow it.
     */
    public abstract void setTestHandler(@Nullable com.kj.voice.fragment.KJ_TestFragment.TestHandler testHandler);
    @Nullable
    public com.kj.voice.fragment.KJ_TestFragment.TestHandler getTestHandler() {
        // Returns the last handler set, possibly null, without causing a rebind.
        return mTestHandler;
    }

    public static KjFragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view stays detached and root only supplies layout
        // parameters.
        return (KjFragmentTestBinding)ViewDataBinding.<KjFragmentTestBinding>inflateInternal(inflater, R.layout.kj_fragment_test, root, attachToRoot, component);
    }

    public static KjFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout parameters are applied to the root.
        return (KjFragmentTestBinding)ViewDataBinding.<KjFragmentTestBinding>inflateInternal(inflater, R.layout.kj_fragment_test, null, false, component);
    }

    public static KjFragmentTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a kj_fragment_test layout, since the result is cast to this
        // type.
        return (KjFragmentTestBinding)bind(component, view, R.layout.kj_fragment_test);
    }
}
