/*
 * Exposes the views of the activity_support_form layout, among them the btnHigh, btnLow, btnMedium
 * and btnSend buttons and the editSubject and supportMessage fields, together with a bindable
 * colour string, mColor. inflate and bind delegate to ViewDataBinding with
 * R.layout.activity_support_form. The concrete subclass they return runs this constructor to fill
 * each final view field and implements setColor, while getColor reads the stored value. Callers
 * create the binding first and then set the colour.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySupportFormBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySelectionForm;

  /**
   * btnHigh, btnLow and btnMedium are separate Button fields; nothing in this class groups them or
   * tracks which one is chosen.
   */
  @NonNull
  public final Button btnHigh;

  @NonNull
  public final Button btnLow;

  @NonNull
  public final Button btnMedium;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editSubject;

  @NonNull
  public final View header;

  @NonNull
  public final TextView messageHint;

  @NonNull
  public final LinearLayout officerNameContainer;

  @NonNull
  public final LinearLayout officerPinContainer;

  @NonNull
  public final EditText supportMessage;

  @NonNull
  public final TextView txtOffName;

  @NonNull
  public final TextView txtOffPin;

  /**
   * Colour string kept for the binding; it stays null until a subclass's setColor stores a value.
   */
  @Bindable
  protected String mColor;

  /**
   * Only stores the views passed in, each already cast by the caller; _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected ActivitySupportFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySelectionForm, Button btnHigh, Button btnLow, Button btnMedium,
      Button btnSend, EditText editSubject, View header, TextView messageHint,
      LinearLayout officerNameContainer, LinearLayout officerPinContainer,
      EditText supportMessage, TextView txtOffName, TextView txtOffPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectionForm = activitySelectionForm;
    this.btnHigh = btnHigh;
    this.btnLow = btnLow;
    this.btnMedium = btnMedium;
    this.btnSend = btnSend;
    this.editSubject = editSubject;
    this.header = header;
    this.messageHint = messageHint;
    this.officerNameContainer = officerNameContainer;
    this.officerPinContainer = officerPinContainer;
    this.supportMessage = supportMessage;
    this.txtOffName = txtOffName;
    this.txtOffPin = txtOffPin;
  }

  /**
   * The subclass defines how a new colour is stored and when the views are refreshed.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Inflates under root with the default DataBindingComponent, attaching only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_support_form and returns the binding typed to this class.
    return ViewDataBinding.<ActivitySupportFormBinding>inflateInternal(inflater, R.layout.activity_support_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  public static ActivitySupportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportFormBinding>inflateInternal(inflater, R.layout.activity_support_form, null, false, component);
  }

  /**
   * Wraps an already inflated activity_support_form tree instead of creating a new one.
   */
  public static ActivitySupportFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySupportFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportFormBinding)bind(component, view, R.layout.activity_support_form);
  }
}
