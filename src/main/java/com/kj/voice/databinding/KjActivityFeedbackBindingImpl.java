/*
 * Concrete binding for the feedback layout. It keeps the four views that mapBindings finds, and on
 * each rebind it wires the FeedBackHandler's onClick to both back and ok and its
 * onAfterTextChanged to content, through reusable wrapper objects. mDirtyFlags records what
 * changed: 0x1 for a new handler and 0x2 for a full invalidate. executeBindings clears it under
 * the object lock before it applies anything. If the handler is set to null, the next rebind
 * removes both click listeners and the text watcher.
 */
package com.kj.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.activity.KJ_FeedBackActivity;

public class KjActivityFeedbackBindingImpl extends KjActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings collects views only from the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl onClickListener;
    @Nullable
    private AfterTextChangedImpl afterTextChangedListener;

    public KjActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, then back, content and ok, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KjActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The tags that mapBindings used to find each view are cleared once the view is captured.
        this.back.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        // Linking the root to this binding lets the static bind methods find it from the view.
        setRootTag(root);
        // This forces the first executeBindings to run before any handler is set, so the views
        // start with no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1, but the 0x3 mask in executeBindings still
            // rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged below; any other id is reported as not
        // handled.
        if (8 == variableId) {
            setFeedbackHandler((com.kj.voice.activity.KJ_FeedBackActivity.FeedBackHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedbackHandler(@Nullable com.kj.voice.activity.KJ_FeedBackActivity.FeedBackHandler FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized (this) {
            // The OR keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first, then executeBindings is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change made while binding sets flags for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kj.voice.activity.KJ_FeedBackActivity.FeedBackHandler feedbackHandler = mFeedbackHandler;
        AfterTextChangedImpl feedbackHandlerOnAfterTextChanged = null;
        OnClickListenerImpl feedbackHandlerOnClick = null;

        // The mask covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so binding runs with a null handler and every listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (feedbackHandler != null) {
                // reuse the cached listener wrappers, bound to the current handler
                if (afterTextChangedListener == null) {
                    afterTextChangedListener = new AfterTextChangedImpl();
                }
                // The wrappers are created once and only repointed, so a rebind allocates no new
                // listener objects.
                feedbackHandlerOnAfterTextChanged = afterTextChangedListener.setValue(feedbackHandler);
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                feedbackHandlerOnClick = onClickListener.setValue(feedbackHandler);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(feedbackHandlerOnClick);
            // setTextWatcher removes the watcher it installed before and adds a new one only when
            // a callback is non-null, so repeated binds never stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, feedbackHandlerOnAfterTextChanged, (androidx.databinding.InverseBindingListener) null);
            // back and ok share one wrapper; the handler can tell them apart by the View it
            // receives.
            this.ok.setOnClickListener(feedbackHandlerOnClick);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private KJ_FeedBackActivity.FeedBackHandler value;

        public OnClickListenerImpl setValue(KJ_FeedBackActivity.FeedBackHandler value) {
            // Returning null for a null handler makes the caller clear the view's listener instead
            // of installing a wrapper with nothing to call.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.kj.voice.activity.KJ_FeedBackActivity.FeedBackHandler value;

        public AfterTextChangedImpl setValue(com.kj.voice.activity.KJ_FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The Editable is passed through as is after each edit of content.
            this.value.onAfterTextChanged(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
