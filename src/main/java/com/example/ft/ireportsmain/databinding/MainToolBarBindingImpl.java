/*
 * Binds the main tool bar layout and keeps the root Toolbar's background in step with the bindable
 * string backColor. setBackColor stores the value, raises bit 0x1, notifies property id 12 and
 * requests a rebind. invalidateAll, called from the constructor, raises the full-refresh bit.
 * executeBindings takes and clears the bits under the lock, parses backColor when any bit is set,
 * and applies the result as a colour drawable background.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Bit 0x1 is backColor and 0x2 a full refresh. The root tool bar takes backColor as its
 * background.
 */
public class MainToolBarBindingImpl extends MainToolBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5. Slot 0 is the Toolbar root, which has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnToggle, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.btnNotificationBell, 3);
        sViewsWithIds.put(R.id.notification, 4);
        sViewsWithIds.put(R.id.txtScheduleCount, 5);
    }

    public MainToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to Toolbar and passed as the fifth argument, so the layout's root view
        // has to be a Toolbar for this cast to succeed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // Makes the first rebind parse backColor even if setBackColor was never called, so
        // backColor must be parseable before that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x2 on its own runs every expression in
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
        // Variable id 12 is the only one accepted. Other ids return false, and a non-String value
        // fails the cast with ClassCastException.
        if (12 == variableId) {
            setBackColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackColor(@Nullable java.lang.String BackColor) {
        this.mBackColor = BackColor;
        synchronized(this) {
            // ORing keeps a pending full refresh from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Reading and clearing together under the lock means that a setBackColor made during
            // this pass raises a new bit and a further rebind.
            mDirtyFlags = 0;
        }
        int backColorInt = 0;
        java.lang.String backColor = mBackColor;

        // backColor must parse with Color.parseColor whenever bits 0x3 are pending.
        if ((dirtyFlags & 0x3L) != 0) {
            // read android.graphics.Color.parseColor(backColor)
            backColorInt = android.graphics.Color.parseColor(backColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: backColor "#3F51B5" parses to 0xFF3F51B5, convertColorToDrawable turns it
            // into a ColorDrawable of that colour, and that drawable becomes the Toolbar
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(backColorInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backColor
        flag 1 (0x2L): null
    flag mapping end*/
}
