/*
 * Gives a typed handle for the notify_dialog layout with no view fields or variables, so callers
 * reach its views only through the root. All inflate and bind overloads route through
 * ViewDataBinding with R.layout.notify_dialog, and the library builds the concrete binding from
 * that.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.notify_dialog. No code reads a view or sets a variable of it, so it
 * holds the root alone.
 */
public abstract class NotifyDialogBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged; the shown subclass passes 0.
   */
  protected NotifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotifyDialogBinding>inflateInternal(inflater, R.layout.notify_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout attributes are not
    // applied.
    return ViewDataBinding.<NotifyDialogBinding>inflateInternal(inflater, R.layout.notify_dialog, null, false, component);
  }

  public static NotifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view when view is the root of an inflated notify_dialog layout.
    return (NotifyDialogBinding)bind(component, view, R.layout.notify_dialog);
  }
}
