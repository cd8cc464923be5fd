/*
 * Concrete binding for kj_fragment_study, which has no variables. It finds the root LinearLayout,
 * the TextView and the RecyclerView by id. invalidateAll and executeBindings only set and clear
 * the dirty bit and never touch a view.
 */
package com.kj.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;

public class KjFragmentStudyBindingImpl extends KjFragmentStudyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The TextView takes slot 1 and the RecyclerView slot 2, after the root at slot 0, giving
        // the array length of 3.
        sViewsWithIds.put(R.id.one, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public KjFragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KjFragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root has no id entry, so it sits at slot 0; its tag is cleared once it is found.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit because there are no variables to track.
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
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
