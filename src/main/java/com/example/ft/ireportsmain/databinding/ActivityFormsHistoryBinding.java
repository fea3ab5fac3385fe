/*
 * Declares the binding for the activity_forms_history layout: three view references set once by
 * the constructor, and a bindable colour string whose setter is left abstract. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_forms_history. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityFormsHistoryBinding extends ViewDataBinding {
  public final RelativeLayout activitySelectionForm;

  public final ListView formHistoryListView;

  public final View header;

  /**
   * getColor returns this value unchanged; it is null until something assigns it.
   */
  @Bindable
  protected String mColor;

  protected ActivityFormsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySelectionForm, ListView formHistoryListView, View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectionForm = activitySelectionForm;
    this.formHistoryListView = formHistoryListView;
    this.header = header;
  }

  public abstract void setColor(String color);

  public String getColor() {
    return mColor;
  }

  public static ActivityFormsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFormsHistoryBinding>inflateInternal(inflater, R.layout.activity_forms_history, root, attachToRoot, component);
  }

  public static ActivityFormsHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot set to false, so the returned root is not added to
    // any view group.
    return ViewDataBinding.<ActivityFormsHistoryBinding>inflateInternal(inflater, R.layout.activity_forms_history, null, false, component);
  }

  public static ActivityFormsHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsHistoryBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_forms_history.
    return (ActivityFormsHistoryBinding)bind(component, view, R.layout.activity_forms_history);
  }
}
