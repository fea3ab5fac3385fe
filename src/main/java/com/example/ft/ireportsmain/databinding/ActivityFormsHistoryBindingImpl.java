/*
 * Implements the history-screen binding. It finds four views in the inflated layout, passes three
 * to the base class and keeps one ImageView here, then tints that image with the colour given to
 * setColor. setColor and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, and when either bit is set it parses
 * the colour string and applies it as the image tint.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

public class ActivityFormsHistoryBindingImpl extends ActivityFormsHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and the list are found by id in slots 2 and 3. Slot 0, the root, and slot 1,
        // the tinted image, come from binding tags, which is why the array built in the
        // constructor has 4 entries.
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.header, 2);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.formHistoryListView, 3);
    }
    // views
    private final android.widget.ImageView imageView1;

    public ActivityFormsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFormsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ListView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.activitySelectionForm.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for color. Other ids return false, and a value that is not a String
        // fails the cast.
        if (3 == variableId) {
            setColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(String Color) {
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
            mDirtyFlags = 0;
        }
        int androidGraphicsColorParseColorColor = 0;
        java.lang.String color = mColor;

        // For example, setColor("#0000FF") leaves the flags at 0x1, which passes the 0x3 mask, and
        // the string parses to 0xFF0000FF. The string must be one that Color.parseColor accepts.
        if ((dirtyFlags & 0x3L) != 0) {
            // read android.graphics.Color.parseColor(color)
            androidGraphicsColorParseColorColor = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image tint lists need API level 21 or later; below that, this pass changes nothing
            // on screen.
            if(getBuildSdkInt() >= 21) {
                this.imageView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
