/*
 * Concrete binding for kj_activity_person_center that routes view events to a
 * KJ_PersonCenterActivity.PersonCenterHandler. The constructor maps eleven tagged views, clears
 * their tags and calls invalidateAll, which schedules the first executeBindings pass.
 * setPersonCenterHandler and invalidateAll set bits in mDirtyFlags under a lock. executeBindings
 * copies and clears those bits, then reinstalls the click listener on nine views and an
 * afterTextChanged watcher on nickEdit. Two reusable stub classes forward each event to whichever
 * handler was last bound.
 */
package com.kj.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KjActivityPersonCenterBindingImpl extends KjActivityPersonCenterBinding {

    /**
     * Both lookup tables are null because every view is found through its binding tag rather than
     * by id, so the constructor clears the tag on all eleven views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mPersonCenterHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Created lazily on the first pass with a non-null handler and reused afterwards, so changing
     * the handler does not allocate new stubs.
     */
    @Nullable
    private AfterTextChangedImpl mPersonCenterHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * mapBindings walks the tree under root and fills an array of 11 slots, indexes 0 to 10, which
     * the private constructor casts to view types.
     */
    public KjActivityPersonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KjActivityPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not the slot order. For example,
        // agreement comes first but reads slot 7, back reads slot 1, and slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // The tags were only needed to locate views during mapping, so they are cleared once every
        // reference is held.
        this.agreement.setTag(null);
        this.back.setTag(null);
        this.exit.setTag(null);
        this.feedBack.setTag(null);
        this.headPhoto.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        this.nickEdit.setTag(null);
        this.ok.setTag(null);
        this.privacy.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first binding pass so the listeners are set even if no handler is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The cleared handler bit does not matter, because
                // executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is routed to the handler setter. Any other id returns false so the
        // caller knows this binding ignored it.
        if (3 == variableId) {
            setPersonCenterHandler((com.kj.voice.activity.KJ_PersonCenterActivity.PersonCenterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonCenterHandler(@Nullable com.kj.voice.activity.KJ_PersonCenterActivity.PersonCenterHandler PersonCenterHandler) {
        // The field is written before the dirty bit is set, so a pass triggered by this call reads
        // the new handler.
        this.mPersonCenterHandler = PersonCenterHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that the handler with id 3
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kj.voice.activity.KJ_PersonCenterActivity.PersonCenterHandler personCenterHandler = mPersonCenterHandler;
        androidx.databinding.InverseBindingListener nickandroidTextAttrChanged = null;
        android.view.View.OnClickListener personCenterHandlerOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged personCenterHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // The 0x3 mask covers both bits. For example, after setPersonCenterHandler alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null handler both locals stay null, so every view below gets a null click
                // listener and nickEdit gets no afterTextChanged callback.
                if (personCenterHandler != null) {
                    // read handler::onClick
                    personCenterHandlerOnClickAndroidViewViewOnClickListener = (((mPersonCenterHandlerOnClickAndroidViewViewOnClickListener == null) ? (mPersonCenterHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPersonCenterHandlerOnClickAndroidViewViewOnClickListener).setValue(personCenterHandler));
                    // read handler::onAfterTextChanged

                    personCenterHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPersonCenterHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPersonCenterHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPersonCenterHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(personCenterHandler));
                }
        }
        // The same mask is tested again, so the views are updated on exactly the passes that
        // rebuilt the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreement.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
            this.back.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
            this.exit.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
            this.feedBack.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
            this.headPhoto.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
            this.nick.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
            // Only afterTextChanged is supplied. The before, on-change and inverse-binding
            // arguments are all null, so nickEdit reports text only through the handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, personCenterHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, nickandroidTextAttrChanged);
            this.ok.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
            this.privacy.setOnClickListener(personCenterHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kj.voice.activity.KJ_PersonCenterActivity.PersonCenterHandler value;
        /**
         * Returns null for a null handler so the views receive no listener rather than a stub with
         * nothing behind it. Otherwise it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.kj.voice.activity.KJ_PersonCenterActivity.PersonCenterHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through so a single handler method can tell which of the
            // nine views fired.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.kj.voice.activity.KJ_PersonCenterActivity.PersonCenterHandler value;
        /**
         * Same contract as the click stub: null in gives null out, otherwise this reused instance.
         */
        public AfterTextChangedImpl setValue(com.kj.voice.activity.KJ_PersonCenterActivity.PersonCenterHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the Editable after each change to nickEdit's text.
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personCenterHandler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
