/*
 * Binds one colour string to the forms screen and applies it to a fixed set of views, as an image
 * tint, a text colour or a background. The constructor pulls every view out of the inflated layout
 * into a 95-slot array. It hands most of those views to the base class, keeps six for itself,
 * clears their binding tags and schedules a first rebind. Setting the colour, directly or through
 * setVariable, stores it, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock, parses the colour once and writes it to the views. The
 * bit layout of mDirtyFlags is the state these methods share, so the bits set by the setters must
 * match the masks tested in executeBindings.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

public class ActivityFormsBindingImpl extends ActivityFormsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to the slot its view takes in the bindings array. Only views reached by
     * id alone are listed here, and they fill slots 27 to 94.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets nothing to resolve for includes.
        sIncludes = null;
        // Slots 0 to 26 are not in this map. mapBindings fills them from the binding tags the
        // layout puts on views that carry expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.header, 27);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.btnHistory, 28);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.dateContainer, 29);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.btnToday, 30);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.txtShowDate, 31);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.calendar_grid, 32);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.routinePetrolBtn, 33);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.patrolView, 34);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.routinePetrolTxt, 35);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.patrolCount, 36);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.SiteVisitReportBtnMgr, 37);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewSiteVisit, 38);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.SiteVisitReportTxtMgr, 39);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.siteVisitCount, 40);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.personalInfoReportBtn, 41);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewPI, 42);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.personalInfoReportTxt, 43);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.pICount, 44);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.siteAuditReportBtn, 45);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewSiteAudit, 46);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.siteAuditTxt, 47);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.siteAuditCount, 48);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.incidentReportBtn, 49);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.imgIncident, 50);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewIncident, 51);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.incidentReportTxt, 52);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.incidentCount, 53);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.liftChkReportBtn, 54);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewLiftChk, 55);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.liftChkTxt, 56);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.liftChkCount, 57);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.holidayReportBtn, 58);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewHolidayReport, 59);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.holidayReportTxt, 60);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.holidayReportCount, 61);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.vehicleChkReportBtn, 62);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewVehicleChkReport, 63);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.vehicleChkReportTxt, 64);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.vehicleChkReportCount, 65);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.vehicleInspReportBtn, 66);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewVehicleInspReport, 67);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.vehicleInspReportTxt, 68);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.vehicleInspReportCount, 69);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.deceleration_cont, 70);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.decelerationView, 71);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.decelerationTxt, 72);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.decelerationCount, 73);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.btnSimpleForm, 74);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewSimpleForm, 75);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.simpleFormTxt, 76);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.simpleFormCount, 77);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.btnWelfareCheck, 78);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewWelfareCheck, 79);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.welfareCheckTxt, 80);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.welfareCheckCount, 81);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.btnSurveyForm, 82);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.viewSurveyForm, 83);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.surveyFormTxt, 84);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.surveyFormCount, 85);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.whiteSpace, 86);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.uniformReportBtn, 87);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.uniformReportTxt, 88);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.sicknessReportBtn, 89);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.sicknessReportTxt, 90);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.travelReportBtn, 91);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.travelReportTxt, 92);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.payRateReportBtn, 93);
        sViewsWithIds.put(com.example.ft.ireportsmain.R.id.payRateReportTxt, 94);
    }
    // views
    private final android.widget.ImageView imageView1;
    /**
     * The views in slots 1, 10 and 23 to 26 are written by executeBindings but are not passed to
     * the base constructor, so this class keeps its own references to them.
     */
    private final android.widget.TextView textView10;
    private final android.widget.ImageView imageView23;
    private final android.widget.ImageView imageView24;
    private final android.widget.ImageView imageView25;
    private final android.widget.ImageView imageView26;

    /**
     * Public entry point: it spreads the inflated root's views over a fresh array and passes that
     * array to the private constructor.
     */
    public ActivityFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 95 is one more than the highest slot in use, 94, so every index read in the private
        // constructor fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout declares for that slot, or a
     * ClassCastException is thrown here. The 0 given as the local field count means no observable
     * objects are tracked.
     */
    private ActivityFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.GridView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[79]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.RelativeLayout) bindings[86]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // This must come after the lookup, because the lookup read those tags.
        this.activitySelectionForm.setTag(null);
        this.btnCalander.setTag(null);
        this.fri.setTag(null);
        this.imgDeclaration.setTag(null);
        this.imgHolidayReport.setTag(null);
        this.imgLiftChk.setTag(null);
        this.imgPI.setTag(null);
        this.imgPatrol.setTag(null);
        this.imgSimpleForm.setTag(null);
        this.imgSiteAudit.setTag(null);
        this.imgSiteVisit.setTag(null);
        this.imgSurveyForm.setTag(null);
        this.imgWelfareCheck.setTag(null);
        // These slots are read only after super() returns, because Java requires the superclass
        // constructor to run before any field of this class is assigned.
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.imageView23 = (android.widget.ImageView) bindings[23];
        this.imageView23.setTag(null);
        this.imageView24 = (android.widget.ImageView) bindings[24];
        this.imageView24.setTag(null);
        this.imageView25 = (android.widget.ImageView) bindings[25];
        this.imageView25.setTag(null);
        this.imageView26 = (android.widget.ImageView) bindings[26];
        this.imageView26.setTag(null);
        this.mon.setTag(null);
        this.sat.setTag(null);
        this.sun.setTag(null);
        this.thu.setTag(null);
        this.tue.setTag(null);
        this.vehicleChkReport.setTag(null);
        this.vehicleInspReport.setTag(null);
        this.wed.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings pass runs the colour block whether
        // or not setTintClr has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 bit is dropped. That changes
                // nothing, because executeBindings tests 0x1 and 0x2 together under the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of running it inline, so several changes
        // in a row lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for tintClr, the same id setTintClr notifies with. Any other id
        // returns false so the caller knows the variable is not part of this layout. A value that
        // is not a String makes the cast below throw ClassCastException.
        if (8 == variableId) {
            setTintClr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintClr(String TintClr) {
        // The field is written before the bit is set under the lock. An executeBindings pass that
        // later takes the lock and sees bit 0x1 therefore also reads the new value.
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 8 changed; the views themselves
        // are only updated by the rebind requested next.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, because the field count passed to super is 0, so there
        // is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock. A setter that runs during this pass
        // then sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidGraphicsColorParseColorTintClr = 0;
        java.lang.String tintClr = mTintClr;

        // The mask 0x3 covers the tintClr bit and the invalidate bit. For example, after
        // setTintClr("#FF0000") the flags are 0x1, and 0x1 & 0x3 = 0x1, so the string is parsed to
        // 0xFFFF0000. After invalidateAll the flags are 0x2 and the same path runs. The string
        // must be in a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or
        // IllegalArgumentException is thrown.
        if ((dirtyFlags & 0x3L) != 0) {
            // read android.graphics.Color.parseColor(tintClr)
            androidGraphicsColorParseColorTintClr = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API level 21 on. On older devices the image views
            // keep their own colours, while the text colours and background below are still
            // applied.
            if(getBuildSdkInt() >= 21) {
                // Each call wraps the parsed colour in its own single-colour ColorStateList; 18
                // image views are tinted this way.
                this.btnCalander.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgDeclaration.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgHolidayReport.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgLiftChk.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgPI.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgPatrol.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgSimpleForm.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgSiteAudit.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgSiteVisit.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgSurveyForm.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imgWelfareCheck.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imageView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imageView23.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imageView24.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imageView25.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.imageView26.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.vehicleChkReport.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
                this.vehicleInspReport.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorTintClr));
            }

            // fri, mon, sat, sun, thu, tue and wed get the colour as their text colour on every
            // API level.
            this.fri.setTextColor(androidGraphicsColorParseColorTintClr);
            // textView10 receives the colour as a background ColorDrawable, set through the
            // binding adapter, rather than as a text colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView10, androidx.databinding.adapters.Converters.convertColorToDrawable(androidGraphicsColorParseColorTintClr));
            this.mon.setTextColor(androidGraphicsColorParseColorTintClr);
            this.sat.setTextColor(androidGraphicsColorParseColorTintClr);
            this.sun.setTextColor(androidGraphicsColorParseColorTintClr);
            this.thu.setTextColor(androidGraphicsColorParseColorTintClr);
            this.tue.setTextColor(androidGraphicsColorParseColorTintClr);
            this.wed.setTextColor(androidGraphicsColorParseColorTintClr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
