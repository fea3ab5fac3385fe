/*
 * Connects the privacy dialog's views to one string variable, tintClr, and repaints them from it.
 * setTintClr stores the string, sets dirty bit 0x1 and queues a rebind, while invalidateAll, which
 * the constructor runs, sets bit 0x2 instead. The later binding pass takes and clears those bits
 * under the object's lock, parses the string with Color.parseColor, and uses the result for the OK
 * button and divider backgrounds and the title text color. The dirty bits are the only state that
 * the setters and the binding pass share.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression come after the tagged ones: dialogDetail
        // takes slot 4 and privacyDetail takes slot 5 of the bindings array.
        sViewsWithIds.put(R.id.dialogDetail, 4);
        sViewsWithIds.put(R.id.privacyDetail, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PrivacyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every slot: the root at 0, the three tagged views at 1 to 3, and
        // the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivacyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the three views that executeBindings updates were found through their
        // layout tags, and those tags are cleared once the views are captured.
        this.btnOK.setTag(null);
        this.dialogTitle.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Bit 0x2 makes the first pass apply the tint even if setTintClr is never called, so
        // tintClr must already hold a parseable string by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0x2 on its own already makes
                // executeBindings redo all of its work.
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
            // Any id other than 8 returns false, which tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintClr(@Nullable String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable field is tracked and nothing is
        // ever marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step means a setter call made during the pass
            // sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrInt = 0;

        // Either bit means the tint must be re-applied. For example, setTintClr("#FF0000") leaves
        // 0x1, 0x1 & 0x3 is nonzero, and the result is 0xFFFF0000. An unrecognised string makes
        // parseColor throw IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
                tintClrInt = android.graphics.Color.parseColor(tintClr);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One int becomes a solid ColorDrawable for the button and the divider and the text
            // color for the title, so all three always share the same color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOK, androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrInt));
            this.dialogTitle.setTextColor(tintClrInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
