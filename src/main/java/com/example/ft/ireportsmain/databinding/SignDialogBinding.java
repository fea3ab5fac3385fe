/*
 * Exposes the views of the sign_dialog layout as final fields, among them the dialogSigPad layout,
 * the clearDialog image and the OK and Cancel buttons, and declares one bindable String property,
 * tintClr. The static inflate and bind methods pass R.layout.sign_dialog to ViewDataBinding and
 * cast the binding it returns. A subclass supplies the view references through the constructor and
 * must implement setTintClr, while getTintClr returns the stored field directly.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class SignDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backDialog;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView clearDialog;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout dialogSigPad;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView line;

  /**
   * Null until setTintClr is called; getTintClr returns it unchanged.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Only stores views that the subclass has found; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backDialog, Button btnCancel, Button btnOk, ImageView clearDialog,
      FrameLayout container, LinearLayout dialogSigPad, TextView dialogTitle, TextView line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDialog = backDialog;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clearDialog = clearDialog;
    this.container = container;
    this.dialogSigPad = dialogSigPad;
    this.dialogTitle = dialogTitle;
    this.line = line;
  }

  /**
   * Abstract, so how the tint reaches the views is left to the subclass.
   */
  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the dialog view is not
   * added to it.
   */
  @Deprecated
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignDialogBinding>inflateInternal(inflater, R.layout.sign_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the root view, for example as a dialog's
   * content.
   */
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignDialogBinding>inflateInternal(inflater, R.layout.sign_dialog, null, false, component);
  }

  /**
   * The view must be the root of sign_dialog, since that layout id decides which binding class is
   * created.
   */
  @NonNull
  public static SignDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignDialogBinding)bind(component, view, R.layout.sign_dialog);
  }
}
