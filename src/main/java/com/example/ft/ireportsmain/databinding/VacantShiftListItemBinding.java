/*
 * Holds typed references to the views of one vacant_shift_list_item row plus a bindable tint
 * colour string. Static factories inflate that layout or wrap an existing view, and every overload
 * passes the same layout id to ViewDataBinding.inflateInternal or bind. A subclass implements
 * setTintClr to store the colour and get it onto the row's views.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class VacantShiftListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout llRoundedCorners;

  @NonNull
  public final TextView shiftAddress;

  @NonNull
  public final TextView shiftApply;

  @NonNull
  public final TextView shiftDate;

  @NonNull
  public final TextView shiftDay;

  @NonNull
  public final TextView shiftPostCode;

  @NonNull
  public final TextView shiftTime;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * Returned by getTintClr; written only through the subclass's setter, so each change can be
   * marked for rebinding.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Stores each view found in the row as a final field; the base call records the root and how
   * many observable fields are tracked.
   */
  protected VacantShiftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, CardView cardContainer, ImageView imgAddress, ImageView imgTime,
      LinearLayout llRoundedCorners, TextView shiftAddress, TextView shiftApply, TextView shiftDate,
      TextView shiftDay, TextView shiftPostCode, TextView shiftTime, LinearLayout timeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.cardContainer = cardContainer;
    this.imgAddress = imgAddress;
    this.imgTime = imgTime;
    this.llRoundedCorners = llRoundedCorners;
    this.shiftAddress = shiftAddress;
    this.shiftApply = shiftApply;
    this.shiftDate = shiftDate;
    this.shiftDay = shiftDay;
    this.shiftPostCode = shiftPostCode;
    this.shiftTime = shiftTime;
    this.timeContainer = timeContainer;
  }

  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static VacantShiftListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VacantShiftListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to the base inflater with the row layout id, which selects the concrete binding for
    // it.
    return ViewDataBinding.<VacantShiftListItemBinding>inflateInternal(inflater, R.layout.vacant_shift_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VacantShiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VacantShiftListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params on the row's root are not resolved and the view stays
    // detached.
    return ViewDataBinding.<VacantShiftListItemBinding>inflateInternal(inflater, R.layout.vacant_shift_list_item, null, false, component);
  }

  public static VacantShiftListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VacantShiftListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row, locating its views by the same layout id instead of inflating
    // again.
    return (VacantShiftListItemBinding)bind(component, view, R.layout.vacant_shift_list_item);
  }
}
