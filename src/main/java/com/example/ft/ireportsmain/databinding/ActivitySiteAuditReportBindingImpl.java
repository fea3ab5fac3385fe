/*
 * Paints the site audit report's header line with a colour string. setTintClr or setVariable
 * stores the string and sets a dirty bit. The next binding pass parses the string and sets a
 * ColorDrawable background on lineHeader. The constructor maps fifteen slots and passes fourteen
 * of them to the parent. It keeps the root and sets the full-refresh bit, so the first pass always
 * runs. mDirtyFlags is shared by the setters and executeBindings, and each touches it only under
 * this object's lock.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Binds the site audit report layout. tintClr fills the line under the progress markers.
 */
public class ActivitySiteAuditReportBindingImpl extends ActivitySiteAuditReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.progressContainer, 3);
        sViewsWithIds.put(R.id.progress1, 4);
        sViewsWithIds.put(R.id.progress2, 5);
        sViewsWithIds.put(R.id.progress3, 6);
        sViewsWithIds.put(R.id.progress4, 7);
        sViewsWithIds.put(R.id.progress5, 8);
        sViewsWithIds.put(R.id.progress6, 9);
        sViewsWithIds.put(R.id.progress7, 10);
        sViewsWithIds.put(R.id.progress8, 11);
        sViewsWithIds.put(R.id.progress9, 12);
        sViewsWithIds.put(R.id.progress10, 13);
        // Slots 2 to 14 are filled by id. Slot 0, the root, and slot 1, lineHeader, are not in
        // this table.
        sViewsWithIds.put(R.id.formContainer, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySiteAuditReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySiteAuditReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 14 comes first and
        // progress10's slot 13 comes fifth, right after progress1's slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            );
        // lineHeader is set by the super call, so its tag can be cleared here through the
        // inherited field.
        this.lineHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass parses mTintClr; a colour must be set before bindings
        // first execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 with 0x2; the 0x3 mask still picks it up.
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
        // 8 is the id setTintClr passes to notifyPropertyChanged. Other ids return false with
        // nothing changed. A non-String value throws ClassCastException.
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
            // The OR keeps a full refresh pending, so flags go from 0x2 to 0x3 when this follows
            // construction.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setTintClr during this pass sets its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrCode = 0;

        // Runs on either bit. e.g. "#0000FF" parses to 0xFF0000FF. An unknown string makes
        // parseColor throw IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(tintClr)
            tintClrCode = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only lineHeader is painted; the progress text views and containers are left as the
            // layout defines them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrCode));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
