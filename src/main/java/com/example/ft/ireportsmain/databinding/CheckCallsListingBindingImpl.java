/*
 * Colors the check-calls heading from a tint string. setTintClr stores the string, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits,
 * parses the string and sets it as the heading's text color.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class CheckCallsListingBindingImpl extends CheckCallsListingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2 of a 3-slot array; the root and heading
        // come from binding tags in slots 0 and 1.
        sViewsWithIds.put(R.id.rcv_checkCalls_child, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckCallsListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0, the heading in slot 1 and the RecyclerView in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckCallsListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find the heading.
        this.checkCallsHeadings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; mask 0x3 covers it and the tint bit 0x1.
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
        // Id 8 is the id setTintClr passes to notifyPropertyChanged; other ids return false.
        if (8 == variableId) {
            setTintClr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintClr(@Nullable java.lang.String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the bits under the lock keeps a concurrent setTintClr from being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tintClrInt3 = 0;
        java.lang.String tintClr = mTintClr;

        // The constructor's invalidateAll makes the first pass parse mTintClr, so the tint must be
        // set to a value Color.parseColor accepts, such as "#4CAF50", before bindings run, or
        // parseColor throws.
        if ((dirtyFlags & 0x3L) != 0) {
            // read android.graphics.Color.parseColor(tintClr)
            tintClrInt3 = android.graphics.Color.parseColor(tintClr);
        }
        // Only the heading text color depends on the tint; the RecyclerView is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.checkCallsHeadings.setTextColor(tintClrInt3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing is rebound on a field change.
        return false;
    }
}
