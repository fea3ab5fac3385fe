/*
 * Declares the binding type for the site_audit_fragment2 layout: 20 of its views are exposed as
 * public final fields, set once by the constructor, alongside the bindable mTintClr string. The
 * views fall into three sets, for officer duty, SIA and personal presentation, each with a
 * SwitchCompat, text labels and action, comment and score EditTexts, plus the btnNext and
 * btnPrevious containers. Subclasses implement setTintClr, and getTintClr reads back the stored
 * string. Instances come from the static inflate and bind overloads, which hand
 * R.layout.site_audit_fragment2 to ViewDataBinding and use DataBindingUtil's default component
 * when none is supplied.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class SiteAuditFragment2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final EditText editPersonalPresentationScore;

  @NonNull
  public final EditText editScore;

  @NonNull
  public final EditText editSiaScore;

  @NonNull
  public final EditText officerAction;

  @NonNull
  public final EditText officerComment;

  @NonNull
  public final TextView officerDuty;

  /**
   * SwitchCompat comes from AppCompat, so the layout's switch views must be this class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final SwitchCompat officerDutySwitch;

  @NonNull
  public final TextView personalPresentation;

  @NonNull
  public final EditText personalPresentationAction;

  @NonNull
  public final EditText personalPresentationComment;

  @NonNull
  public final TextView personalPresentationScore;

  @NonNull
  public final SwitchCompat personalPresentationSwitch;

  @NonNull
  public final TextView score;

  @NonNull
  public final EditText siaAction;

  @NonNull
  public final EditText siaComment;

  @NonNull
  public final TextView siaCompliance;

  @NonNull
  public final SwitchCompat siaComplianceSwitch;

  @NonNull
  public final TextView siaScore;

  @Bindable
  protected String mTintClr;

  /**
   * A subclass must pass the views in this exact order, since many neighbouring parameters share
   * EditText or TextView and a misordered call would compile yet bind the wrong view.
   */
  protected SiteAuditFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNext, LinearLayout btnPrevious, EditText editPersonalPresentationScore,
      EditText editScore, EditText editSiaScore, EditText officerAction, EditText officerComment,
      TextView officerDuty, SwitchCompat officerDutySwitch, TextView personalPresentation,
      EditText personalPresentationAction, EditText personalPresentationComment,
      TextView personalPresentationScore, SwitchCompat personalPresentationSwitch, TextView score,
      EditText siaAction, EditText siaComment, TextView siaCompliance,
      SwitchCompat siaComplianceSwitch, TextView siaScore) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.editPersonalPresentationScore = editPersonalPresentationScore;
    this.editScore = editScore;
    this.editSiaScore = editSiaScore;
    this.officerAction = officerAction;
    this.officerComment = officerComment;
    this.officerDuty = officerDuty;
    this.officerDutySwitch = officerDutySwitch;
    this.personalPresentation = personalPresentation;
    this.personalPresentationAction = personalPresentationAction;
    this.personalPresentationComment = personalPresentationComment;
    this.personalPresentationScore = personalPresentationScore;
    this.personalPresentationSwitch = personalPresentationSwitch;
    this.score = score;
    this.siaAction = siaAction;
    this.siaComment = siaComment;
    this.siaCompliance = siaCompliance;
    this.siaComplianceSwitch = siaComplianceSwitch;
    this.siaScore = siaScore;
  }

  /**
   * Implementations are expected to store the value, mark it dirty and request a rebind.
   */
  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    // Returns the raw string last stored, not a parsed color; null before any value is set.
    return mTintClr;
  }

  @NonNull
  public static SiteAuditFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SiteAuditFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<SiteAuditFragment2Binding>inflateInternal(inflater, R.layout.site_audit_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static SiteAuditFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SiteAuditFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the layout unattached, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<SiteAuditFragment2Binding>inflateInternal(inflater, R.layout.site_audit_fragment2, null, false, component);
  }

  @NonNull
  public static SiteAuditFragment2Binding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SiteAuditFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from site_audit_fragment2 for this cast to fit.
    return (SiteAuditFragment2Binding)bind(component, view, R.layout.site_audit_fragment2);
  }
}
