/*
 * Connects the scan-info dialog's views to a tintClr string and applies the parsed color to the
 * name text and the checkbox. setTintClr stores the string, sets dirty bit 0x1, notifies property
 * 8 and queues a rebind. invalidateAll, which the constructor runs, sets bit 0x2. executeBindings
 * takes and clears the bits under the object's lock, parses the string with Color.parseColor, and
 * colors the name text and, on API 21 and above, the checkbox's button tint.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScanInfoDialogBindingImpl extends ScanInfoDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null map is enough because every view in this layout is located by its binding tag
        // rather than by id.
        sViewsWithIds = null;
    }

    public ScanInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root container at 0, qrName at 1 and status at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScanInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as scanInfoContainer, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[2]
            );
        this.qrName.setTag(null);
        this.scanInfoContainer.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass apply the tint, so tintClr must already hold a parseable
        // string by then.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of tintClr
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter call made during the pass
            // queues a fresh pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, "#FF8800" becomes 0xFFFF8800, and an unrecognised string makes
                // parseColor throw IllegalArgumentException.
                tintClrInt = android.graphics.Color.parseColor(tintClr);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.qrName.setTextColor(tintClrInt);
            // api target 21
            if (getBuildSdkInt() >= 21) {

                // setButtonTintList is available only from API 21; below that the checkbox keeps
                // its default tint while qrName is still colored.
                this.status.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrInt));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
