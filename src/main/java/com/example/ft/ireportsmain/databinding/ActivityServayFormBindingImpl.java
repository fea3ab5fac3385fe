/*
 * Applies a colour string to the survey form's strip view. A value arrives through setColor or
 * setVariable and is kept in mColor. A dirty bit records the change, and the next binding pass
 * parses the string and paints the strip. Construction maps the inflated views into a four-slot
 * array and hands the pager and header to the parent. It then clears the tags on the root and
 * strip and marks everything dirty. mDirtyFlags is shared by setColor, invalidateAll and
 * executeBindings, and each reads or writes it only while holding this object's lock.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Binds the survey form layout. color fills the strip under the header.
 */
public class ActivityServayFormBindingImpl extends ActivityServayFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fixes the slot of each view looked up by id: header at 2, pager at 3. Slots 0 and 1 hold
        // the root and the strip, which this table leaves out.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.formPager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ActivityServayFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one more than the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityServayFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.ft.ireportsmain.views.NonSwipeableViewPager) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view is captured in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even if setColor is never called. That pass parses
        // mColor, so a colour must be set before bindings first execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 bit is replaced by 0x2, which the 0x3
                // mask in executeBindings still accepts, so the colour is still applied.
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
        // 3 is the same id setColor passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing. A non-String value fails the cast with ClassCastException.
        if (3 == variableId) {
            setColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            // The OR keeps a pending full refresh: right after construction the flags go from 0x2
            // to 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a setColor that runs during
            // this pass sets its bit again and is applied by the next pass, not lost.
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorCode = 0;

        // Either bit triggers a parse. color must be a string Color.parseColor accepts, e.g.
        // "#FF0000", which gives 0xFFFF0000, opaque red. An unknown string throws
        // IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(color)
            colorCode = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The parsed int becomes a ColorDrawable set as the strip's background; the root
            // layout is not changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCode));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
