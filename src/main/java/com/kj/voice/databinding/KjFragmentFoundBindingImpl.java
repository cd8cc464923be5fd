/*
 * Concrete binding for kj_fragment_found, a layout with no variables. It locates the root
 * LinearLayout and the RecyclerView by id. Its bind cycle only clears the dirty bit and never
 * changes a view.
 */
package com.kj.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;

public class KjFragmentFoundBindingImpl extends KjFragmentFoundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView goes to slot 1 and the root takes slot 0, which gives the array length
        // of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.songRCV, 1);
    }
    /**
     * Starts at -1; the constructor's invalidateAll then sets 0x1, so a bind is pending until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public KjFragmentFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private KjFragmentFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and does not use the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
