/*
 * Binds the activity_routin_petrol layout and applies one string variable, tintClr, as a color on
 * eight views. The constructor maps 52 views into an array, hands 46 of them to the parent's
 * fields, keeps six more privately (an ImageView and five TextViews), and calls invalidateAll.
 * setTintClr, or setVariable with id 8, stores the string and sets dirty bit 0x1. executeBindings
 * takes and clears the bits under the object lock and, when bit 0x1 or 0x2 is set, parses the
 * string once. It then uses the color as text color on seven TextViews and as a solid background
 * on the image.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.ft.ireportsmain.R;

public class ActivityRoutinPetrolBindingImpl extends ActivityRoutinPetrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots run from 9 to 51. Slots 0 to 8 hold the root and the eight views that
        // executeBindings writes to, and none of them has an entry here.
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.officerNameContainer, 10);
        sViewsWithIds.put(R.id.txtOffName, 11);
        sViewsWithIds.put(R.id.officerPinContainer, 12);
        sViewsWithIds.put(R.id.txtOffPin, 13);
        sViewsWithIds.put(R.id.topLinear, 14);
        sViewsWithIds.put(R.id.txtSinNo, 15);
        sViewsWithIds.put(R.id.txtPostCode, 16);
        sViewsWithIds.put(R.id.txtSiteName, 17);
        sViewsWithIds.put(R.id.dots, 18);
        sViewsWithIds.put(R.id.txtDisplayDate, 19);
        sViewsWithIds.put(R.id.relativeLayout1, 20);
        sViewsWithIds.put(R.id.site_keys_switch, 21);
        sViewsWithIds.put(R.id.relativeLayout2, 22);
        sViewsWithIds.put(R.id.cameras_switch, 23);
        sViewsWithIds.put(R.id.relativeLayout3, 24);
        sViewsWithIds.put(R.id.fire_extinguisher_switch, 25);
        sViewsWithIds.put(R.id.relativeLayout4, 26);
        sViewsWithIds.put(R.id.door_locks_switch, 27);
        sViewsWithIds.put(R.id.relativeLayout5, 28);
        sViewsWithIds.put(R.id.entrance_doors_switch, 29);
        sViewsWithIds.put(R.id.relativeLayout6, 30);
        sViewsWithIds.put(R.id.car_parking_switch, 31);
        sViewsWithIds.put(R.id.relativeLayout7, 32);
        sViewsWithIds.put(R.id.alarm_reset_switch, 33);
        sViewsWithIds.put(R.id.relativeLayout8, 34);
        sViewsWithIds.put(R.id.access_issues_switch, 35);
        sViewsWithIds.put(R.id.relativeLayout0, 36);
        sViewsWithIds.put(R.id.pounch_delivered_switch, 37);
        sViewsWithIds.put(R.id.relativeLayout11, 38);
        sViewsWithIds.put(R.id.sticker_checks_switch, 39);
        sViewsWithIds.put(R.id.relativeLayout22, 40);
        sViewsWithIds.put(R.id.variance_switch, 41);
        sViewsWithIds.put(R.id.relativeLayout, 42);
        sViewsWithIds.put(R.id.lights_switch, 43);
        sViewsWithIds.put(R.id.comment, 44);
        sViewsWithIds.put(R.id.imgSignature, 45);
        sViewsWithIds.put(R.id.viewSignature, 46);
        sViewsWithIds.put(R.id.txtSignature, 47);
        sViewsWithIds.put(R.id.imgPic, 48);
        sViewsWithIds.put(R.id.viewPic, 49);
        sViewsWithIds.put(R.id.txtPic, 50);
        sViewsWithIds.put(R.id.btnSubmit, 51);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityRoutinPetrolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array size, covering slots 0 to 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityRoutinPetrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slots appear out of
        // sequence: access_issues_switch from slot 35 comes first, then the root from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[51]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.EditText) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[46]
            );
        // Slots 0, 7 and 8 land in parent fields, so their tags are cleared through those fields.
        // Slots 1 to 6 are cleared below as each is stored.
        this.activitySelectionForm.setTag(null);
        this.btnChangeSubmitDate.setTag(null);
        this.date.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the colors are applied once tintClr holds a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value of mDirtyFlags with just
                // the full-rebind bit 0x2.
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
        // 8 is the same id that setTintClr passes to notifyPropertyChanged. Other ids return false
        // without touching any state.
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
            // ORing keeps a pending 0x2 from invalidateAll, so a setTintClr before the first pass
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // requestRebind schedules a later executeBindings instead of running it here, so several
        // setter calls before that pass are applied together.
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
            // Copying and clearing inside the same lock means a setTintClr that arrives mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tintColor = 0;
        java.lang.String tintClr = mTintClr;
        // Mask 0x3 matches a changed tintClr or a full invalidation. For example, "#3F51B5" parses
        // to 0xFF3F51B5, because a six-digit form gets full alpha.
        if ((dirtyFlags & 0x3L) != 0) {
            tintColor = Color.parseColor(tintClr);
        }
        // Uses the same mask as the parse above. When neither bit is set, every view keeps the
        // color it already had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChangeSubmitDate.setTextColor(tintColor);
            this.date.setTextColor(tintColor);
            // mboundView1 gets the color as a ColorDrawable background rather than a tint, so its
            // whole area is filled with it.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(tintColor));
            this.mboundView2.setTextColor(tintColor);
            this.mboundView3.setTextColor(tintColor);
            this.mboundView4.setTextColor(tintColor);
            this.mboundView5.setTextColor(tintColor);
            this.mboundView6.setTextColor(tintColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
