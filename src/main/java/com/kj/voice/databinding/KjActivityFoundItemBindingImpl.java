/*
 * Implements the found-item binding: it locates six views, keeps one reusable click adapter, and
 * on each binding pass points the back and more views at the item-info handler's onClick. Setting
 * the handler sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under a lock and rewires the listeners when either
 * bit is set. The photo, title and content views receive no listener.
 */
package com.kj.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_FoundItemInfoActivity.ItemInfoHandler;

public class KjActivityFoundItemBindingImpl extends KjActivityFoundItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * photo, title and content are found by id at slots 3, 4 and 5; slots 0 to 2 hold the root,
     * back and more.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mItemInfoHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    public KjActivityFoundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KjActivityFoundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: content from slot 5
        // comes before more from slot 2.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[5], (ImageView)bindings[2], (ImageView)bindings[3], (TextView)bindings[4]);
        this.back.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.more.setTag((Object)null);
        this.setRootTag(root);
        // Ensures the first pass runs and installs the listeners, or sets them to null when no
        // handler is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean executeBindings has not yet consumed a change.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of itemInfoHandler
        if (4 == variableId) {
            this.setItemInfoHandler((ItemInfoHandler)variable);
        } else {
            // Any id other than 4 matches no variable here and is reported as not set.
            variableSet = false;
        }

        return variableSet;
    }

    public void setItemInfoHandler(@Nullable ItemInfoHandler ItemInfoHandler) {
        this.mItemInfoHandler = ItemInfoHandler;
        synchronized(this) {
            // OR preserves a pending invalidate: 2 | 1 gives 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a concurrent setter schedules another pass rather than
            // being lost.
            this.mDirtyFlags = 0L;
        }
        ItemInfoHandler itemInfoHandler = this.mItemInfoHandler;
        OnClickListenerImpl itemInfoHandlerOnClickAndroidViewViewOnClickListener = null;
        // Example: flags 3 with a non-null handler reuse or create the adapter and aim it at that
        // handler. A null handler leaves the local listener null.
        if ((dirtyFlags & 3L) != 0L && itemInfoHandler != null) {
            itemInfoHandlerOnClickAndroidViewViewOnClickListener = (this.mItemInfoHandlerOnClickAndroidViewViewOnClickListener == null ? (this.mItemInfoHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mItemInfoHandlerOnClickAndroidViewViewOnClickListener).setValue(itemInfoHandler);
        }

        // Runs even when the listener is null, so clearing the handler also removes earlier click
        // listeners from back and more.
        if ((dirtyFlags & 3L) != 0L) {
            this.back.setOnClickListener(itemInfoHandlerOnClickAndroidViewViewOnClickListener);
            this.more.setOnClickListener(itemInfoHandlerOnClickAndroidViewViewOnClickListener);
        }

    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemInfoHandler value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(ItemInfoHandler value) {
            this.value = value;
            // Null in, null out, which lets a null handler clear the listeners directly.
            return value == null ? null : this;
        }
    }
}
