/*
 * Binds the vacant-shift layout to one string variable, tintClr. Setting it, directly or through
 * setVariable with id 8, stores the string, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later parses the string as a color and paints it as the background of the
 * ImageView at binding slot 1. mDirtyFlags is the shared state: every method touches it only
 * inside synchronized(this), and the constructor calls invalidateAll so that the first pass runs.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class ActivityVacantShiftBindingImpl extends ActivityVacantShiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the array that mapBindings fills. Slot 0 is the root and
        // slot 1 the tinted ImageView, so the ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.vacantShiftListView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }
    // views
    private final android.widget.RelativeLayout boundView0;
    private final android.widget.ImageView boundView1;

    public ActivityVacantShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, one more than the highest index registered above,
        // so adding a view means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVacantShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to watch. The casts pick
        // views by slot, so a slot that disagrees with sViewsWithIds throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ListView) bindings[4]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. 0x2 alone still passes
                // the 0x3 mask in executeBindings, so the tint is reapplied from whatever mTintClr
                // holds.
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
            // Copies and clears the flags under the lock, then works outside it. A setter that
            // runs meanwhile sets a fresh bit and requests another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrCode = 0;

        // The 0x3 mask covers both the variable bit and the full-invalidate bit. Color.parseColor
        // turns "#FF0000" into 0xFFFF0000 and throws IllegalArgumentException on a string it does
        // not recognise.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(tintClr)
            tintClrCode = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrCode));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
