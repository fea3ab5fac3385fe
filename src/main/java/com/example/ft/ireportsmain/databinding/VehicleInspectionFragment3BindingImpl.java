/*
 * Connects the vehicle_inspection_fragment_3 layout to the typed fields of its abstract parent. A
 * static table gives each view with an id a slot number, and the public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 40-slot array. The private constructor
 * then casts those slots into the parent's fields. The layout declares no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag and write nothing to views.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class VehicleInspectionFragment3BindingImpl extends VehicleInspectionFragment3Binding {
    /**
     * Null because no included binding layouts need their own bindings created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each R.id value to its slot in the bindings array; slot 0 is kept for the root view, so
     * the ids take 1 through 39.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run row by row as label, switch and edit field, and the private constructor reads
        // the same numbers, so changing one side alone would cast the wrong view or throw
        // ClassCastException; e.g. hornSwitch is slot 3, the value passed as the parent's
        // hornSwitch argument.
        sViewsWithIds.put(R.id.headerContainer, 1);
        sViewsWithIds.put(R.id.txtHorn, 2);
        sViewsWithIds.put(R.id.hornSwitch, 3);
        sViewsWithIds.put(R.id.editHorn, 4);
        sViewsWithIds.put(R.id.txtDash, 5);
        sViewsWithIds.put(R.id.dashSwitch, 6);
        sViewsWithIds.put(R.id.editDash, 7);
        sViewsWithIds.put(R.id.txtIntMirror, 8);
        sViewsWithIds.put(R.id.intMirrorSwitch, 9);
        sViewsWithIds.put(R.id.editIntMirror, 10);
        sViewsWithIds.put(R.id.txtGauges, 11);
        sViewsWithIds.put(R.id.gaugesSwitch, 12);
        sViewsWithIds.put(R.id.editGauges, 13);
        sViewsWithIds.put(R.id.txtWipers, 14);
        sViewsWithIds.put(R.id.wipersSwitch, 15);
        sViewsWithIds.put(R.id.editWipers, 16);
        sViewsWithIds.put(R.id.txtFrontSeat, 17);
        sViewsWithIds.put(R.id.frontSeatSwitch, 18);
        sViewsWithIds.put(R.id.editFrontSeat, 19);
        sViewsWithIds.put(R.id.txtRowSeats, 20);
        sViewsWithIds.put(R.id.rowSeatsSwitch, 21);
        sViewsWithIds.put(R.id.editRowSeats, 22);
        sViewsWithIds.put(R.id.txtFloor, 23);
        sViewsWithIds.put(R.id.floorSwitch, 24);
        sViewsWithIds.put(R.id.editFloor, 25);
        sViewsWithIds.put(R.id.txtHeadliner, 26);
        sViewsWithIds.put(R.id.headlinerSwitch, 27);
        sViewsWithIds.put(R.id.editHeadliner, 28);
        sViewsWithIds.put(R.id.txtFrontSeatBelts, 29);
        sViewsWithIds.put(R.id.frontSeatBeltsSwitch, 30);
        sViewsWithIds.put(R.id.editFrontSeatBelts, 31);
        sViewsWithIds.put(R.id.txtRearSeat, 32);
        sViewsWithIds.put(R.id.rearSeatBeltSwitch, 33);
        sViewsWithIds.put(R.id.editRearSeatBelt, 34);
        sViewsWithIds.put(R.id.txtIntLights, 35);
        sViewsWithIds.put(R.id.intLightsSwitch, 36);
        sViewsWithIds.put(R.id.editIntLights, 37);
        sViewsWithIds.put(R.id.btnPrevious, 38);
        sViewsWithIds.put(R.id.btnNext, 39);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings clears it; the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public VehicleInspectionFragment3BindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 40 is the array length: the root in slot 0 plus the 39 ids in sViewsWithIds, so it must
        // stay one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private VehicleInspectionFragment3BindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 observed fields, then one slot per parent parameter in the parent's
        // alphabetical order; slot 0, the root, becomes formContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            );
        // Clears the tag the layout placed on the root, already used by mapBindings; setRootTag
        // then records this binding on the root so bind or getBinding on that view can return it.
        this.formContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first pass runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the object's lock because executeBindings may run on the UI thread while
        // another thread invalidates.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, read under the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, yet true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With 0 observed fields, no change notification reaches here to be handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under one lock, so an invalidateAll after this point leaves a
     * new pending bit; no view is written because the layout has no binding expressions.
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
