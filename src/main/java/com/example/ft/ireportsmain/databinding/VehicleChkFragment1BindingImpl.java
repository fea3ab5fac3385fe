/*
 * Applies one colour string to the views of an inflated layout. setColor stores the string and
 * sets a dirty bit, and requestRebind schedules a later pass. In that pass, executeBindings parses
 * the string once and uses it as the text colour of three TextViews; on API 21 and above it is
 * also the button tint of two radio buttons. The constructor finds each view reference once
 * through a 23-slot array. mDirtyFlags links the setters to the rebind pass, and every method that
 * reads or writes it after construction does so under the instance lock.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.example.ft.ireportsmain.R;

public class VehicleChkFragment1BindingImpl extends VehicleChkFragment1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id only, with no colour expression, get slots 6 to 22. Slots 0 to 5 are
        // the root and the five views the colour touches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoContainer, 6);
        sViewsWithIds.put(R.id.officerNameContainer, 7);
        sViewsWithIds.put(R.id.txtOffName, 8);
        sViewsWithIds.put(R.id.officerPinContainer, 9);
        sViewsWithIds.put(R.id.txtOffPin, 10);
        sViewsWithIds.put(R.id.vehicle_chk, 11);
        sViewsWithIds.put(R.id.location, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.handOver, 14);
        sViewsWithIds.put(R.id.mileage, 15);
        sViewsWithIds.put(R.id.inputLayoutMilageNotes, 16);
        sViewsWithIds.put(R.id.notesMileage, 17);
        sViewsWithIds.put(R.id.vehicleClean, 18);
        sViewsWithIds.put(R.id.btnBad, 19);
        sViewsWithIds.put(R.id.btnGood, 20);
        sViewsWithIds.put(R.id.btnFair, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VehicleChkFragment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, indices 0 to 22, and the filled array goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private VehicleChkFragment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is paired by position with a parent parameter, so a wrong slot fails with
        // ClassCastException here. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Resets the tags on slots 0 to 5, the root and the colour-bound views, once they have
        // been found.
        this.attachImg.setTag(null);
        this.chkIn.setTag(null);
        this.chkOut.setTag(null);
        this.formContainer.setTag(null);
        // Slots 1 and 2 have no field in the parent, so this class keeps them to set their text
        // colour.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs the colour branch even before setColor is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending colour bit is dropped, but 0x2 still passes
                // the 0x3 mask in executeBindings.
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
        // Variable id 3 is the colour; any other id returns false so the caller knows nothing was
        // applied.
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
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x1 marks the colour as changed; notifyPropertyChanged(3) then tells listeners
            // of the bindable colour property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setColor arriving mid-pass sets a fresh bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorJavaLangStringNull = mColor;
        int colorJavaLangStringNullInt = 0;

        // Example: after setColor("#FF0000") the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // parseColor returns 0xFFFF0000.
        if ((dirtyFlags & 0x3L) != 0) {
                // parse the color string
                colorJavaLangStringNullInt = android.graphics.Color.parseColor(colorJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.attachImg.setTextColor(colorJavaLangStringNullInt);
            this.mboundView1.setTextColor(colorJavaLangStringNullInt);
            this.mboundView2.setTextColor(colorJavaLangStringNullInt);
            // Button tint lists exist from API 21, so older devices get the text colour only.
            if (getBuildSdkInt() >= 21) {
                this.chkIn.setButtonTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.chkOut.setButtonTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
