/*
 * Exposes the views of the welfare_check_form_checkbox layout as final fields and holds the
 * WelfareCheck model they display. Callers get an instance from an inflate overload, which
 * inflates that layout resource, or from bind on a view that was already inflated from it. The
 * overloads that take no component pass DataBindingUtil's default component on to the ones that
 * do. A concrete subclass supplies setModel and the code that copies model values into the views,
 * and getModel reads the stored field back.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.WelfareCheck;

public abstract class WelfareCheckFormCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final EditText comment;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final RelativeLayout qsCont;

  @NonNull
  public final TextView question;

  @NonNull
  public final Button submit;

  /**
   * Written only by the subclass's setModel and returned by getModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected WelfareCheck mModel;

  /**
   * The subclass passes in views it has already found in the layout, and the constructor only
   * stores them, so each field refers to the same view for the life of the binding.
   */
  protected WelfareCheckFormCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText comment, SwitchCompat mSwitch, RelativeLayout qsCont, TextView question,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.mSwitch = mSwitch;
    this.qsCont = qsCont;
    this.question = question;
    this.submit = submit;
  }

  public abstract void setModel(@Nullable WelfareCheck model);

  @Nullable
  public WelfareCheck getModel() {
    return mModel;
  }

  @NonNull
  public static WelfareCheckFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the deprecated one reach the same
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareCheckFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareCheckFormCheckboxBinding>inflateInternal(inflater, R.layout.welfare_check_form_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareCheckFormCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareCheckFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<WelfareCheckFormCheckboxBinding>inflateInternal(inflater, R.layout.welfare_check_form_checkbox, null, false, component);
  }

  public static WelfareCheckFormCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareCheckFormCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against the welfare_check_form_checkbox layout id and casts the result, so
    // the view must come from that layout.
    return (WelfareCheckFormCheckboxBinding)bind(component, view, R.layout.welfare_check_form_checkbox);
  }
}
