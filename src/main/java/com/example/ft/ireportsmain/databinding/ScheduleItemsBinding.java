/*
 * Declares the view holder for one schedule card. It keeps a final public reference to each view
 * of the schedule_items layout, handed in once by a subclass constructor, plus two bindable colour
 * strings, one for the tint and one for the selected state. The colour setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters here only return
 * the stored strings. The static inflate and bind methods are the entry points: they either build
 * the layout or wrap an existing one, and they return the binding. The overloads without a
 * component argument use the default DataBindingComponent.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ScheduleItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout address1;

  @NonNull
  public final LinearLayout availabilityBtnContainer;

  @NonNull
  public final TextView availibityStatusMessage;

  @NonNull
  public final ConstraintLayout belowDataCont;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkCalls;

  @NonNull
  public final LinearLayout checkCallsContainer;

  @NonNull
  public final RelativeLayout dateTimeContainer;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final ConstraintLayout dutyContainer;

  @NonNull
  public final LinearLayout empActivityDetail1;

  @NonNull
  public final LinearLayout empActivityDetail2;

  @NonNull
  public final TextView empActivityTitle;

  @NonNull
  public final ImageView holdayImage;

  @NonNull
  public final RelativeLayout holidayContainer;

  @NonNull
  public final LinearLayout holidayDuty;

  @NonNull
  public final ImageView imgLoc;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ConstraintLayout llRoundedCorners;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout patrolLayout;

  @NonNull
  public final TextView reasonHoliday;

  @NonNull
  public final ConstraintLayout scheduleAddressContainer;

  @NonNull
  public final TextView scheduleEndTime;

  @NonNull
  public final TextView scheduleEvent;

  @NonNull
  public final TextView schedulePatrol;

  @NonNull
  public final TextView scheduleStartTime;

  @NonNull
  public final LinearLayout scheduleTimeContainer;

  @NonNull
  public final TextView siteAddress;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView sitePostCode;

  @NonNull
  public final TextView timeStatus;

  @NonNull
  public final TextView titleTimeStatus;

  @NonNull
  public final TextView txtBookOff;

  @NonNull
  public final TextView txtBookOn;

  @NonNull
  public final TextView txtSinNum;

  @NonNull
  public final TextView workingHours;

  @NonNull
  public final ConstraintLayout workingHoursContainer;

  @NonNull
  public final LinearLayout workingTimeCont;

  @Bindable
  protected String mTintClr;

  /**
   * Raw colour string for the selected state, written by setSelectedClr. It is stored unparsed;
   * turning it into a colour happens when the views are updated, not here.
   */
  @Bindable
  protected String mSelectedClr;

  /**
   * Takes the views in a fixed parameter order, which a subclass must match when it unpacks its
   * bindings array. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ScheduleItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout address1, LinearLayout availabilityBtnContainer,
      TextView availibityStatusMessage, ConstraintLayout belowDataCont, TextView btnConfirm,
      TextView btnReject, CardView cardContainer, CheckBox checkBox, TextView checkCalls,
      LinearLayout checkCallsContainer, RelativeLayout dateTimeContainer, TextView day,
      TextView dayOfWeek, ConstraintLayout dutyContainer, LinearLayout empActivityDetail1,
      LinearLayout empActivityDetail2, TextView empActivityTitle, ImageView holdayImage,
      RelativeLayout holidayContainer, LinearLayout holidayDuty, ImageView imgLoc, TextView line,
      TextView line2, ConstraintLayout llRoundedCorners, TextView month,
      LinearLayout patrolLayout, TextView reasonHoliday,
      ConstraintLayout scheduleAddressContainer, TextView scheduleEndTime, TextView scheduleEvent,
      TextView schedulePatrol, TextView scheduleStartTime, LinearLayout scheduleTimeContainer,
      TextView siteAddress, TextView siteName, TextView sitePostCode, TextView timeStatus,
      TextView titleTimeStatus, TextView txtBookOff, TextView txtBookOn, TextView txtSinNum,
      TextView workingHours, ConstraintLayout workingHoursContainer,
      LinearLayout workingTimeCont) {
    // The superclass is set up first; each view field is then a plain copy of its argument,
    // assigned in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.availabilityBtnContainer = availabilityBtnContainer;
    this.availibityStatusMessage = availibityStatusMessage;
    this.belowDataCont = belowDataCont;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.cardContainer = cardContainer;
    this.checkBox = checkBox;
    this.checkCalls = checkCalls;
    this.checkCallsContainer = checkCallsContainer;
    this.dateTimeContainer = dateTimeContainer;
    this.day = day;
    this.dayOfWeek = dayOfWeek;
    this.dutyContainer = dutyContainer;
    this.empActivityDetail1 = empActivityDetail1;
    this.empActivityDetail2 = empActivityDetail2;
    this.empActivityTitle = empActivityTitle;
    this.holdayImage = holdayImage;
    this.holidayContainer = holidayContainer;
    this.holidayDuty = holidayDuty;
    this.imgLoc = imgLoc;
    this.line = line;
    this.line2 = line2;
    this.llRoundedCorners = llRoundedCorners;
    this.month = month;
    this.patrolLayout = patrolLayout;
    this.reasonHoliday = reasonHoliday;
    this.scheduleAddressContainer = scheduleAddressContainer;
    this.scheduleEndTime = scheduleEndTime;
    this.scheduleEvent = scheduleEvent;
    this.schedulePatrol = schedulePatrol;
    this.scheduleStartTime = scheduleStartTime;
    this.scheduleTimeContainer = scheduleTimeContainer;
    this.siteAddress = siteAddress;
    this.siteName = siteName;
    this.sitePostCode = sitePostCode;
    this.timeStatus = timeStatus;
    this.titleTimeStatus = titleTimeStatus;
    this.txtBookOff = txtBookOff;
    this.txtBookOn = txtBookOn;
    this.txtSinNum = txtSinNum;
    this.workingHours = workingHours;
    this.workingHoursContainer = workingHoursContainer;
    this.workingTimeCont = workingTimeCont;
  }

  /**
   * Implementations store the string in mTintClr and schedule a rebind; getTintClr returns
   * whatever string was last stored, whether or not it parses.
   */
  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  /**
   * Implementations store the string in mSelectedClr and schedule a rebind, mirroring setTintClr.
   */
  public abstract void setSelectedClr(@Nullable String SelectedClr);

  @Nullable
  public String getSelectedClr() {
    return mSelectedClr;
  }

  /**
   * Inflates schedule_items under root with the default component. With attachToRoot true the new
   * views are added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding built for it,
    // cast to this type.
    return ViewDataBinding.<ScheduleItemsBinding>inflateInternal(inflater, R.layout.schedule_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ScheduleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleItemsBinding>inflateInternal(inflater, R.layout.schedule_items, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of a schedule_items layout, because
   * the lookup passes that layout id.
   */
  public static ScheduleItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view was built for schedule_items.
    return (ScheduleItemsBinding)bind(component, view, R.layout.schedule_items);
  }
}
