/*
 * Binds an open-incident list row and keeps one value, a colour string, in step with the title's
 * text colour. setColor, called directly or through setVariable, stores the string, marks a dirty
 * bit and asks the library to rebind. Later, executeBindings reads and clears the bits under the
 * same lock and, if any bit is set, parses the string and applies it. The constructor fills the
 * view slots, passes them to the base class and calls invalidateAll, so the first pass is a full
 * refresh.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Bit 0x1 is color and 0x2 a full refresh. The colour is the incident title text colour.
 */
public class OpenIncidentItemBindingImpl extends OpenIncidentItemBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and 1 the bound title. Slots 2 to 8 are the views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardContainer, 2);
        sViewsWithIds.put(R.id.ll_rounded_corners, 3);
        sViewsWithIds.put(R.id.shiftApply, 4);
        sViewsWithIds.put(R.id.incidentSiteName, 5);
        sViewsWithIds.put(R.id.incidentSin, 6);
        sViewsWithIds.put(R.id.incidentTime, 7);
        sViewsWithIds.put(R.id.incidentAssignTo, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OpenIncidentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: 1 for the root, 1 for the title and 7 for the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OpenIncidentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, and each index comes from
        // the id table; for example cardContainer is slot 2 and incidentAssignTo is slot 8.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views carry tags only so mapBindings can find them, and those tags are cleared
        // once the views are in their slots.
        this.OpenIncidentTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, because a full refresh already runs the same
                // colour path that bit 0x1 would.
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
        // Only id 3 is accepted, the same id that setColor reports to notifyPropertyChanged. Any
        // other id returns false. A value that is not a String fails the cast.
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
        // The field is written before the bit is set under the lock, so a rebind that sees the bit
        // also sees the new string.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the super call declared zero observable fields and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setColor that arrives after
            // this point sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorInt = 0;

        // The 0x3 mask covers both bits. After the constructor the flags are 0x2, and after
        // setColor("#FF0000") they are 0x1; either way the string is parsed. Color.parseColor
        // throws IllegalArgumentException for an unknown colour.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.graphics.Color.parseColor(color)
                colorInt = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.OpenIncidentTitle.setTextColor(colorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
