/*
 * Declares the binding type for the site_audit_fragment1 layout, exposing 24 of its views as
 * public final fields together with the bindable mTintClr string. Each field is assigned once in
 * the constructor from views a subclass pulls out of the inflated layout, so the references stay
 * fixed for the binding's lifetime. Subclasses implement setTintClr to store the string and
 * trigger a rebind, and getTintClr returns whatever was stored last. Callers get instances through
 * the static inflate and bind overloads, which pass R.layout.site_audit_fragment1 to
 * ViewDataBinding and substitute DataBindingUtil's default component when none is given.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class SiteAuditFragment1Binding extends ViewDataBinding {
  /**
   * Together with date, its text color follows tintClr in the subclass; the other views here are
   * only exposed.
   */
  @NonNull
  public final TextView btnChangeSubmitDate;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnTimeComm;

  @NonNull
  public final LinearLayout btnTimeComp;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dots;

  /**
   * Receives slot 0 of the subclass's bindings array, the layout root, so the root view is also
   * reachable through this field.
   */
  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final EditText nameOfAccount;

  @NonNull
  public final EditText nameOfAuditor;

  @NonNull
  public final EditText officerAttTime;

  @NonNull
  public final LinearLayout officerNameContainer;

  @NonNull
  public final LinearLayout officerPinContainer;

  @NonNull
  public final EditText oopsManager;

  @NonNull
  public final EditText specialConsideration;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView txtDisplayDate;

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
  public final TextView txtTimeComm;

  @NonNull
  public final TextView txtTimeComp;

  @Bindable
  protected String mTintClr;

  /**
   * Parameters follow the fields' alphabetical order, and several neighbours share a type, so a
   * subclass passing them out of order would compile yet wire the wrong views.
   */
  protected SiteAuditFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChangeSubmitDate, LinearLayout btnNext, LinearLayout btnTimeComm,
      LinearLayout btnTimeComp, TextView date, TextView dots, RelativeLayout formContainer,
      LinearLayout infoContainer, EditText nameOfAccount, EditText nameOfAuditor,
      EditText officerAttTime, LinearLayout officerNameContainer, LinearLayout officerPinContainer,
      EditText oopsManager, EditText specialConsideration, LinearLayout topLinear,
      TextView txtDisplayDate, TextView txtOffName, TextView txtOffPin, TextView txtPostCode,
      TextView txtSinNo, TextView txtSiteName, TextView txtTimeComm, TextView txtTimeComp) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeSubmitDate = btnChangeSubmitDate;
    this.btnNext = btnNext;
    this.btnTimeComm = btnTimeComm;
    this.btnTimeComp = btnTimeComp;
    this.date = date;
    this.dots = dots;
    this.formContainer = formContainer;
    this.infoContainer = infoContainer;
    this.nameOfAccount = nameOfAccount;
    this.nameOfAuditor = nameOfAuditor;
    this.officerAttTime = officerAttTime;
    this.officerNameContainer = officerNameContainer;
    this.officerPinContainer = officerPinContainer;
    this.oopsManager = oopsManager;
    this.specialConsideration = specialConsideration;
    this.topLinear = topLinear;
    this.txtDisplayDate = txtDisplayDate;
    this.txtOffName = txtOffName;
    this.txtOffPin = txtOffPin;
    this.txtPostCode = txtPostCode;
    this.txtSinNo = txtSinNo;
    this.txtSiteName = txtSiteName;
    this.txtTimeComm = txtTimeComm;
    this.txtTimeComp = txtTimeComp;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind.
   */
  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    // Returns the stored string as given, not a parsed color, and null before any value is stored.
    return mTintClr;
  }

  @NonNull
  public static SiteAuditFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SiteAuditFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<SiteAuditFragment1Binding>inflateInternal(inflater, R.layout.site_audit_fragment1, root, attachToRoot, component);
  }

  @NonNull
  public static SiteAuditFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SiteAuditFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout unattached, so the caller must add
    // getRoot() itself.
    return ViewDataBinding.<SiteAuditFragment1Binding>inflateInternal(inflater, R.layout.site_audit_fragment1, null, false, component);
  }

  @NonNull
  public static SiteAuditFragment1Binding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SiteAuditFragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from site_audit_fragment1 for this cast to fit.
    return (SiteAuditFragment1Binding)bind(component, view, R.layout.site_audit_fragment1);
  }
}
