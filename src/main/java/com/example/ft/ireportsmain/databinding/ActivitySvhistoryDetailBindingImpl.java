/*
 * Finds the views of the site visit history detail layout and keeps the tint of the slot-1 image
 * in step with the color string. setColor records the value, raises dirty bit 0x1 and requests a
 * rebind. invalidateAll raises bit 0x2. executeBindings later takes and clears the bits under the
 * object lock and, if either bit was set, parses color and applies it. mDirtyFlags is the state
 * these methods share, and they read and write it inside synchronized(this).
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Binds the site visit history detail layout. color tints the icon in slot 1.
 */
public class ActivitySvhistoryDetailBindingImpl extends ActivitySvhistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0 and 1 are
        // the root and the tinted image, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.siteNameContainer, 3);
        sViewsWithIds.put(R.id.txtSinNo, 4);
        sViewsWithIds.put(R.id.txtSiteName, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.txtTime, 7);
        sViewsWithIds.put(R.id.ansUniform, 8);
        sViewsWithIds.put(R.id.ansPPE, 9);
        // The id is R.id.ansOfficerH_S, but the field it fills is ansOfficerHS: slot 10 is passed
        // as the third constructor argument below.
        sViewsWithIds.put(R.id.ansOfficerH_S, 10);
        sViewsWithIds.put(R.id.ansSiteMgrName, 11);
        sViewsWithIds.put(R.id.ansComment, 12);
        sViewsWithIds.put(R.id.ansCompletedDOB, 13);
        sViewsWithIds.put(R.id.imgOffSig, 14);
        sViewsWithIds.put(R.id.imgSiteMgrSig, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivitySvhistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root, the tinted image and the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySvhistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 12 (R.id.ansComment) goes first and slot 10 (R.id.ansOfficerH_S) goes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so that DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Forces the first rebind to parse and apply color even if setColor has not been called,
        // so color must hold a parseable value by the time that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit 0x2 on its own triggers
                // every expression in executeBindings, so keeping a pending 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit from setColor or invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false. The value is cast to String, so a non-String object throws
        // ClassCastException.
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
            // ORs in bit 0x1 so that a pending full refresh from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 3 that color changed, then asks for a rebind that will
        // read mColor again.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means that a setColor arriving
            // during this pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorCode = 0;

        // Mask 0x3 is non-zero for a color change (0x1) or a full refresh (0x2). Color.parseColor
        // accepts forms such as "#RRGGBB" and throws IllegalArgumentException for a colour it does
        // not know.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(color)
            colorCode = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the colour is parsed
            // but not applied.
            if (getBuildSdkInt() >= 21) {
                // Example: color "#FF0000" parses to 0xFFFF0000, which is wrapped in a
                // single-colour ColorStateList and used as the image tint.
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
