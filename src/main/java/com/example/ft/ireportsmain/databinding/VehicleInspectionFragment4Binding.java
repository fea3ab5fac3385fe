/*
 * Exposes the widgets of the vehicle_inspection_fragment_4 layout as typed final fields and offers
 * static inflate and bind factories for that layout. Rows again pair a TextView label with a
 * SwitchCompat and an EditText, between two LinearLayout buttons inside a RelativeLayout.
 * VehicleInspectionFragment4BindingImpl pulls each view out of the inflated tree and hands it to
 * the protected constructor, which only assigns it. Code using the screen obtains an instance from
 * inflate or bind and then reads the fields directly.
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

public abstract class VehicleInspectionFragment4Binding extends ViewDataBinding {
    /**
     * Like every view field here, set once in the constructor and non-null; batterySwitch, the
     * first parameter, receives slot 15 of the subclass's view array.
     */
    @NonNull
    public final SwitchCompat batterySwitch;

    @NonNull
    public final SwitchCompat breakFluidSwitch;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final LinearLayout btnPrevious;

    @NonNull
    public final SwitchCompat coolantSwitch;

    @NonNull
    public final EditText editBattery;

    @NonNull
    public final EditText editBreakFluid;

    @NonNull
    public final EditText editCoolant;

    @NonNull
    public final EditText editFuelTank;

    @NonNull
    public final EditText editHazardLights;

    @NonNull
    public final EditText editHeater;

    @NonNull
    public final EditText editIndicators;

    @NonNull
    public final EditText editLights;

    @NonNull
    public final EditText editOil;

    @NonNull
    public final EditText editReverseLights;

    @NonNull
    public final EditText editSteringFluid;

    /**
     * formContainer takes slot 0, the only view without an entry in the subclass id table; it is
     * the view whose tag the subclass clears.
     */
    @NonNull
    public final RelativeLayout formContainer;

    @NonNull
    public final SwitchCompat fuelTankSwitch;

    @NonNull
    public final SwitchCompat hazardLightsSwitch;

    @NonNull
    public final TextView headerContainer;

    @NonNull
    public final SwitchCompat heaterSwitch;

    @NonNull
    public final SwitchCompat indicatorsSwitch;

    @NonNull
    public final SwitchCompat lightsSwitch;

    @NonNull
    public final SwitchCompat oilSwitch;

    @NonNull
    public final SwitchCompat reverseLightsSwitch;

    @NonNull
    public final SwitchCompat steringFluidSwitch;

    @NonNull
    public final TextView txtBattery;

    @NonNull
    public final TextView txtBreakFluid;

    @NonNull
    public final TextView txtCoolant;

    @NonNull
    public final TextView txtFuelTank;

    @NonNull
    public final TextView txtHazardLights;

    /**
     * txtHeadliner is the label in the row with reverseLightsSwitch and editReverseLights, slots
     * 26 to 28 in the subclass table.
     */
    @NonNull
    public final TextView txtHeadliner;

    @NonNull
    public final TextView txtHeater;

    @NonNull
    public final TextView txtIndicators;

    @NonNull
    public final TextView txtLights;

    @NonNull
    public final TextView txtOil;

    @NonNull
    public final TextView txtSteringFluid;

    /**
     * Parameters are ordered alphabetically by field name, not by position on screen; the subclass
     * depends on this order, and swapping two same-typed arguments would still compile while
     * attaching a field to the wrong view. _localFieldCount tells the base class how many observed
     * fields to track.
     */
    protected VehicleInspectionFragment4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat batterySwitch, SwitchCompat breakFluidSwitch, LinearLayout btnNext, LinearLayout btnPrevious,
            SwitchCompat coolantSwitch, EditText editBattery, EditText editBreakFluid, EditText editCoolant,
            EditText editFuelTank, EditText editHazardLights, EditText editHeater, EditText editIndicators,
            EditText editLights, EditText editOil, EditText editReverseLights, EditText editSteringFluid,
            RelativeLayout formContainer, SwitchCompat fuelTankSwitch, SwitchCompat hazardLightsSwitch,
            TextView headerContainer, SwitchCompat heaterSwitch, SwitchCompat indicatorsSwitch,
            SwitchCompat lightsSwitch, SwitchCompat oilSwitch, SwitchCompat reverseLightsSwitch,
            SwitchCompat steringFluidSwitch, TextView txtBattery, TextView txtBreakFluid, TextView txtCoolant,
            TextView txtFuelTank, TextView txtHazardLights, TextView txtHeadliner, TextView txtHeater,
            TextView txtIndicators, TextView txtLights, TextView txtOil, TextView txtSteringFluid) {
        // The base class stores the component and root and sizes its listener storage from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.batterySwitch = batterySwitch;
        this.breakFluidSwitch = breakFluidSwitch;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.coolantSwitch = coolantSwitch;
        this.editBattery = editBattery;
        this.editBreakFluid = editBreakFluid;
        this.editCoolant = editCoolant;
        this.editFuelTank = editFuelTank;
        this.editHazardLights = editHazardLights;
        this.editHeater = editHeater;
        this.editIndicators = editIndicators;
        this.editLights = editLights;
        this.editOil = editOil;
        this.editReverseLights = editReverseLights;
        this.editSteringFluid = editSteringFluid;
        this.formContainer = formContainer;
        this.fuelTankSwitch = fuelTankSwitch;
        this.hazardLightsSwitch = hazardLightsSwitch;
        this.headerContainer = headerContainer;
        this.heaterSwitch = heaterSwitch;
        this.indicatorsSwitch = indicatorsSwitch;
        this.lightsSwitch = lightsSwitch;
        this.oilSwitch = oilSwitch;
        this.reverseLightsSwitch = reverseLightsSwitch;
        this.steringFluidSwitch = steringFluidSwitch;
        this.txtBattery = txtBattery;
        this.txtBreakFluid = txtBreakFluid;
        this.txtCoolant = txtCoolant;
        this.txtFuelTank = txtFuelTank;
        this.txtHazardLights = txtHazardLights;
        this.txtHeadliner = txtHeadliner;
        this.txtHeater = txtHeater;
        this.txtIndicators = txtIndicators;
        this.txtLights = txtLights;
        this.txtOil = txtOil;
        this.txtSteringFluid = txtSteringFluid;
    }

    /**
     * Uses the default DataBindingComponent; root may be null, and with attachToRoot false it only
     * provides layout parameters.
     */
    @NonNull
    public static VehicleInspectionFragment4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply the component; inflateInternal inflates
     * R.layout.vehicle_inspection_fragment_4 and returns the binding registered for that layout,
     * typed by the explicit generic argument.
     */
    @NonNull
    @Deprecated
    public static VehicleInspectionFragment4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VehicleInspectionFragment4Binding>inflateInternal(inflater, R.layout.vehicle_inspection_fragment_4, root, attachToRoot, component);
    }

    /**
     * Parentless inflation; the caller must place getRoot() into a container before it is shown.
     */
    @NonNull
    public static VehicleInspectionFragment4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * null and false mean no parent is consulted and nothing is attached.
     */
    @NonNull
    @Deprecated
    public static VehicleInspectionFragment4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<VehicleInspectionFragment4Binding>inflateInternal(inflater, R.layout.vehicle_inspection_fragment_4, null, false, component);
    }

    /**
     * Binds an existing view, which should be the root of a vehicle_inspection_fragment_4
     * inflation, because the lookup is keyed on that layout id.
     */
    public static VehicleInspectionFragment4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The protected base bind returns ViewDataBinding, so the cast exposes this type's fields.
     */
    @Deprecated
    public static VehicleInspectionFragment4Binding bind(@NonNull View view, @Nullable Object component) {
        return (VehicleInspectionFragment4Binding)bind(component, view, R.layout.vehicle_inspection_fragment_4);
    }
}
