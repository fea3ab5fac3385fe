/*
 * Connects the vehicle inspection history screen's views to this binding's fields and keeps one
 * string variable, color, applied to two of those views. The constructor maps the view tree into a
 * 165-slot array, using sViewsWithIds to place views that have IDs, hands the slots to the parent
 * constructor in its parameter order and then schedules a full bind. setColor or setVariable
 * stores the string, raises a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits, parses the string into a color int and applies it as the text color of
 * imgDamageCar and, on API 21 and above, as the tint of the image in slot 1. mDirtyFlags is the
 * state shared by these paths, and each method that reads or writes it does so inside
 * synchronized(this).
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Concrete binding for the history layout; it supplies setColor and the binding pass that the
 * parent class declares as overridable.
 */
public class ActivityVehicleInspHistoryBindingImpl extends ActivityVehicleInspHistoryBinding {

    /**
     * Left null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its slot in the bindings array; slots 3 to 164 are filled
        // this way, while slots 0, 1 and 2 are absent here and are the three views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // The header takes slot 3, so bindings[3] in the private constructor is the header view
        // passed to the parent.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.bioContainer, 4);
        sViewsWithIds.put(R.id.txtOffPin, 5);
        sViewsWithIds.put(R.id.siteNameContainer, 6);
        sViewsWithIds.put(R.id.txtOffName, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.txtTime, 9);
        sViewsWithIds.put(R.id.qsVehicleReg, 10);
        sViewsWithIds.put(R.id.ansVehicleReg, 11);
        sViewsWithIds.put(R.id.qsDesc, 12);
        sViewsWithIds.put(R.id.ansDesc, 13);
        // Questions, answers and detail lines come in groups of three consecutive slots, e.g.
        // qsInside 14, ansInside 15, ansInsideDetail 16; a slot number here must match the index
        // the constructor reads, or a view lands in the wrong field.
        sViewsWithIds.put(R.id.qsInside, 14);
        sViewsWithIds.put(R.id.ansInside, 15);
        sViewsWithIds.put(R.id.ansInsideDetail, 16);
        sViewsWithIds.put(R.id.qsOutside, 17);
        sViewsWithIds.put(R.id.ansOutside, 18);
        sViewsWithIds.put(R.id.ansOutsideDetail, 19);
        sViewsWithIds.put(R.id.qsFrontLic, 20);
        sViewsWithIds.put(R.id.ansFrontLic, 21);
        sViewsWithIds.put(R.id.ansFrontLicDetail, 22);
        sViewsWithIds.put(R.id.qsRearLic, 23);
        sViewsWithIds.put(R.id.ansRearLic, 24);
        sViewsWithIds.put(R.id.ansRearLicDetail, 25);
        sViewsWithIds.put(R.id.qsSpareTyre, 26);
        sViewsWithIds.put(R.id.ansSpareTyre, 27);
        sViewsWithIds.put(R.id.ansSpareTyreDetail, 28);
        sViewsWithIds.put(R.id.qsPassengerBody, 29);
        sViewsWithIds.put(R.id.ansPassengerBody, 30);
        sViewsWithIds.put(R.id.ansPassengerBodyDetail, 31);
        sViewsWithIds.put(R.id.qsDriverBody, 32);
        sViewsWithIds.put(R.id.ansDriverBody, 33);
        sViewsWithIds.put(R.id.ansDriverBodyDetail, 34);
        sViewsWithIds.put(R.id.qsFrontBody, 35);
        sViewsWithIds.put(R.id.ansFrontBody, 36);
        sViewsWithIds.put(R.id.ansFrontBodyDetail, 37);
        sViewsWithIds.put(R.id.qsRearBody, 38);
        sViewsWithIds.put(R.id.ansRearBody, 39);
        sViewsWithIds.put(R.id.ansRearBodyDetail, 40);
        sViewsWithIds.put(R.id.qsRoof, 41);
        sViewsWithIds.put(R.id.ansRoof, 42);
        sViewsWithIds.put(R.id.ansRoofDetail, 43);
        sViewsWithIds.put(R.id.qsWindscreen, 44);
        sViewsWithIds.put(R.id.ansWindscreen, 45);
        sViewsWithIds.put(R.id.ansWindscreenDetail, 46);
        sViewsWithIds.put(R.id.qsWindows, 47);
        sViewsWithIds.put(R.id.ansWindows, 48);
        sViewsWithIds.put(R.id.ansWindowsDetail, 49);
        sViewsWithIds.put(R.id.qsDriverSideMirror, 50);
        sViewsWithIds.put(R.id.ansDriverSideMirror, 51);
        sViewsWithIds.put(R.id.ansDriverSideMirrorDetail, 52);
        sViewsWithIds.put(R.id.qsPassSideMirror, 53);
        sViewsWithIds.put(R.id.ansPassSideMirror, 54);
        sViewsWithIds.put(R.id.ansPassSideMirrorDetail, 55);
        sViewsWithIds.put(R.id.qsFrontTyre, 56);
        sViewsWithIds.put(R.id.ansFrontTyre, 57);
        sViewsWithIds.put(R.id.ansFrontTyreDetail, 58);
        sViewsWithIds.put(R.id.qsRearTyre, 59);
        sViewsWithIds.put(R.id.ansRearTyre, 60);
        sViewsWithIds.put(R.id.ansRearTyreDetail, 61);
        sViewsWithIds.put(R.id.qsPatrolCap, 62);
        sViewsWithIds.put(R.id.ansPatrolCap, 63);
        sViewsWithIds.put(R.id.ansPatrolCapDetail, 64);
        sViewsWithIds.put(R.id.qsHorn, 65);
        sViewsWithIds.put(R.id.ansHorn, 66);
        sViewsWithIds.put(R.id.ansHornDetail, 67);
        sViewsWithIds.put(R.id.qsDash, 68);
        sViewsWithIds.put(R.id.ansDash, 69);
        sViewsWithIds.put(R.id.ansDashDetail, 70);
        sViewsWithIds.put(R.id.qsInteriorMirror, 71);
        sViewsWithIds.put(R.id.ansInteriorMirror, 72);
        sViewsWithIds.put(R.id.ansInteriorMirrorDetail, 73);
        sViewsWithIds.put(R.id.qsGauges, 74);
        sViewsWithIds.put(R.id.ansGauges, 75);
        sViewsWithIds.put(R.id.ansGaugesDetail, 76);
        sViewsWithIds.put(R.id.qsWiper, 77);
        sViewsWithIds.put(R.id.ansWiper, 78);
        sViewsWithIds.put(R.id.ansWiperDetail, 79);
        sViewsWithIds.put(R.id.qsFrontSeat, 80);
        sViewsWithIds.put(R.id.ansFrontSeat, 81);
        sViewsWithIds.put(R.id.ansFrontSeatDetail, 82);
        sViewsWithIds.put(R.id.qsRowSeat, 83);
        sViewsWithIds.put(R.id.ansRowSeat, 84);
        sViewsWithIds.put(R.id.ansRowSeatDetail, 85);
        sViewsWithIds.put(R.id.qsFloor, 86);
        sViewsWithIds.put(R.id.ansFloor, 87);
        sViewsWithIds.put(R.id.ansFloorDetail, 88);
        sViewsWithIds.put(R.id.qsHeadliner, 89);
        sViewsWithIds.put(R.id.ansHeadliner, 90);
        sViewsWithIds.put(R.id.ansHeadlinerDetail, 91);
        sViewsWithIds.put(R.id.qsFrontSeatBelt, 92);
        sViewsWithIds.put(R.id.ansFrontSeatBelt, 93);
        sViewsWithIds.put(R.id.ansFrontSeatBeltDetail, 94);
        sViewsWithIds.put(R.id.qsRearSeatBelt, 95);
        sViewsWithIds.put(R.id.ansRearSeatBelt, 96);
        sViewsWithIds.put(R.id.ansRearSeatBeltDetail, 97);
        sViewsWithIds.put(R.id.qsInternalLights, 98);
        sViewsWithIds.put(R.id.ansInternalLights, 99);
        sViewsWithIds.put(R.id.ansInternalLightsDetail, 100);
        sViewsWithIds.put(R.id.qsOil, 101);
        sViewsWithIds.put(R.id.ansOil, 102);
        sViewsWithIds.put(R.id.ansOilDetail, 103);
        sViewsWithIds.put(R.id.qsSteeringFluid, 104);
        sViewsWithIds.put(R.id.ansSteeringFluid, 105);
        sViewsWithIds.put(R.id.ansSteeringFluidDetail, 106);
        sViewsWithIds.put(R.id.qsBreakBreak, 107);
        sViewsWithIds.put(R.id.ansBreakBreak, 108);
        sViewsWithIds.put(R.id.ansBreakBreakDetail, 109);
        sViewsWithIds.put(R.id.qsWaterCoolant, 110);
        sViewsWithIds.put(R.id.ansWaterCoolant, 111);
        sViewsWithIds.put(R.id.ansWaterCoolantDetail, 112);
        sViewsWithIds.put(R.id.qsBattery, 113);
        sViewsWithIds.put(R.id.ansBattery, 114);
        sViewsWithIds.put(R.id.ansBatteryDetail, 115);
        sViewsWithIds.put(R.id.qsHeater, 116);
        sViewsWithIds.put(R.id.ansHeater, 117);
        sViewsWithIds.put(R.id.ansHeaterDetail, 118);
        sViewsWithIds.put(R.id.qsLights, 119);
        sViewsWithIds.put(R.id.ansLights, 120);
        sViewsWithIds.put(R.id.ansLightsDetail, 121);
        sViewsWithIds.put(R.id.qsIndicator, 122);
        sViewsWithIds.put(R.id.ansIndicator, 123);
        sViewsWithIds.put(R.id.ansIndicatorDetail, 124);
        sViewsWithIds.put(R.id.qsReverseLight, 125);
        sViewsWithIds.put(R.id.ansReverseLight, 126);
        sViewsWithIds.put(R.id.ansReverseLightDetail, 127);
        sViewsWithIds.put(R.id.qsHazardLight, 128);
        sViewsWithIds.put(R.id.ansHazardLight, 129);
        sViewsWithIds.put(R.id.ansHazardLightDetail, 130);
        sViewsWithIds.put(R.id.qsFuelTank, 131);
        sViewsWithIds.put(R.id.ansFuelTank, 132);
        sViewsWithIds.put(R.id.ansFuelTankDetail, 133);
        // Mileage and staff entries come in pairs with no detail line, e.g. qsMileageIn 134 and
        // ansMileageIn 135.
        sViewsWithIds.put(R.id.qsMileageIn, 134);
        sViewsWithIds.put(R.id.ansMileageIn, 135);
        sViewsWithIds.put(R.id.qsMileageOut, 136);
        sViewsWithIds.put(R.id.ansMileageOut, 137);
        sViewsWithIds.put(R.id.qsMileageNotes, 138);
        sViewsWithIds.put(R.id.ansMileageNotes, 139);
        sViewsWithIds.put(R.id.qsStaffNameIn, 140);
        sViewsWithIds.put(R.id.ansStaffNameIn, 141);
        sViewsWithIds.put(R.id.qsStaffLocIn, 142);
        sViewsWithIds.put(R.id.ansStaffLocIn, 143);
        sViewsWithIds.put(R.id.dateContainerIn, 144);
        sViewsWithIds.put(R.id.txtDateIn, 145);
        sViewsWithIds.put(R.id.timeContainerIn, 146);
        sViewsWithIds.put(R.id.txtTimeIn, 147);
        sViewsWithIds.put(R.id.qsStaffNameOut, 148);
        sViewsWithIds.put(R.id.ansStaffNameOut, 149);
        sViewsWithIds.put(R.id.qsStaffLocOut, 150);
        sViewsWithIds.put(R.id.ansStaffLocOut, 151);
        sViewsWithIds.put(R.id.dateContainerOut, 152);
        sViewsWithIds.put(R.id.txtDateOut, 153);
        sViewsWithIds.put(R.id.timeContainerOut, 154);
        sViewsWithIds.put(R.id.txtTimeOut, 155);
        sViewsWithIds.put(R.id.txtHandOverSig, 156);
        sViewsWithIds.put(R.id.imgHandOverSig, 157);
        sViewsWithIds.put(R.id.viewHandOverSig, 158);
        sViewsWithIds.put(R.id.txtTakeOver, 159);
        sViewsWithIds.put(R.id.imgTakeOver, 160);
        sViewsWithIds.put(R.id.viewTakeOver, 161);
        sViewsWithIds.put(R.id.qsImage, 162);
        sViewsWithIds.put(R.id.imgRcv, 163);
        // 164 is the highest slot, which is why mapBindings is asked for 165 slots (0 to 164).
        sViewsWithIds.put(R.id.rcvEmptyView, 164);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image in slot 1; its tint follows the color variable.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Entry point for an already inflated root: mapBindings walks the tree and returns an array of
     * 165 views indexed by slot.
     */
    public ActivityVehicleInspHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 165, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; the parent takes the views as positional arguments, so each
     * index and cast here must line up with the parent's parameter order, and a slot holding a
     * different view type fails its cast with a ClassCastException.
     */
    private ActivityVehicleInspHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[152]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[157]
            , (androidx.recyclerview.widget.RecyclerView) bindings[163]
            , (android.widget.ImageView) bindings[160]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[164]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[155]
            , (android.view.View) bindings[158]
            , (android.view.View) bindings[161]
            );
        // imgDamageCar is the text view in slot 2; this and the next tag clears cover exactly the
        // three slots that sViewsWithIds does not list.
        this.imgDamageCar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // the full-rebind bit 0x2 so the first binding pass applies the color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setColor is dropped, but 0x2 alone
            // still passes the 0x3 mask in executeBindings and reapplies the current color.
            mDirtyFlags = 0x2L;
        }
        // Asks the parent to schedule a binding pass; the work itself happens in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, color or full rebind, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id; only id 3 is recognized by this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "color" variable
        if (3 == variableId) {
            // The cast means a non-String value throws ClassCastException here.
            setColor((String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        // The field is written before the dirty bit is raised, so the pass requested below reads
        // the new string.
        this.mColor = Color;
        synchronized(this) {
            // OR keeps a full-rebind bit that may still be pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that bindable id 3 changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings to apply the new color.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields passed to the parent, no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setColor arriving during the pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        // Stays 0 when neither bit is set, in which case nothing below uses it.
        int colorColorInt0Color = 0;

        // Mask 0x3 covers color (0x1) and full rebind (0x2); e.g. after setColor the snapshot is
        // 0x1, and 0x1 & 0x3 = 1, so the string is parsed.
        if ((dirtyFlags & 0x3L) != 0) {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for an unknown string; #FF0000 gives 0xFFFF0000, opaque
                // red.
                colorColorInt0Color = Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same color int becomes the text color of the slot 2 text view.
            this.imgDamageCar.setTextColor(colorColorInt0Color);
            // setImageTintList exists only from API 21, so on older devices the image keeps its
            // own colors while the text color still changes.
            if(getBuildSdkInt() >= 21) {
                // The int is wrapped in a ColorStateList, the type setImageTintList takes, giving
                // one color for every view state.
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColorInt0Color));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
