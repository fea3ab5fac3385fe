/*
 * Implements the notification row binding with one colour variable painted on a strip view. The
 * constructor maps six slots, passes the four views found by id to the superclass, keeps the root
 * and the strip, and calls invalidateAll so the first pass paints the strip. setColor stores the
 * string, ORs in 0x1, notifies listeners and requests a rebind. executeBindings swaps the flags to
 * zero under the lock and repaints whenever any bit was set.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Bit 0x1 is color and 0x2 a full refresh. The colour fills the strip beside the row.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and 1 the coloured strip. Slots 2 to 5 are the views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the index that the private constructor casts below. The highest is 5, so
        // the slot count is 6.
        sViewsWithIds.put(R.id.ll_rounded_corners, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.dateTime, 4);
        sViewsWithIds.put(R.id.notify_desc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is dateTime, llRoundedCorners, notifyDesc, title, so the slots go
        // 4, 2, 5, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        // The strip is typed only as View, since only its background is set.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone already leads to a full repaint.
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
        // 3 is also the id that setColor sends to notifyPropertyChanged; no other id is accepted.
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
            // Taking and zeroing the flags together means a setColor during this pass sets 0x1
            // again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorInt = 0;

        // Both bits lead to the same work, so 0x3 is tested. For example, flags of 0x1 after
        // setColor and 0x2 after invalidateAll both repaint.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.graphics.Color.parseColor(color)
                colorInt = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the strip's background changes; the rounded container and the text views are
            // left untouched.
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
