/*
 * Holds typed references to the views of the vehicle_inspection_fragment_1 layout, plus static
 * factories that inflate that layout or bind a view already inflated from it. The factories go
 * through ViewDataBinding, which finds the views and passes them to the constructor. The
 * constructor only stores them in final fields. A concrete subclass supplies setColor, which
 * writes the bindable mColor string that getColor returns.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class VehicleInspectionFragment1Binding extends ViewDataBinding {
  /**
   * btnNext is a LinearLayout rather than a Button, so click handling attaches to the layout.
   */
  @NonNull
  public final LinearLayout btnNext;

  /**
   * Five SwitchCompat toggles sit beside five EditTexts with matching names; nothing in this class
   * links a toggle to its text field.
   */
  @NonNull
  public final SwitchCompat cleanInsideSwitch;

  @NonNull
  public final SwitchCompat cleanOutsideSwitch;

  @NonNull
  public final EditText editCleanInside;

  @NonNull
  public final EditText editCleanOutside;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final EditText editFrontPlate;

  @NonNull
  public final EditText editRearPlate;

  @NonNull
  public final EditText editSpareTyre;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final SwitchCompat frontPlateSwitch;

  @NonNull
  public final TextView headerContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout officerNameContainer;

  @NonNull
  public final LinearLayout officerPinContainer;

  @NonNull
  public final SwitchCompat rearPlateSwitch;

  @NonNull
  public final SwitchCompat spareTyreSwitch;

  @NonNull
  public final TextView txtCleanInside;

  @NonNull
  public final TextView txtCleanOutside;

  @NonNull
  public final TextView txtFrontPlate;

  @NonNull
  public final TextView txtOffName;

  @NonNull
  public final TextView txtOffPin;

  @NonNull
  public final TextView txtRarePlate;

  @NonNull
  public final TextView txtSpareTyre;

  @NonNull
  public final EditText vehicleReg;

  /**
   * Null until setColor is called. It holds the raw string, not a parsed colour int.
   */
  @Bindable
  protected String mColor;

  /**
   * Parameters follow alphabetical order of the field names, and a subclass's super call must keep
   * that order. Several neighbours share a type, such as the five SwitchCompats and the six
   * EditTexts, so a swap would not fail at run time.
   */
  protected VehicleInspectionFragment1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnNext, SwitchCompat cleanInsideSwitch,
      SwitchCompat cleanOutsideSwitch, EditText editCleanInside, EditText editCleanOutside,
      EditText editDesc, EditText editFrontPlate, EditText editRearPlate, EditText editSpareTyre,
      RelativeLayout formContainer, SwitchCompat frontPlateSwitch, TextView headerContainer,
      LinearLayout infoContainer, LinearLayout officerNameContainer,
      LinearLayout officerPinContainer, SwitchCompat rearPlateSwitch, SwitchCompat spareTyreSwitch,
      TextView txtCleanInside, TextView txtCleanOutside, TextView txtFrontPlate, TextView txtOffName,
      TextView txtOffPin, TextView txtRarePlate, TextView txtSpareTyre, EditText vehicleReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cleanInsideSwitch = cleanInsideSwitch;
    this.cleanOutsideSwitch = cleanOutsideSwitch;
    this.editCleanInside = editCleanInside;
    this.editCleanOutside = editCleanOutside;
    this.editDesc = editDesc;
    this.editFrontPlate = editFrontPlate;
    this.editRearPlate = editRearPlate;
    this.editSpareTyre = editSpareTyre;
    this.formContainer = formContainer;
    this.frontPlateSwitch = frontPlateSwitch;
    this.headerContainer = headerContainer;
    this.infoContainer = infoContainer;
    this.officerNameContainer = officerNameContainer;
    this.officerPinContainer = officerPinContainer;
    this.rearPlateSwitch = rearPlateSwitch;
    this.spareTyreSwitch = spareTyreSwitch;
    this.txtCleanInside = txtCleanInside;
    this.txtCleanOutside = txtCleanOutside;
    this.txtFrontPlate = txtFrontPlate;
    this.txtOffName = txtOffName;
    this.txtOffPin = txtOffPin;
    this.txtRarePlate = txtRarePlate;
    this.txtSpareTyre = txtSpareTyre;
    this.vehicleReg = vehicleReg;
  }

  /**
   * Left abstract, so the subclass decides how a change is recorded and when the views are
   * refreshed.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static VehicleInspectionFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleInspectionFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters for the inflated root view.
    return ViewDataBinding.<VehicleInspectionFragment1Binding>inflateInternal(inflater, R.layout.vehicle_inspection_fragment_1, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleInspectionFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleInspectionFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<VehicleInspectionFragment1Binding>inflateInternal(inflater, R.layout.vehicle_inspection_fragment_1, null, false, component);
  }

  @NonNull
  public static VehicleInspectionFragment1Binding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleInspectionFragment1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for this view before the
    // cast.
    return (VehicleInspectionFragment1Binding)bind(component, view, R.layout.vehicle_inspection_fragment_1);
  }
}
