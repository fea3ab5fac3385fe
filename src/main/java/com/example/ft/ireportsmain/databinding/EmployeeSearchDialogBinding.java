/*
 * Gives typed access to the search box, the list and the empty-state text of the
 * employee_search_dialog layout, and declares a bindable color string. Instances come from the
 * static inflate or bind methods, which pass that layout resource to ViewDataBinding and cast the
 * result; setColor is supplied by the subclass.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class EmployeeSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SearchView search;

  /**
   * Colour text held for the dialog; getColor returns whatever setColor last stored.
   */
  @Bindable
  protected String mColor;

  /**
   * Stores each passed view in its final field and forwards _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected EmployeeSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ListView listView, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
    this.search = search;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static EmployeeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component on each call and forwards it to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployeeSearchDialogBinding>inflateInternal(inflater, R.layout.employee_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves placement to the caller, for example setting
    // the view as a dialog's content.
    return ViewDataBinding.<EmployeeSearchDialogBinding>inflateInternal(inflater, R.layout.employee_search_dialog, null, false, component);
  }

  public static EmployeeSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view before the cast to
    // this type.
    return (EmployeeSearchDialogBinding)bind(component, view, R.layout.employee_search_dialog);
  }
}
