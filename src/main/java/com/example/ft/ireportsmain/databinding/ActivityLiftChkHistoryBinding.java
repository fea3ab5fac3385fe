/*
 * Holds typed references to the views of the lift check history layout, plus a bindable colour
 * string. A caller gets an instance from the static inflate methods for
 * R.layout.activity_lift_chk_history, or from bind on a view that is already inflated. Both routes
 * go through the data binding library. A subclass supplies each final view field through the
 * protected constructor and implements setColor, while getColor reads mColor directly.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityLiftChkHistoryBinding extends ViewDataBinding {
  /**
   * In the shown subclass this is the layout's root view, taken from slot 0. In the form binding,
   * by contrast, the root stays in a private field.
   */
  @NonNull
  public final RelativeLayout activitySelectionForm;

  @NonNull
  public final TextView ansArrival;

  @NonNull
  public final TextView ansComment;

  @NonNull
  public final TextView ansEmAlarm;

  @NonNull
  public final TextView ansIntercom;

  @NonNull
  public final TextView ansLiftType;

  @NonNull
  public final TextView ansLightServiceable;

  @NonNull
  public final LinearLayout bioContainer;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final TextView qsArrival;

  @NonNull
  public final TextView qsComment;

  @NonNull
  public final TextView qsEmAlarm;

  @NonNull
  public final TextView qsIntercom;

  @NonNull
  public final TextView qsLiftType;

  @NonNull
  public final TextView qsLightServiceable;

  @NonNull
  public final TextView qsSignature;

  @NonNull
  public final LinearLayout siteNameContainer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSinNo;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtTime;

  /**
   * The colour string the subclass reads when it rebinds. It is null until setColor stores a
   * value.
   */
  @Bindable
  protected String mColor;

  /**
   * The view parameters come in the same order as the assignments below. Passing two views of the
   * same type out of order would fill the wrong fields without any error.
   */
  protected ActivityLiftChkHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activitySelectionForm, TextView ansArrival,
      TextView ansComment, TextView ansEmAlarm, TextView ansIntercom, TextView ansLiftType,
      TextView ansLightServiceable, LinearLayout bioContainer, View header, ImageView imgSignature,
      TextView qsArrival, TextView qsComment, TextView qsEmAlarm, TextView qsIntercom,
      TextView qsLiftType, TextView qsLightServiceable, TextView qsSignature,
      LinearLayout siteNameContainer, TextView txtDate, TextView txtSinNo, TextView txtSiteName,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectionForm = activitySelectionForm;
    this.ansArrival = ansArrival;
    this.ansComment = ansComment;
    this.ansEmAlarm = ansEmAlarm;
    this.ansIntercom = ansIntercom;
    this.ansLiftType = ansLiftType;
    this.ansLightServiceable = ansLightServiceable;
    this.bioContainer = bioContainer;
    this.header = header;
    this.imgSignature = imgSignature;
    this.qsArrival = qsArrival;
    this.qsComment = qsComment;
    this.qsEmAlarm = qsEmAlarm;
    this.qsIntercom = qsIntercom;
    this.qsLiftType = qsLiftType;
    this.qsLightServiceable = qsLightServiceable;
    this.qsSignature = qsSignature;
    this.siteNameContainer = siteNameContainer;
    this.txtDate = txtDate;
    this.txtSinNo = txtSinNo;
    this.txtSiteName = txtSiteName;
    this.txtTime = txtTime;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   * Assigning mColor directly would leave the views untouched.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root or only uses root's layout parameters.
   */
  @NonNull
  public static ActivityLiftChkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftChkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that takes an explicit binding component instead of the default one.
    return ViewDataBinding.<ActivityLiftChkHistoryBinding>inflateInternal(inflater, R.layout.activity_lift_chk_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiftChkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftChkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityLiftChkHistoryBinding>inflateInternal(inflater, R.layout.activity_lift_chk_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_lift_chk_history instead of inflating a new one.
   */
  @NonNull
  public static ActivityLiftChkHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiftChkHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (ActivityLiftChkHistoryBinding)bind(component, view, R.layout.activity_lift_chk_history);
  }
}
