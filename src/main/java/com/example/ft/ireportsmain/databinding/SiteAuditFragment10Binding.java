/*
 * Declares the binding type for the site_audit_fragment10 layout: six of its views as public final
 * fields, set once in the constructor, plus the bindable mTintClr string that a subclass's
 * setTintClr stores and applies. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.site_audit_fragment10. When the caller
 * gives no component, they fill in DataBindingUtil's default one, so instances come from these
 * factories rather than from the protected constructor.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class SiteAuditFragment10Binding extends ViewDataBinding {
  @NonNull
  public final TextView allScore;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final EditText conversion;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final EditText impression;

  @Bindable
  protected String mTintClr;

  /**
   * Subclasses must pass the views in this exact parameter order, since swapping two same-typed
   * arguments, such as the two EditTexts, would wire the wrong view to a field.
   */
  protected SiteAuditFragment10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allScore, LinearLayout btnNext, LinearLayout btnPrevious, EditText conversion,
      TextView heading1, EditText impression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allScore = allScore;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.conversion = conversion;
    this.heading1 = heading1;
    this.impression = impression;
  }

  /**
   * Implementations store the value in mTintClr, mark it dirty and request a rebind.
   */
  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    // Returns the raw string as last stored, not a parsed color.
    return mTintClr;
  }

  @NonNull
  public static SiteAuditFragment10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SiteAuditFragment10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<SiteAuditFragment10Binding>inflateInternal(inflater, R.layout.site_audit_fragment10, root, attachToRoot, component);
  }

  @NonNull
  public static SiteAuditFragment10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SiteAuditFragment10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated layout is attached nowhere and the caller must add
    // getRoot() itself.
    return ViewDataBinding.<SiteAuditFragment10Binding>inflateInternal(inflater, R.layout.site_audit_fragment10, null, false, component);
  }

  @NonNull
  public static SiteAuditFragment10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SiteAuditFragment10Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from site_audit_fragment10 for this cast to fit.
    return (SiteAuditFragment10Binding)bind(component, view, R.layout.site_audit_fragment10);
  }
}
