/*
 * Declares the typed view holder for kj_fragment_study, exposing a TextView and a RecyclerView.
 * Its static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They then inflate or bind the kj_fragment_study layout resource.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;

public abstract class KjFragmentStudyBinding extends ViewDataBinding {

    /**
     * Both fields are final and set once by the subclass constructor from resolved slots.
     */
    public final android.widget.TextView one;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected KjFragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView one
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The local field count passed here is 0 in the subclass, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.one = one;
        this.recyclerView = recyclerView;
    }

    public static KjFragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only lends layout
        // parameters.
        return (KjFragmentStudyBinding)ViewDataBinding.<KjFragmentStudyBinding>inflateInternal(inflater, R.layout.kj_fragment_study, root, attachToRoot, component);
    }

    public static KjFragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return (KjFragmentStudyBinding)ViewDataBinding.<KjFragmentStudyBinding>inflateInternal(inflater, R.layout.kj_fragment_study, null, false, component);
    }

    public static KjFragmentStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a kj_fragment_study layout, since the result is cast to
        // this type.
        return (KjFragmentStudyBinding)bind(component, view, R.layout.kj_fragment_study);
    }
}
