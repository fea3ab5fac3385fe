/*
 * Exposes the empty-state text, the header view and the list of the form_builder_dialog layout,
 * with one bindable tintClr string. The static inflate and bind methods hand that layout resource
 * to ViewDataBinding and cast the result. The subclass implements setTintClr and applies the
 * colour when it rebinds.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class FormBuilderDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ListView listView;

  /**
   * Colour string read by the subclass on rebind; getTintClr returns it unparsed.
   */
  @Bindable
  protected String mTintClr;

  protected FormBuilderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, View header, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.header = header;
    this.listView = listView;
  }

  /**
   * Abstract so that each change can both store the value and schedule a rebind in the
   * implementation.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static FormBuilderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the view is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBuilderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormBuilderDialogBinding>inflateInternal(inflater, R.layout.form_builder_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FormBuilderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBuilderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view tree with no parent, leaving the caller to decide where it goes.
    return ViewDataBinding.<FormBuilderDialogBinding>inflateInternal(inflater, R.layout.form_builder_dialog, null, false, component);
  }

  public static FormBuilderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBuilderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view from the form_builder_dialog layout id, then casts it to this
    // type.
    return (FormBuilderDialogBinding)bind(component, view, R.layout.form_builder_dialog);
  }
}
