/*
 * Data-binding base type for the kj_activity_feedback layout. It exposes the back image, the
 * content field and the ok text as final fields, and holds a bindable FeedBackHandler that the
 * concrete binding wires to those views. Static inflate and bind methods build an instance either
 * by inflating the layout or from an existing view. The overloads that take no component pass
 * DataBindingUtil's default component, and the overloads that do take one are deprecated.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_FeedBackActivity.FeedBackHandler;

public abstract class KjActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView ok;

  @Bindable
  protected FeedBackHandler mFeedbackHandler;

  /**
   * The subclass passes the views found in the layout in this order, and the local field count for
   * the binding's observable fields.
   */
  protected KjActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText content, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.ok = ok;
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind, so listeners
   * change on the next frame rather than at once.
   */
  public abstract void setFeedbackHandler(@Nullable FeedBackHandler feedbackHandler);

  @Nullable
  public FeedBackHandler getFeedbackHandler() {
    return mFeedbackHandler;
  }

  @NonNull
  public static KjActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KjActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates kj_activity_feedback and returns the binding that data binding
    // creates for it.
    return ViewDataBinding.<KjActivityFeedbackBinding>inflateInternal(inflater, R.layout.kj_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static KjActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KjActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view gets no layout params from any parent.
    return ViewDataBinding.<KjActivityFeedbackBinding>inflateInternal(inflater, R.layout.kj_activity_feedback, null, false, component);
  }

  public static KjActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KjActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a root view inflated from kj_activity_feedback and casts it to this
    // type.
    return (KjActivityFeedbackBinding)bind(component, view, R.layout.kj_activity_feedback);
  }
}
