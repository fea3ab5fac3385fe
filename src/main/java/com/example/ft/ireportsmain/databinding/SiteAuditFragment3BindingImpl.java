/*
 * Applies one color string to the third site-audit form screen. The constructors gather the layout
 * into a 23-slot array, pass the views to the superclass and queue a full bind. setTintClr records
 * the string and marks it dirty. executeBindings then takes the dirty bits under lock, parses the
 * string once and colors six labels and two plain views.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class SiteAuditFragment3BindingImpl extends SiteAuditFragment3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 22 come from view ids. Slots 0 to 8 come from binding tags: skillDuty at 1,
        // skillScore at 2, a plain view at 3, pass at 4, passScore at 5, a view at 6, visitor at 7
        // and visitorScore at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skillSwitch, 9);
        sViewsWithIds.put(R.id.editSkillScore, 10);
        sViewsWithIds.put(R.id.skillComment, 11);
        sViewsWithIds.put(R.id.skillAction, 12);
        sViewsWithIds.put(R.id.passSwitch, 13);
        sViewsWithIds.put(R.id.editPassScore, 14);
        sViewsWithIds.put(R.id.passComment, 15);
        sViewsWithIds.put(R.id.passAction, 16);
        sViewsWithIds.put(R.id.visitorSwitch, 17);
        sViewsWithIds.put(R.id.editVisitorScore, 18);
        sViewsWithIds.put(R.id.visitorComment, 19);
        sViewsWithIds.put(R.id.visitorAction, 20);
        sViewsWithIds.put(R.id.btnPrevious, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;

    public SiteAuditFragment3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots cover indices 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SiteAuditFragment3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: editPassScore comes
        // from slot 14 and editSkillScore from slot 10. A mismatched type at a slot throws
        // ClassCastException, and the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears tags on the root and on every view that executeBindings colors, after their slots
        // have been read.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.pass.setTag(null);
        this.passScore.setTag(null);
        this.skillDuty.setTag(null);
        this.skillScore.setTag(null);
        this.visitor.setTag(null);
        this.visitorScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x2; the constructor relies on this to replace the all-ones
     * starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 8 is recognised, as tintClr. The return value tells the caller whether the id
     * belonged to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setTintClr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintClr(@Nullable String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits set after this point
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int viewDotGetColorTintClrInt1 = 0;

        // Either bit triggers a parse. With "#80FF0000" the alpha is 0x80, giving 0x80FF0000, a
        // half-transparent red; an unknown string throws IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.graphics.Color.parseColor(tintClr)
                viewDotGetColorTintClrInt1 = android.graphics.Color.parseColor(tintClr);
        }
        // Guarded by the same mask, so views change only when a value was parsed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDotGetColorTintClrInt1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDotGetColorTintClrInt1));
            this.pass.setTextColor(viewDotGetColorTintClrInt1);
            this.passScore.setTextColor(viewDotGetColorTintClrInt1);
            this.skillDuty.setTextColor(viewDotGetColorTintClrInt1);
            this.skillScore.setTextColor(viewDotGetColorTintClrInt1);
            this.visitor.setTextColor(viewDotGetColorTintClrInt1);
            this.visitorScore.setTextColor(viewDotGetColorTintClrInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
