/*
 * Keeps the patrol dialog's title text colour in step with the tintClr string. setTintClr, called
 * directly or through setVariable with id 8, stores the string, marks bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the object's lock and, if any bit
 * is set, parses and applies the colour. The constructor slots the inflated views, hands them to
 * PatrolDialogBinding in its parameter order, and forces a full refresh through invalidateAll.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Bit 0x1 is tintClr and 0x2 a full refresh. The colour is the title text colour.
 */
public class PatrolDialogBindingImpl extends PatrolDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and 1 the bound title. Slots 2 to 4 are the views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patrolReq, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.btnOK, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PatrolDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the title, and the three id views (patrolReq 2, listView 3, btnOK 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PatrolDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order btnOK, dialogTitle, listView, patrolReq,
        // which is slots 4, 1, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dialogTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings applies the colour even if
        // setTintClr is never called.
        invalidateAll();
    }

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
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the one setTintClr announces; any other id returns false and leaves the binding
        // untouched.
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
        // Notifies registered property listeners that id 8 changed, and then queues the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0), so no field change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a concurrent setter's bit is handled in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrInt = 0;

        // For example, setTintClr("#4CAF50") leaves 0x1, and 0x1 & 0x3 is nonzero, so the string
        // is parsed and set on dialogTitle. With flags 0, neither branch runs and the title keeps
        // its colour.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.graphics.Color.parseColor(tintClr)
                tintClrInt = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogTitle.setTextColor(tintClrInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
