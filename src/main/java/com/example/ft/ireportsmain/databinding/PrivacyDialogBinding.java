/*
 * Declares the privacy dialog's binding: five views held in public final fields that a subclass
 * constructor sets once, and a bindable tint string with an abstract setter. The static inflate
 * and bind methods all delegate to the data binding library with R.layout.privacy_dialog. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed through a deprecated
 * overload.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.privacy_dialog: a title, divider line, two text views and an OK button.
 * The bindable input is tintClr.
 */
public abstract class PrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView dialogDetail;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView privacyDetail;

  /**
   * Colour string passed to Color.parseColor, so it must be parseable, e.g. "#FF5722".
   */
  @Bindable
  protected String mTintClr;

  /**
   * The views arrive in alphabetical field order, and a subclass must pass them in exactly this
   * order. Four of the five are TextView, so swapping two of them would still compile but would
   * bind the wrong views.
   */
  protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK, TextView dialogDetail, TextView dialogTitle, TextView line, TextView privacyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.dialogDetail = dialogDetail;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.privacyDetail = privacyDetail;
  }

  /**
   * getTintClr returns mTintClr, so an implementation has to write that field for the getter to
   * return the new value.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.privacy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are dropped and the view is not attached.
    return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.privacy_dialog, null, false, component);
  }

  public static PrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout around the existing
    // view.
    return (PrivacyDialogBinding)bind(component, view, R.layout.privacy_dialog);
  }
}
