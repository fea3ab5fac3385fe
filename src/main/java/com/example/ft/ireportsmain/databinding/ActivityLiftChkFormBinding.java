/*
 * Holds typed references to the views of the lift check form layout, plus the bindable tint colour
 * string that drives their colours. A caller gets an instance from one of the static inflate
 * methods, which inflate R.layout.activity_lift_chk_form, or from bind on a view that is already
 * inflated. Both routes go through the data binding library, which returns a concrete subclass
 * such as ActivityLiftChkFormBindingImpl. The subclass fills each final view field through the
 * protected constructor and implements setTintClr. getTintClr only reads the shared mTintClr field
 * that the setter writes.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityLiftChkFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangeSubmitDate;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnGoods;

  @NonNull
  public final Button btnNA;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnPassenger;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dots;

  @NonNull
  public final SwitchCompat emCommConnected;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final SwitchCompat liftArrived;

  @NonNull
  public final SwitchCompat lightServicable;

  @NonNull
  public final LinearLayout linearLayOutSitVisitReport;

  @NonNull
  public final LinearLayout officerNameContainer;

  @NonNull
  public final LinearLayout officerPinContainer;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView txtDisplayDate;

  @NonNull
  public final TextView txtEmCommConnected;

  @NonNull
  public final TextView txtLiftArrived;

  @NonNull
  public final TextView txtLightServicable;

  @NonNull
  public final TextView txtOffName;

  @NonNull
  public final TextView txtOffPin;

  @NonNull
  public final TextView txtPostCode;

  @NonNull
  public final TextView txtSinNo;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final View viewTwoSiteVisitReportActivity;

  /**
   * Protected so the subclass setter can store the colour string. It is null until setTintClr
   * stores a value, and getTintClr returns whatever was stored last.
   */
  @Bindable
  protected String mTintClr;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its tracking of
   * observable fields. The view parameters arrive in the same order as the assignments below, so a
   * subclass passing them out of order would put views of the same type into the wrong fields
   * without any cast failing.
   */
  protected ActivityLiftChkFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChangeSubmitDate, Button btnDone, Button btnGoods, Button btnNA, Button btnNo,
      Button btnPassenger, Button btnYes, EditText comment, TextView date, TextView dots,
      SwitchCompat emCommConnected, View header, ImageView imgSignature, SwitchCompat liftArrived,
      SwitchCompat lightServicable, LinearLayout linearLayOutSitVisitReport,
      LinearLayout officerNameContainer, LinearLayout officerPinContainer,
      LinearLayout topLinear, TextView txtDisplayDate, TextView txtEmCommConnected,
      TextView txtLiftArrived, TextView txtLightServicable, TextView txtOffName,
      TextView txtOffPin, TextView txtPostCode, TextView txtSinNo, TextView txtSiteName,
      View viewTwoSiteVisitReportActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeSubmitDate = btnChangeSubmitDate;
    this.btnDone = btnDone;
    this.btnGoods = btnGoods;
    this.btnNA = btnNA;
    this.btnNo = btnNo;
    this.btnPassenger = btnPassenger;
    this.btnYes = btnYes;
    this.comment = comment;
    this.date = date;
    this.dots = dots;
    this.emCommConnected = emCommConnected;
    this.header = header;
    this.imgSignature = imgSignature;
    this.liftArrived = liftArrived;
    this.lightServicable = lightServicable;
    this.linearLayOutSitVisitReport = linearLayOutSitVisitReport;
    this.officerNameContainer = officerNameContainer;
    this.officerPinContainer = officerPinContainer;
    this.topLinear = topLinear;
    this.txtDisplayDate = txtDisplayDate;
    this.txtEmCommConnected = txtEmCommConnected;
    this.txtLiftArrived = txtLiftArrived;
    this.txtLightServicable = txtLightServicable;
    this.txtOffName = txtOffName;
    this.txtOffPin = txtOffPin;
    this.txtPostCode = txtPostCode;
    this.txtSinNo = txtSinNo;
    this.txtSiteName = txtSiteName;
    this.viewTwoSiteVisitReportActivity = viewTwoSiteVisitReportActivity;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   * Writing mTintClr directly would skip the rebind, so the views would keep their old colour.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root is used only to resolve the layout parameters of the layout's top view.
   */
  @NonNull
  public static ActivityLiftChkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftChkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as above, but with an explicitly supplied binding component instead of the
    // default one.
    return ViewDataBinding.<ActivityLiftChkFormBinding>inflateInternal(inflater, R.layout.activity_lift_chk_form, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the top view's layout_ attributes have no parent to resolve
   * against and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityLiftChkFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftChkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiftChkFormBinding>inflateInternal(inflater, R.layout.activity_lift_chk_form, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_lift_chk_form instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityLiftChkFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftChkFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for
    // R.layout.activity_lift_chk_form.
    return (ActivityLiftChkFormBinding)bind(component, view, R.layout.activity_lift_chk_form);
  }
}
