/*
 * Declares the binding for the found-item layout. It holds the five views a subclass passes in,
 * plus the item-info handler that the subclass stores through setItemInfoHandler. The static
 * inflate methods inflate R.layout.kj_activity_found_item and cast the result. The bind methods
 * wrap a view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil's default component.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_FoundItemInfoActivity.ItemInfoHandler;

public abstract class KjActivityFoundItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView more;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView title;
    /**
     * Bindable handler field: only the subclass setter writes it, and getItemInfoHandler returns
     * it as stored, null until set.
     */
    @Bindable
    protected ItemInfoHandler mItemInfoHandler;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    protected KjActivityFoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView content, ImageView more, ImageView photo, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.content = content;
        this.more = more;
        this.photo = photo;
        this.title = title;
    }

    public abstract void setItemInfoHandler(@Nullable ItemInfoHandler itemInfoHandler);

    @Nullable
    public ItemInfoHandler getItemInfoHandler() {
        return this.mItemInfoHandler;
    }

    @NonNull
    public static KjActivityFoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KjActivityFoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout resource maps to a binding of this type.
        // attachToRoot decides whether the inflated view is added to root.
        return (KjActivityFoundItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kj_activity_found_item, root, attachToRoot, component);
    }

    @NonNull
    public static KjActivityFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KjActivityFoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached for
        // the caller to place.
        return (KjActivityFoundItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kj_activity_found_item, (ViewGroup)null, false, component);
    }

    public static KjActivityFoundItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjActivityFoundItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view of this layout instead of inflating a new one.
        return (KjActivityFoundItemBinding)bind(component, view, R.layout.kj_activity_found_item);
    }
}
