/*
 * Data-binding base type for the kj_activity_fill_information layout. It exposes seven views as
 * final fields: back, btn, edit, headPhoto, the one and two containers, and title. It also holds a
 * bindable FillHandler whose setter a concrete subclass provides. The static inflate and bind
 * methods work as in the feedback binding: overloads without a component forward DataBindingUtil's
 * default component, and the deprecated overloads call inflateInternal or bind with this layout's
 * id.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_FillInformationActivity.FillHandler;

public abstract class KjActivityFillInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout two;

  @Bindable
  protected FillHandler mFillHandler;

  /**
   * The fields are assigned by position, so a subclass must pass the views in exactly this order
   * or they end up in the wrong fields.
   */
  protected KjActivityFillInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView btn, EditText edit, ImageView headPhoto,
      LinearLayout one, TextView title, LinearLayout two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btn = btn;
    this.edit = edit;
    this.headPhoto = headPhoto;
    this.one = one;
    this.title = title;
    this.two = two;
  }

  /**
   * Subclasses must implement this and store the handler in mFillHandler, because getFillHandler
   * reads that field.
   */
  public abstract void setFillHandler(@Nullable FillHandler fillHandler);

  @Nullable
  public FillHandler getFillHandler() {
    return mFillHandler;
  }

  @NonNull
  public static KjActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KjActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates kj_activity_fill_information and returns the binding created for
    // that layout.
    return ViewDataBinding.<KjActivityFillInformationBinding>inflateInternal(inflater, R.layout.kj_activity_fill_information, root, attachToRoot, component);
  }

  @NonNull
  public static KjActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the parentless overload below, which passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KjActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view gets no layout params from any parent.
    return ViewDataBinding.<KjActivityFillInformationBinding>inflateInternal(inflater, R.layout.kj_activity_fill_information, null, false, component);
  }

  public static KjActivityFillInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KjActivityFillInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the root view and this layout id, then casts it to this type.
    return (KjActivityFillInformationBinding)bind(component, view, R.layout.kj_activity_fill_information);
  }
}
