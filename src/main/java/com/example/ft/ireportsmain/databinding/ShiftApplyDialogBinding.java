/*
 * Exposes the views of the shift_apply_dialog layout as final fields and declares five bindable
 * String properties: tint color, title, description, dialog time and dialog image. Instances come
 * from the static inflate and bind methods, which pass the layout resource to ViewDataBinding and
 * cast the result. A subclass supplies the views through the constructor and implements each
 * abstract setter. The getters return the stored fields directly.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ShiftApplyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView dialogDetail;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTime;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final TextView line;

  /**
   * Color string; the subclass parses it for the hint color, the divider background and the
   * icon-frame tint.
   */
  @Bindable
  protected String mTintClr;

  @Bindable
  protected String mTitle;

  /**
   * Text for dialogDetail.
   */
  @Bindable
  protected String mDesc;

  /**
   * Text for dialogTime; in the subclass a null value also hides that view.
   */
  @Bindable
  protected String mDialogTime;

  /**
   * The subclass uses only whether this is null, to show or hide iconFrame; the ImageView is not
   * bound to it.
   */
  @Bindable
  protected String mDialogImage;

  /**
   * Stores views that the subclass has already found; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ShiftApplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOK, TextView dialogDetail, ImageView dialogImg,
      TextView dialogTime, TextView dialogTitle, FrameLayout iconFrame, TextView line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.dialogDetail = dialogDetail;
    this.dialogImg = dialogImg;
    this.dialogTime = dialogTime;
    this.dialogTitle = dialogTitle;
    this.iconFrame = iconFrame;
    this.line = line;
  }

  /**
   * Implementations store the value and schedule a binding pass instead of updating views at once.
   */
  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDesc(@Nullable String Desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setDialogTime(@Nullable String DialogTime);

  @Nullable
  public String getDialogTime() {
    return mDialogTime;
  }

  public abstract void setDialogImage(@Nullable String DialogImage);

  @Nullable
  public String getDialogImage() {
    return mDialogImage;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ShiftApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ShiftApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftApplyDialogBinding>inflateInternal(inflater, R.layout.shift_apply_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ShiftApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShiftApplyDialogBinding>inflateInternal(inflater, R.layout.shift_apply_dialog, null, false, component);
  }

  /**
   * The view must be the root of shift_apply_dialog, since that layout id picks the binding class.
   */
  @NonNull
  public static ShiftApplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftApplyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShiftApplyDialogBinding)bind(component, view, R.layout.shift_apply_dialog);
  }
}
