/*
 * Declares the abstract binding type for the kj_activity_web layout. It exposes a header, a back
 * container, a progress bar, a title and a WebView as final fields, and holds one bindable
 * KJ_WebViewActivity.WebHandler. Every inflate and bind factory passes the same layout resource to
 * ViewDataBinding, and the non-deprecated overloads add the default component. setWebHandler is
 * left abstract for a subclass to implement.
 */
package com.kj.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_WebViewActivity;

public abstract class KjActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flHead;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Null until a value is stored through the subclass's setWebHandler. getWebHandler returns it
   * unchanged.
   */
  @Bindable
  protected KJ_WebViewActivity.WebHandler mWebHandler;

  /**
   * The views arrive resolved, in the same order as the fields, and the local field count is
   * passed straight to the base class.
   */
  protected KjActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flHead, LinearLayout ivBack, ProgressBar progress, TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Abstract, so storing the handler and any rebinding it triggers are the subclass's
   * responsibility.
   */
  public abstract void setWebHandler(@Nullable KJ_WebViewActivity.WebHandler webHandler);

  @Nullable
  public KJ_WebViewActivity.WebHandler getWebHandler() {
    return mWebHandler;
  }

  /**
   * Preferred form. It differs from the deprecated overload only by using DataBindingUtil's
   * default component.
   */
  @NonNull
  public static KjActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static KjActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the tree stays detached
    // from it.
    return ViewDataBinding.<KjActivityWebBinding>inflateInternal(inflater, R.layout.kj_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static KjActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static KjActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree for the caller to attach, for
    // example as an activity's content.
    return ViewDataBinding.<KjActivityWebBinding>inflateInternal(inflater, R.layout.kj_activity_web, null, false, component);
  }

  @NonNull
  public static KjActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static KjActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class creates. The cast assumes the view came
    // from kj_activity_web.
    return (KjActivityWebBinding)bind(component, view, R.layout.kj_activity_web);
  }
}
