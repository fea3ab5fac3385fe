package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.detail_dialog, with a title, detail text, divider line, an OK button and a
 * yes/no button row. The bindable inputs are title, desc and tintClr.
 */
public abstract class DetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView dialogDetail;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout yesNoCont;

  @Bindable
  protected String mDesc;

  /**
   * Colour string passed to Color.parseColor. It must be parseable, e.g. "#2196F3", or binding
   * throws.
   */
  @Bindable
  protected String mTintClr;

  /**
   * A title equal to "Vehicle Logout", ignoring case, hides the OK button and shows the yes/no row
   * instead.
   */
  @Bindable
  protected String mTitle;

  protected DetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOK, Button btnYes, TextView dialogDetail, TextView dialogTitle,
      TextView line, LinearLayout yesNoCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.btnYes = btnYes;
    this.dialogDetail = dialogDetail;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.yesNoCont = yesNoCont;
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
  public static DetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group that the layout will be attached to.
   * @param attachToRoot {@code true} to bind the root view in {@code root}, or
   *              {@code false} to leave it unattached for later use.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   */
  @Deprecated
  @NonNull
  public static DetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DetailDialogBinding>inflateInternal(inflater, R.layout.detail_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   */
  @Deprecated
  @NonNull
  public static DetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<DetailDialogBinding>inflateInternal(inflater, R.layout.detail_dialog, null, false, bindingComponent);
  }

  public static DetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view that contains the layout of DetailDialog and the root view for this
   *              binding.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   */
  @Deprecated
  public static DetailDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root inflated from detail_dialog.
    return (DetailDialogBinding)bind(bindingComponent, view, R.layout.detail_dialog);
  }
}
