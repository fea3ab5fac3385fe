/*
 * Applies one color string across the officer calendar screen. It becomes the text color of the
 * seven weekday labels and the background of two unnamed views, and on API 21 or newer it also
 * tints the calendar button. The constructor casts seventeen views from an indexed array, clears
 * their tags and calls invalidateAll. setTintClr stores the string, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then swaps the bits out under the object lock, parses the
 * string once and reuses the parsed int for every view it touches. The list, grid, header, date
 * label and today button are only exposed; no value is set on them here.
 */
package com.example.ft.ireportsmain.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityOfficerBindingImpl extends ActivityOfficerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 16 are located by id; slots 0 to 10 are filled without this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.btnToday, 12);
        sViewsWithIds.put(R.id.txtShowDate, 13);
        sViewsWithIds.put(R.id.calendar_grid, 14);
        sViewsWithIds.put(R.id.activityListView, 15);
        sViewsWithIds.put(R.id.emptyView, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityOfficerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 root form, 1 unnamed image view, 2 calendar button, 3 to 9 the
        // weekday labels from sun to sat, 10 unnamed text view, and 11 to 16 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOfficerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of the parent constructor. For example,
        // slot 8 goes to fri and slot 3 goes to sun.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.GridView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.activitySelectionForm.setTag(null);
        this.btnCalander.setTag(null);
        this.fri.setTag(null);
        // The two unnamed views have no public fields; they are kept here because executeBindings
        // sets their backgrounds.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mon.setTag(null);
        this.sat.setTag(null);
        this.sun.setTag(null);
        this.thu.setTag(null);
        this.tue.setTag(null);
        this.wed.setTag(null);
        setRootTag(root);
        // Schedules the first pass that colors the weekday labels and backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, until executeBindings has taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that setTintClr passes to notifyPropertyChanged. Other ids return false, and
        // a value that is not a String throws ClassCastException.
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
            // Adds the tint bit without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out atomically, so a setTintClr that arrives during the pass triggers a
        // further rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TintClr = mTintClr;
        int colorValue = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr = null;
        int androidGetColorColorValue = 0;
        boolean getBuildSdkIntGte21 = false;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr1 = null;

        // Parses once and builds two separate ColorDrawables from the same int, one for each
        // unnamed view. Example: "#0000FF" gives 0xFF0000FF for the text colors and both
        // backgrounds.
        if ((dirtyFlags & 0x3L) != 0) {
                    colorValue = colorValue | (android.graphics.Color.parseColor(TintClr));
            androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr = androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue);
            androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr1 = androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue);
        }
        // Checked outside the dirty test, but it is used only inside it.
        getBuildSdkIntGte21 = (getBuildSdkInt()) >= (Build.VERSION_CODES.LOLLIPOP);
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkIntGte21) {
                    androidGetColorColorValue = (colorValue);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkIntGte21) {

                // ImageView.setImageTintList needs API 21; below that, the calendar button is left
                // untinted while the remaining updates still run.
                this.btnCalander.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGetColorColorValue));
            }
            // The text color and background updates sit outside the API check, so they apply on
            // every API level whenever bit 0x1 or 0x2 is set.
            this.fri.setTextColor(colorValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr1);
            this.mon.setTextColor(colorValue);
            this.sat.setTextColor(colorValue);
            this.sun.setTextColor(colorValue);
            this.thu.setTextColor(colorValue);
            this.tue.setTextColor(colorValue);
            this.wed.setTextColor(colorValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
