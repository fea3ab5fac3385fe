/*
 * Concrete binding for site_audit_fragment5 that finds its views once, then uses one tint colour
 * string for the text colour of three headings and three score labels and for the backgrounds of
 * two plain Views. State flows through mDirtyFlags: setTintClr sets bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings copies and clears the flags under the object lock before it parses
 * the colour and writes it to the views. Views listed in sViewsWithIds are found by id, the rest
 * by layout tags that the constructor then clears.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class SiteAuditFragment5BindingImpl extends SiteAuditFragment5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 to 8 are held by the tagged views
        // (root, headings, score labels and two plain Views), so id-located views start at 9.
        sViewsWithIds.put(R.id.topHeading, 9);
        sViewsWithIds.put(R.id.riskSwitch, 10);
        sViewsWithIds.put(R.id.editRiskScore, 11);
        sViewsWithIds.put(R.id.riskComment, 12);
        sViewsWithIds.put(R.id.riskAction, 13);
        sViewsWithIds.put(R.id.escalatingSwitch, 14);
        sViewsWithIds.put(R.id.editEscalatingScore, 15);
        sViewsWithIds.put(R.id.escalatingComment, 16);
        sViewsWithIds.put(R.id.escalatingAction, 17);
        sViewsWithIds.put(R.id.occurrenceSwitch, 18);
        sViewsWithIds.put(R.id.editOccurrenceScore, 19);
        sViewsWithIds.put(R.id.occurrenceComment, 20);
        sViewsWithIds.put(R.id.occurrenceAction, 21);
        sViewsWithIds.put(R.id.btnPrevious, 22);
        sViewsWithIds.put(R.id.btnNext, 23);
    }
    /**
     * Root and two plain Views have no public field in the base class, so they are kept here; the
     * two Views get the tint as a background.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;

    public SiteAuditFragment5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot for each index 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SiteAuditFragment5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so every slot index must match its field,
        // e.g. bindings[23] is btnNext because sViewsWithIds maps R.id.btnNext to 23; 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags of the views found by tag, so they no longer carry binding
        // markers.
        this.escalatingScore.setTag(null);
        this.heading1.setTag(null);
        this.heading2.setTag(null);
        this.heading3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.occurrenceScore.setTag(null);
        this.riskScore.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the tint even if setTintClr
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this layout accepts; any other id returns false, so callers
        // can tell it was ignored.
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
        // Stores the value, sets bit 0x1, notifies listeners of property 8 and schedules a rebind;
        // the views themselves change only in executeBindings.
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding leaves its flag
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Color.parseColor turns a string such as "#FF0000" into 0xFFFF0000; a null or
                // malformed string throws, so tintClr must hold a valid colour whenever this runs,
                // including the first pass after construction.
                tintClrInt = android.graphics.Color.parseColor(tintClr);
        }
        // Same mask as the parse step, so views are only written when a colour was parsed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.escalatingScore.setTextColor(tintClrInt);
            this.heading1.setTextColor(tintClrInt);
            this.heading2.setTextColor(tintClrInt);
            this.heading3.setTextColor(tintClrInt);
            // convertColorToDrawable wraps the colour int in a drawable, giving each plain View a
            // solid fill.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrInt));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrInt));
            this.occurrenceScore.setTextColor(tintClrInt);
            this.riskScore.setTextColor(tintClrInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
