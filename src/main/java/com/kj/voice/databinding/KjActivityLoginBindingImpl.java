/*
 * Implements the login binding: it locates the layout's five views. Each binding pass points
 * loginBtn, privacyAgreement and useAgreement at one shared click adapter that forwards to the
 * login handler. setLoginHandler sets dirty bit 1 and invalidateAll sets bit 2. executeBindings
 * takes both bits under a lock and rewires the listeners if either is set. The checkbox is exposed
 * but receives no listener.
 */
package com.kj.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_LoginActivity.LoginHandler;

public class KjActivityLoginBindingImpl extends KjActivityLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the checkbox is found by id, at slot 4; slots 0 to 3 hold the root, loginBtn,
     * useAgreement and privacyAgreement.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mLoginHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.checkbox, 4);
    }

    public KjActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KjActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so privacyAgreement comes from slot 3 and
        // useAgreement from slot 2.
        super(bindingComponent, root, 0, (CheckBox)bindings[4], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.loginBtn.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.privacyAgreement.setTag((Object)null);
        this.useAgreement.setTag((Object)null);
        this.setRootTag(root);
        // Forces a first pass so the listeners are installed, or set to null when there is no
        // handler.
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
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the binding id of loginHandler
        if (9 == variableId) {
            this.setLoginHandler((LoginHandler)variable);
        } else {
            // Ids other than 9 are not variables of this layout.
            variableSet = false;
        }

        return variableSet;
    }

    public void setLoginHandler(@Nullable LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            // OR keeps a pending invalidate: 2 | 1 = 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields are registered, so none can request a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and then zeroing under the lock lets a setter called during this pass
            // trigger a fresh pass.
            this.mDirtyFlags = 0L;
        }

        LoginHandler loginHandler = this.mLoginHandler;
        OnClickListenerImpl loginHandlerOnClickAndroidViewViewOnClickListener = null;
        // Example: after setLoginHandler(h), flags 3 & 3 is non-zero, so the cached adapter is
        // reused or created and aimed at h.
        if ((dirtyFlags & 3L) != 0L && loginHandler != null) {
            loginHandlerOnClickAndroidViewViewOnClickListener = (this.mLoginHandlerOnClickAndroidViewViewOnClickListener == null ? (this.mLoginHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mLoginHandlerOnClickAndroidViewViewOnClickListener).setValue(loginHandler);
        }

        // Runs with a null listener too, so a null handler clears clicks on all three text views.
        if ((dirtyFlags & 3L) != 0L) {
            this.loginBtn.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
            this.privacyAgreement.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
            this.useAgreement.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
        }

    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginHandler value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(LoginHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear listeners without an extra
            // check.
            return value == null ? null : this;
        }
    }
}
