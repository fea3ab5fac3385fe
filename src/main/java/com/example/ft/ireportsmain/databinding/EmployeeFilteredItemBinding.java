/*
 * Exposes the name and pin text views of the employee_filtered_item layout and one bindable
 * Employees model, whose setter a subclass supplies so that changing the model refreshes the
 * texts. The static inflate and bind methods pass that layout resource to ViewDataBinding and cast
 * what it builds to this type.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.Employees;

public abstract class EmployeeFilteredItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView employeePin;

  /**
   * Row data returned by getModel exactly as last set; it is null until setModel is called.
   */
  @Bindable
  protected Employees mModel;

  protected EmployeeFilteredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView employeeName, TextView employeePin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeName = employeeName;
    this.employeePin = employeePin;
  }

  /**
   * Left abstract so the implementation can flag itself dirty and schedule a rebind as well as
   * store the model.
   */
  public abstract void setModel(@Nullable Employees model);

  @Nullable
  public Employees getModel() {
    return mModel;
  }

  @NonNull
  public static EmployeeFilteredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the new view
    // is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeFilteredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployeeFilteredItemBinding>inflateInternal(inflater, R.layout.employee_filtered_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeFilteredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeFilteredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, so the caller places the view itself, as
    // an adapter would.
    return ViewDataBinding.<EmployeeFilteredItemBinding>inflateInternal(inflater, R.layout.employee_filtered_item, null, false, component);
  }

  public static EmployeeFilteredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeFilteredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is
    // narrowed to this type.
    return (EmployeeFilteredItemBinding)bind(component, view, R.layout.employee_filtered_item);
  }
}
