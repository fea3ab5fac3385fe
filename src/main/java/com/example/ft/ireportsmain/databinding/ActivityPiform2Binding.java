/*
 * Gives typed access to the views of the activity_piform2 layout and carries one bindable color
 * string. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_piform2, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The views found there are handed to the protected
 * constructor in parameter order. After construction, setColor, abstract here, changes the color,
 * and getColor returns whatever it last stored.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public abstract class ActivityPiform2Binding extends ViewDataBinding {
  @NonNull
  public final EditText accountName;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final RelativeLayout activitySelectionForm;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextView btnAttachProofs;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final TextView change;

  /**
   * Its button is tinted from the color string on API 21 and later by the implementation.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final TextView firstDot;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final LinearLayout officerNameContainer;

  @NonNull
  public final LinearLayout officerPinContainer;

  @NonNull
  public final TextView secondDot;

  @NonNull
  public final EditText sortCode;

  @NonNull
  public final TextView txtOffName;

  @NonNull
  public final TextView txtOffPin;

  /**
   * Held as a plain View, so it exposes only View methods without a cast.
   */
  @NonNull
  public final View viewTwoSiteVisitReportActivity;

  @NonNull
  public final TextView withEffectFrom;

  /**
   * Backing field for getColor. It is null until setColor writes it.
   */
  @Bindable
  protected String mColor;

  /**
   * Twenty-two views are assigned by position, and many parameters share a type. Callers must keep
   * the exact parameter order or fields will point at the wrong views.
   */
  protected ActivityPiform2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountName, EditText accountNo, RelativeLayout activitySelectionForm,
      EditText bankName, TextView btnAttachProofs, LinearLayout btnNext, LinearLayout btnPrevious,
      TextView change, CheckBox checkBox, RelativeLayout dateContainer, TextView firstDot,
      LinearLayout fragmentContainer, View header, ImageView imgSignature,
      LinearLayout officerNameContainer, LinearLayout officerPinContainer, TextView secondDot,
      EditText sortCode, TextView txtOffName, TextView txtOffPin, View viewTwoSiteVisitReportActivity,
      TextView withEffectFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.activitySelectionForm = activitySelectionForm;
    this.bankName = bankName;
    this.btnAttachProofs = btnAttachProofs;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.change = change;
    this.checkBox = checkBox;
    this.dateContainer = dateContainer;
    this.firstDot = firstDot;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.imgSignature = imgSignature;
    this.officerNameContainer = officerNameContainer;
    this.officerPinContainer = officerPinContainer;
    this.secondDot = secondDot;
    this.sortCode = sortCode;
    this.txtOffName = txtOffName;
    this.txtOffPin = txtOffPin;
    this.viewTwoSiteVisitReportActivity = viewTwoSiteVisitReportActivity;
    this.withEffectFrom = withEffectFrom;
  }

  /**
   * Implementations parse the value into a color int during the next binding pass, so it should be
   * a color string that pass can read.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent is consulted only for layout
   * parameters.
   */
  @NonNull
  public static ActivityPiform2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityPiform2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiform2Binding>inflateInternal(inflater, R.layout.activity_piform2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the root view gets layout parameters only once it
   * is added somewhere.
   */
  @NonNull
  public static ActivityPiform2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiform2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPiform2Binding>inflateInternal(inflater, R.layout.activity_piform2, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating. The cast to this type assumes the view is the
   * root of an activity_piform2 hierarchy.
   */
  public static ActivityPiform2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPiform2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPiform2Binding)bind(component, view, R.layout.activity_piform2);
  }
}
