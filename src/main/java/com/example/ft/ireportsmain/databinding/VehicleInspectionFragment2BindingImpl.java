/*
 * Connects the second vehicle inspection form's view tree to its abstract binding. The constructor
 * locates all 40 views through mapBindings and the id-to-slot table. It then hands each view to
 * the superclass constructor in parameter order. No variables or observable fields are bound. So
 * the dirty flag only records that a pass is due, and executeBindings just clears it.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the lock.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class VehicleInspectionFragment2BindingImpl extends VehicleInspectionFragment2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 39 in on-screen order: each item takes three slots (label, switch,
        // edit), for example 2 to 4 for the passenger body row. The buttons follow at 38 and 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 1);
        sViewsWithIds.put(R.id.txtPassBody, 2);
        sViewsWithIds.put(R.id.passBodySwitch, 3);
        sViewsWithIds.put(R.id.editPassBody, 4);
        sViewsWithIds.put(R.id.txtDriverBody, 5);
        sViewsWithIds.put(R.id.driverBodySwitch, 6);
        sViewsWithIds.put(R.id.editDriverBody, 7);
        sViewsWithIds.put(R.id.txtFrontBody, 8);
        sViewsWithIds.put(R.id.frontBodySwitch, 9);
        sViewsWithIds.put(R.id.editFrontBody, 10);
        sViewsWithIds.put(R.id.txtRareBody, 11);
        sViewsWithIds.put(R.id.rearBodySwitch, 12);
        sViewsWithIds.put(R.id.editRearBody, 13);
        sViewsWithIds.put(R.id.txtRoof, 14);
        sViewsWithIds.put(R.id.roofSwitch, 15);
        sViewsWithIds.put(R.id.editRoof, 16);
        sViewsWithIds.put(R.id.txtWindScreen, 17);
        sViewsWithIds.put(R.id.windScreenSwitch, 18);
        sViewsWithIds.put(R.id.editWindScreen, 19);
        sViewsWithIds.put(R.id.txtWindows, 20);
        sViewsWithIds.put(R.id.windowsSwitch, 21);
        sViewsWithIds.put(R.id.editWindows, 22);
        sViewsWithIds.put(R.id.txtDriverMirror, 23);
        sViewsWithIds.put(R.id.driverMirrorSwitch, 24);
        sViewsWithIds.put(R.id.editDriverMirror, 25);
        sViewsWithIds.put(R.id.txtPassMirror, 26);
        sViewsWithIds.put(R.id.passMirrorSwitch, 27);
        sViewsWithIds.put(R.id.editPassMirror, 28);
        sViewsWithIds.put(R.id.txtWheelFront, 29);
        sViewsWithIds.put(R.id.wheelFrontSwitch, 30);
        sViewsWithIds.put(R.id.editWheelFront, 31);
        sViewsWithIds.put(R.id.txtWheelRare, 32);
        sViewsWithIds.put(R.id.wheelRearSwitch, 33);
        sViewsWithIds.put(R.id.editWheelRear, 34);
        sViewsWithIds.put(R.id.txtPatrolCap, 35);
        sViewsWithIds.put(R.id.patrolCapSwitch, 36);
        sViewsWithIds.put(R.id.editPatrolCap, 37);
        sViewsWithIds.put(R.id.btnPrevious, 38);
        sViewsWithIds.put(R.id.btnNext, 39);
    }

    public VehicleInspectionFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots hold indices 0 through 39. Slot 0 is the root, and no view lacks an id, so
        // there are no tag-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private VehicleInspectionFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters, for example bindings[39] to
        // btnNext and bindings[38] to btnPrevious. Every switch, edit and label is matched by
        // field name, not by slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            );
        // Only the root needs its tag cleared, since every other view was found by id.
        this.formContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1, so hasPendingBindings reports true until
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, as the flag map below shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores no variables, and the method returns without reading variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, matching the field count of 0 given to super, so a change
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. It makes hasPendingBindings
            // return false until invalidateAll sets the bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
