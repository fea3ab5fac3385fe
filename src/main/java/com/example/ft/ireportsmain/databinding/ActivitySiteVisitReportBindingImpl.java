/*
 * Ties the site visit report screen to its tint colour. It resolves the layout's views into a
 * 45-slot array, hands them to the base class, and repaints a fixed set of views whenever the
 * colour string changes. Slots 0 to 12 hold the views that carry binding expressions, and slots 13
 * to 44 come from the id table sViewsWithIds. setTintClr and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings later reads and clears those bits and, if either bit is
 * set, parses the string and pushes the colour to text colour, background and radio button tints.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.ft.ireportsmain.R;

public class ActivitySiteVisitReportBindingImpl extends ActivitySiteVisitReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so that mapBindings can place views
     * found only by id; for example R.id.header goes to slot 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.officerNameContainer, 14);
        sViewsWithIds.put(R.id.txtMgrName, 15);
        sViewsWithIds.put(R.id.officerPinContainer, 16);
        sViewsWithIds.put(R.id.mgrPin, 17);
        sViewsWithIds.put(R.id.linearLayOutSitVisitReport, 18);
        sViewsWithIds.put(R.id.txtOffName, 19);
        sViewsWithIds.put(R.id.txtOffPIN, 20);
        sViewsWithIds.put(R.id.scan_officer_qr, 21);
        sViewsWithIds.put(R.id.customerName, 22);
        sViewsWithIds.put(R.id.topLinear, 23);
        sViewsWithIds.put(R.id.txtSinNo, 24);
        sViewsWithIds.put(R.id.txtPostCode, 25);
        sViewsWithIds.put(R.id.txtSiteName, 26);
        sViewsWithIds.put(R.id.dots, 27);
        sViewsWithIds.put(R.id.txtDisplayDate, 28);
        sViewsWithIds.put(R.id.edtUniform, 29);
        sViewsWithIds.put(R.id.edtPPE, 30);
        sViewsWithIds.put(R.id.edtOfficerHS, 31);
        sViewsWithIds.put(R.id.edtOffSiteMgrName, 32);
        sViewsWithIds.put(R.id.ed_ass_inst, 33);
        sViewsWithIds.put(R.id.rdoFamiliarAssignInstr, 34);
        sViewsWithIds.put(R.id.comment, 35);
        sViewsWithIds.put(R.id.comleted, 36);
        sViewsWithIds.put(R.id.RadioBtnGroup, 37);
        sViewsWithIds.put(R.id.sigOfficer, 38);
        sViewsWithIds.put(R.id.viewTwoSiteVisitReportActivity, 39);
        sViewsWithIds.put(R.id.officersSiteVisitReportActivity, 40);
        sViewsWithIds.put(R.id.sigManager, 41);
        sViewsWithIds.put(R.id.viewOneSiteVisitReportActivity, 42);
        sViewsWithIds.put(R.id.siteManagerSiteVisitReportActivity, 43);
        sViewsWithIds.put(R.id.submitBtnKPI, 44);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Hold the views in slots 1 to 6 that executeBindings colours but that the base class exposes
     * no field for; mboundView1 is an ImageView and the rest are TextViews.
     */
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

    /**
     * mapBindings walks the root's tree and fills an array of 45 views: slot 0 is the root, slots
     * 1 to 12 are the tagged views and slots 13 to 44 come from sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public ActivitySiteVisitReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivitySiteVisitReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with the base constructor's parameter order; for example slot
        // 37 is RadioBtnGroup and slot 0, the root, becomes activitySelectionForm. The leading 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[39]
            , (android.widget.RadioButton) bindings[12]
            );
        // Clears the tags on every view in slots 0 to 12 once mapBindings has used them to locate
        // those views.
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
        this.noRadioBtn.setTag(null);
        this.rdoInstrNo.setTag(null);
        this.rdoInstrYes.setTag(null);
        this.yesRadioBtn.setTag(null);
        // Stores this binding on the root so that later lookups on the same view can find it.
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pass applies every binding
        // once.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, the invalidate-all bit. Dropping a pending 0x1 does no harm,
     * because 0x2 alone passes the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the flags start as all ones and only reach zero once
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 routes to setTintClr, so the value must be a String or the cast throws
     * ClassCastException. Any other id returns false, which tells the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of tintClr
        if (8 == variableId) {
            setTintClr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the string, sets bit 0x1 under the lock, announces property 8 and schedules a rebind.
     * The colour is not parsed here, so a bad string only fails later, inside executeBindings.
     */
    @Override
    public void setTintClr(@Nullable java.lang.String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step, so a setter that runs during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int colorParseColorTintClr = 0;
        // Mask 0x3 covers bit 0 (tintClr set) and bit 1 (invalidate-all). Color.parseColor turns
        // "#FF0000" into 0xFFFF0000 and throws IllegalArgumentException for a string it does not
        // recognise.
        if((dirtyFlags & 0x3L) != 0) {



                colorParseColorTintClr = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnChangeSubmitDate.setTextColor(colorParseColorTintClr);
            this.date.setTextColor(colorParseColorTintClr);
            // The ImageView takes the colour as a background drawable, while the TextViews take it
            // as text colour.
            ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorParseColorTintClr));
            this.mboundView2.setTextColor(colorParseColorTintClr);
            this.mboundView3.setTextColor(colorParseColorTintClr);
            this.mboundView4.setTextColor(colorParseColorTintClr);
            this.mboundView5.setTextColor(colorParseColorTintClr);
            this.mboundView6.setTextColor(colorParseColorTintClr);
            // setButtonTintList exists only from API 21. On older devices the radio buttons keep
            // their default tint while the other views still change.
            if (getBuildSdkInt() >= 21) {
                this.noRadioBtn.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorParseColorTintClr));
                this.rdoInstrNo.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorParseColorTintClr));
                this.rdoInstrYes.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorParseColorTintClr));
                this.yesRadioBtn.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorParseColorTintClr));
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
