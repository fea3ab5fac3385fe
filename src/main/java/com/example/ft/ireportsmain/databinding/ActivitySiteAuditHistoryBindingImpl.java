/*
 * Applies one colour string to three views of the site audit history screen: an icon and two text
 * labels. setColor or setVariable stores the string and sets a dirty bit. The next binding pass
 * parses it once and applies the result to all three views. The constructor maps nine slots, hands
 * five of them to the parent and keeps the root, icon and labels here. It then sets the
 * full-refresh bit so the first pass always runs. mDirtyFlags is the state shared by the setters
 * and executeBindings, and each touches it only under this object's lock.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Binds the site audit history layout. color tints the icon in slot 1 and colours the two labels.
 */
public class ActivitySiteAuditHistoryBindingImpl extends ActivitySiteAuditHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.siteNameContainer, 5);
        sViewsWithIds.put(R.id.txtSinNo, 6);
        sViewsWithIds.put(R.id.txtSiteName, 7);
        // Fills slots 4 to 8 by id. Slots 0 to 3 hold the root, icon and two labels, which this
        // table leaves out.
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySiteAuditHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySiteAuditHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView sits in slot 8 but is the second argument, because the arguments follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass parses mColor; a colour must be set before that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit with 0x2; the 0x3 mask still applies the colour.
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
        // Id 3 is the one setColor reports through notifyPropertyChanged. Other ids return false.
        // A non-String value throws ClassCastException.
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
            // OR keeps an earlier full refresh pending, so the flags become 0x3 if setColor
            // follows construction.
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
            // The snapshot is taken and cleared under the lock, so a concurrent setColor re-marks
            // itself for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorCode = 0;

        // One parse serves all three views. e.g. "#00FF00" gives 0xFF00FF00. A string parseColor
        // does not know throws IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(color)
            colorCode = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both labels take the colour on every API level.
            this.mboundView2.setTextColor(colorCode);
            this.mboundView3.setTextColor(colorCode);
            // setImageTintList exists only from API 21, so on older devices the icon keeps its own
            // colours while the labels still change.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorCode));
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
