/*
 * Declares the abstract binding type for the kj_activity_person_center layout. It exposes ten
 * views of that layout as final fields and holds one bindable handler from
 * KJ_PersonCenterActivity. A caller gets an instance from one of the inflate or bind factories,
 * all of which pass the same layout resource to ViewDataBinding. The caller then hands a handler
 * to setPersonCenterHandler, which a subclass implements. The non-deprecated overloads only add
 * DataBindingUtil's default component.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_PersonCenterActivity;

public abstract class KjActivityPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView exit;

  @NonNull
  public final RelativeLayout feedBack;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView nick;

  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout privacy;

  /**
   * Receives the clicks and text changes from the views. It is null until setPersonCenterHandler
   * stores a value, and getPersonCenterHandler returns it as is.
   */
  @Bindable
  protected KJ_PersonCenterActivity.PersonCenterHandler mPersonCenterHandler;

  /**
   * The subclass resolves the view references and passes them in the same order as the fields. The
   * local field count goes straight to the base class, and KjActivityPersonCenterBindingImpl
   * passes 0 for it.
   */
  protected KjActivityPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreement, ImageView back, TextView exit, RelativeLayout feedBack,
      ImageView headPhoto, TextView logout, TextView nick, EditText nickEdit, TextView ok,
      RelativeLayout privacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.back = back;
    this.exit = exit;
    this.feedBack = feedBack;
    this.headPhoto = headPhoto;
    this.logout = logout;
    this.nick = nick;
    this.nickEdit = nickEdit;
    this.ok = ok;
    this.privacy = privacy;
  }

  /**
   * This is abstract so the implementation can also mark the handler dirty and schedule a rebind.
   * Null is accepted, and in KjActivityPersonCenterBindingImpl it clears every listener on the
   * next binding pass.
   */
  public abstract void setPersonCenterHandler(
      @Nullable KJ_PersonCenterActivity.PersonCenterHandler personCenterHandler);

  @Nullable
  public KJ_PersonCenterActivity.PersonCenterHandler getPersonCenterHandler() {
    return mPersonCenterHandler;
  }

  /**
   * Preferred three-argument form. It differs from the deprecated overload only in using the
   * default binding component.
   */
  @NonNull
  public static KjActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static KjActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<KjActivityPersonCenterBinding>inflateInternal(inflater, R.layout.kj_activity_person_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits a tree that becomes an activity's whole content view.
   */
  @NonNull
  public static KjActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static KjActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, so the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<KjActivityPersonCenterBinding>inflateInternal(inflater, R.layout.kj_activity_person_center, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  @NonNull
  public static KjActivityPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static KjActivityPersonCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view. The cast assumes
    // the view came from kj_activity_person_center.
    return (KjActivityPersonCenterBinding)bind(component, view, R.layout.kj_activity_person_center);
  }
}
