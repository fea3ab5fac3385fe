/*
 * Holds typed references to the imgPI icon, the personalInfoReportBtn container, the
 * personalInfoReportTxt label and the viewPI view of the form_builder_item layout, together with
 * two bindable variables, a FormBuilderModel and a tintClr string. Both setters are abstract, so
 * an implementing subclass decides how each change reaches the views. The static inflate and bind
 * methods hand the form_builder_item layout to ViewDataBinding and cast the result.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.FormBuilderModel;

public abstract class FormBuilderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPI;

  @NonNull
  public final RelativeLayout personalInfoReportBtn;

  @NonNull
  public final TextView personalInfoReportTxt;

  @NonNull
  public final View viewPI;

  /**
   * Row data returned by getModel; it stays null until setModel stores one.
   */
  @Bindable
  protected FormBuilderModel mModel;

  /**
   * Colour string for the row, held unparsed and returned as it is by getTintClr.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Each view argument goes into its matching final field, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FormBuilderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPI, RelativeLayout personalInfoReportBtn, TextView personalInfoReportTxt,
      View viewPI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPI = imgPI;
    this.personalInfoReportBtn = personalInfoReportBtn;
    this.personalInfoReportTxt = personalInfoReportTxt;
    this.viewPI = viewPI;
  }

  /**
   * Abstract, so what a new model does to the views depends on the implementing subclass.
   */
  public abstract void setModel(@Nullable FormBuilderModel model);

  @Nullable
  public FormBuilderModel getModel() {
    return mModel;
  }

  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static FormBuilderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; when attachToRoot is true, inflation adds
    // the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBuilderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormBuilderItemBinding>inflateInternal(inflater, R.layout.form_builder_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormBuilderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBuilderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller, as in a
    // list adapter.
    return ViewDataBinding.<FormBuilderItemBinding>inflateInternal(inflater, R.layout.form_builder_item, null, false, component);
  }

  public static FormBuilderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBuilderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The form_builder_item layout id tells ViewDataBinding which binding to build for view before
    // the cast.
    return (FormBuilderItemBinding)bind(component, view, R.layout.form_builder_item);
  }
}
