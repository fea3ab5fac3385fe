/*
 * Gives typed access to the views of the activity_site_visit_report layout and to one bindable
 * string, mTintClr, that colours part of that screen. The static inflate methods build the view
 * tree from R.layout.activity_site_visit_report, and bind(View) wraps a tree that already exists.
 * Both hand the work to ViewDataBinding, which returns the concrete subclass instance whose
 * constructor fills every final view field. setTintClr is left abstract so the subclass can record
 * the change and schedule a rebind, while getTintClr only reads the stored string. Callers inflate
 * or bind first, then set the tint, then rely on the next rebind to apply it.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySiteVisitReportBinding extends ViewDataBinding {
  /**
   * Views reached by id. Each final field is assigned exactly once in the constructor from the
   * view tree that the subclass resolves, so none of them can be replaced after binding.
   */
  @NonNull
  public final RadioGroup RadioBtnGroup;

  @NonNull
  public final RelativeLayout activitySelectionForm;

  @NonNull
  public final TextView btnChangeSubmitDate;

  @NonNull
  public final TextView comleted;

  @NonNull
  public final EditText comment;

  @NonNull
  public final EditText customerName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dots;

  @NonNull
  public final EditText edAssInst;

  @NonNull
  public final EditText edtOffSiteMgrName;

  @NonNull
  public final EditText edtOfficerHS;

  @NonNull
  public final EditText edtPPE;

  @NonNull
  public final EditText edtUniform;

  /**
   * header is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout linearLayOutSitVisitReport;

  @NonNull
  public final TextView mgrPin;

  /**
   * noRadioBtn, rdoInstrNo, rdoInstrYes and yesRadioBtn are the four radio buttons whose button
   * tint ActivitySiteVisitReportBindingImpl derives from mTintClr; the two RadioGroup fields get
   * no tint.
   */
  @NonNull
  public final RadioButton noRadioBtn;

  @NonNull
  public final LinearLayout officerNameContainer;

  @NonNull
  public final LinearLayout officerPinContainer;

  @NonNull
  public final TextView officersSiteVisitReportActivity;

  @NonNull
  public final RadioGroup rdoFamiliarAssignInstr;

  @NonNull
  public final RadioButton rdoInstrNo;

  @NonNull
  public final RadioButton rdoInstrYes;

  @NonNull
  public final TextView scanOfficerQr;

  @NonNull
  public final ImageView sigManager;

  @NonNull
  public final ImageView sigOfficer;

  @NonNull
  public final TextView siteManagerSiteVisitReportActivity;

  @NonNull
  public final Button submitBtnKPI;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView txtDisplayDate;

  @NonNull
  public final TextView txtMgrName;

  @NonNull
  public final TextView txtOffName;

  @NonNull
  public final TextView txtOffPIN;

  @NonNull
  public final TextView txtPostCode;

  @NonNull
  public final TextView txtSinNo;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final View viewOneSiteVisitReportActivity;

  @NonNull
  public final View viewTwoSiteVisitReportActivity;

  @NonNull
  public final RadioButton yesRadioBtn;

  /**
   * Stays null until setTintClr stores a value; the subclass parses it as a colour each time it
   * rebinds.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Stores views that the caller has already looked up and cast. Nothing here checks them, so each
   * field simply holds whatever object was passed in that position.
   */
  protected ActivitySiteVisitReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup RadioBtnGroup, RelativeLayout activitySelectionForm, TextView btnChangeSubmitDate,
      TextView comleted, EditText comment, EditText customerName, TextView date, TextView dots,
      EditText edAssInst, EditText edtOffSiteMgrName, EditText edtOfficerHS, EditText edtPPE,
      EditText edtUniform, View header, LinearLayout linearLayOutSitVisitReport, TextView mgrPin,
      RadioButton noRadioBtn, LinearLayout officerNameContainer, LinearLayout officerPinContainer,
      TextView officersSiteVisitReportActivity, RadioGroup rdoFamiliarAssignInstr,
      RadioButton rdoInstrNo, RadioButton rdoInstrYes, TextView scanOfficerQr, ImageView sigManager,
      ImageView sigOfficer, TextView siteManagerSiteVisitReportActivity, Button submitBtnKPI,
      LinearLayout topLinear, TextView txtDisplayDate, TextView txtMgrName, TextView txtOffName,
      TextView txtOffPIN, TextView txtPostCode, TextView txtSinNo, TextView txtSiteName, View viewOneSiteVisitReportActivity,
      View viewTwoSiteVisitReportActivity, RadioButton yesRadioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RadioBtnGroup = RadioBtnGroup;
    this.activitySelectionForm = activitySelectionForm;
    this.btnChangeSubmitDate = btnChangeSubmitDate;
    this.comleted = comleted;
    this.comment = comment;
    this.customerName = customerName;
    this.date = date;
    this.dots = dots;
    this.edAssInst = edAssInst;
    this.edtOffSiteMgrName = edtOffSiteMgrName;
    this.edtOfficerHS = edtOfficerHS;
    this.edtPPE = edtPPE;
    this.edtUniform = edtUniform;
    this.header = header;
    this.linearLayOutSitVisitReport = linearLayOutSitVisitReport;
    this.mgrPin = mgrPin;
    this.noRadioBtn = noRadioBtn;
    this.officerNameContainer = officerNameContainer;
    this.officerPinContainer = officerPinContainer;
    this.officersSiteVisitReportActivity = officersSiteVisitReportActivity;
    this.rdoFamiliarAssignInstr = rdoFamiliarAssignInstr;
    this.rdoInstrNo = rdoInstrNo;
    this.rdoInstrYes = rdoInstrYes;
    this.scanOfficerQr = scanOfficerQr;
    this.sigManager = sigManager;
    this.sigOfficer = sigOfficer;
    this.siteManagerSiteVisitReportActivity = siteManagerSiteVisitReportActivity;
    this.submitBtnKPI = submitBtnKPI;
    this.topLinear = topLinear;
    this.txtDisplayDate = txtDisplayDate;
    this.txtMgrName = txtMgrName;
    this.txtOffName = txtOffName;
    this.txtOffPIN = txtOffPIN;
    this.txtPostCode = txtPostCode;
    this.txtSinNo = txtSinNo;
    this.txtSiteName = txtSiteName;
    this.viewOneSiteVisitReportActivity = viewOneSiteVisitReportActivity;
    this.viewTwoSiteVisitReportActivity = viewTwoSiteVisitReportActivity;
    this.yesRadioBtn = yesRadioBtn;
  }

  /**
   * Implementations store the string in mTintClr and arrange for the views to be refreshed; this
   * declaration only fixes the signature.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
   * default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ActivitySiteVisitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySiteVisitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.inflateInternal, which inflates the layout and
    // returns the binding typed to this class.
    return ViewDataBinding.<ActivitySiteVisitReportBinding>inflateInternal(inflater, R.layout.activity_site_visit_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySiteVisitReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySiteVisitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteVisitReportBinding>inflateInternal(inflater, R.layout.activity_site_visit_report, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_site_visit_report instead of
   * inflating a new one.
   */
  public static ActivitySiteVisitReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySiteVisitReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivitySiteVisitReportBinding)bind(component, view, R.layout.activity_site_visit_report);
  }
}
