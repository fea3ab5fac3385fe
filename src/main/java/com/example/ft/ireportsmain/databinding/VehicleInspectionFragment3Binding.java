/*
 * Holds typed references to the widgets of the vehicle_inspection_fragment_3 layout and offers
 * static factories that either inflate that layout or wrap an already inflated copy. Checklist
 * rows come as a TextView label, a SwitchCompat and an EditText, with two LinearLayout buttons and
 * a RelativeLayout around them. The constructor only stores views handed to it.
 * VehicleInspectionFragment3BindingImpl finds those views in the inflated tree and passes them in,
 * and callers reach it through inflate or bind before reading the public fields.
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

public abstract class VehicleInspectionFragment3Binding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null because the subclass fills it once from a slot
     * of its mapped view array; e.g. btnNext receives slot 39, the index R.id.btnNext is given in
     * that subclass's id table.
     */
    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final LinearLayout btnPrevious;

    @NonNull
    public final SwitchCompat dashSwitch;

    @NonNull
    public final EditText editDash;

    @NonNull
    public final EditText editFloor;

    @NonNull
    public final EditText editFrontSeat;

    @NonNull
    public final EditText editFrontSeatBelts;

    @NonNull
    public final EditText editGauges;

    @NonNull
    public final EditText editHeadliner;

    @NonNull
    public final EditText editHorn;

    @NonNull
    public final EditText editIntLights;

    @NonNull
    public final EditText editIntMirror;

    @NonNull
    public final EditText editRearSeatBelt;

    @NonNull
    public final EditText editRowSeats;

    @NonNull
    public final EditText editWipers;

    @NonNull
    public final SwitchCompat floorSwitch;

    /**
     * formContainer receives array slot 0, which no entry of the subclass's id table uses, and is
     * the view whose tag the subclass clears before recording the binding on the root.
     */
    @NonNull
    public final RelativeLayout formContainer;

    @NonNull
    public final SwitchCompat frontSeatBeltsSwitch;

    @NonNull
    public final SwitchCompat frontSeatSwitch;

    @NonNull
    public final SwitchCompat gaugesSwitch;

    @NonNull
    public final TextView headerContainer;

    @NonNull
    public final SwitchCompat headlinerSwitch;

    @NonNull
    public final SwitchCompat hornSwitch;

    @NonNull
    public final SwitchCompat intLightsSwitch;

    @NonNull
    public final SwitchCompat intMirrorSwitch;

    @NonNull
    public final SwitchCompat rearSeatBeltSwitch;

    @NonNull
    public final SwitchCompat rowSeatsSwitch;

    @NonNull
    public final TextView txtDash;

    @NonNull
    public final TextView txtFloor;

    @NonNull
    public final TextView txtFrontSeat;

    @NonNull
    public final TextView txtFrontSeatBelts;

    @NonNull
    public final TextView txtGauges;

    @NonNull
    public final TextView txtHeadliner;

    @NonNull
    public final TextView txtHorn;

    @NonNull
    public final TextView txtIntLights;

    @NonNull
    public final TextView txtIntMirror;

    /**
     * txtRearSeat is the label in the row with rearSeatBeltSwitch and editRearSeatBelt, slots 32
     * to 34 in the subclass table.
     */
    @NonNull
    public final TextView txtRearSeat;

    @NonNull
    public final TextView txtRowSeats;

    @NonNull
    public final TextView txtWipers;

    @NonNull
    public final SwitchCompat wipersSwitch;

    /**
     * Parameters follow the field names in alphabetical order, not the order of rows on screen, so
     * the subclass must pass its slots in exactly this sequence; swapping two arguments of the
     * same type would still compile and bind the wrong view. _localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected VehicleInspectionFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnNext, LinearLayout btnPrevious, SwitchCompat dashSwitch, EditText editDash,
            EditText editFloor, EditText editFrontSeat, EditText editFrontSeatBelts, EditText editGauges,
            EditText editHeadliner, EditText editHorn, EditText editIntLights, EditText editIntMirror,
            EditText editRearSeatBelt, EditText editRowSeats, EditText editWipers, SwitchCompat floorSwitch,
            RelativeLayout formContainer, SwitchCompat frontSeatBeltsSwitch, SwitchCompat frontSeatSwitch,
            SwitchCompat gaugesSwitch, TextView headerContainer, SwitchCompat headlinerSwitch,
            SwitchCompat hornSwitch, SwitchCompat intLightsSwitch, SwitchCompat intMirrorSwitch,
            SwitchCompat rearSeatBeltSwitch, SwitchCompat rowSeatsSwitch, TextView txtDash, TextView txtFloor,
            TextView txtFrontSeat, TextView txtFrontSeatBelts, TextView txtGauges, TextView txtHeadliner,
            TextView txtHorn, TextView txtIntLights, TextView txtIntMirror, TextView txtRearSeat,
            TextView txtRowSeats, TextView txtWipers, SwitchCompat wipersSwitch) {
        // ViewDataBinding keeps the component and root and sizes its listener storage from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.dashSwitch = dashSwitch;
        this.editDash = editDash;
        this.editFloor = editFloor;
        this.editFrontSeat = editFrontSeat;
        this.editFrontSeatBelts = editFrontSeatBelts;
        this.editGauges = editGauges;
        this.editHeadliner = editHeadliner;
        this.editHorn = editHorn;
        this.editIntLights = editIntLights;
        this.editIntMirror = editIntMirror;
        this.editRearSeatBelt = editRearSeatBelt;
        this.editRowSeats = editRowSeats;
        this.editWipers = editWipers;
        this.floorSwitch = floorSwitch;
        this.formContainer = formContainer;
        this.frontSeatBeltsSwitch = frontSeatBeltsSwitch;
        this.frontSeatSwitch = frontSeatSwitch;
        this.gaugesSwitch = gaugesSwitch;
        this.headerContainer = headerContainer;
        this.headlinerSwitch = headlinerSwitch;
        this.hornSwitch = hornSwitch;
        this.intLightsSwitch = intLightsSwitch;
        this.intMirrorSwitch = intMirrorSwitch;
        this.rearSeatBeltSwitch = rearSeatBeltSwitch;
        this.rowSeatsSwitch = rowSeatsSwitch;
        this.txtDash = txtDash;
        this.txtFloor = txtFloor;
        this.txtFrontSeat = txtFrontSeat;
        this.txtFrontSeatBelts = txtFrontSeatBelts;
        this.txtGauges = txtGauges;
        this.txtHeadliner = txtHeadliner;
        this.txtHorn = txtHorn;
        this.txtIntLights = txtIntLights;
        this.txtIntMirror = txtIntMirror;
        this.txtRearSeat = txtRearSeat;
        this.txtRowSeats = txtRowSeats;
        this.txtWipers = txtWipers;
        this.wipersSwitch = wipersSwitch;
    }

    /**
     * Uses the process-wide default DataBindingComponent; with attachToRoot false, root only
     * supplies layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static VehicleInspectionFragment3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component; inflateInternal inflates
     * R.layout.vehicle_inspection_fragment_3 through DataBindingUtil and returns the binding
     * registered for that layout, typed by the explicit generic argument.
     */
    @NonNull
    @Deprecated
    public static VehicleInspectionFragment3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VehicleInspectionFragment3Binding>inflateInternal(inflater, R.layout.vehicle_inspection_fragment_3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until the
     * caller adds it to one.
     */
    @NonNull
    public static VehicleInspectionFragment3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so the view is never attached here and the caller must add getRoot()
     * to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static VehicleInspectionFragment3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<VehicleInspectionFragment3Binding>inflateInternal(inflater, R.layout.vehicle_inspection_fragment_3, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating; the view should be the root of a
     * vehicle_inspection_fragment_3 inflation, since the lookup is keyed on that layout id.
     */
    public static VehicleInspectionFragment3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The protected ViewDataBinding.bind returns the base type, so the cast is needed to expose
     * the typed fields.
     */
    @Deprecated
    public static VehicleInspectionFragment3Binding bind(@NonNull View view, @Nullable Object component) {
        return (VehicleInspectionFragment3Binding)bind(component, view, R.layout.vehicle_inspection_fragment_3);
    }
}
