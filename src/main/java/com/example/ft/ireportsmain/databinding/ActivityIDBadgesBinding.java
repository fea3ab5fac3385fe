/*
 * Declares the typed view fields and the tint-color variable for the ID badges layout, along with
 * the static entry points that create a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.activity_i_d_badges, and every bind overload ends in bind with the
 * same layout, so all three uses of that ID must agree. The concrete subclass supplies setTintClr
 * and does the view updates, while getTintClr only returns the stored field.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityIDBadgesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignature;

  @NonNull
  public final View header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the subclass implementation of setTintClr.
   */
  @Bindable
  protected String mTintClr;

  /**
   * The views arrive already cast by the subclass in this parameter order. They are stored once in
   * final fields and never reassigned.
   */
  protected ActivityIDBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignature, View header, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignature = btnSignature;
    this.header = header;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static ActivityIDBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument forward DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIDBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIDBadgesBinding>inflateInternal(inflater, R.layout.activity_i_d_badges, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIDBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIDBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root is left detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ActivityIDBadgesBinding>inflateInternal(inflater, R.layout.activity_i_d_badges, null, false, component);
  }

  public static ActivityIDBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIDBadgesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, using the same layout ID as the inflate paths.
    return (ActivityIDBadgesBinding)bind(component, view, R.layout.activity_i_d_badges);
  }
}
