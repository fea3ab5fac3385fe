/*
 * Applies one colour string to ten views of an inflated layout: two SeekBars get a progress tint
 * and eight ImageViews get an image tint, both only on API 21 and above. setColor records the
 * string and a dirty bit. executeBindings later parses it once and converts it into a tint list
 * for each view. The constructor finds the views once through a 30-slot array: views found by tag
 * fill slots 0 to 10, and the id table fills slots 11 to 29. mDirtyFlags, read and reset under the
 * instance lock, links the setters to the rebind pass.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.example.ft.ireportsmain.R;

public class VehicleChkFragment3BindingImpl extends VehicleChkFragment3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These nineteen ids belong to views the colour never touches. They take slots 11 to 29,
        // after the root and the ten tinted views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtRadWaterLevel, 11);
        sViewsWithIds.put(R.id.txtLevelOk, 12);
        sViewsWithIds.put(R.id.txtLevelMore, 13);
        sViewsWithIds.put(R.id.editWaterLevel, 14);
        sViewsWithIds.put(R.id.txtWasherhead, 15);
        sViewsWithIds.put(R.id.txtWasherOk, 16);
        sViewsWithIds.put(R.id.txtWasher, 17);
        sViewsWithIds.put(R.id.editWasher, 18);
        sViewsWithIds.put(R.id.txtTyrePressLevel, 19);
        sViewsWithIds.put(R.id.txtTyrePressOk, 20);
        sViewsWithIds.put(R.id.txtTyrePressMore, 21);
        sViewsWithIds.put(R.id.editTyrePress, 22);
        sViewsWithIds.put(R.id.txtLights, 23);
        sViewsWithIds.put(R.id.txtLightsOk, 24);
        sViewsWithIds.put(R.id.txtLightsMore, 25);
        sViewsWithIds.put(R.id.editLights, 26);
        sViewsWithIds.put(R.id.editNotWorkingLights, 27);
        sViewsWithIds.put(R.id.btnPrevious, 28);
        sViewsWithIds.put(R.id.btnNext, 29);
    }

    public VehicleChkFragment3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, indices 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private VehicleChkFragment3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched by position to the parent's alphabetical parameters, so slot numbers
        // do not run in order. For example, imgLevelNeedMore is slot 4 and imgLevelOk is slot 3,
        // while slots 1 and 2 are the fuel and oil bars.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Resets the tags on slots 0 to 10, the root and the ten tinted views, once they have been
        // found.
        this.formContainer.setTag(null);
        this.fuelLevelBar.setTag(null);
        this.imgLevelNeedMore.setTag(null);
        this.imgLevelOk.setTag(null);
        this.imgLightsMore.setTag(null);
        this.imgLightsOk.setTag(null);
        this.imgTyrePressNeedMore.setTag(null);
        this.imgTyrePressOk.setTag(null);
        this.imgWasherMore.setTag(null);
        this.imgWasherOk.setTag(null);
        this.oilLevelBar.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the tint branch runs without waiting for setColor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it; either bit still passes the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether colour or invalidate-all, counts as pending; there are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the colour; any other id is rejected with false.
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
            // Sets bit 0x1 under the lock. requestRebind then schedules executeBindings instead of
            // running it here, so repeated calls before the pass are folded into one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setColor arriving during the pass sets a new
            // bit and is picked up next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorJavaLangStringNull = mColor;
        int colorJavaLangStringNullInt = 0;

        // Example: setColor("#00FF00") leaves the flags at 0x1, and 0x1 & 0x3 is 0x1, so
        // parseColor runs and returns 0xFF00FF00.
        if ((dirtyFlags & 0x3L) != 0) {
                // parse the color string
                colorJavaLangStringNullInt = android.graphics.Color.parseColor(colorJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Progress and image tint lists start at API 21, and this block is the only work
            // inside the dirty check. Below that level, the pass only parses the string and
            // colours nothing.
            if (getBuildSdkInt() >= 21) {
                // Each call turns the same int into a single-colour ColorStateList, so one pass
                // makes ten conversions.
                this.fuelLevelBar.setProgressTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.imgLevelNeedMore.setImageTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.imgLevelOk.setImageTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.imgLightsMore.setImageTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.imgLightsOk.setImageTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.imgTyrePressNeedMore.setImageTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.imgTyrePressOk.setImageTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.imgWasherMore.setImageTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.imgWasherOk.setImageTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
                this.oilLevelBar.setProgressTintList(Converters.convertColorToColorStateList(colorJavaLangStringNullInt));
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
