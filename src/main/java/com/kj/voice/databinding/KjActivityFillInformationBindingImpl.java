/*
 * Binds the fill-information layout to a single handler object. Setting the handler marks a dirty
 * bit and requests a rebind. executeBindings then routes clicks on back, btn and headPhoto, and
 * after-text-changed events from edit, to that handler. Two reusable adapter objects wrap the
 * handler, so one instance of each serves every later rebind. The setters and the binding pass
 * share the dirty flags, guarded by synchronizing on this: bit 0x1 means the handler changed and
 * bit 0x2 means a full invalidate.
 */
package com.kj.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kj.voice.R;

public class KjActivityFillInformationBindingImpl extends KjActivityFillInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: title, one and two are located by id and
        // land at indices 5, 6 and 7. mapBindings fills the remaining slots 0 to 4 from the
        // layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.one, 6);
        sViewsWithIds.put(R.id.two, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached click adapter, created on the first binding pass that has a non-null handler and
     * re-pointed at each later handler rather than reallocated.
     */
    @Nullable
    private OnClickListenerImpl mFillHandlerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private AfterTextChangedImpl mFillHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public KjActivityFillInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KjActivityFillInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags on these views served only to locate them during mapBindings, so they are
        // cleared once the views are captured.
        this.back.setTag(null);
        this.btn.setTag(null);
        this.edit.setTag(null);
        this.headPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass wires the listeners even if no
        // handler is ever set; in that case every listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 replaces any pending bits, which is enough because 0x2
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; executeBindings resets the flags to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of fillHandler
        if (2 == variableId) {
            setFillHandler((com.kj.voice.activity.KJ_FillInformationActivity.FillHandler) variable);
        }
        else {
            // Other ids are not variables of this layout, so false tells the caller nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFillHandler(@Nullable com.kj.voice.activity.KJ_FillInformationActivity.FillHandler FillHandler) {
        this.mFillHandler = FillHandler;
        synchronized(this) {
            // OR keeps a pending invalidate bit: right after construction the flags are 0x2, so
            // setting the handler makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of bindable property 2 that the handler changed, then schedules the pass
        // that applies it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor received a local field
        // count of 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.kj.voice.activity.KJ_FillInformationActivity.FillHandler fillHandler = mFillHandler;
        OnClickListenerImpl fillHandlerOnClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl fillHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Worked case: with flags 0x3 after setFillHandler(h), the mask is non-zero and both
        // adapters are pointed at h. With a null handler both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fillHandler != null) {
                    // read FillHandler::onClick
                    fillHandlerOnClickAndroidViewViewOnClickListener = (((mFillHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFillHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFillHandlerOnClickAndroidViewViewOnClickListener).setValue(fillHandler));
                    // read FillHandler::onAfterTextChanged
                    fillHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFillHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFillHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mFillHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(fillHandler));
            }
        }
        // Null adapters are applied too, which replaces the previous listeners and text watcher on
        // these views with nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(fillHandlerOnClickAndroidViewViewOnClickListener);
            this.btn.setOnClickListener(fillHandlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text callback is supplied; the before-change, on-change and
            // inverse-binding slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, fillHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.headPhoto.setOnClickListener(fillHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kj.voice.activity.KJ_FillInformationActivity.FillHandler value;
        /**
         * Returns null for a null handler, so executeBindings can hand the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(com.kj.voice.activity.KJ_FillInformationActivity.FillHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Forwards each text change in the edit field to the handler's onAfterTextChanged once the
     * edit has been applied.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.kj.voice.activity.KJ_FillInformationActivity.FillHandler value;
        /**
         * Same null-in, null-out rule as the click adapter, so a null handler yields no watcher.
         */
        public AfterTextChangedImpl setValue(com.kj.voice.activity.KJ_FillInformationActivity.FillHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
