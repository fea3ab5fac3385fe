/*
 * Connects the reject-detail dialog's views to one string variable, color, and applies it to the
 * one divider view it updates. setColor stores the string, sets dirty bit 0x1, notifies property 3
 * and queues a rebind. invalidateAll, which the constructor runs, sets bit 0x2. executeBindings
 * takes and clears those bits under the object's lock and, if either bit is set, parses the string
 * with Color.parseColor and paints the divider's background with it. The other six views are only
 * captured for callers.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class RejectDetailDialogBindingImpl extends RejectDetailDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The six id-only views take slots 2 to 7. Slot 0 is the root and slot 1 is the tagged
        // divider that executeBindings updates.
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.layoutDialogDetail, 3);
        sViewsWithIds.put(R.id.dialogDetail, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnOK, 6);
        sViewsWithIds.put(R.id.dialogImg, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RejectDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the root plus one tagged view plus the six entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RejectDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the divider and the root carry binding tags, so only their tags are cleared.
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass paint the divider even if setColor is never called, so
        // color must already hold a parseable string by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0x2 already triggers all of the work in
                // executeBindings.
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
        // 3 is the binding id of color
        if (3 == variableId) {
            setColor((String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit instead of overwriting it.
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
            // Reading and resetting together means a setColor call made during the pass is not
            // lost; it queues a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorInt = 0;

        // For example, setColor("#00FF00") leaves 0x1, 0x1 & 0x3 is nonzero, and colorInt becomes
        // 0xFF00FF00. An unrecognised string makes parseColor throw IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
                colorInt = android.graphics.Color.parseColor(color);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, which gives the divider a
            // solid fill in that color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(colorInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
