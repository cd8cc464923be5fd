/*
 * Declares the typed view holder for the kj_fragment_found layout, exposing its RecyclerView and
 * providing static inflate and bind entry points. Each overload without a component delegates to
 * the deprecated overload, passing DataBindingUtil's default component. That overload inflates or
 * binds the kj_fragment_found layout resource.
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

public abstract class KjFragmentFoundBinding extends ViewDataBinding {

    /**
     * Assigned once by the subclass constructor from the slot that mapBindings resolved.
     */
    public final androidx.recyclerview.widget.RecyclerView songRCV;

    protected KjFragmentFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView songRCV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.songRCV = songRCV;
    }

    public static KjFragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @Deprecated
    public static KjFragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (KjFragmentFoundBinding)ViewDataBinding.<KjFragmentFoundBinding>inflateInternal(inflater, R.layout.kj_fragment_found, root, attachToRoot, component);
    }

    public static KjFragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no parent
        // layout parameters.
        return (KjFragmentFoundBinding)ViewDataBinding.<KjFragmentFoundBinding>inflateInternal(inflater, R.layout.kj_fragment_found, null, false, component);
    }

    public static KjFragmentFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjFragmentFoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a kj_fragment_found layout, since the result is cast to
        // this type.
        return (KjFragmentFoundBinding)bind(component, view, R.layout.kj_fragment_found);
    }
}
