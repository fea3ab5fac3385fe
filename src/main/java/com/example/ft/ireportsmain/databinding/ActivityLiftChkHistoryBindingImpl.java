/*
 * Tints one image view on the lift check history screen with a colour parsed from the color
 * string; that tint is the only effect that depends on data. The constructor maps 23 views, clears
 * the lookup tags of the root and the tinted image, stores itself on the root and calls
 * invalidateAll. setColor and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits, parses the string, and applies
 * the colour as an image tint list on API 21 and later.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityLiftChkHistoryBindingImpl extends ActivityLiftChkHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 22. Slots 0 and 1, the root and the tinted image, are found by
        // layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.bioContainer, 3);
        sViewsWithIds.put(R.id.txtSinNo, 4);
        sViewsWithIds.put(R.id.siteNameContainer, 5);
        sViewsWithIds.put(R.id.txtSiteName, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.txtTime, 8);
        sViewsWithIds.put(R.id.qsLiftType, 9);
        sViewsWithIds.put(R.id.ansLiftType, 10);
        sViewsWithIds.put(R.id.qsArrival, 11);
        sViewsWithIds.put(R.id.ansArrival, 12);
        sViewsWithIds.put(R.id.qsEmAlarm, 13);
        sViewsWithIds.put(R.id.ansEmAlarm, 14);
        sViewsWithIds.put(R.id.qsLightServiceable, 15);
        sViewsWithIds.put(R.id.ansLightServiceable, 16);
        sViewsWithIds.put(R.id.qsIntercom, 17);
        sViewsWithIds.put(R.id.ansIntercom, 18);
        sViewsWithIds.put(R.id.qsComment, 19);
        sViewsWithIds.put(R.id.ansComment, 20);
        sViewsWithIds.put(R.id.qsSignature, 21);
        sViewsWithIds.put(R.id.imgSignature, 22);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityLiftChkHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the highest mapped slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLiftChkHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the base constructor's parameter order; for example, ansArrival is
        // slot 12 and imgSignature is slot 22. Slot 1 is held back for mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Only slots 0 and 1 carried lookup tags, so only those two are reset.
        this.activitySelectionForm.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is assigned because the rebind it requests reads
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone makes the next pass refresh, so a pending color bit can be dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value, or any single set bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id that setColor notifies with. A non-String value throws ClassCastException,
        // and any other id returns false.
        if (3 == variableId) {
            setColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        // Stored before the bit is set, so the pass that sees the bit also sees the new value.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, then schedules executeBindings. Repeated calls before
        // the rebind only OR the same bit again.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a concurrent setColor either lands before
            // the copy or triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorGetColor = mColor;
        int mboundView1TintListAndroidColorColorGetColor = 0;

        // Mask 0x3 catches both a setColor change (0x1) and invalidateAll (0x2). The string is
        // parsed on every API level, so it must be in a form Color.parseColor accepts even where
        // the tint is not applied; for example, "#00FF00" gives 0xFF00FF00.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView1TintListAndroidColorColorGetColor = android.graphics.Color.parseColor(colorGetColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                // The colour becomes a single-colour ColorStateList, so the tint is the same in
                // every view state. Below API 21 the parsed colour is simply not used.
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1TintListAndroidColorColorGetColor));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
