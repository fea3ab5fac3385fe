/*
 * Keeps the vehicle report screen's text and icon in one color, given as a string. executeBindings
 * parses the string and applies it as text color to textView2 through textView7 and, on API 21 and
 * later, as the tint of iconView. setColor and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the same lock before
 * touching any view. View references come from one pass of mapBindings in the constructor and stay
 * fixed.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class ActivityVehicleReportBindingImpl extends ActivityVehicleReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 8 to 18 belong to views found by id. Indexes 0 to 7 are taken by the root,
        // iconView and the six text views that the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.infoHeader, 9);
        sViewsWithIds.put(R.id.txtOfficerName, 10);
        sViewsWithIds.put(R.id.txtRegNo, 11);
        sViewsWithIds.put(R.id.txtSinNo, 12);
        sViewsWithIds.put(R.id.txtTestDate, 13);
        sViewsWithIds.put(R.id.txtVehicleType, 14);
        sViewsWithIds.put(R.id.txtBulk, 15);
        sViewsWithIds.put(R.id.vehicleTypeFragment, 16);
        sViewsWithIds.put(R.id.fragmentContainer, 17);
        sViewsWithIds.put(R.id.vehicleReportList, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;

    public ActivityVehicleReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments follow the superclass constructor's order, not the array's. For example,
        // slot 17 becomes fragmentContainer and slot 0, the root, becomes rootView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Each directly bound view has its lookup tag cleared once it has been read from the
        // array.
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        // rootView was assigned by the superclass from slot 0, so its tag is cleared here rather
        // than in the field block above.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get the color without waiting for setColor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; the earlier all-ones value need not be kept, because
                // executeBindings reacts to bits 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a change and the next executeBindings, since only that method
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the id that setColor announces. The value is cast to String, so an object
        // of another type fails the cast. Any other id returns false and changes nothing.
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
        // Two calls before the next pass leave only bit 0x1 set and the second string in mColor,
        // so one pass applies the last value.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: the binding observes no fields, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked block means a concurrent setColor
            // lands in a fresh set of bits and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorColor = 0;

        // Parses once for all seven views. With "#00897B", colorColor becomes 0xFF00897B; an
        // unrecognized string makes Color.parseColor throw IllegalArgumentException before any
        // view changes.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Color.parseColor(color)
                colorColor = android.graphics.Color.parseColor(color);
        }
        // Same mask again: when neither bit is set, no view is touched and colorColor stays unused
        // at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists from API 21. Below that, the icon keeps its own coloring
            // while the text views still change.
            if (getBuildSdkInt() >= 21) {

                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColor));
            }
            this.textView2.setTextColor(colorColor);
            this.textView3.setTextColor(colorColor);
            this.textView4.setTextColor(colorColor);
            this.textView5.setTextColor(colorColor);
            this.textView6.setTextColor(colorColor);
            this.textView7.setTextColor(colorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
