/*
 * Declares the patrol dialog's binding: four views held in public final fields that the subclass
 * constructor sets once, and a bindable tint string whose setter a subclass supplies. Every static
 * factory ends in the data binding library with R.layout.patrol_dialog. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the component-taking overloads are
 * deprecated.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.patrol_dialog: the patrol points with their scan counts, the required
 * count and an OK button. The bindable input is tintClr.
 */
public abstract class PatrolDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView patrolReq;

  /**
   * Colour string passed to Color.parseColor, so it must be parseable, e.g. "#4CAF50".
   */
  @Bindable
  protected String mTintClr;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; PatrolDialogBindingImpl
   * passes 0.
   */
  protected PatrolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK, TextView dialogTitle, ListView listView, TextView patrolReq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.dialogTitle = dialogTitle;
    this.listView = listView;
    this.patrolReq = patrolReq;
  }

  /**
   * PatrolDialogBindingImpl stores the value in mTintClr, which getTintClr returns, then marks the
   * tint dirty and schedules a rebind.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot true also adds
   * the view to that root.
   */
  @NonNull
  public static PatrolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolDialogBinding>inflateInternal(inflater, R.layout.patrol_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params on the layout's root element are not applied until the view
   * is added to some container.
   */
  @NonNull
  public static PatrolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolDialogBinding>inflateInternal(inflater, R.layout.patrol_dialog, null, false, component);
  }

  /**
   * view has to be the root of an inflated patrol_dialog layout. The library builds or finds its
   * binding, which is then cast to this type.
   */
  public static PatrolDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatrolDialogBinding)bind(component, view, R.layout.patrol_dialog);
  }
}
