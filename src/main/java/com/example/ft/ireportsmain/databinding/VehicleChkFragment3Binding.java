/*
 * Declares typed handles for the views of the vehicle_chk_fragment3 layout, plus static factories
 * that inflate that layout or bind a view already inflated from it. The factories go through
 * ViewDataBinding, which finds the views and hands them to the constructor, and the constructor
 * only stores them. Colour handling is left to VehicleChkFragment3BindingImpl, which implements
 * setColor. The bindable mColor string is the state shared with that subclass: setColor writes it
 * and getColor reads it.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class VehicleChkFragment3Binding extends ViewDataBinding {
  /**
   * Both navigation controls are LinearLayouts rather than Buttons, so click listeners go on the
   * layouts themselves.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final EditText editLights;

  @NonNull
  public final EditText editNotWorkingLights;

  @NonNull
  public final EditText editTyrePress;

  @NonNull
  public final EditText editWasher;

  @NonNull
  public final EditText editWaterLevel;

  /**
   * formContainer is the layout's root, slot 0 in the subclass's bindings array.
   */
  @NonNull
  public final RelativeLayout formContainer;

  /**
   * The fuel and oil SeekBars take their progress tint from the colour string in
   * VehicleChkFragment3BindingImpl, on API 21 and above.
   */
  @NonNull
  public final SeekBar fuelLevelBar;

  /**
   * Each of the eight ImageViews receives the same image tint from the colour string; none of the
   * TextViews or EditTexts here is coloured.
   */
  @NonNull
  public final ImageView imgLevelNeedMore;

  @NonNull
  public final ImageView imgLevelOk;

  @NonNull
  public final ImageView imgLightsMore;

  @NonNull
  public final ImageView imgLightsOk;

  @NonNull
  public final ImageView imgTyrePressNeedMore;

  @NonNull
  public final ImageView imgTyrePressOk;

  @NonNull
  public final ImageView imgWasherMore;

  @NonNull
  public final ImageView imgWasherOk;

  @NonNull
  public final SeekBar oilLevelBar;

  @NonNull
  public final TextView txtLevelMore;

  @NonNull
  public final TextView txtLevelOk;

  @NonNull
  public final TextView txtLights;

  @NonNull
  public final TextView txtLightsMore;

  @NonNull
  public final TextView txtLightsOk;

  @NonNull
  public final TextView txtRadWaterLevel;

  @NonNull
  public final TextView txtTyrePressLevel;

  @NonNull
  public final TextView txtTyrePressMore;

  @NonNull
  public final TextView txtTyrePressOk;

  @NonNull
  public final TextView txtWasher;

  @NonNull
  public final TextView txtWasherOk;

  @NonNull
  public final TextView txtWasherhead;

  /**
   * Holds the unparsed colour string; it stays null until setColor in
   * VehicleChkFragment3BindingImpl first writes it.
   */
  @Bindable
  protected String mColor;

  /**
   * Parameters are in alphabetical order by field name and arrive already cast.
   * VehicleChkFragment3BindingImpl must pass them in that same order, because a swap between
   * same-typed neighbours, such as the five EditTexts, would compile and run without error. The
   * subclass passes 0 for _localFieldCount.
   */
  protected VehicleChkFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNext, LinearLayout btnPrevious, EditText editLights,
      EditText editNotWorkingLights, EditText editTyrePress, EditText editWasher,
      EditText editWaterLevel, RelativeLayout formContainer, SeekBar fuelLevelBar,
      ImageView imgLevelNeedMore, ImageView imgLevelOk, ImageView imgLightsMore,
      ImageView imgLightsOk, ImageView imgTyrePressNeedMore, ImageView imgTyrePressOk,
      ImageView imgWasherMore, ImageView imgWasherOk, SeekBar oilLevelBar, TextView txtLevelMore,
      TextView txtLevelOk, TextView txtLights, TextView txtLightsMore, TextView txtLightsOk,
      TextView txtRadWaterLevel, TextView txtTyrePressLevel, TextView txtTyrePressMore,
      TextView txtTyrePressOk, TextView txtWasher, TextView txtWasherOk, TextView txtWasherhead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.editLights = editLights;
    this.editNotWorkingLights = editNotWorkingLights;
    this.editTyrePress = editTyrePress;
    this.editWasher = editWasher;
    this.editWaterLevel = editWaterLevel;
    this.formContainer = formContainer;
    this.fuelLevelBar = fuelLevelBar;
    this.imgLevelNeedMore = imgLevelNeedMore;
    this.imgLevelOk = imgLevelOk;
    this.imgLightsMore = imgLightsMore;
    this.imgLightsOk = imgLightsOk;
    this.imgTyrePressNeedMore = imgTyrePressNeedMore;
    this.imgTyrePressOk = imgTyrePressOk;
    this.imgWasherMore = imgWasherMore;
    this.imgWasherOk = imgWasherOk;
    this.oilLevelBar = oilLevelBar;
    this.txtLevelMore = txtLevelMore;
    this.txtLevelOk = txtLevelOk;
    this.txtLights = txtLights;
    this.txtLightsMore = txtLightsMore;
    this.txtLightsOk = txtLightsOk;
    this.txtRadWaterLevel = txtRadWaterLevel;
    this.txtTyrePressLevel = txtTyrePressLevel;
    this.txtTyrePressMore = txtTyrePressMore;
    this.txtTyrePressOk = txtTyrePressOk;
    this.txtWasher = txtWasher;
    this.txtWasherOk = txtWasherOk;
    this.txtWasherhead = txtWasherhead;
  }

  /**
   * VehicleChkFragment3BindingImpl stores the string and sets a dirty bit. Parsing waits until
   * bindings execute.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static VehicleChkFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleChkFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<VehicleChkFragment3Binding>inflateInternal(inflater, R.layout.vehicle_chk_fragment3, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleChkFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleChkFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<VehicleChkFragment3Binding>inflateInternal(inflater, R.layout.vehicle_chk_fragment3, null, false, component);
  }

  @NonNull
  public static VehicleChkFragment3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleChkFragment3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view before
    // the cast.
    return (VehicleChkFragment3Binding)bind(component, view, R.layout.vehicle_chk_fragment3);
  }
}
