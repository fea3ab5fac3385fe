/*
 * Declares the binding for the activity_forms_history_detail layout. It holds public final
 * references to the layout's views, set once by the constructor, and a bindable colour string
 * whose setter is left abstract. Most of the views are TextViews, many of them in qs and ans
 * fields that share a suffix, alongside two LinearLayout containers, a RecyclerView, an ImageView,
 * a header view and the root RelativeLayout. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_forms_history_detail. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

public abstract class ActivityFormsHistoryDetailBinding extends ViewDataBinding {
  public final RelativeLayout activitySelectionForm;

  public final TextView ansAccess;

  public final TextView ansAlarm;

  public final TextView ansCameras;

  public final TextView ansComment;

  public final TextView ansDoorLocks;

  public final TextView ansEntranceDoor;

  public final TextView ansFireExt;

  public final TextView ansLights;

  public final TextView ansParking;

  public final TextView ansPouch;

  public final TextView ansSiteKey;

  public final TextView ansSticker;

  public final TextView ansVariance;

  public final LinearLayout bioContainer;

  public final View header;

  public final RecyclerView imgRcv;

  public final ImageView imgSignature;

  public final TextView qsAccess;

  public final TextView qsAlarm;

  public final TextView qsCameras;

  public final TextView qsComment;

  public final TextView qsDoorLocks;

  public final TextView qsEntranceDoor;

  public final TextView qsFireExt;

  public final TextView qsImage;

  public final TextView qsLights;

  public final TextView qsParking;

  public final TextView qsPouch;

  public final TextView qsSignature;

  public final TextView qsSiteKey;

  public final TextView qsSticker;

  public final TextView qsVariance;

  public final TextView rcvEmptyView;

  public final LinearLayout siteNameContainer;

  public final TextView txtDate;

  public final TextView txtSinNo;

  public final TextView txtSiteName;

  public final TextView txtTime;

  /**
   * getColor only reads this field, so it returns whatever the setter implementation stores, or
   * null before that.
   */
  @Bindable
  protected String mColor;

  /**
   * Takes the views in the same alphabetical order as the fields and stores each one as given.
   * Callers must keep this order: most parameters are TextViews, so swapping two would still
   * compile but wire the wrong view to a field.
   */
  protected ActivityFormsHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activitySelectionForm, TextView ansAccess,
      TextView ansAlarm, TextView ansCameras, TextView ansComment, TextView ansDoorLocks,
      TextView ansEntranceDoor, TextView ansFireExt, TextView ansLights, TextView ansParking,
      TextView ansPouch, TextView ansSiteKey, TextView ansSticker, TextView ansVariance,
      LinearLayout bioContainer, View header, RecyclerView imgRcv, ImageView imgSignature,
      TextView qsAccess, TextView qsAlarm, TextView qsCameras, TextView qsComment,
      TextView qsDoorLocks, TextView qsEntranceDoor, TextView qsFireExt, TextView qsImage,
      TextView qsLights, TextView qsParking, TextView qsPouch, TextView qsSignature,
      TextView qsSiteKey, TextView qsSticker, TextView qsVariance, TextView rcvEmptyView,
      LinearLayout siteNameContainer, TextView txtDate, TextView txtSinNo, TextView txtSiteName,
      TextView txtTime) {
    // The local field count tells ViewDataBinding how many observable objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectionForm = activitySelectionForm;
    this.ansAccess = ansAccess;
    this.ansAlarm = ansAlarm;
    this.ansCameras = ansCameras;
    this.ansComment = ansComment;
    this.ansDoorLocks = ansDoorLocks;
    this.ansEntranceDoor = ansEntranceDoor;
    this.ansFireExt = ansFireExt;
    this.ansLights = ansLights;
    this.ansParking = ansParking;
    this.ansPouch = ansPouch;
    this.ansSiteKey = ansSiteKey;
    this.ansSticker = ansSticker;
    this.ansVariance = ansVariance;
    this.bioContainer = bioContainer;
    this.header = header;
    this.imgRcv = imgRcv;
    this.imgSignature = imgSignature;
    this.qsAccess = qsAccess;
    this.qsAlarm = qsAlarm;
    this.qsCameras = qsCameras;
    this.qsComment = qsComment;
    this.qsDoorLocks = qsDoorLocks;
    this.qsEntranceDoor = qsEntranceDoor;
    this.qsFireExt = qsFireExt;
    this.qsImage = qsImage;
    this.qsLights = qsLights;
    this.qsParking = qsParking;
    this.qsPouch = qsPouch;
    this.qsSignature = qsSignature;
    this.qsSiteKey = qsSiteKey;
    this.qsSticker = qsSticker;
    this.qsVariance = qsVariance;
    this.rcvEmptyView = rcvEmptyView;
    this.siteNameContainer = siteNameContainer;
    this.txtDate = txtDate;
    this.txtSinNo = txtSinNo;
    this.txtSiteName = txtSiteName;
    this.txtTime = txtTime;
  }

  /**
   * Left to a subclass; the declaration fixes the setter's signature so callers can set the colour
   * through this base type.
   */
  public abstract void setColor(String color);

  public String getColor() {
    return mColor;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root. When it is false, a
   * non-null root still supplies the layout parameters.
   */
  public static ActivityFormsHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFormsHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_forms_history_detail, root, attachToRoot, component);
  }

  public static ActivityFormsHistoryDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsHistoryDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot set to false, so the returned root stands alone
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityFormsHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_forms_history_detail, null, false, component);
  }

  public static ActivityFormsHistoryDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsHistoryDetailBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from activity_forms_history_detail; binding any other
    // view to this type is not supported.
    return (ActivityFormsHistoryDetailBinding)bind(component, view, R.layout.activity_forms_history_detail);
  }
}
