/*
 * Fills one schedule card from two colour strings. The tint string recolours the text, divider,
 * checkbox and icon views, and the selected string sets the card background. Construction maps 52
 * views in one pass, fills the superclass fields and private handles to the views without an id,
 * then calls invalidateAll so that the first pass applies both colours. Each setter stores its
 * string, sets a dirty bit and requests a rebind, and executeBindings takes the bits under the
 * lock and touches only the views whose colour changed. Bit 0x1 stands for the selected colour,
 * 0x2 for the tint and 0x4 for a full invalidation.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.ft.ireportsmain.R;

public class ScheduleItemsBindingImpl extends ScheduleItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 17 to 51, for views that carry an id but receive no bound
        // value; slots 0 to 16 hold the root and the views that do receive colours. Example:
        // R.id.month goes to slot 20, and the constructor passes slot 20 as the month argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rounded_corners, 17);
        sViewsWithIds.put(R.id.dateTimeContainer, 18);
        sViewsWithIds.put(R.id.dayOfWeek, 19);
        sViewsWithIds.put(R.id.month, 20);
        sViewsWithIds.put(R.id.dutyContainer, 21);
        sViewsWithIds.put(R.id.scheduleTimeContainer, 22);
        sViewsWithIds.put(R.id.scheduleStartTime, 23);
        sViewsWithIds.put(R.id.scheduleEndTime, 24);
        sViewsWithIds.put(R.id.scheduleEvent, 25);
        sViewsWithIds.put(R.id.patrolLayout, 26);
        sViewsWithIds.put(R.id.schedulePatrol, 27);
        sViewsWithIds.put(R.id.scheduleAddressContainer, 28);
        sViewsWithIds.put(R.id.address1, 29);
        sViewsWithIds.put(R.id.txtSinNum, 30);
        sViewsWithIds.put(R.id.siteName, 31);
        sViewsWithIds.put(R.id.sitePostCode, 32);
        sViewsWithIds.put(R.id.siteAddress, 33);
        sViewsWithIds.put(R.id.belowDataCont, 34);
        sViewsWithIds.put(R.id.availabilityBtnContainer, 35);
        sViewsWithIds.put(R.id.btnConfirm, 36);
        sViewsWithIds.put(R.id.btnReject, 37);
        sViewsWithIds.put(R.id.workingHoursContainer, 38);
        sViewsWithIds.put(R.id.empActivityTitle, 39);
        sViewsWithIds.put(R.id.line2, 40);
        sViewsWithIds.put(R.id.empActivityDetail1, 41);
        sViewsWithIds.put(R.id.txtBookOn, 42);
        sViewsWithIds.put(R.id.txtBookOff, 43);
        sViewsWithIds.put(R.id.empActivityDetail2, 44);
        sViewsWithIds.put(R.id.timeStatus, 45);
        sViewsWithIds.put(R.id.workingTimeCont, 46);
        sViewsWithIds.put(R.id.workingHours, 47);
        sViewsWithIds.put(R.id.checkCallsContainer, 48);
        sViewsWithIds.put(R.id.holidayContainer, 49);
        sViewsWithIds.put(R.id.holidayDuty, 50);
        sViewsWithIds.put(R.id.reasonHoliday, 51);
    }
    // views
    @NonNull
    private final TextView mboundView10;
    /**
     * These private fields hold views that have no public field but still receive a colour; the
     * number in each name is the view's binding slot.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    public ScheduleItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one more than the highest slot in sViewsWithIds, so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor: slot 0, the CardView, becomes
     * cardContainer, and slot 2 becomes checkBox. A wrong index would fail at the cast or hand a
     * field the wrong view.
     */
    private ScheduleItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (CardView) bindings[0]
            , (CheckBox) bindings[2]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[48]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[21]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[44]
            , (TextView) bindings[39]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[49]
            , (LinearLayout) bindings[50]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[40]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[51]
            , (ConstraintLayout) bindings[28]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[33]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[45]
            , (TextView) bindings[11]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[30]
            , (TextView) bindings[47]
            , (ConstraintLayout) bindings[38]
            , (LinearLayout) bindings[46]
            );
        // Only the views in slots 0 to 16 have their marker tags cleared; the id-mapped views are
        // not touched here.
        this.availibityStatusMessage.setTag(null);
        this.cardContainer.setTag(null);
        this.checkBox.setTag(null);
        this.checkCalls.setTag(null);
        this.day.setTag(null);
        this.holdayImage.setTag(null);
        this.imgLoc.setTag(null);
        this.line.setTag(null);
        // The private views are taken from their slots and cleared in the same way as the named
        // ones.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleTimeStatus.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first pass parses and applies both colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so on its own it forces both colour
                // groups to refresh.
                mDirtyFlags = 0x4L;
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
        // Id 6 maps to the selected colour and id 8 to the tint; any other id returns false and
        // leaves the binding unchanged.
        if (6 == variableId) {
            setSelectedClr((String) variable);
        }
        else if (8 == variableId) {
            setTintClr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedClr(@Nullable String SelectedClr) {
        // Sets only 0x1, so the next pass repaints the card background and skips every tint
        // target.
        this.mSelectedClr = SelectedClr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTintClr(@Nullable String TintClr) {
        // Sets only 0x2, so the next pass recolours the texts, the divider and the icons but
        // leaves the card background alone.
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedColor = 0;
        int tintColor = 0;
        String selectedClr = mSelectedClr;
        String tintClr = mTintClr;

        long flag = dirtyFlags & 0x5L;
        // Example: after setSelectedClr("#FFEEEE") alone the flags are 0x1. Then 0x1 & 0x5 is
        // nonzero, so the selected colour is parsed, while 0x1 & 0x6 is zero, so the tint is
        // skipped. Color.parseColor throws IllegalArgumentException for text it cannot parse.
        if (flag != 0) {
            // read Color.parseColor(selectedClr)
            selectedColor = (Color.parseColor(selectedClr));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read Color.parseColor(tintClr)
            tintColor = (Color.parseColor(tintClr));
        }
        // tintColor was computed under this same mask just above, so it is never the default 0
        // when it is used here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.availibityStatusMessage.setTextColor(tintColor);
            this.checkCalls.setTextColor(tintColor);
            this.day.setTextColor(tintColor);
            // The divider gets the tint as a background drawable rather than as a text colour.
            ViewBindingAdapter.setBackground(this.line, Converters.convertColorToDrawable(tintColor));
            this.mboundView10.setTextColor(tintColor);
            this.mboundView12.setTextColor(tintColor);
            this.mboundView7.setTextColor(tintColor);
            this.mboundView9.setTextColor(tintColor);
            this.titleTimeStatus.setTextColor(tintColor);
            // The checkbox and image tint-list methods exist only from API 21, so on older devices
            // only the texts and the divider pick up the tint.
            if (getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(Converters.convertColorToColorStateList(tintColor));
                this.holdayImage.setImageTintList(Converters.convertColorToColorStateList(tintColor));
                this.imgLoc.setImageTintList(Converters.convertColorToColorStateList(tintColor));
                this.mboundView14.setImageTintList(Converters.convertColorToColorStateList(tintColor));
                this.mboundView15.setImageTintList(Converters.convertColorToColorStateList(tintColor));
                this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(tintColor));
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(tintColor));
            }
        }
        // selectedColor was parsed under this same mask, so the card always gets the parsed colour
        // here and never the default 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardContainer.setCardBackgroundColor(selectedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedClr
        flag 1 (0x2L): tintClr
        flag 2 (0x4L): null
    flag mapping end*/
}
