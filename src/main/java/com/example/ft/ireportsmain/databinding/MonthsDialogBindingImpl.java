/*
 * Implements the month picker binding. It maps nineteen view slots from the inflated layout,
 * passes seventeen of them to the superclass, and keeps the root and the header container itself.
 * setColor records the string, ORs in bit 0x1, notifies listeners and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock.
 * When either bit is present, it parses the colour and paints it as the header background.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Bit 0x1 is color and 0x2 a full refresh. The colour fills the year header behind the arrows.
 */
public class MonthsDialogBindingImpl extends MonthsDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and 1 the coloured header. Slots 2 to 18 are the views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the index into the bindings array that the private constructor casts
        // below. Changing one here means changing the matching cast.
        sViewsWithIds.put(R.id.pre, 2);
        sViewsWithIds.put(R.id.month, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.jan, 5);
        sViewsWithIds.put(R.id.feb, 6);
        sViewsWithIds.put(R.id.mar, 7);
        sViewsWithIds.put(R.id.apr, 8);
        sViewsWithIds.put(R.id.may, 9);
        sViewsWithIds.put(R.id.jun, 10);
        sViewsWithIds.put(R.id.jul, 11);
        sViewsWithIds.put(R.id.aug, 12);
        sViewsWithIds.put(R.id.sep, 13);
        sViewsWithIds.put(R.id.oct, 14);
        sViewsWithIds.put(R.id.nov, 15);
        sViewsWithIds.put(R.id.dec, 16);
        sViewsWithIds.put(R.id.cancel, 17);
        sViewsWithIds.put(R.id.ok, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public MonthsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, which is 18 for the OK view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MonthsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // apr comes first from slot 8, and sep comes last from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass paints the header even if setColor is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags is enough, because 0x2 alone triggers the only binding this
                // class performs.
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
        // 3 is the same id that setColor sends to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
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
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views only update on the later rebind.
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
            // Zeroing the flags inside the lock means a setColor call during this pass sets 0x1
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorInt = 0;

        // 0x3 covers color and full refresh, the only two bits, so every pending pass reparses the
        // colour string.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.graphics.Color.parseColor(color)
                colorInt = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable turns the parsed int into a ColorDrawable, which replaces the
            // header container's whole background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
