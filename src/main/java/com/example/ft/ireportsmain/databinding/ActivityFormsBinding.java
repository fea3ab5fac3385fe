/*
 * Declares the typed view holder for the activity_forms layout: one public final field for each
 * view a screen needs, plus a bindable tint color string. The static inflate and bind methods
 * return an instance of this type. A subclass fills the fields through the protected constructor
 * and implements setTintClr. Callers read the view fields directly and push the tint through
 * setTintClr, while getTintClr returns whatever value was stored last.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

/**
 * Being abstract, this type is never built directly; inflate and bind return it typed as
 * ActivityFormsBinding, and the concrete subclass supplies setTintClr and the rebind logic.
 */
public abstract class ActivityFormsBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked NonNull, so each one is assigned exactly once in the
     * constructor and can be used right after inflate or bind without a null check.
     */
    @NonNull
    public final RelativeLayout SiteVisitReportBtnMgr;
    @NonNull
    public final TextView SiteVisitReportTxtMgr;
    @NonNull
    public final RelativeLayout activitySelectionForm;
    @NonNull
    public final ImageView btnCalander;
    @NonNull
    public final TextView btnHistory;
    @NonNull
    public final RelativeLayout btnSimpleForm;
    @NonNull
    public final RelativeLayout btnSurveyForm;
    @NonNull
    public final TextView btnToday;
    @NonNull
    public final RelativeLayout btnWelfareCheck;
    /**
     * The calendar grid sits beside seven TextViews named for the days of the week, plus btnToday,
     * btnCalander and txtShowDate.
     */
    @NonNull
    public final GridView calendarGrid;
    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final RelativeLayout decelerationCont;
    @NonNull
    public final TextView decelerationCount;
    @NonNull
    public final TextView decelerationTxt;
    @NonNull
    public final View decelerationView;
    @NonNull
    public final TextView fri;
    /**
     * Typed as plain View, so a caller must cast it to reach any subclass methods.
     */
    @NonNull
    public final View header;
    @NonNull
    public final RelativeLayout holidayReportBtn;
    @NonNull
    public final TextView holidayReportCount;
    @NonNull
    public final TextView holidayReportTxt;
    @NonNull
    public final ImageView imgDeclaration;
    @NonNull
    public final ImageView imgHolidayReport;
    @NonNull
    public final ImageView imgIncident;
    @NonNull
    public final ImageView imgLiftChk;
    @NonNull
    public final ImageView imgPI;
    @NonNull
    public final ImageView imgPatrol;
    @NonNull
    public final ImageView imgSimpleForm;
    @NonNull
    public final ImageView imgSiteAudit;
    @NonNull
    public final ImageView imgSiteVisit;
    @NonNull
    public final ImageView imgSurveyForm;
    @NonNull
    public final ImageView imgWelfareCheck;
    /**
     * Most report entries repeat the same shape: a RelativeLayout or LinearLayout container, a
     * TextView label ending in Txt, often a TextView ending in Count, an ImageView starting with
     * img, and a plain View starting with view.
     */
    @NonNull
    public final TextView incidentCount;
    @NonNull
    public final RelativeLayout incidentReportBtn;
    @NonNull
    public final TextView incidentReportTxt;
    @NonNull
    public final TextView liftChkCount;
    @NonNull
    public final RelativeLayout liftChkReportBtn;
    @NonNull
    public final TextView liftChkTxt;
    @NonNull
    public final TextView mon;
    @NonNull
    public final TextView pICount;
    @NonNull
    public final TextView patrolCount;
    @NonNull
    public final View patrolView;
    /**
     * The pay rate, sickness, travel and uniform entries are LinearLayout containers, unlike the
     * RelativeLayout ones, and each has only a label field; code that treats all report buttons
     * alike has to use a type they share.
     */
    @NonNull
    public final LinearLayout payRateReportBtn;
    @NonNull
    public final TextView payRateReportTxt;
    @NonNull
    public final RelativeLayout personalInfoReportBtn;
    @NonNull
    public final TextView personalInfoReportTxt;
    @NonNull
    public final RelativeLayout routinePetrolBtn;
    @NonNull
    public final TextView routinePetrolTxt;
    @NonNull
    public final TextView sat;
    @NonNull
    public final LinearLayout sicknessReportBtn;
    @NonNull
    public final TextView sicknessReportTxt;
    @NonNull
    public final TextView simpleFormCount;
    @NonNull
    public final TextView simpleFormTxt;
    @NonNull
    public final TextView siteAuditCount;
    @NonNull
    public final RelativeLayout siteAuditReportBtn;
    @NonNull
    public final TextView siteAuditTxt;
    @NonNull
    public final TextView siteVisitCount;
    @NonNull
    public final TextView sun;
    @NonNull
    public final TextView surveyFormCount;
    @NonNull
    public final TextView surveyFormTxt;
    @NonNull
    public final TextView thu;
    @NonNull
    public final LinearLayout travelReportBtn;
    @NonNull
    public final TextView travelReportTxt;
    @NonNull
    public final TextView tue;
    @NonNull
    public final TextView txtShowDate;
    @NonNull
    public final LinearLayout uniformReportBtn;
    @NonNull
    public final TextView uniformReportTxt;
    @NonNull
    public final ImageView vehicleChkReport;
    @NonNull
    public final RelativeLayout vehicleChkReportBtn;
    @NonNull
    public final TextView vehicleChkReportCount;
    @NonNull
    public final TextView vehicleChkReportTxt;
    @NonNull
    public final ImageView vehicleInspReport;
    @NonNull
    public final RelativeLayout vehicleInspReportBtn;
    @NonNull
    public final TextView vehicleInspReportCount;
    @NonNull
    public final TextView vehicleInspReportTxt;
    /**
     * These plain View fields mirror the report entries by name; the code here only stores them.
     */
    @NonNull
    public final View viewHolidayReport;
    @NonNull
    public final View viewIncident;
    @NonNull
    public final View viewLiftChk;
    @NonNull
    public final View viewPI;
    @NonNull
    public final View viewSimpleForm;
    @NonNull
    public final View viewSiteAudit;
    @NonNull
    public final View viewSiteVisit;
    @NonNull
    public final View viewSurveyForm;
    @NonNull
    public final View viewVehicleChkReport;
    @NonNull
    public final View viewVehicleInspReport;
    @NonNull
    public final View viewWelfareCheck;
    @NonNull
    public final TextView wed;
    @NonNull
    public final TextView welfareCheckCount;
    @NonNull
    public final TextView welfareCheckTxt;
    @NonNull
    public final RelativeLayout whiteSpace;
    /**
     * Holds the last tint string passed to setTintClr and stays null until a value is set; the
     * Bindable mark lets the data binding library raise property-change notices for it.
     */
    @Nullable
    @Bindable
    protected String mTintClr;

    /**
     * The view arguments arrive in alphabetical order by field name, and each one is assigned to
     * the field of the same name; a subclass must pass them in exactly this order, or a view will
     * end up in the wrong field or fail the cast.
     */
    protected ActivityFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout SiteVisitReportBtnMgr, TextView SiteVisitReportTxtMgr,
        RelativeLayout activitySelectionForm, ImageView btnCalander, TextView btnHistory,
        RelativeLayout btnSimpleForm, RelativeLayout btnSurveyForm, TextView btnToday,
        RelativeLayout btnWelfareCheck, GridView calendarGrid, LinearLayout dateContainer,
        RelativeLayout decelerationCont, TextView decelerationCount, TextView decelerationTxt,
        View decelerationView, TextView fri, View header, RelativeLayout holidayReportBtn,
        TextView holidayReportCount, TextView holidayReportTxt, ImageView imgDeclaration,
        ImageView imgHolidayReport, ImageView imgIncident, ImageView imgLiftChk, ImageView imgPI,
        ImageView imgPatrol, ImageView imgSimpleForm, ImageView imgSiteAudit,
        ImageView imgSiteVisit, ImageView imgSurveyForm, ImageView imgWelfareCheck,
        TextView incidentCount, RelativeLayout incidentReportBtn, TextView incidentReportTxt,
        TextView liftChkCount, RelativeLayout liftChkReportBtn, TextView liftChkTxt, TextView mon,
        TextView pICount, TextView patrolCount, View patrolView, LinearLayout payRateReportBtn,
        TextView payRateReportTxt, RelativeLayout personalInfoReportBtn,
        TextView personalInfoReportTxt, RelativeLayout routinePetrolBtn,
        TextView routinePetrolTxt, TextView sat, LinearLayout sicknessReportBtn,
        TextView sicknessReportTxt, TextView simpleFormCount, TextView simpleFormTxt,
        TextView siteAuditCount, RelativeLayout siteAuditReportBtn, TextView siteAuditTxt,
        TextView siteVisitCount, TextView sun, TextView surveyFormCount, TextView surveyFormTxt,
        TextView thu, LinearLayout travelReportBtn, TextView travelReportTxt, TextView tue,
        TextView txtShowDate, LinearLayout uniformReportBtn, TextView uniformReportTxt,
        ImageView vehicleChkReport, RelativeLayout vehicleChkReportBtn,
        TextView vehicleChkReportCount, TextView vehicleChkReportTxt, ImageView vehicleInspReport,
        RelativeLayout vehicleInspReportBtn, TextView vehicleInspReportCount,
        TextView vehicleInspReportTxt, View viewHolidayReport, View viewIncident, View viewLiftChk,
        View viewPI, View viewSimpleForm, View viewSiteAudit, View viewSiteVisit,
        View viewSurveyForm, View viewVehicleChkReport, View viewVehicleInspReport,
        View viewWelfareCheck, TextView wed, TextView welfareCheckCount,
        TextView welfareCheckTxt, RelativeLayout whiteSpace) {
        // _localFieldCount is handed straight to ViewDataBinding and has to be set before any of
        // the view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.SiteVisitReportBtnMgr = SiteVisitReportBtnMgr;
        this.SiteVisitReportTxtMgr = SiteVisitReportTxtMgr;
        this.activitySelectionForm = activitySelectionForm;
        this.btnCalander = btnCalander;
        this.btnHistory = btnHistory;
        this.btnSimpleForm = btnSimpleForm;
        this.btnSurveyForm = btnSurveyForm;
        this.btnToday = btnToday;
        this.btnWelfareCheck = btnWelfareCheck;
        this.calendarGrid = calendarGrid;
        this.dateContainer = dateContainer;
        this.decelerationCont = decelerationCont;
        this.decelerationCount = decelerationCount;
        this.decelerationTxt = decelerationTxt;
        this.decelerationView = decelerationView;
        this.fri = fri;
        this.header = header;
        this.holidayReportBtn = holidayReportBtn;
        this.holidayReportCount = holidayReportCount;
        this.holidayReportTxt = holidayReportTxt;
        this.imgDeclaration = imgDeclaration;
        this.imgHolidayReport = imgHolidayReport;
        this.imgIncident = imgIncident;
        this.imgLiftChk = imgLiftChk;
        this.imgPI = imgPI;
        this.imgPatrol = imgPatrol;
        this.imgSimpleForm = imgSimpleForm;
        this.imgSiteAudit = imgSiteAudit;
        this.imgSiteVisit = imgSiteVisit;
        this.imgSurveyForm = imgSurveyForm;
        this.imgWelfareCheck = imgWelfareCheck;
        this.incidentCount = incidentCount;
        this.incidentReportBtn = incidentReportBtn;
        this.incidentReportTxt = incidentReportTxt;
        this.liftChkCount = liftChkCount;
        this.liftChkReportBtn = liftChkReportBtn;
        this.liftChkTxt = liftChkTxt;
        this.mon = mon;
        this.pICount = pICount;
        this.patrolCount = patrolCount;
        this.patrolView = patrolView;
        this.payRateReportBtn = payRateReportBtn;
        this.payRateReportTxt = payRateReportTxt;
        this.personalInfoReportBtn = personalInfoReportBtn;
        this.personalInfoReportTxt = personalInfoReportTxt;
        this.routinePetrolBtn = routinePetrolBtn;
        this.routinePetrolTxt = routinePetrolTxt;
        this.sat = sat;
        this.sicknessReportBtn = sicknessReportBtn;
        this.sicknessReportTxt = sicknessReportTxt;
        this.simpleFormCount = simpleFormCount;
        this.simpleFormTxt = simpleFormTxt;
        this.siteAuditCount = siteAuditCount;
        this.siteAuditReportBtn = siteAuditReportBtn;
        this.siteAuditTxt = siteAuditTxt;
        this.siteVisitCount = siteVisitCount;
        this.sun = sun;
        this.surveyFormCount = surveyFormCount;
        this.surveyFormTxt = surveyFormTxt;
        this.thu = thu;
        this.travelReportBtn = travelReportBtn;
        this.travelReportTxt = travelReportTxt;
        this.tue = tue;
        this.txtShowDate = txtShowDate;
        this.uniformReportBtn = uniformReportBtn;
        this.uniformReportTxt = uniformReportTxt;
        this.vehicleChkReport = vehicleChkReport;
        this.vehicleChkReportBtn = vehicleChkReportBtn;
        this.vehicleChkReportCount = vehicleChkReportCount;
        this.vehicleChkReportTxt = vehicleChkReportTxt;
        this.vehicleInspReport = vehicleInspReport;
        this.vehicleInspReportBtn = vehicleInspReportBtn;
        this.vehicleInspReportCount = vehicleInspReportCount;
        this.vehicleInspReportTxt = vehicleInspReportTxt;
        this.viewHolidayReport = viewHolidayReport;
        this.viewIncident = viewIncident;
        this.viewLiftChk = viewLiftChk;
        this.viewPI = viewPI;
        this.viewSimpleForm = viewSimpleForm;
        this.viewSiteAudit = viewSiteAudit;
        this.viewSiteVisit = viewSiteVisit;
        this.viewSurveyForm = viewSurveyForm;
        this.viewVehicleChkReport = viewVehicleChkReport;
        this.viewVehicleInspReport = viewVehicleInspReport;
        this.viewWelfareCheck = viewWelfareCheck;
        this.wed = wed;
        this.welfareCheckCount = welfareCheckCount;
        this.welfareCheckTxt = welfareCheckTxt;
        this.whiteSpace = whiteSpace;
    }

    /**
     * Each subclass decides how a new tint string is stored and applied; this type only declares
     * the setter.
     */
    public abstract void setTintClr(@Nullable String TintClr);
    /**
     * Returns the field directly, so it gives null until a subclass has stored a value.
     */
    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    /**
     * Uses the library's default component; attachToRoot works as in LayoutInflater, adding the
     * new view to root when true.
     */
    @NonNull
    public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the two-argument component version, and both pass
     * R.layout.activity_forms to inflateInternal, so the type returned always matches that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, root, attachToRoot, component);
    }
    /**
     * Inflates the layout with no parent and no attachment, which suits a layout that becomes a
     * whole screen's content.
     */
    @NonNull
    public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same path as the overload with a parent, but with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ActivityFormsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast matches the layout id passed to bind: the binding found for R.layout.activity_forms
     * is treated as this type.
     */
    @Deprecated
    public static ActivityFormsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFormsBinding)bind(component, view, R.layout.activity_forms);
    }
}
