/*
 * Fills in the calendar binding so that one tint color string colors four images and seven weekday
 * labels. The constructor gathers 17 views into an array, passes 15 to the parent, keeps two
 * tinted icons itself and marks every bit dirty. setTintClr stores the string and sets bit 0x1.
 * executeBindings parses the string, applies it as an image tint on API 21 and later, and applies
 * it as text color on every API level.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.example.ft.ireportsmain.R;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 16 come from these ids. Slots 0 to 11 are filled by mapBindings without an
        // entry here: the root, the previous and next arrows, the seven weekday labels and the two
        // tinted icons.
        sViewsWithIds.put(R.id.calendatNavContainer, 12);
        sViewsWithIds.put(R.id.calendarMonth, 13);
        sViewsWithIds.put(R.id.calendarContainer, 14);
        sViewsWithIds.put(R.id.calendar_grid, 15);
        sViewsWithIds.put(R.id.eventIndicatiorContainer, 16);
    }
    // views
    @NonNull
    private final ImageView mTintedIconOne;
    @NonNull
    private final ImageView mTintedIconTwo;

    public CalendarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, for slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the parameter order. For example, calendarPre is slot 1 and
        // calendarNext is slot 2, and the weekday labels run sun=3, mon=4, tue=5, wed=6, thu=7,
        // fri=8, sat=9.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (GridView) bindings[15]
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Every view this binding writes to has its tag cleared: the two arrows, the root, the
        // seven labels and the two icons.
        this.calendarNext.setTag(null);
        this.calendarPre.setTag(null);
        this.calenderView.setTag(null);
        this.fri.setTag(null);
        this.mTintedIconOne = (ImageView) bindings[10];
        this.mTintedIconOne.setTag(null);
        this.mTintedIconTwo = (ImageView) bindings[11];
        this.mTintedIconTwo.setTag(null);
        this.mon.setTag(null);
        this.sat.setTag(null);
        this.sun.setTag(null);
        this.thu.setTag(null);
        this.tue.setTag(null);
        this.wed.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and leaves only 0x2, so the first
        // pass still applies the color.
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
        // 8 is the "tintClr" variable id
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
            // The flags are taken and cleared in one locked step, so a setTintClr call made during
            // the pass raises its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int colotInt = 0;

        // For example, "#0000FF" gives 0xFF0000FF, and that one int is then used for all eleven
        // targets below.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Color.parseColor(tintClr)
                    colotInt = Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Image tint lists need API 21, so on older devices only the text colors below
                // change.
                if (getBuildSdkInt() >= 21) {

                    this.calendarNext.setImageTintList(Converters.convertColorToColorStateList(colotInt));
                    this.calendarPre.setImageTintList(Converters.convertColorToColorStateList(colotInt));
                    this.mTintedIconOne.setImageTintList(Converters.convertColorToColorStateList(colotInt));
                    this.mTintedIconTwo.setImageTintList(Converters.convertColorToColorStateList(colotInt));
                }

                // setTextColor is outside the API check, so the labels are colored on every
                // device.
                this.fri.setTextColor(colotInt);
                this.mon.setTextColor(colotInt);
                this.sat.setTextColor(colotInt);
                this.sun.setTextColor(colotInt);
                this.thu.setTextColor(colotInt);
                this.tue.setTextColor(colotInt);
                this.wed.setTextColor(colotInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
