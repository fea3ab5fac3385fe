/*
 * Typed handle on the activity_reset_password layout: three EditText fields, three TextInputLayout
 * containers, a Button, a header and a LinearLayout, plus one bindable color string. The static
 * inflate and bind overloads pass R.layout.activity_reset_password to ViewDataBinding, using the
 * default component when none is given, and the views found there reach the protected constructor.
 * setColor is left abstract here, and getColor returns the field it writes.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResetPass;

  @NonNull
  public final View header;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutNewPassword;

  @NonNull
  public final TextInputLayout inputLayoutOldPassword;

  @NonNull
  public final EditText inputNewPassword;

  @NonNull
  public final EditText inputOldPassword;

  @NonNull
  public final LinearLayout linearLayoutSelectionForm;

  @Bindable
  protected String mColor;

  /**
   * Nine views are assigned by position. The three EditText and three TextInputLayout parameters
   * each share a type, so their order must match exactly.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnResetPass, View header, EditText inputConfirmPassword,
      TextInputLayout inputLayoutConfirmPassword, TextInputLayout inputLayoutNewPassword,
      TextInputLayout inputLayoutOldPassword, EditText inputNewPassword,
      EditText inputOldPassword, LinearLayout linearLayoutSelectionForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPass = btnResetPass;
    this.header = header;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.inputLayoutOldPassword = inputLayoutOldPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.linearLayoutSelectionForm = linearLayoutSelectionForm;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Default-component inflation. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the method above.
   */
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the root view has no parent layout parameters yet.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_reset_password. The cast assumes the view is
   * that layout's root.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of bind.
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
