/*
 * Implements the drawer header binding with a single string variable for its background colour.
 * The constructor maps three slots, passes the sign-out and name views up, keeps the root layout,
 * and forces a first pass with invalidateAll. setNavColor stores the value, ORs in bit 0x1,
 * notifies listeners and requests a rebind. executeBindings clears the flags under the lock and
 * paints the root only when a colour is present.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Bit 0x1 is navColor and 0x2 a full refresh. The colour fills the header root.
 */
public class NavHeaderMainBindingImpl extends NavHeaderMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnSignOut and navName fill slots 1 and 2, and slot 0 is the tagged root, which gives
        // the slot count of 3 below.
        sViewsWithIds.put(R.id.btnSignOut, 1);
        sViewsWithIds.put(R.id.navName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass consider the background even though navColor has not
                // changed.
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
        // 14 is the id that setNavColor also passes to notifyPropertyChanged; any other id returns
        // false.
        if (14 == variableId) {
            setNavColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavColor(@Nullable java.lang.String NavColor) {
        this.mNavColor = NavColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // The flags are cleared even when navColor is null. A pass that skips painting
            // therefore leaves hasPendingBindings false.
            mDirtyFlags = 0;
        }
        java.lang.String navColor = mNavColor;
        int navColorInt = 0;

        // Nothing sets navColor before the first pass, so a null colour is skipped.
        if ((dirtyFlags & 0x3L) != 0 && navColor != null) {
                // read android.graphics.Color.parseColor(navColor)
                navColorInt = android.graphics.Color.parseColor(navColor);
            // If setNavColor(null) comes after a colour, the branch is skipped and the last colour
            // stays on the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(navColorInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navColor
        flag 1 (0x2L): null
    flag mapping end*/
}
