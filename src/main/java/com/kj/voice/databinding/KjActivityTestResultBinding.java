/*
 * Declares the abstract binding type for the kj_activity_test_result layout. It exposes seventeen
 * views as final fields and holds one bindable KJ_TestResultActivity.TestResultHandler. Every
 * inflate and bind factory passes the same layout resource to ViewDataBinding, and the
 * non-deprecated overloads add DataBindingUtil's default component. After obtaining an instance,
 * callers fill the exposed views and supply the handler through setTestResultHandler, which a
 * subclass implements.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_TestResultActivity;

/**
 * Most of the fields are plain view references meant for the activity to fill in directly. Only
 * back is wired to the handler, by KjActivityTestResultBindingImpl.
 */
public abstract class KjActivityTestResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView charm;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final TextView heart;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView standard;

  @NonNull
  public final ImageView starFive;

  @NonNull
  public final ImageView starFour;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starThree;

  @NonNull
  public final ImageView starTwo;

  @NonNull
  public final TextView zhText;

  /**
   * Null until setTestResultHandler stores a value. getTestResultHandler returns whatever was last
   * stored.
   */
  @Bindable
  protected KJ_TestResultActivity.TestResultHandler mTestResultHandler;

  /**
   * The subclass passes the views already cast, in the same order as the fields, and passes 0 as
   * the local field count.
   */
  protected KjActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, ImageView back, CardView card, TextView charm, ImageView headPhoto,
      TextView heart, TextView name, LinearLayout one, TextView result, TextView resultText,
      TextView standard, ImageView starFive, ImageView starFour, ImageView starOne,
      ImageView starThree, ImageView starTwo, TextView zhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.back = back;
    this.card = card;
    this.charm = charm;
    this.headPhoto = headPhoto;
    this.heart = heart;
    this.name = name;
    this.one = one;
    this.result = result;
    this.resultText = resultText;
    this.standard = standard;
    this.starFive = starFive;
    this.starFour = starFour;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
    this.zhText = zhText;
  }

  /**
   * Abstract so the implementation can mark the handler dirty and schedule a rebind. Passing null
   * removes back's click listener on the next pass in KjActivityTestResultBindingImpl.
   */
  public abstract void setTestResultHandler(
      @Nullable KJ_TestResultActivity.TestResultHandler testResultHandler);

  @Nullable
  public KJ_TestResultActivity.TestResultHandler getTestResultHandler() {
    return mTestResultHandler;
  }

  /**
   * Preferred form. It differs from the deprecated four-argument overload only by using the
   * default component.
   */
  @NonNull
  public static KjActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static KjActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<KjActivityTestResultBinding>inflateInternal(inflater, R.layout.kj_activity_test_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits an activity's whole content view.
   */
  @NonNull
  public static KjActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static KjActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<KjActivityTestResultBinding>inflateInternal(inflater, R.layout.kj_activity_test_result, null, false, component);
  }

  /**
   * Wraps a view tree that already exists.
   */
  @NonNull
  public static KjActivityTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static KjActivityTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the cast assumes the view
    // came from kj_activity_test_result.
    return (KjActivityTestResultBinding)bind(component, view, R.layout.kj_activity_test_result);
  }
}
