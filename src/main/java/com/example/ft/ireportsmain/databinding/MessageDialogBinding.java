/*
 * Declares the binding for the message dialog layout. It exposes the OK button and three bindable
 * strings, each with an abstract setter and a getter that returns the stored field unchanged. The
 * concrete binding supplies the setters and decides how each value reaches the views. The static
 * inflate and bind methods build or attach a binding for R.layout.message_dialog; the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.message_dialog: a title, a message and an OK button. The bindable inputs
 * are title, desc and tintClr.
 */
public abstract class MessageDialogBinding extends ViewDataBinding {
  /**
   * The only view with a field here, set once by the constructor.
   */
  @NonNull
  public final Button btnOk;

  /**
   * Read back by getDesc and written through the concrete setDesc.
   */
  @Bindable
  protected String mDesc;

  /**
   * Colour string passed to Color.parseColor, so it must be parseable, e.g. "#2196F3".
   */
  @Bindable
  protected String mTintClr;

  @Bindable
  protected String mTitle;

  /**
   * btnOk is supplied by the concrete binding from the inflated dialog layout and cannot be
   * replaced afterwards.
   */
  protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.message_dialog and returns its binding. When attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<MessageDialogBinding>inflateInternal(inflater, R.layout.message_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the dialog's root view is returned unattached and the caller places
    // binding.getRoot() itself.
    return ViewDataBinding.<MessageDialogBinding>inflateInternal(inflater, R.layout.message_dialog, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from R.layout.message_dialog instead of inflating a new one.
   */
  public static MessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MessageDialogBinding)bind(bindingComponent, view, R.layout.message_dialog);
  }
}
