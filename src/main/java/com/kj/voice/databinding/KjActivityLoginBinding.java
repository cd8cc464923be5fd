/*
 * Declares the login screen binding. It holds the checkbox and three text views that the subclass
 * passes in, plus the login handler that setLoginHandler stores. inflate builds
 * R.layout.kj_activity_login, optionally attaching it to a parent, and bind wraps an existing view
 * of that layout. Every overload lacking a component argument fills in DataBindingUtil's default
 * component.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_LoginActivity.LoginHandler;

public abstract class KjActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final TextView privacyAgreement;
    @NonNull
    public final TextView useAgreement;
    /**
     * Null until setLoginHandler runs; getLoginHandler returns it unchanged.
     */
    @Bindable
    protected LoginHandler mLoginHandler;

    /**
     * The implementation passes 0 local fields, so no observable data is tracked.
     */
    protected KjActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView loginBtn, TextView privacyAgreement, TextView useAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.loginBtn = loginBtn;
        this.privacyAgreement = privacyAgreement;
        this.useAgreement = useAgreement;
    }

    public abstract void setLoginHandler(@Nullable LoginHandler loginHandler);

    @Nullable
    public LoginHandler getLoginHandler() {
        return this.mLoginHandler;
    }

    @NonNull
    public static KjActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KjActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's binding class is this type; attachToRoot decides whether
        // the view joins root right away.
        return (KjActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kj_activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static KjActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KjActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller attaches the returned root.
        return (KjActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kj_activity_login, (ViewGroup)null, false, component);
    }

    public static KjActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KjActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated login layout rather than creating a new one.
        return (KjActivityLoginBinding)bind(component, view, R.layout.kj_activity_login);
    }
}
