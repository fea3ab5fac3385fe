/*
 * Maps Android layout resource ids to data-binding objects for 105 layouts, and maps view tags and
 * numeric binding-property ids back to names. getDataBinder turns a resource id into a dense
 * internal id from 1 to 105 through INTERNAL_LAYOUT_ID_LOOKUP. It checks that the view carries the
 * tag string expected for that layout, then routes by blocks of 50 internal ids to one of three
 * switch methods, each of which constructs the matching binding class. getLayoutId runs the
 * reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is static and filled once in a static
 * initializer, so instances keep no state of their own.
 */
package com.example.ft.ireportsmain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.databinding.ActivityBookVehicleBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityChatDetailBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityChatListingBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityCheckCallsBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityDashboardBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityDeclarationFormBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityDocExpiryBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityEmContactsBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityForgetPasswordBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityFormBuilderWebViewBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityFormsBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityFormsHistoryBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityFormsHistoryDetailBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityIDBadgesBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityIncidentResolveBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityLiftChkFormBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityLiftChkHistoryBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityListItemBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityLoginAboutUsBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityLoginBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityLoginContactUsBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityMainBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityMaskDetectionBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityNewsBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityNewsViewerBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityNotificationBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityOfficerBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityOpenIncidentBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityOpenIncidentDetailBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityPatrolBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityPiform1BindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityPiform2BindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityResetPasswordBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityRoutinPetrolBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityScheduleBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityServayFormBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivitySiteAuditHistoryBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivitySiteAuditReportBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivitySiteVisitReportBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivitySupportBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivitySupportFormBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivitySurveyFormListingBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivitySvhistoryDetailBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityVacantShiftBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityVehicaleChkFormBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityVehicleChkHistoryBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityVehicleInspHistoryBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityVehicleInspectionFormBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityVehicleReportBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityVehicleReportQuestBindingImpl;
import com.example.ft.ireportsmain.databinding.ActivityWelfareCheckFormBindingImpl;
import com.example.ft.ireportsmain.databinding.AlertsListItemsBindingImpl;
import com.example.ft.ireportsmain.databinding.AppBarMainBindingImpl;
import com.example.ft.ireportsmain.databinding.CalendarFragmentBindingImpl;
import com.example.ft.ireportsmain.databinding.ChatDetailDateBindingImpl;
import com.example.ft.ireportsmain.databinding.ChatDetailMobileBindingImpl;
import com.example.ft.ireportsmain.databinding.ChatDetailServerBindingImpl;
import com.example.ft.ireportsmain.databinding.ChatHeaderBindingImpl;
import com.example.ft.ireportsmain.databinding.ChatListItemBindingImpl;
import com.example.ft.ireportsmain.databinding.ChatRatingDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.CheckCallsListingBindingImpl;
import com.example.ft.ireportsmain.databinding.CheckCallsViewBindingImpl;
import com.example.ft.ireportsmain.databinding.ContentMainBindingImpl;
import com.example.ft.ireportsmain.databinding.DetailDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.DocExpiryDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.EmContactsListItemsBindingImpl;
import com.example.ft.ireportsmain.databinding.EmployeeFilteredItemBindingImpl;
import com.example.ft.ireportsmain.databinding.EmployeeSearchDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.FormBuilderDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.FormBuilderItemBindingImpl;
import com.example.ft.ireportsmain.databinding.FormHistoryListItemBindingImpl;
import com.example.ft.ireportsmain.databinding.FragmentAddNoteBindingImpl;
import com.example.ft.ireportsmain.databinding.MainButtonsBindingImpl;
import com.example.ft.ireportsmain.databinding.MainToolBarBindingImpl;
import com.example.ft.ireportsmain.databinding.MessageDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.MonthsDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.NavHeaderMainBindingImpl;
import com.example.ft.ireportsmain.databinding.NotificationItemBindingImpl;
import com.example.ft.ireportsmain.databinding.NotifyDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.OpenIncidentItemBindingImpl;
import com.example.ft.ireportsmain.databinding.PatrolDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.PrivacyDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.RejectDetailDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.ReportDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.ScanInfoDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.ScanInfoListingItemBindingImpl;
import com.example.ft.ireportsmain.databinding.ScheduleItemsBindingImpl;
import com.example.ft.ireportsmain.databinding.ServayFormItemBindingImpl;
import com.example.ft.ireportsmain.databinding.ShiftApplyDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.SignDialogBindingImpl;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment10BindingImpl;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment1BindingImpl;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment2BindingImpl;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment3BindingImpl;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment4BindingImpl;
import com.example.ft.ireportsmain.databinding.SiteAuditFragment5BindingImpl;
import com.example.ft.ireportsmain.databinding.VacantShiftListItemBindingImpl;
import com.example.ft.ireportsmain.databinding.VehicleChkFragment1BindingImpl;
import com.example.ft.ireportsmain.databinding.VehicleChkFragment3BindingImpl;
import com.example.ft.ireportsmain.databinding.VehicleInspectionFragment1BindingImpl;
import com.example.ft.ireportsmain.databinding.VehicleInspectionFragment2BindingImpl;
import com.example.ft.ireportsmain.databinding.VehicleInspectionFragment3BindingImpl;
import com.example.ft.ireportsmain.databinding.VehicleInspectionFragment4BindingImpl;
import com.example.ft.ireportsmain.databinding.WelfareCheckFormCheckboxBindingImpl;
import com.example.ft.ireportsmain.databinding.WelfareCheckFormDescBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the data binding library's mapper for this package by overriding its lookup methods. The
 * four tables must stay consistent with one another. Each layout needs an internal id constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose block covers that id, and
 * a tag entry in InnerLayoutIdLookup using the same string the case compares against. Leaving out
 * any one of these makes lookups for that layout return null or 0 instead of failing loudly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads a 0 as "not a layout handled here", so no real layout may ever use
   * the value 0. The ids are dense and contiguous (1 through 105), which lets getDataBinder
   * compute a block number from an id with plain arithmetic.
   */
  private static final int LAYOUT_ACTIVITYBOOKVEHICLE = 1;

  private static final int LAYOUT_ACTIVITYCHATDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCHATLISTING = 3;

  private static final int LAYOUT_ACTIVITYCHECKCALLS = 4;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYDECLARATIONFORM = 6;

  private static final int LAYOUT_ACTIVITYDOCEXPIRY = 7;

  private static final int LAYOUT_ACTIVITYEMCONTACTS = 8;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYFORMBUILDERWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYFORMS = 11;

  private static final int LAYOUT_ACTIVITYFORMSHISTORY = 12;

  private static final int LAYOUT_ACTIVITYFORMSHISTORYDETAIL = 13;

  private static final int LAYOUT_ACTIVITYIDBADGES = 14;

  private static final int LAYOUT_ACTIVITYINCIDENTRESOLVE = 15;

  private static final int LAYOUT_ACTIVITYLIFTCHKFORM = 16;

  private static final int LAYOUT_ACTIVITYLIFTCHKHISTORY = 17;

  /**
   * The ids are compile-time constants, which is why they can be used directly as case labels in
   * the switch methods below. Only their numeric values matter to the dispatch; the names exist
   * for readability and are never compared at run time. This one, 18, lies in the first block of
   * 50 and is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLISTITEM = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYLOGINABOUTUS = 20;

  private static final int LAYOUT_ACTIVITYLOGINCONTACTUS = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMASKDETECTION = 23;

  private static final int LAYOUT_ACTIVITYNEWS = 24;

  private static final int LAYOUT_ACTIVITYNEWSVIEWER = 25;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 26;

  private static final int LAYOUT_ACTIVITYOFFICER = 27;

  private static final int LAYOUT_ACTIVITYOPENINCIDENT = 28;

  private static final int LAYOUT_ACTIVITYOPENINCIDENTDETAIL = 29;

  private static final int LAYOUT_ACTIVITYPATROL = 30;

  private static final int LAYOUT_ACTIVITYPIFORM1 = 31;

  private static final int LAYOUT_ACTIVITYPIFORM2 = 32;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYROUTINPETROL = 34;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 35;

  private static final int LAYOUT_ACTIVITYSERVAYFORM = 36;

  private static final int LAYOUT_ACTIVITYSITEAUDITHISTORY = 37;

  private static final int LAYOUT_ACTIVITYSITEAUDITREPORT = 38;

  private static final int LAYOUT_ACTIVITYSITEVISITREPORT = 39;

  private static final int LAYOUT_ACTIVITYSUPPORT = 40;

  private static final int LAYOUT_ACTIVITYSUPPORTFORM = 41;

  private static final int LAYOUT_ACTIVITYSURVEYFORMLISTING = 42;

  private static final int LAYOUT_ACTIVITYSVHISTORYDETAIL = 43;

  private static final int LAYOUT_ACTIVITYVACANTSHIFT = 44;

  private static final int LAYOUT_ACTIVITYVEHICALECHKFORM = 45;

  /**
   * The value 46 closes the run of ids that appear in declaration order. The two constants that
   * follow are declared with their values swapped: 48 appears before 47.
   */
  private static final int LAYOUT_ACTIVITYVEHICLECHKHISTORY = 46;

  /**
   * This constant is declared before LAYOUT_ACTIVITYVEHICLEINSPHISTORY but has the larger value,
   * 48. Declaration order has no effect on behaviour. Both 47 and 48 give (id - 1) / 50 = 0, so
   * both cases sit in internalGetViewDataBinding0, where they are listed in value order.
   */
  private static final int LAYOUT_ACTIVITYVEHICLEINSPECTIONFORM = 48;

  private static final int LAYOUT_ACTIVITYVEHICLEINSPHISTORY = 47;

  private static final int LAYOUT_ACTIVITYVEHICLEREPORT = 49;

  /**
   * 50 is the highest id in the first block, since (50 - 1) / 50 = 0. Any new id inserted at or
   * below this value has to get its case in internalGetViewDataBinding0, and every later id shifts
   * the boundary.
   */
  private static final int LAYOUT_ACTIVITYVEHICLEREPORTQUEST = 50;

  /**
   * 51 is the first id of the second block, since (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1, not in the first switch method, even though it sits next to 50 in
   * this list.
   */
  private static final int LAYOUT_ACTIVITYWELFARECHECKFORM = 51;

  private static final int LAYOUT_ALERTSLISTITEMS = 52;

  private static final int LAYOUT_APPBARMAIN = 53;

  private static final int LAYOUT_CALENDARFRAGMENT = 54;

  private static final int LAYOUT_CHATDETAILDATE = 55;

  private static final int LAYOUT_CHATDETAILMOBILE = 56;

  private static final int LAYOUT_CHATDETAILSERVER = 57;

  private static final int LAYOUT_CHATHEADER = 58;

  private static final int LAYOUT_CHATLISTITEM = 59;

  private static final int LAYOUT_CHATRATINGDIALOG = 60;

  private static final int LAYOUT_CHECKCALLSLISTING = 61;

  private static final int LAYOUT_CHECKCALLSVIEW = 62;

  private static final int LAYOUT_CONTENTMAIN = 63;

  private static final int LAYOUT_DETAILDIALOG = 64;

  private static final int LAYOUT_DOCEXPIRYDIALOG = 65;

  private static final int LAYOUT_EMCONTACTSLISTITEMS = 66;

  private static final int LAYOUT_EMPLOYEEFILTEREDITEM = 67;

  private static final int LAYOUT_EMPLOYEESEARCHDIALOG = 68;

  private static final int LAYOUT_FORMBUILDERDIALOG = 69;

  private static final int LAYOUT_FORMBUILDERITEM = 70;

  private static final int LAYOUT_FORMHISTORYLISTITEM = 71;

  private static final int LAYOUT_FRAGMENTADDNOTE = 72;

  private static final int LAYOUT_MAINBUTTONS = 73;

  private static final int LAYOUT_MAINTOOLBAR = 74;

  private static final int LAYOUT_MESSAGEDIALOG = 75;

  private static final int LAYOUT_MONTHSDIALOG = 76;

  private static final int LAYOUT_NAVHEADERMAIN = 77;

  private static final int LAYOUT_NOTIFICATIONITEM = 78;

  private static final int LAYOUT_NOTIFYDIALOG = 79;

  private static final int LAYOUT_OPENINCIDENTITEM = 80;

  private static final int LAYOUT_PATROLDIALOG = 81;

  private static final int LAYOUT_PRIVACYDIALOG = 82;

  private static final int LAYOUT_REJECTDETAILDIALOG = 83;

  private static final int LAYOUT_REPORTDIALOG = 84;

  private static final int LAYOUT_SCANINFODIALOG = 85;

  private static final int LAYOUT_SCANINFOLISTINGITEM = 86;

  private static final int LAYOUT_SCHEDULEITEMS = 87;

  private static final int LAYOUT_SERVAYFORMITEM = 88;

  private static final int LAYOUT_SHIFTAPPLYDIALOG = 89;

  private static final int LAYOUT_SIGNDIALOG = 90;

  private static final int LAYOUT_SITEAUDITFRAGMENT1 = 91;

  /**
   * Value 92 falls between site_audit_fragment1 (91) and site_audit_fragment2 (93), so the
   * numbering follows layout-name text order, in which "fragment10" comes before "fragment2".
   * Dispatch depends only on the value: (92 - 1) / 50 = 1, which selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SITEAUDITFRAGMENT10 = 92;

  private static final int LAYOUT_SITEAUDITFRAGMENT2 = 93;

  private static final int LAYOUT_SITEAUDITFRAGMENT3 = 94;

  private static final int LAYOUT_SITEAUDITFRAGMENT4 = 95;

  private static final int LAYOUT_SITEAUDITFRAGMENT5 = 96;

  private static final int LAYOUT_VACANTSHIFTLISTITEM = 97;

  private static final int LAYOUT_VEHICLECHKFRAGMENT1 = 98;

  private static final int LAYOUT_VEHICLECHKFRAGMENT3 = 99;

  /**
   * 100 is the highest id of the second block, since (100 - 1) / 50 = 1. Its case is the last one
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VEHICLEINSPECTIONFRAGMENT1 = 100;

  /**
   * 101 opens the third block, since (101 - 1) / 50 = 2. It is handled by
   * internalGetViewDataBinding2, which holds the last five layouts.
   */
  private static final int LAYOUT_VEHICLEINSPECTIONFRAGMENT2 = 101;

  private static final int LAYOUT_VEHICLEINSPECTIONFRAGMENT3 = 102;

  private static final int LAYOUT_VEHICLEINSPECTIONFRAGMENT4 = 103;

  private static final int LAYOUT_WELFARECHECKFORMCHECKBOX = 104;

  /**
   * 105 is the highest internal id and equals the number of layouts this mapper knows about. It is
   * the same figure used as the initial capacity of both layout tables.
   */
  private static final int LAYOUT_WELFARECHECKFORMDESC = 105;

  /**
   * Translates an Android layout resource id, which is large and sparse, into the dense internal
   * id used by the switch statements. The constructor argument 105 is only an initial capacity,
   * equal to the number of put calls below; a SparseIntArray grows if more keys are added. A
   * lookup of any id not put here yields 0, which getDataBinder treats as "unknown layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // instance method can read it. Each resource id appears once here. If a layout's line were
    // left out, getDataBinder would return null for that layout even though a matching case exists
    // in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_book_vehicle, LAYOUT_ACTIVITYBOOKVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_chat_detail, LAYOUT_ACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_chat_listing, LAYOUT_ACTIVITYCHATLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_check_calls, LAYOUT_ACTIVITYCHECKCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_declaration_form, LAYOUT_ACTIVITYDECLARATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_doc_expiry, LAYOUT_ACTIVITYDOCEXPIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_em_contacts, LAYOUT_ACTIVITYEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_form_builder_web_view, LAYOUT_ACTIVITYFORMBUILDERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_forms, LAYOUT_ACTIVITYFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_forms_history, LAYOUT_ACTIVITYFORMSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_forms_history_detail, LAYOUT_ACTIVITYFORMSHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_i_d_badges, LAYOUT_ACTIVITYIDBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_incident_resolve, LAYOUT_ACTIVITYINCIDENTRESOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_lift_chk_form, LAYOUT_ACTIVITYLIFTCHKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_lift_chk_history, LAYOUT_ACTIVITYLIFTCHKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_list_item, LAYOUT_ACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_login_about_us, LAYOUT_ACTIVITYLOGINABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_login_contact_us, LAYOUT_ACTIVITYLOGINCONTACTUS);
    // Maps R.layout.activity_main to internal id 22. This is the first step of the worked example
    // traced through getDataBinder and internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_mask_detection, LAYOUT_ACTIVITYMASKDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_news_viewer, LAYOUT_ACTIVITYNEWSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_officer, LAYOUT_ACTIVITYOFFICER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_open_incident, LAYOUT_ACTIVITYOPENINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_open_incident_detail, LAYOUT_ACTIVITYOPENINCIDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_patrol, LAYOUT_ACTIVITYPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_piform1, LAYOUT_ACTIVITYPIFORM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_piform2, LAYOUT_ACTIVITYPIFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_routin_petrol, LAYOUT_ACTIVITYROUTINPETROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_servay_form, LAYOUT_ACTIVITYSERVAYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_site_audit_history, LAYOUT_ACTIVITYSITEAUDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_site_audit_report, LAYOUT_ACTIVITYSITEAUDITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_site_visit_report, LAYOUT_ACTIVITYSITEVISITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_support_form, LAYOUT_ACTIVITYSUPPORTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_survey_form_listing, LAYOUT_ACTIVITYSURVEYFORMLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_svhistory_detail, LAYOUT_ACTIVITYSVHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_vacant_shift, LAYOUT_ACTIVITYVACANTSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_vehicale_chk_form, LAYOUT_ACTIVITYVEHICALECHKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_vehicle_chk_history, LAYOUT_ACTIVITYVEHICLECHKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_vehicle_insp_history, LAYOUT_ACTIVITYVEHICLEINSPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_vehicle_inspection_form, LAYOUT_ACTIVITYVEHICLEINSPECTIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_vehicle_report, LAYOUT_ACTIVITYVEHICLEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_vehicle_report_quest, LAYOUT_ACTIVITYVEHICLEREPORTQUEST);
    // This is the first entry whose internal id, 51, belongs to the second dispatch block. The
    // order of put calls does not matter to a SparseIntArray, which keeps its keys sorted
    // internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.activity_welfare_check_form, LAYOUT_ACTIVITYWELFARECHECKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.alerts_list_items, LAYOUT_ALERTSLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.calendar_fragment, LAYOUT_CALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.chat_detail_date, LAYOUT_CHATDETAILDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.chat_detail_mobile, LAYOUT_CHATDETAILMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.chat_detail_server, LAYOUT_CHATDETAILSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.chat_header, LAYOUT_CHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.chat_list_item, LAYOUT_CHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.chat_rating_dialog, LAYOUT_CHATRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.check_calls_listing, LAYOUT_CHECKCALLSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.check_calls_view, LAYOUT_CHECKCALLSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.detail_dialog, LAYOUT_DETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.doc_expiry_dialog, LAYOUT_DOCEXPIRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.em_contacts_list_items, LAYOUT_EMCONTACTSLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.employee_filtered_item, LAYOUT_EMPLOYEEFILTEREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.employee_search_dialog, LAYOUT_EMPLOYEESEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.form_builder_dialog, LAYOUT_FORMBUILDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.form_builder_item, LAYOUT_FORMBUILDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.form_history_list_item, LAYOUT_FORMHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.fragment_add_note, LAYOUT_FRAGMENTADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.main_buttons, LAYOUT_MAINBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.main_tool_bar, LAYOUT_MAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.message_dialog, LAYOUT_MESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.months_dialog, LAYOUT_MONTHSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.notify_dialog, LAYOUT_NOTIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.open_incident_item, LAYOUT_OPENINCIDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.patrol_dialog, LAYOUT_PATROLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.privacy_dialog, LAYOUT_PRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.reject_detail_dialog, LAYOUT_REJECTDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.report_dialog, LAYOUT_REPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.scan_info_dialog, LAYOUT_SCANINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.scan_info_listing_item, LAYOUT_SCANINFOLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.schedule_items, LAYOUT_SCHEDULEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.servay_form_item, LAYOUT_SERVAYFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.shift_apply_dialog, LAYOUT_SHIFTAPPLYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.sign_dialog, LAYOUT_SIGNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.site_audit_fragment1, LAYOUT_SITEAUDITFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.site_audit_fragment10, LAYOUT_SITEAUDITFRAGMENT10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.site_audit_fragment2, LAYOUT_SITEAUDITFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.site_audit_fragment3, LAYOUT_SITEAUDITFRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.site_audit_fragment4, LAYOUT_SITEAUDITFRAGMENT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.site_audit_fragment5, LAYOUT_SITEAUDITFRAGMENT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.vacant_shift_list_item, LAYOUT_VACANTSHIFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.vehicle_chk_fragment1, LAYOUT_VEHICLECHKFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.vehicle_chk_fragment3, LAYOUT_VEHICLECHKFRAGMENT3);
    // Maps vehicle_inspection_fragment_1 to 100, the last id handled by
    // internalGetViewDataBinding1. The next four layouts and welfare_check_form_desc all go to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.vehicle_inspection_fragment_1, LAYOUT_VEHICLEINSPECTIONFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.vehicle_inspection_fragment_2, LAYOUT_VEHICLEINSPECTIONFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.vehicle_inspection_fragment_3, LAYOUT_VEHICLEINSPECTIONFRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.vehicle_inspection_fragment_4, LAYOUT_VEHICLEINSPECTIONFRAGMENT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.welfare_check_form_checkbox, LAYOUT_WELFARECHECKFORMCHECKBOX);
    // This is the 105th and final entry, so the table size matches the capacity given at
    // construction and the highest internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ft.ireportsmain.R.layout.welfare_check_form_desc, LAYOUT_WELFARECHECKFORMDESC);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case checks that the view's tag is
   * exactly the string expected for its layout; if it matches, it constructs that layout's binding
   * class with the given component and root view. If it does not match, it throws
   * IllegalArgumentException naming the layout and the tag received. The caller has already
   * rejected a null tag and chosen this method only when (internalId - 1) / 50 is 0.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch compares only the numeric internal id. The tag check inside each case is a
    // second, independent guard that catches a view inflated from a different layout than the id
    // claims.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBOOKVEHICLE: {
        // The string literal is the receiver of equals, so the comparison works with any tag
        // object. A tag that is not a String, or a String with different text, simply fails the
        // match and leads to the exception below. No instance is built in that case.
        if ("layout/activity_book_vehicle_0".equals(tag)) {
          return new ActivityBookVehicleBindingImpl(component, view);
        }
        // The message includes the received tag, concatenated through String.valueOf, so the
        // offending value appears in the stack trace. This makes it possible to tell which layout
        // the view really came from when ids and views get mixed up.
        throw new IllegalArgumentException("The tag for activity_book_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATDETAIL: {
        if ("layout/activity_chat_detail_0".equals(tag)) {
          return new ActivityChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATLISTING: {
        if ("layout/activity_chat_listing_0".equals(tag)) {
          return new ActivityChatListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKCALLS: {
        if ("layout/activity_check_calls_0".equals(tag)) {
          return new ActivityCheckCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_calls is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECLARATIONFORM: {
        if ("layout/activity_declaration_form_0".equals(tag)) {
          return new ActivityDeclarationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_declaration_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCEXPIRY: {
        if ("layout/activity_doc_expiry_0".equals(tag)) {
          return new ActivityDocExpiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_expiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMCONTACTS: {
        if ("layout/activity_em_contacts_0".equals(tag)) {
          return new ActivityEmContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_em_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMBUILDERWEBVIEW: {
        if ("layout/activity_form_builder_web_view_0".equals(tag)) {
          return new ActivityFormBuilderWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_builder_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMS: {
        if ("layout/activity_forms_0".equals(tag)) {
          return new ActivityFormsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMSHISTORY: {
        if ("layout/activity_forms_history_0".equals(tag)) {
          return new ActivityFormsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forms_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMSHISTORYDETAIL: {
        if ("layout/activity_forms_history_detail_0".equals(tag)) {
          return new ActivityFormsHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forms_history_detail is invalid. Received: " + tag);
      }
      // The binding class is named explicitly in each case. Nothing derives it from the tag or the
      // layout name at run time, so renaming a layout requires updating the tag literal, the
      // message and the class reference together.
      case  LAYOUT_ACTIVITYIDBADGES: {
        if ("layout/activity_i_d_badges_0".equals(tag)) {
          return new ActivityIDBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_i_d_badges is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCIDENTRESOLVE: {
        if ("layout/activity_incident_resolve_0".equals(tag)) {
          return new ActivityIncidentResolveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incident_resolve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFTCHKFORM: {
        if ("layout/activity_lift_chk_form_0".equals(tag)) {
          return new ActivityLiftChkFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lift_chk_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFTCHKHISTORY: {
        if ("layout/activity_lift_chk_history_0".equals(tag)) {
          return new ActivityLiftChkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lift_chk_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTITEM: {
        if ("layout/activity_list_item_0".equals(tag)) {
          return new ActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINABOUTUS: {
        if ("layout/activity_login_about_us_0".equals(tag)) {
          return new ActivityLoginAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCONTACTUS: {
        if ("layout/activity_login_contact_us_0".equals(tag)) {
          return new ActivityLoginContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_contact_us is invalid. Received: " + tag);
      }
      // Worked example: getDataBinder(component, view, R.layout.activity_main) finds internal id
      // 22, computes (22 - 1) / 50 = 0, and calls this method. This case then requires the tag
      // "layout/activity_main_0" before constructing ActivityMainBindingImpl. With the tag
      // "layout/activity_login_0", it would throw instead.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASKDETECTION: {
        if ("layout/activity_mask_detection_0".equals(tag)) {
          return new ActivityMaskDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mask_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSVIEWER: {
        if ("layout/activity_news_viewer_0".equals(tag)) {
          return new ActivityNewsViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICER: {
        if ("layout/activity_officer_0".equals(tag)) {
          return new ActivityOfficerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_officer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENINCIDENT: {
        if ("layout/activity_open_incident_0".equals(tag)) {
          return new ActivityOpenIncidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_incident is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENINCIDENTDETAIL: {
        if ("layout/activity_open_incident_detail_0".equals(tag)) {
          return new ActivityOpenIncidentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_incident_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATROL: {
        if ("layout/activity_patrol_0".equals(tag)) {
          return new ActivityPatrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIFORM1: {
        if ("layout/activity_piform1_0".equals(tag)) {
          return new ActivityPiform1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_piform1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIFORM2: {
        if ("layout/activity_piform2_0".equals(tag)) {
          return new ActivityPiform2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_piform2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTINPETROL: {
        if ("layout/activity_routin_petrol_0".equals(tag)) {
          return new ActivityRoutinPetrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_routin_petrol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULE: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVAYFORM: {
        if ("layout/activity_servay_form_0".equals(tag)) {
          return new ActivityServayFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_servay_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITEAUDITHISTORY: {
        if ("layout/activity_site_audit_history_0".equals(tag)) {
          return new ActivitySiteAuditHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_audit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITEAUDITREPORT: {
        if ("layout/activity_site_audit_report_0".equals(tag)) {
          return new ActivitySiteAuditReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_audit_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITEVISITREPORT: {
        if ("layout/activity_site_visit_report_0".equals(tag)) {
          return new ActivitySiteVisitReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_visit_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTFORM: {
        if ("layout/activity_support_form_0".equals(tag)) {
          return new ActivitySupportFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEYFORMLISTING: {
        if ("layout/activity_survey_form_listing_0".equals(tag)) {
          return new ActivitySurveyFormListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_form_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSVHISTORYDETAIL: {
        if ("layout/activity_svhistory_detail_0".equals(tag)) {
          return new ActivitySvhistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svhistory_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVACANTSHIFT: {
        if ("layout/activity_vacant_shift_0".equals(tag)) {
          return new ActivityVacantShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vacant_shift is invalid. Received: " + tag);
      }
      // Like every case, the tag text and exception text repeat the layout's resource name as
      // spelled in INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. All three spellings must
      // agree for the lookup in both directions to succeed.
      case  LAYOUT_ACTIVITYVEHICALECHKFORM: {
        if ("layout/activity_vehicale_chk_form_0".equals(tag)) {
          return new ActivityVehicaleChkFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicale_chk_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLECHKHISTORY: {
        if ("layout/activity_vehicle_chk_history_0".equals(tag)) {
          return new ActivityVehicleChkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_chk_history is invalid. Received: " + tag);
      }
      // The case for id 47 comes before the one for 48, in value order, even though the constants
      // are declared the other way round. Case order in a switch has no effect on which branch
      // runs.
      case  LAYOUT_ACTIVITYVEHICLEINSPHISTORY: {
        if ("layout/activity_vehicle_insp_history_0".equals(tag)) {
          return new ActivityVehicleInspHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_insp_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEINSPECTIONFORM: {
        if ("layout/activity_vehicle_inspection_form_0".equals(tag)) {
          return new ActivityVehicleInspectionFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_inspection_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEREPORT: {
        if ("layout/activity_vehicle_report_0".equals(tag)) {
          return new ActivityVehicleReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_report is invalid. Received: " + tag);
      }
      // This is the last case of the first block, for id 50. Id 51 onward is never routed here by
      // getDataBinder.
      case  LAYOUT_ACTIVITYVEHICLEREPORTQUEST: {
        if ("layout/activity_vehicle_report_quest_0".equals(tag)) {
          return new ActivityVehicleReportQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_report_quest is invalid. Received: " + tag);
      }
    }
    // Reached only if the id is not one of the case labels above. getDataBinder routes only ids 1
    // to 50 here, and each of those has a case, so in practice this returns null only when a
    // constant was added without a matching case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 100, using the same tag check, construction and
   * exception pattern as internalGetViewDataBinding0. getDataBinder selects this method when
   * (internalId - 1) / 50 equals 1. For example, id 63 for content_main gives 62 / 50 = 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the second block, for id 51. If the tag equals
      // "layout/activity_welfare_check_form_0", the binding is constructed; any other non-null tag
      // throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYWELFARECHECKFORM: {
        if ("layout/activity_welfare_check_form_0".equals(tag)) {
          return new ActivityWelfareCheckFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare_check_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSLISTITEMS: {
        if ("layout/alerts_list_items_0".equals(tag)) {
          return new AlertsListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alerts_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARFRAGMENT: {
        if ("layout/calendar_fragment_0".equals(tag)) {
          return new CalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILDATE: {
        if ("layout/chat_detail_date_0".equals(tag)) {
          return new ChatDetailDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_date is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILMOBILE: {
        if ("layout/chat_detail_mobile_0".equals(tag)) {
          return new ChatDetailMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILSERVER: {
        if ("layout/chat_detail_server_0".equals(tag)) {
          return new ChatDetailServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_server is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATHEADER: {
        if ("layout/chat_header_0".equals(tag)) {
          return new ChatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATLISTITEM: {
        if ("layout/chat_list_item_0".equals(tag)) {
          return new ChatListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATRATINGDIALOG: {
        if ("layout/chat_rating_dialog_0".equals(tag)) {
          return new ChatRatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_rating_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKCALLSLISTING: {
        if ("layout/check_calls_listing_0".equals(tag)) {
          return new CheckCallsListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_calls_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKCALLSVIEW: {
        if ("layout/check_calls_view_0".equals(tag)) {
          return new CheckCallsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_calls_view is invalid. Received: " + tag);
      }
      // Trace for content_main: the lookup gives 63, (63 - 1) / 50 = 1 selects this method, and
      // the tag "layout/content_main_0" yields a ContentMainBindingImpl. A different tag on the
      // same view throws with that tag in the message.
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILDIALOG: {
        if ("layout/detail_dialog_0".equals(tag)) {
          return new DetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCEXPIRYDIALOG: {
        if ("layout/doc_expiry_dialog_0".equals(tag)) {
          return new DocExpiryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_expiry_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EMCONTACTSLISTITEMS: {
        if ("layout/em_contacts_list_items_0".equals(tag)) {
          return new EmContactsListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_contacts_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPLOYEEFILTEREDITEM: {
        if ("layout/employee_filtered_item_0".equals(tag)) {
          return new EmployeeFilteredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for employee_filtered_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPLOYEESEARCHDIALOG: {
        if ("layout/employee_search_dialog_0".equals(tag)) {
          return new EmployeeSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for employee_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMBUILDERDIALOG: {
        if ("layout/form_builder_dialog_0".equals(tag)) {
          return new FormBuilderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_builder_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMBUILDERITEM: {
        if ("layout/form_builder_item_0".equals(tag)) {
          return new FormBuilderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_builder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMHISTORYLISTITEM: {
        if ("layout/form_history_list_item_0".equals(tag)) {
          return new FormHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNOTE: {
        if ("layout/fragment_add_note_0".equals(tag)) {
          return new FragmentAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINBUTTONS: {
        if ("layout/main_buttons_0".equals(tag)) {
          return new MainButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOOLBAR: {
        if ("layout/main_tool_bar_0".equals(tag)) {
          return new MainToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDIALOG: {
        if ("layout/message_dialog_0".equals(tag)) {
          return new MessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHSDIALOG: {
        if ("layout/months_dialog_0".equals(tag)) {
          return new MonthsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for months_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYDIALOG: {
        if ("layout/notify_dialog_0".equals(tag)) {
          return new NotifyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENINCIDENTITEM: {
        if ("layout/open_incident_item_0".equals(tag)) {
          return new OpenIncidentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_incident_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PATROLDIALOG: {
        if ("layout/patrol_dialog_0".equals(tag)) {
          return new PatrolDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patrol_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYDIALOG: {
        if ("layout/privacy_dialog_0".equals(tag)) {
          return new PrivacyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REJECTDETAILDIALOG: {
        if ("layout/reject_detail_dialog_0".equals(tag)) {
          return new RejectDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reject_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTDIALOG: {
        if ("layout/report_dialog_0".equals(tag)) {
          return new ReportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANINFODIALOG: {
        if ("layout/scan_info_dialog_0".equals(tag)) {
          return new ScanInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANINFOLISTINGITEM: {
        if ("layout/scan_info_listing_item_0".equals(tag)) {
          return new ScanInfoListingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_info_listing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEITEMS: {
        if ("layout/schedule_items_0".equals(tag)) {
          return new ScheduleItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_items is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVAYFORMITEM: {
        if ("layout/servay_form_item_0".equals(tag)) {
          return new ServayFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for servay_form_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTAPPLYDIALOG: {
        if ("layout/shift_apply_dialog_0".equals(tag)) {
          return new ShiftApplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_apply_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNDIALOG: {
        if ("layout/sign_dialog_0".equals(tag)) {
          return new SignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SITEAUDITFRAGMENT1: {
        if ("layout/site_audit_fragment1_0".equals(tag)) {
          return new SiteAuditFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_audit_fragment1 is invalid. Received: " + tag);
      }
      // Trace for site_audit_fragment10: the lookup gives 92 and (92 - 1) / 50 = 1 selects this
      // method. The tag must be "layout/site_audit_fragment10_0", which differs from the
      // site_audit_fragment1 tag only by the extra digit.
      case  LAYOUT_SITEAUDITFRAGMENT10: {
        if ("layout/site_audit_fragment10_0".equals(tag)) {
          return new SiteAuditFragment10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_audit_fragment10 is invalid. Received: " + tag);
      }
      case  LAYOUT_SITEAUDITFRAGMENT2: {
        if ("layout/site_audit_fragment2_0".equals(tag)) {
          return new SiteAuditFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_audit_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SITEAUDITFRAGMENT3: {
        if ("layout/site_audit_fragment3_0".equals(tag)) {
          return new SiteAuditFragment3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_audit_fragment3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SITEAUDITFRAGMENT4: {
        if ("layout/site_audit_fragment4_0".equals(tag)) {
          return new SiteAuditFragment4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_audit_fragment4 is invalid. Received: " + tag);
      }
      case  LAYOUT_SITEAUDITFRAGMENT5: {
        if ("layout/site_audit_fragment5_0".equals(tag)) {
          return new SiteAuditFragment5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_audit_fragment5 is invalid. Received: " + tag);
      }
      case  LAYOUT_VACANTSHIFTLISTITEM: {
        if ("layout/vacant_shift_list_item_0".equals(tag)) {
          return new VacantShiftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vacant_shift_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLECHKFRAGMENT1: {
        if ("layout/vehicle_chk_fragment1_0".equals(tag)) {
          return new VehicleChkFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_chk_fragment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLECHKFRAGMENT3: {
        if ("layout/vehicle_chk_fragment3_0".equals(tag)) {
          return new VehicleChkFragment3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_chk_fragment3 is invalid. Received: " + tag);
      }
      // This is the last case of the second block, for id 100. The remaining
      // vehicle_inspection_fragment layouts, numbered 2 to 4, have ids 101 to 103 and are handled
      // in internalGetViewDataBinding2.
      case  LAYOUT_VEHICLEINSPECTIONFRAGMENT1: {
        if ("layout/vehicle_inspection_fragment_1_0".equals(tag)) {
          return new VehicleInspectionFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_inspection_fragment_1 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 100 without a case label here. With the present constants
    // every id in that range has one, so this line is the fallback for a missing case rather than
    // a normal result.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 through 105, the five layouts left after two full
   * blocks of 50. getDataBinder selects it when (internalId - 1) / 50 equals 2. Since 105 is the
   * highest id, (105 - 1) / 50 = 2 and no fourth method is needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the third block, for id 101. The tag check and exception follow
      // the same rule as every other case: an exact string match builds the binding, and anything
      // else throws.
      case  LAYOUT_VEHICLEINSPECTIONFRAGMENT2: {
        if ("layout/vehicle_inspection_fragment_2_0".equals(tag)) {
          return new VehicleInspectionFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_inspection_fragment_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEINSPECTIONFRAGMENT3: {
        if ("layout/vehicle_inspection_fragment_3_0".equals(tag)) {
          return new VehicleInspectionFragment3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_inspection_fragment_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEINSPECTIONFRAGMENT4: {
        if ("layout/vehicle_inspection_fragment_4_0".equals(tag)) {
          return new VehicleInspectionFragment4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_inspection_fragment_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_WELFARECHECKFORMCHECKBOX: {
        if ("layout/welfare_check_form_checkbox_0".equals(tag)) {
          return new WelfareCheckFormCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_check_form_checkbox is invalid. Received: " + tag);
      }
      // This is the last case of all, for id 105. Adding a layout with id 106 or higher would
      // still compute block 2, so its case would belong here unless the id passed 150.
      case  LAYOUT_WELFARECHECKFORMDESC: {
        if ("layout/welfare_check_form_desc_0".equals(tag)) {
          return new WelfareCheckFormDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_check_form_desc is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block that has no case, and currently ids 101 to 105 all have
    // one. getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Resolves one root view to its binding in three steps: it looks up the internal id, then checks
   * that the tag is non-null, then dispatches by block. It returns null when the layout id is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper has no binding for it. It throws when the
   * layout is known but the view's tag is missing or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, the SparseIntArray default, not an
    // exception. That is why no internal id uses 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result means the layout belongs to this mapper. For any other layout the
    // method skips the tag check entirely and falls through to return null.
    if(internalId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here with RuntimeException, before any block is chosen. A
        // present but wrong tag is reported later, inside the chosen switch method, with
        // IllegalArgumentException, so the two failures can be told apart by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids into blocks of 50. Subtracting 1 first makes each block
      // start at 1, 51 and 101: id 1 gives 0, 50 gives 0, 51 gives 1, 100 gives 1, 101 gives 2 and
      // 105 gives 2. Without the subtraction, id 50 would land in block 1, and
      // internalGetViewDataBinding1 would return null for it.
      switch((internalId - 1) / 50) {
        // Block 0 covers ids 1 to 50. The switch method's result, either a new binding or a thrown
        // exception, is returned unchanged.
        case 0:  {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 100.
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2 covers ids 101 to 105. Any larger block number has no case, so control would
        // fall through to return null.
        case 2:  {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // This is reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, and in principle for an
    // internal id whose block has no case here. The caller gets null, not an exception.
    return null;
  }

  /**
   * This overload receives several root views for one layout. It returns null for a null or empty
   * array. For a layout known to this mapper, it requires a tag on the first view and throws
   * RuntimeException if that tag is null. In every path that does not throw, it returns null
   * without constructing a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both the null check and the length check come before views[0] is read, so an empty array
    // never causes an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id-to-internal-id table as the single-view overload, with the
    // same result of 0 for layouts this mapper does not handle.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here, so callers of this overload always receive null
    // unless the tag check above has thrown.
    return null;
  }

  /**
   * Performs the reverse of the tag check in getDataBinder: given a tag string such as
   * "layout/activity_login_0", it returns R.layout.activity_login. It returns 0 for a null tag or
   * for any string not in InnerLayoutIdLookup, for example "layout/activity_login_1". The first
   * call that gets past the null check triggers initialization of InnerLayoutIdLookup and the
   * filling of its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, since no null key is stored, and so would
    // also yield 0. The early return gives the same answer without touching the map or
    // initializing the nested class.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null when the tag is not a key, so it must be tested before unboxing.
    // Unboxing a null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 serves as the "no such layout" result because Android never assigns 0 as a resource id.
    // This keeps it consistent with the 0 that INTERNAL_LAYOUT_ID_LOOKUP returns for unknown keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-property id to its property name through InnerBrLookup. An id between 0
   * and 17 returns the stored name, for example 13 returns "model". Any other id returns null,
   * because SparseArray.get yields null for a missing key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that should be consulted along with this one. The list always holds
   * exactly one element: a new base-adapters mapper created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper's simple name is also
    // DataBinderMapperImpl. A bare name here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table in its own nested class. The JVM initializes a nested
   * class only on first use, so the map is built the first time convertBrIdToString reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 17, 18 entries in total. The argument 19 is only an initial capacity and
     * does not limit or pad the contents; convertBrIdToString returns null for 18 and above.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Key 0 is reserved for the name "_all". Every other name in the table has its own positive
      // key, and each key appears once.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatModel");
      sKeys.put(2, "dialogImage");
      sKeys.put(3, "color");
      sKeys.put(4, "dialogTime");
      sKeys.put(5, "main");
      sKeys.put(6, "selectedClr");
      sKeys.put(7, "title");
      sKeys.put(8, "tintClr");
      sKeys.put(9, "backClr");
      sKeys.put(10, "drawerBackClr");
      sKeys.put(11, "color2");
      sKeys.put(12, "backColor");
      sKeys.put(13, "model");
      sKeys.put(14, "navColor");
      sKeys.put(15, "scanInfoModel");
      sKeys.put(16, "selected");
      sKeys.put(17, "desc");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId, in a nested class so the 105-entry map
   * is built only on first use. Each key is the exact string that the matching switch case in this
   * class compares against, so an entry and its case must always change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 105 matches the number of put calls. For a HashMap it is only an initial-capacity hint: the
     * map rounds it to a power of two and resizes according to its load factor, so the figure
     * affects speed, not contents or correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the same form as every tag
      // literal in the switch methods. The value is the R.layout id, not an internal id.
      // getLayoutId can therefore return ids that can be passed straight to getDataBinder.
      sKeys.put("layout/activity_book_vehicle_0", com.example.ft.ireportsmain.R.layout.activity_book_vehicle);
      sKeys.put("layout/activity_chat_detail_0", com.example.ft.ireportsmain.R.layout.activity_chat_detail);
      sKeys.put("layout/activity_chat_listing_0", com.example.ft.ireportsmain.R.layout.activity_chat_listing);
      sKeys.put("layout/activity_check_calls_0", com.example.ft.ireportsmain.R.layout.activity_check_calls);
      sKeys.put("layout/activity_dashboard_0", com.example.ft.ireportsmain.R.layout.activity_dashboard);
      sKeys.put("layout/activity_declaration_form_0", com.example.ft.ireportsmain.R.layout.activity_declaration_form);
      sKeys.put("layout/activity_doc_expiry_0", com.example.ft.ireportsmain.R.layout.activity_doc_expiry);
      sKeys.put("layout/activity_em_contacts_0", com.example.ft.ireportsmain.R.layout.activity_em_contacts);
      sKeys.put("layout/activity_forget_password_0", com.example.ft.ireportsmain.R.layout.activity_forget_password);
      sKeys.put("layout/activity_form_builder_web_view_0", com.example.ft.ireportsmain.R.layout.activity_form_builder_web_view);
      sKeys.put("layout/activity_forms_0", com.example.ft.ireportsmain.R.layout.activity_forms);
      sKeys.put("layout/activity_forms_history_0", com.example.ft.ireportsmain.R.layout.activity_forms_history);
      sKeys.put("layout/activity_forms_history_detail_0", com.example.ft.ireportsmain.R.layout.activity_forms_history_detail);
      sKeys.put("layout/activity_i_d_badges_0", com.example.ft.ireportsmain.R.layout.activity_i_d_badges);
      sKeys.put("layout/activity_incident_resolve_0", com.example.ft.ireportsmain.R.layout.activity_incident_resolve);
      sKeys.put("layout/activity_lift_chk_form_0", com.example.ft.ireportsmain.R.layout.activity_lift_chk_form);
      sKeys.put("layout/activity_lift_chk_history_0", com.example.ft.ireportsmain.R.layout.activity_lift_chk_history);
      sKeys.put("layout/activity_list_item_0", com.example.ft.ireportsmain.R.layout.activity_list_item);
      sKeys.put("layout/activity_login_0", com.example.ft.ireportsmain.R.layout.activity_login);
      sKeys.put("layout/activity_login_about_us_0", com.example.ft.ireportsmain.R.layout.activity_login_about_us);
      sKeys.put("layout/activity_login_contact_us_0", com.example.ft.ireportsmain.R.layout.activity_login_contact_us);
      sKeys.put("layout/activity_main_0", com.example.ft.ireportsmain.R.layout.activity_main);
      sKeys.put("layout/activity_mask_detection_0", com.example.ft.ireportsmain.R.layout.activity_mask_detection);
      sKeys.put("layout/activity_news_0", com.example.ft.ireportsmain.R.layout.activity_news);
      sKeys.put("layout/activity_news_viewer_0", com.example.ft.ireportsmain.R.layout.activity_news_viewer);
      sKeys.put("layout/activity_notification_0", com.example.ft.ireportsmain.R.layout.activity_notification);
      sKeys.put("layout/activity_officer_0", com.example.ft.ireportsmain.R.layout.activity_officer);
      sKeys.put("layout/activity_open_incident_0", com.example.ft.ireportsmain.R.layout.activity_open_incident);
      sKeys.put("layout/activity_open_incident_detail_0", com.example.ft.ireportsmain.R.layout.activity_open_incident_detail);
      sKeys.put("layout/activity_patrol_0", com.example.ft.ireportsmain.R.layout.activity_patrol);
      sKeys.put("layout/activity_piform1_0", com.example.ft.ireportsmain.R.layout.activity_piform1);
      sKeys.put("layout/activity_piform2_0", com.example.ft.ireportsmain.R.layout.activity_piform2);
      sKeys.put("layout/activity_reset_password_0", com.example.ft.ireportsmain.R.layout.activity_reset_password);
      sKeys.put("layout/activity_routin_petrol_0", com.example.ft.ireportsmain.R.layout.activity_routin_petrol);
      sKeys.put("layout/activity_schedule_0", com.example.ft.ireportsmain.R.layout.activity_schedule);
      sKeys.put("layout/activity_servay_form_0", com.example.ft.ireportsmain.R.layout.activity_servay_form);
      sKeys.put("layout/activity_site_audit_history_0", com.example.ft.ireportsmain.R.layout.activity_site_audit_history);
      sKeys.put("layout/activity_site_audit_report_0", com.example.ft.ireportsmain.R.layout.activity_site_audit_report);
      sKeys.put("layout/activity_site_visit_report_0", com.example.ft.ireportsmain.R.layout.activity_site_visit_report);
      sKeys.put("layout/activity_support_0", com.example.ft.ireportsmain.R.layout.activity_support);
      sKeys.put("layout/activity_support_form_0", com.example.ft.ireportsmain.R.layout.activity_support_form);
      sKeys.put("layout/activity_survey_form_listing_0", com.example.ft.ireportsmain.R.layout.activity_survey_form_listing);
      sKeys.put("layout/activity_svhistory_detail_0", com.example.ft.ireportsmain.R.layout.activity_svhistory_detail);
      sKeys.put("layout/activity_vacant_shift_0", com.example.ft.ireportsmain.R.layout.activity_vacant_shift);
      sKeys.put("layout/activity_vehicale_chk_form_0", com.example.ft.ireportsmain.R.layout.activity_vehicale_chk_form);
      sKeys.put("layout/activity_vehicle_chk_history_0", com.example.ft.ireportsmain.R.layout.activity_vehicle_chk_history);
      sKeys.put("layout/activity_vehicle_insp_history_0", com.example.ft.ireportsmain.R.layout.activity_vehicle_insp_history);
      sKeys.put("layout/activity_vehicle_inspection_form_0", com.example.ft.ireportsmain.R.layout.activity_vehicle_inspection_form);
      sKeys.put("layout/activity_vehicle_report_0", com.example.ft.ireportsmain.R.layout.activity_vehicle_report);
      sKeys.put("layout/activity_vehicle_report_quest_0", com.example.ft.ireportsmain.R.layout.activity_vehicle_report_quest);
      sKeys.put("layout/activity_welfare_check_form_0", com.example.ft.ireportsmain.R.layout.activity_welfare_check_form);
      sKeys.put("layout/alerts_list_items_0", com.example.ft.ireportsmain.R.layout.alerts_list_items);
      sKeys.put("layout/app_bar_main_0", com.example.ft.ireportsmain.R.layout.app_bar_main);
      sKeys.put("layout/calendar_fragment_0", com.example.ft.ireportsmain.R.layout.calendar_fragment);
      sKeys.put("layout/chat_detail_date_0", com.example.ft.ireportsmain.R.layout.chat_detail_date);
      sKeys.put("layout/chat_detail_mobile_0", com.example.ft.ireportsmain.R.layout.chat_detail_mobile);
      sKeys.put("layout/chat_detail_server_0", com.example.ft.ireportsmain.R.layout.chat_detail_server);
      sKeys.put("layout/chat_header_0", com.example.ft.ireportsmain.R.layout.chat_header);
      sKeys.put("layout/chat_list_item_0", com.example.ft.ireportsmain.R.layout.chat_list_item);
      sKeys.put("layout/chat_rating_dialog_0", com.example.ft.ireportsmain.R.layout.chat_rating_dialog);
      sKeys.put("layout/check_calls_listing_0", com.example.ft.ireportsmain.R.layout.check_calls_listing);
      sKeys.put("layout/check_calls_view_0", com.example.ft.ireportsmain.R.layout.check_calls_view);
      sKeys.put("layout/content_main_0", com.example.ft.ireportsmain.R.layout.content_main);
      sKeys.put("layout/detail_dialog_0", com.example.ft.ireportsmain.R.layout.detail_dialog);
      sKeys.put("layout/doc_expiry_dialog_0", com.example.ft.ireportsmain.R.layout.doc_expiry_dialog);
      sKeys.put("layout/em_contacts_list_items_0", com.example.ft.ireportsmain.R.layout.em_contacts_list_items);
      sKeys.put("layout/employee_filtered_item_0", com.example.ft.ireportsmain.R.layout.employee_filtered_item);
      sKeys.put("layout/employee_search_dialog_0", com.example.ft.ireportsmain.R.layout.employee_search_dialog);
      sKeys.put("layout/form_builder_dialog_0", com.example.ft.ireportsmain.R.layout.form_builder_dialog);
      sKeys.put("layout/form_builder_item_0", com.example.ft.ireportsmain.R.layout.form_builder_item);
      sKeys.put("layout/form_history_list_item_0", com.example.ft.ireportsmain.R.layout.form_history_list_item);
      sKeys.put("layout/fragment_add_note_0", com.example.ft.ireportsmain.R.layout.fragment_add_note);
      sKeys.put("layout/main_buttons_0", com.example.ft.ireportsmain.R.layout.main_buttons);
      sKeys.put("layout/main_tool_bar_0", com.example.ft.ireportsmain.R.layout.main_tool_bar);
      sKeys.put("layout/message_dialog_0", com.example.ft.ireportsmain.R.layout.message_dialog);
      sKeys.put("layout/months_dialog_0", com.example.ft.ireportsmain.R.layout.months_dialog);
      sKeys.put("layout/nav_header_main_0", com.example.ft.ireportsmain.R.layout.nav_header_main);
      sKeys.put("layout/notification_item_0", com.example.ft.ireportsmain.R.layout.notification_item);
      sKeys.put("layout/notify_dialog_0", com.example.ft.ireportsmain.R.layout.notify_dialog);
      sKeys.put("layout/open_incident_item_0", com.example.ft.ireportsmain.R.layout.open_incident_item);
      sKeys.put("layout/patrol_dialog_0", com.example.ft.ireportsmain.R.layout.patrol_dialog);
      sKeys.put("layout/privacy_dialog_0", com.example.ft.ireportsmain.R.layout.privacy_dialog);
      sKeys.put("layout/reject_detail_dialog_0", com.example.ft.ireportsmain.R.layout.reject_detail_dialog);
      sKeys.put("layout/report_dialog_0", com.example.ft.ireportsmain.R.layout.report_dialog);
      sKeys.put("layout/scan_info_dialog_0", com.example.ft.ireportsmain.R.layout.scan_info_dialog);
      sKeys.put("layout/scan_info_listing_item_0", com.example.ft.ireportsmain.R.layout.scan_info_listing_item);
      sKeys.put("layout/schedule_items_0", com.example.ft.ireportsmain.R.layout.schedule_items);
      sKeys.put("layout/servay_form_item_0", com.example.ft.ireportsmain.R.layout.servay_form_item);
      sKeys.put("layout/shift_apply_dialog_0", com.example.ft.ireportsmain.R.layout.shift_apply_dialog);
      sKeys.put("layout/sign_dialog_0", com.example.ft.ireportsmain.R.layout.sign_dialog);
      // Keys are looked up by exact string equality. "layout/site_audit_fragment1_0" and
      // "layout/site_audit_fragment10_0" are therefore distinct entries even though one name is a
      // prefix of the other.
      sKeys.put("layout/site_audit_fragment1_0", com.example.ft.ireportsmain.R.layout.site_audit_fragment1);
      sKeys.put("layout/site_audit_fragment10_0", com.example.ft.ireportsmain.R.layout.site_audit_fragment10);
      sKeys.put("layout/site_audit_fragment2_0", com.example.ft.ireportsmain.R.layout.site_audit_fragment2);
      sKeys.put("layout/site_audit_fragment3_0", com.example.ft.ireportsmain.R.layout.site_audit_fragment3);
      sKeys.put("layout/site_audit_fragment4_0", com.example.ft.ireportsmain.R.layout.site_audit_fragment4);
      sKeys.put("layout/site_audit_fragment5_0", com.example.ft.ireportsmain.R.layout.site_audit_fragment5);
      sKeys.put("layout/vacant_shift_list_item_0", com.example.ft.ireportsmain.R.layout.vacant_shift_list_item);
      sKeys.put("layout/vehicle_chk_fragment1_0", com.example.ft.ireportsmain.R.layout.vehicle_chk_fragment1);
      sKeys.put("layout/vehicle_chk_fragment3_0", com.example.ft.ireportsmain.R.layout.vehicle_chk_fragment3);
      sKeys.put("layout/vehicle_inspection_fragment_1_0", com.example.ft.ireportsmain.R.layout.vehicle_inspection_fragment_1);
      sKeys.put("layout/vehicle_inspection_fragment_2_0", com.example.ft.ireportsmain.R.layout.vehicle_inspection_fragment_2);
      sKeys.put("layout/vehicle_inspection_fragment_3_0", com.example.ft.ireportsmain.R.layout.vehicle_inspection_fragment_3);
      sKeys.put("layout/vehicle_inspection_fragment_4_0", com.example.ft.ireportsmain.R.layout.vehicle_inspection_fragment_4);
      sKeys.put("layout/welfare_check_form_checkbox_0", com.example.ft.ireportsmain.R.layout.welfare_check_form_checkbox);
      // This is the last of the 105 entries, pairing with internal id 105 in
      // INTERNAL_LAYOUT_ID_LOOKUP and with the final case of internalGetViewDataBinding2.
      sKeys.put("layout/welfare_check_form_desc_0", com.example.ft.ireportsmain.R.layout.welfare_check_form_desc);
    }
  }
}
