/*
 * Fills the fields of VehicleInspectionFragment4Binding from an inflated
 * vehicle_inspection_fragment_4 tree. A static id-to-slot table drives
 * ViewDataBinding.mapBindings, which fills a 37-slot array, and the private constructor casts each
 * slot into the parent's matching parameter. The layout has no variables or observed fields, so
 * the dirty-flag methods only record and clear whether a rebind is pending and set no view
 * property.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class VehicleInspectionFragment4BindingImpl extends VehicleInspectionFragment4Binding {
    /**
     * Null since no included binding layouts need separate bindings during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives each R.id its array slot, 1 through 36; slot 0 is the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the rows as label, switch and edit field, and the private constructor uses
        // the same numbers, so both sides must change together; e.g. oilSwitch is slot 3 and is
        // the value passed as the parent's oilSwitch.
        sViewsWithIds.put(R.id.headerContainer, 1);
        sViewsWithIds.put(R.id.txtOil, 2);
        sViewsWithIds.put(R.id.oilSwitch, 3);
        sViewsWithIds.put(R.id.editOil, 4);
        sViewsWithIds.put(R.id.txtSteringFluid, 5);
        sViewsWithIds.put(R.id.steringFluidSwitch, 6);
        sViewsWithIds.put(R.id.editSteringFluid, 7);
        sViewsWithIds.put(R.id.txtBreakFluid, 8);
        sViewsWithIds.put(R.id.breakFluidSwitch, 9);
        sViewsWithIds.put(R.id.editBreakFluid, 10);
        sViewsWithIds.put(R.id.txtCoolant, 11);
        sViewsWithIds.put(R.id.coolantSwitch, 12);
        sViewsWithIds.put(R.id.editCoolant, 13);
        sViewsWithIds.put(R.id.txtBattery, 14);
        sViewsWithIds.put(R.id.batterySwitch, 15);
        sViewsWithIds.put(R.id.editBattery, 16);
        sViewsWithIds.put(R.id.txtHeater, 17);
        sViewsWithIds.put(R.id.heaterSwitch, 18);
        sViewsWithIds.put(R.id.editHeater, 19);
        sViewsWithIds.put(R.id.txtLights, 20);
        sViewsWithIds.put(R.id.lightsSwitch, 21);
        sViewsWithIds.put(R.id.editLights, 22);
        sViewsWithIds.put(R.id.txtIndicators, 23);
        sViewsWithIds.put(R.id.indicatorsSwitch, 24);
        sViewsWithIds.put(R.id.editIndicators, 25);
        sViewsWithIds.put(R.id.txtHeadliner, 26);
        sViewsWithIds.put(R.id.reverseLightsSwitch, 27);
        sViewsWithIds.put(R.id.editReverseLights, 28);
        sViewsWithIds.put(R.id.txtHazardLights, 29);
        sViewsWithIds.put(R.id.hazardLightsSwitch, 30);
        sViewsWithIds.put(R.id.editHazardLights, 31);
        sViewsWithIds.put(R.id.txtFuelTank, 32);
        sViewsWithIds.put(R.id.fuelTankSwitch, 33);
        sViewsWithIds.put(R.id.editFuelTank, 34);
        sViewsWithIds.put(R.id.btnPrevious, 35);
        sViewsWithIds.put(R.id.btnNext, 36);
    }

    /**
     * All bits set, so the binding reports pending until executeBindings first runs; invalidateAll
     * in the constructor resets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public VehicleInspectionFragment4BindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 37 is the root slot plus 36 table entries, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private VehicleInspectionFragment4BindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // 0 observed fields, then slots in the parent's alphabetical parameter order; e.g.
        // breakFluidSwitch, the second parameter, gets slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the tag the layout set on the root, which mapBindings has already consumed;
        // setRootTag then stores this binding on the root for later bind or getBinding calls.
        this.formContainer.setTag(null);
        setRootTag(root);
        // Forces a first pending pass and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because invalidation and executeBindings can run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any dirty bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so nothing is stored, but every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With 0 observed fields, no change notification arrives here to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under one lock so an invalidation after this point stays pending;
     * nothing is applied to views because the layout has no expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
