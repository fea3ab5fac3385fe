package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.doc_expiry_dialog, with a title, expiry date text, reference number field,
 * OK button and yes/no row. The only bindable input is color.
 */
public abstract class DocExpiryDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final EditText txtRefNum;

  @NonNull
  public final LinearLayout yesNoCont;

  /**
   * Colour string passed to Color.parseColor and used as the title's background. It must be
   * parseable, e.g. "#4CAF50".
   */
  @Bindable
  protected String mColor;

  protected DocExpiryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOK, Button btnYes, TextView dialogTitle, TextView txtExpiryDate,
      EditText txtRefNum, LinearLayout yesNoCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.btnYes = btnYes;
    this.dialogTitle = dialogTitle;
    this.txtExpiryDate = txtExpiryDate;
    this.txtRefNum = txtRefNum;
    this.yesNoCont = yesNoCont;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static DocExpiryDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DocExpiryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DocExpiryDialogBinding>inflateInternal(inflater, R.layout.doc_expiry_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DocExpiryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   */
  @Deprecated
  @NonNull
  public static DocExpiryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<DocExpiryDialogBinding>inflateInternal(inflater, R.layout.doc_expiry_dialog, null, false, bindingComponent);
  }

  public static DocExpiryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view that contains the layout of DocExpiryDialog and the root view for this
   *              binding.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   */
  @Deprecated
  public static DocExpiryDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root inflated from doc_expiry_dialog.
    return (DocExpiryDialogBinding)bind(bindingComponent, view, R.layout.doc_expiry_dialog);
  }
}
