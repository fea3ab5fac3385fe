/*
 * Concrete binding for the vehicle check history layout. mapBindings collects 84 views into an
 * array, and the private constructor hands them to the base class in that class's parameter order.
 * After that, the single bindable string color drives two views. setColor stores the value and
 * raises dirty bit 0x1, invalidateAll raises 0x2, and executeBindings takes and clears those bits
 * under the object lock. When either bit is set, executeBindings parses color once and uses the
 * result as the text colour of imgDamageCar and, on API 21 and later, as the tint of the image in
 * slot 1.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Binds the vehicle check history layout. color colours imgDamageCar and tints the icon in slot 1.
 */
public class ActivityVehicleChkHistoryBindingImpl extends ActivityVehicleChkHistoryBinding {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 81 layout ids to slots 3 through 83. Slots 0 to 2 have no entry here; slot 0 is the
        // root and slot 1 the tinted image.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay in step with the casts in the private constructor; a mismatch
        // would cast a view to the wrong type or bind the wrong view.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.bioContainer, 4);
        sViewsWithIds.put(R.id.txtOffPin, 5);
        sViewsWithIds.put(R.id.siteNameContainer, 6);
        sViewsWithIds.put(R.id.txtOffName, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.txtTime, 9);
        sViewsWithIds.put(R.id.qsVehicleReg, 10);
        sViewsWithIds.put(R.id.ansVehicleReg, 11);
        sViewsWithIds.put(R.id.qsLocation, 12);
        sViewsWithIds.put(R.id.ansLocation, 13);
        sViewsWithIds.put(R.id.qsChkInOut, 14);
        sViewsWithIds.put(R.id.ansChkInOut, 15);
        sViewsWithIds.put(R.id.qsHandover, 16);
        sViewsWithIds.put(R.id.ansHandover, 17);
        sViewsWithIds.put(R.id.qsMileage, 18);
        sViewsWithIds.put(R.id.ansMileage, 19);
        sViewsWithIds.put(R.id.qsMileageNotes, 20);
        sViewsWithIds.put(R.id.ansMileageNotes, 21);
        sViewsWithIds.put(R.id.qsCleanliness, 22);
        sViewsWithIds.put(R.id.ansCleanliness, 23);
        sViewsWithIds.put(R.id.qsWheelBrace, 24);
        sViewsWithIds.put(R.id.ansWheelBrace, 25);
        // Several questions have a third view after their question and answer pair, such as
        // R.id.ansWheelBraceDetail in slot 26, and each such view takes its own slot.
        sViewsWithIds.put(R.id.ansWheelBraceDetail, 26);
        sViewsWithIds.put(R.id.qsCarJack, 27);
        sViewsWithIds.put(R.id.ansCarJack, 28);
        sViewsWithIds.put(R.id.ansCarJackDetail, 29);
        sViewsWithIds.put(R.id.qsKeySafe, 30);
        sViewsWithIds.put(R.id.ansKeySafe, 31);
        sViewsWithIds.put(R.id.ansKeySafeDetail, 32);
        sViewsWithIds.put(R.id.qsTorch, 33);
        sViewsWithIds.put(R.id.ansTorch, 34);
        sViewsWithIds.put(R.id.ansTorchDetail, 35);
        sViewsWithIds.put(R.id.qsMobile, 36);
        sViewsWithIds.put(R.id.ansMobile, 37);
        sViewsWithIds.put(R.id.ansMobileDetail, 38);
        sViewsWithIds.put(R.id.qsVehicleKey, 39);
        sViewsWithIds.put(R.id.ansVehicleKey, 40);
        sViewsWithIds.put(R.id.ansVehicleKeyDetail, 41);
        sViewsWithIds.put(R.id.qsFuelCard, 42);
        sViewsWithIds.put(R.id.ansFuelCard, 43);
        sViewsWithIds.put(R.id.ansFuelCardDetail, 44);
        sViewsWithIds.put(R.id.qsHardHat, 45);
        sViewsWithIds.put(R.id.ansHardHat, 46);
        sViewsWithIds.put(R.id.ansHardHatDetail, 47);
        sViewsWithIds.put(R.id.qsHiJacket, 48);
        sViewsWithIds.put(R.id.ansHiJacket, 49);
        sViewsWithIds.put(R.id.ansHiJacketDetail, 50);
        sViewsWithIds.put(R.id.qsAid, 51);
        sViewsWithIds.put(R.id.ansAid, 52);
        sViewsWithIds.put(R.id.ansAidDetail, 53);
        sViewsWithIds.put(R.id.qsFireExt, 54);
        sViewsWithIds.put(R.id.ansFireExt, 55);
        sViewsWithIds.put(R.id.ansFireExtDetail, 56);
        sViewsWithIds.put(R.id.qsFuelLevel, 57);
        sViewsWithIds.put(R.id.ansFuelLevel, 58);
        sViewsWithIds.put(R.id.qsOilLevel, 59);
        sViewsWithIds.put(R.id.ansOilLevel, 60);
        sViewsWithIds.put(R.id.qsRadiator, 61);
        sViewsWithIds.put(R.id.ansRadiator, 62);
        sViewsWithIds.put(R.id.ansRadiatorDetail, 63);
        sViewsWithIds.put(R.id.qsWasher, 64);
        sViewsWithIds.put(R.id.ansWasher, 65);
        sViewsWithIds.put(R.id.ansWasherDetail, 66);
        sViewsWithIds.put(R.id.qsTyrePress, 67);
        sViewsWithIds.put(R.id.ansTyrePress, 68);
        sViewsWithIds.put(R.id.ansTyrePressDetail, 69);
        sViewsWithIds.put(R.id.qsInternalLights, 70);
        sViewsWithIds.put(R.id.ansInternalLights, 71);
        sViewsWithIds.put(R.id.ansInternalLightsDetail, 72);
        sViewsWithIds.put(R.id.qsLights, 73);
        sViewsWithIds.put(R.id.ansLights, 74);
        sViewsWithIds.put(R.id.txtHandOverSig, 75);
        sViewsWithIds.put(R.id.imgHandOverSig, 76);
        sViewsWithIds.put(R.id.viewHandOverSig, 77);
        sViewsWithIds.put(R.id.txtTakeOver, 78);
        sViewsWithIds.put(R.id.imgTakeOver, 79);
        sViewsWithIds.put(R.id.viewTakeOver, 80);
        sViewsWithIds.put(R.id.qsImage, 81);
        sViewsWithIds.put(R.id.imgRcv, 82);
        // Slot 83 is the highest, which is why the array passed to mapBindings has 84 entries.
        sViewsWithIds.put(R.id.rcvEmptyView, 83);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The view in slot 1, reachable only through this private field; its tint follows color.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityVehicleChkHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 84 slots are the root, the slot-1 image, slot 2 and the 81 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleChkHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view in the layout and the base constructor's parameter.
        // For example, the first argument is slot 52 (R.id.ansAid), and slot 82 (R.id.imgRcv) is
        // the one cast to RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[80]
            );
        // imgDamageCar is assigned by the base constructor, so its tag can only be cleared after
        // super returns.
        this.imgDamageCar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first rebind parses color whether or not setColor has
        // been called. color therefore needs a parseable value before that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2. Since 0x2 alone triggers every expression in
                // executeBindings, a pending 0x1 does not need to be kept.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; for any other id nothing changes and false is returned. A
        // non-String value fails the cast with ClassCastException.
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
        // The new value is read by executeBindings on the next pass; it is not applied to any view
        // here.
        this.mColor = Color;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never makes it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means that a setColor arriving
            // during this pass raises a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views below get a colour parsed from the same string.
        java.lang.String color = mColor;
        int colorCode = 0;

        // True for a color change (0x1) or a full refresh (0x2). Example: color "#00FF00" parses
        // to 0xFF00FF00, while a name that Color.parseColor does not know throws
        // IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(color)
            colorCode = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same colorCode also feeds the tint below, so the text and the image show the
            // same colour on API 21 and later.
            this.imgDamageCar.setTextColor(colorCode);
            // setImageTintList needs API 21. Below that, the image keeps its own colours while
            // imgDamageCar still changes.
            if (getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the single colour in a ColorStateList that
                // applies in every view state.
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
