/*
 * Concrete binding for a vacant shift row that takes one colour string and applies it to the card
 * background, the apply label's background and, on API 21 or later, the image tint of the two
 * icons. setTintClr and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings copies and clears those bits under the lock, parses the string once and writes
 * the colour out. Views listed in sViewsWithIds are found by id, the rest by layout tags that the
 * constructor clears.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class VacantShiftListItemBindingImpl extends VacantShiftListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-located views take slots 5 to 12; slots 0 to 4 hold the tagged views: root, card,
        // time icon, address icon and apply label.
        sViewsWithIds.put(R.id.ll_rounded_corners, 5);
        sViewsWithIds.put(R.id.timeContainer, 6);
        sViewsWithIds.put(R.id.shiftDate, 7);
        sViewsWithIds.put(R.id.shiftDay, 8);
        sViewsWithIds.put(R.id.shiftTime, 9);
        sViewsWithIds.put(R.id.addressContainer, 10);
        sViewsWithIds.put(R.id.shiftAddress, 11);
        sViewsWithIds.put(R.id.shiftPostCode, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VacantShiftListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VacantShiftListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match its base-constructor parameter, e.g. addressContainer comes
        // from bindings[10] because R.id.addressContainer maps to 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.cardContainer.setTag(null);
        this.imgAddress.setTag(null);
        this.imgTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shiftApply.setTag(null);
        setRootTag(root);
        // Forces a first pass so the row is coloured even if setTintClr is not called before it is
        // drawn.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id handled; any other returns false, so a generic caller knows
        // the variable does not belong to this layout.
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
        // notifyPropertyChanged(8) tells observers the tint changed; requestRebind schedules
        // executeBindings instead of running it now.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A string such as "#3F51B5" parses to an opaque ARGB int; null or a malformed
                // value throws, so the tint must be a valid colour before the first pass runs.
                tintClrInt = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardContainer.setCardBackgroundColor(tintClrInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shiftApply, androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrInt));
            // Image tint lists exist only from API 21, so on older devices the icons keep their
            // own colours while the card and label are still tinted.
            if(getBuildSdkInt() >= 21) {
                this.imgAddress.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrInt));
                this.imgTime.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrInt));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
