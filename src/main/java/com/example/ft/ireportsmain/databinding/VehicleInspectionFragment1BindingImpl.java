/*
 * Binds the first vehicle inspection form and applies one string variable, color, as the text
 * colour of two TextViews that have no id. setColor or setVariable stores the value, sets a dirty
 * bit and schedules a rebind. executeBindings later takes and clears the bits under the lock, and
 * recolours only when the color bit or the full-rebind bit is set. mDirtyFlags is the state shared
 * between the setter and the binding pass, so it is only read and written under the lock.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class VehicleInspectionFragment1BindingImpl extends VehicleInspectionFragment1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 3 to 26 come
        // from here, slot 0 is the root, and slots 1 and 2 are the two TextViews with no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoContainer, 3);
        sViewsWithIds.put(R.id.officerNameContainer, 4);
        sViewsWithIds.put(R.id.txtOffName, 5);
        sViewsWithIds.put(R.id.officerPinContainer, 6);
        sViewsWithIds.put(R.id.txtOffPin, 7);
        sViewsWithIds.put(R.id.vehicle_reg, 8);
        sViewsWithIds.put(R.id.editDesc, 9);
        sViewsWithIds.put(R.id.headerContainer, 10);
        sViewsWithIds.put(R.id.txtCleanInside, 11);
        sViewsWithIds.put(R.id.cleanInsideSwitch, 12);
        sViewsWithIds.put(R.id.editCleanInside, 13);
        sViewsWithIds.put(R.id.txtCleanOutside, 14);
        sViewsWithIds.put(R.id.cleanOutsideSwitch, 15);
        sViewsWithIds.put(R.id.editCleanOutside, 16);
        sViewsWithIds.put(R.id.txtFrontPlate, 17);
        sViewsWithIds.put(R.id.frontPlateSwitch, 18);
        sViewsWithIds.put(R.id.editFrontPlate, 19);
        sViewsWithIds.put(R.id.txtRarePlate, 20);
        sViewsWithIds.put(R.id.rearPlateSwitch, 21);
        sViewsWithIds.put(R.id.editRearPlate, 22);
        sViewsWithIds.put(R.id.txtSpareTyre, 23);
        sViewsWithIds.put(R.id.spareTyreSwitch, 24);
        sViewsWithIds.put(R.id.editSpareTyre, 25);
        sViewsWithIds.put(R.id.btnNext, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VehicleInspectionFragment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 through 26, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private VehicleInspectionFragment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the superclass parameter in the same position, for example
        // bindings[26] to btnNext and bindings[0] to formContainer. Swapping two views of one type
        // would still compile but wire the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[8]
            );
        this.formContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so that pass takes the colour branch even before setColor is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so a full rebind
                // recolours just as a changed color does.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 3 is the binding id of the color variable
        if (3 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.String Color) {
        // Only the flag update is synchronized. mColor is read after the flags are cleared, so a
        // pass that sees bit 0x1 also sees this value.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to
        // super, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setColor that arrives
            // during this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorIntForeachColor = 0;

        // Worked case: with flags 0x1 and color "#FF0000", 0x1 & 0x3 is nonzero, parseColor
        // returns 0xFFFF0000, and both TextViews turn red. With flags 0, neither the parse nor
        // setTextColor runs.
        if ((dirtyFlags & 0x3L) != 0) {


            if((dirtyFlags & 0x3L) != 0) {
                // read Color.parseColor(color)
                colorIntForeachColor = Color.parseColor(color);
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setTextColor(colorIntForeachColor);
            this.mboundView2.setTextColor(colorIntForeachColor);
        }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
