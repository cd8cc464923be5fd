/*
 * Binds the sing screen to a SingHandler and sends clicks from all thirteen interactive views to
 * the handler's single onClick. No view ids are registered, so mapBindings finds the root and the
 * thirteen views by their binding tags, and the constructor then clears those tags. setSingHandler
 * sets a dirty bit and requests a rebind. executeBindings reads and clears the bits under the
 * lock, then installs one shared listener, or null, on every view. Because a single method
 * receives every click, the handler must tell the views apart by the View it is passed.
 */
package com.kj.voice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class KjFragmentSingBindingImpl extends KjFragmentSingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null id map means every slot is filled from view tags, which is why each field's tag
        // is cleared below.
        sViewsWithIds = null;
    }
    /**
     * One instance is shared by all thirteen views and reused across rebinds.
     */
    private OnClickListenerImpl mSingHandlerOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    private final NestedScrollView mboundView0;

    public KjFragmentSingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the root at slot 0 plus thirteen tagged views at slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private KjFragmentSingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, for example personCenter is slot 1, boy 2, girl
        // 3 and matchBtn 13; a wrong index would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.boy.setTag(null);
        this.girl.setTag(null);
        this.matchBtn.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.personCenter.setTag(null);
        this.singKOne.setTag(null);
        this.singKThree.setTag(null);
        this.singKTwo.setTag(null);
        this.strengthOne.setTag(null);
        this.strengthThree.setTag(null);
        this.strengthTwo.setTag(null);
        this.voiceOne.setTag(null);
        this.voiceThree.setTag(null);
        this.voiceTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; since executeBindings tests 0x3, either bit
                // reattaches every listener.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setSingHandler((com.kj.voice.fragment.KJ_SingFragment.SingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingHandler(@Nullable com.kj.voice.fragment.KJ_SingFragment.SingHandler SingHandler) {
        this.mSingHandler = SingHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change; the view update itself comes from
        // requestRebind.
        notifyPropertyChanged(5);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.kj.voice.fragment.KJ_SingFragment.SingHandler singHandler = mSingHandler;
        OnClickListenerImpl singHandlerOnClickAndroidViewViewOnClickListener = null;
        // A handler change (0x1) or a full invalidation (0x2) both rebuild the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, so all thirteen views lose their click
                // listeners in the block below.
                if (singHandler != null) {
                    // read singHandler::onClick(android.view.View)
                    singHandlerOnClickAndroidViewViewOnClickListener = (((mSingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mSingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSingHandlerOnClickAndroidViewViewOnClickListener).setValue(singHandler));
                }
        
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener, or null, is set on each view, even views whose listener did not
            // change.
            this.boy.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.girl.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.matchBtn.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.personCenter.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.singKOne.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.singKThree.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.singKTwo.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.strengthOne.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.strengthThree.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.strengthTwo.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.voiceOne.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.voiceThree.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
            this.voiceTwo.setOnClickListener(singHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kj.voice.fragment.KJ_SingFragment.SingHandler value;
        public OnClickListenerImpl setValue(com.kj.voice.fragment.KJ_SingFragment.SingHandler value) {
            this.value = value;
            // Null for a null handler, so setOnClickListener then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because the listener is installed only after setValue with a
            // non-null handler.
            this.value.onClick(view); 
        }
    }
/* flag mapping
        flag 0 (0x1L): singHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
