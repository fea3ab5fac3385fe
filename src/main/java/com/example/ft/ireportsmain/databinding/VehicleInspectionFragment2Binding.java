/*
 * Declares the abstract binding for the second vehicle inspection form. It holds a final reference
 * to each view with an id and offers static factories that either inflate the
 * vehicle_inspection_fragment_2 layout or bind an existing view. Every factory ends in a
 * ViewDataBinding helper, which builds the subclass instance. That instance passes the views into
 * the protected constructor in a fixed order. The forms follow a repeated group of a label
 * TextView, a SwitchCompat and an EditText for each item, plus previous and next buttons.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Instances come only through a subclass calling the protected constructor. The public fields are
 * final, so the views they name cannot be swapped after construction.
 */
public abstract class VehicleInspectionFragment2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final SwitchCompat driverBodySwitch;

  @NonNull
  public final SwitchCompat driverMirrorSwitch;

  @NonNull
  public final EditText editDriverBody;

  @NonNull
  public final EditText editDriverMirror;

  @NonNull
  public final EditText editFrontBody;

  @NonNull
  public final EditText editPassBody;

  @NonNull
  public final EditText editPassMirror;

  @NonNull
  public final EditText editPatrolCap;

  @NonNull
  public final EditText editRearBody;

  @NonNull
  public final EditText editRoof;

  @NonNull
  public final EditText editWheelFront;

  @NonNull
  public final EditText editWheelRear;

  @NonNull
  public final EditText editWindScreen;

  @NonNull
  public final EditText editWindows;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final SwitchCompat frontBodySwitch;

  @NonNull
  public final TextView headerContainer;

  @NonNull
  public final SwitchCompat passBodySwitch;

  @NonNull
  public final SwitchCompat passMirrorSwitch;

  @NonNull
  public final SwitchCompat patrolCapSwitch;

  @NonNull
  public final SwitchCompat rearBodySwitch;

  @NonNull
  public final SwitchCompat roofSwitch;

  @NonNull
  public final TextView txtDriverBody;

  @NonNull
  public final TextView txtDriverMirror;

  @NonNull
  public final TextView txtFrontBody;

  @NonNull
  public final TextView txtPassBody;

  @NonNull
  public final TextView txtPassMirror;

  @NonNull
  public final TextView txtPatrolCap;

  @NonNull
  public final TextView txtRareBody;

  @NonNull
  public final TextView txtRoof;

  @NonNull
  public final TextView txtWheelFront;

  @NonNull
  public final TextView txtWheelRare;

  @NonNull
  public final TextView txtWindScreen;

  @NonNull
  public final TextView txtWindows;

  @NonNull
  public final SwitchCompat wheelFrontSwitch;

  @NonNull
  public final SwitchCompat wheelRearSwitch;

  @NonNull
  public final SwitchCompat windScreenSwitch;

  @NonNull
  public final SwitchCompat windowsSwitch;

  /**
   * The subclass passes the views positionally. Several parameters share a type, so the compiler
   * cannot catch two swapped arguments, and the wrong widget would end up in a field.
   */
  protected VehicleInspectionFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNext, LinearLayout btnPrevious, SwitchCompat driverBodySwitch,
      SwitchCompat driverMirrorSwitch, EditText editDriverBody, EditText editDriverMirror,
      EditText editFrontBody, EditText editPassBody, EditText editPassMirror, EditText editPatrolCap,
      EditText editRearBody, EditText editRoof, EditText editWheelFront, EditText editWheelRear,
      EditText editWindScreen, EditText editWindows, RelativeLayout formContainer,
      SwitchCompat frontBodySwitch, TextView headerContainer, SwitchCompat passBodySwitch,
      SwitchCompat passMirrorSwitch, SwitchCompat patrolCapSwitch, SwitchCompat rearBodySwitch,
      SwitchCompat roofSwitch, TextView txtDriverBody, TextView txtDriverMirror, TextView txtFrontBody,
      TextView txtPassBody, TextView txtPassMirror, TextView txtPatrolCap, TextView txtRareBody,
      TextView txtRoof, TextView txtWheelFront, TextView txtWheelRare, TextView txtWindScreen,
      TextView txtWindows, SwitchCompat wheelFrontSwitch, SwitchCompat wheelRearSwitch,
      SwitchCompat windScreenSwitch, SwitchCompat windowsSwitch) {
    // _localFieldCount sizes the base class's tracking of observable fields. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.driverBodySwitch = driverBodySwitch;
    this.driverMirrorSwitch = driverMirrorSwitch;
    this.editDriverBody = editDriverBody;
    this.editDriverMirror = editDriverMirror;
    this.editFrontBody = editFrontBody;
    this.editPassBody = editPassBody;
    this.editPassMirror = editPassMirror;
    this.editPatrolCap = editPatrolCap;
    this.editRearBody = editRearBody;
    this.editRoof = editRoof;
    this.editWheelFront = editWheelFront;
    this.editWheelRear = editWheelRear;
    this.editWindScreen = editWindScreen;
    this.editWindows = editWindows;
    this.formContainer = formContainer;
    this.frontBodySwitch = frontBodySwitch;
    this.headerContainer = headerContainer;
    this.passBodySwitch = passBodySwitch;
    this.passMirrorSwitch = passMirrorSwitch;
    this.patrolCapSwitch = patrolCapSwitch;
    this.rearBodySwitch = rearBodySwitch;
    this.roofSwitch = roofSwitch;
    this.txtDriverBody = txtDriverBody;
    this.txtDriverMirror = txtDriverMirror;
    this.txtFrontBody = txtFrontBody;
    this.txtPassBody = txtPassBody;
    this.txtPassMirror = txtPassMirror;
    this.txtPatrolCap = txtPatrolCap;
    this.txtRareBody = txtRareBody;
    this.txtRoof = txtRoof;
    this.txtWheelFront = txtWheelFront;
    this.txtWheelRare = txtWheelRare;
    this.txtWindScreen = txtWindScreen;
    this.txtWindows = txtWindows;
    this.wheelFrontSwitch = wheelFrontSwitch;
    this.wheelRearSwitch = wheelRearSwitch;
    this.windScreenSwitch = windScreenSwitch;
    this.windowsSwitch = windowsSwitch;
  }

  @NonNull
  public static VehicleInspectionFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleInspectionFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, or attaches it there when attachToRoot is
    // true, and returns the binding for the inflated tree.
    return ViewDataBinding.<VehicleInspectionFragment2Binding>inflateInternal(inflater, R.layout.vehicle_inspection_fragment_2, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleInspectionFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it goes through the variant that passes a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleInspectionFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the parent's layout params to the inflated
    // root, and nothing is attached.
    return ViewDataBinding.<VehicleInspectionFragment2Binding>inflateInternal(inflater, R.layout.vehicle_inspection_fragment_2, null, false, component);
  }

  public static VehicleInspectionFragment2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleInspectionFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from vehicle_inspection_fragment_2. The
    // layout id passed here names the expected layout.
    return (VehicleInspectionFragment2Binding)bind(component, view, R.layout.vehicle_inspection_fragment_2);
  }
}
