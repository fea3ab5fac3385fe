/*
 * Turns one colour string into the text colour of seven text views and the background of one image
 * view on the lift check form. The constructor locates all 36 views in one pass, clears their
 * lookup tags and calls invalidateAll, so a first bind is always pending. setTintClr and
 * invalidateAll record work as bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits; if either bit is set, it parses the
 * string once and pushes the resulting colour into every tinted view.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityLiftChkFormBindingImpl extends ActivityLiftChkFormBinding {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 35 of the bindings array. Slots 0 to 8 are absent because
        // those views are found by their layout tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.officerNameContainer, 10);
        sViewsWithIds.put(R.id.txtOffName, 11);
        sViewsWithIds.put(R.id.officerPinContainer, 12);
        sViewsWithIds.put(R.id.txtOffPin, 13);
        sViewsWithIds.put(R.id.linearLayOutSitVisitReport, 14);
        sViewsWithIds.put(R.id.topLinear, 15);
        sViewsWithIds.put(R.id.txtSinNo, 16);
        sViewsWithIds.put(R.id.txtPostCode, 17);
        sViewsWithIds.put(R.id.txtSiteName, 18);
        sViewsWithIds.put(R.id.dots, 19);
        sViewsWithIds.put(R.id.txtDisplayDate, 20);
        sViewsWithIds.put(R.id.btnPassenger, 21);
        sViewsWithIds.put(R.id.btnGoods, 22);
        sViewsWithIds.put(R.id.txtLiftArrived, 23);
        sViewsWithIds.put(R.id.liftArrived, 24);
        sViewsWithIds.put(R.id.btnYes, 25);
        sViewsWithIds.put(R.id.btnNo, 26);
        sViewsWithIds.put(R.id.btnNA, 27);
        sViewsWithIds.put(R.id.txtLightServicable, 28);
        sViewsWithIds.put(R.id.lightServicable, 29);
        sViewsWithIds.put(R.id.txtEmCommConnected, 30);
        sViewsWithIds.put(R.id.emCommConnected, 31);
        sViewsWithIds.put(R.id.comment, 32);
        sViewsWithIds.put(R.id.imgSignature, 33);
        sViewsWithIds.put(R.id.viewTwoSiteVisitReportActivity, 34);
        sViewsWithIds.put(R.id.btnDone, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 receives the tint as a background drawable and mboundView2 to mboundView6
     * receive it as a text colour. They sit in slots 1 to 6 and have no public field, and
     * mboundView0 holds the root from slot 0.
     */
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

    public ActivityLiftChkFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count: the highest mapped slot, 35, plus one. mapBindings walks the root
        // once and fills each slot with the view found by tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityLiftChkFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. Each
        // cast picks the slot that matches the base constructor's parameter order; for example,
        // btnChangeSubmitDate is slot 8 and btnDone is slot 35.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[34]
            );
        // Once mapBindings has located these views, their lookup tags are reset to null.
        this.btnChangeSubmitDate.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // setRootTag stores this binding on the root view so the library can find it from that
        // view later. invalidateAll comes last, after every field is assigned, because the rebind
        // it requests reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing in the new bit. Flag 1 alone already makes
                // executeBindings refresh every view, so a pending tintClr bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that setTintClr also passes to notifyPropertyChanged. A value that is not a
        // String throws ClassCastException, and any other id returns false to tell the caller the
        // variable was not consumed.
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
        // The field is written before the dirty bit is set, so the executeBindings pass that sees
        // the bit also reads the new value.
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8, then schedules executeBindings. Repeated calls before
        // the rebind only OR the same bit again.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter running at the same time
        // therefore either lands before the copy or marks work for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClrGetTintClr = mTintClr;
        int tintColor = 0;

        // Mask 0x3 covers flag 0 (tintClr) and flag 1 (invalidateAll). Dirty 0x1 gives 0x1 & 0x3 =
        // 1 and dirty 0x2 gives 2, so both cases refresh. Whenever either bit is set, including on
        // the first pass from the constructor, tintClr must hold a string that Color.parseColor
        // accepts; for example, "#FF0000" yields 0xFFFF0000.
        if ((dirtyFlags & 0x3L) != 0) {
                tintColor = android.graphics.Color.parseColor(tintClrGetTintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChangeSubmitDate.setTextColor(tintColor);
            this.date.setTextColor(tintColor);
            android.widget.ImageView view3 = this.mboundView1;
            android.graphics.drawable.Drawable mboundView1Android = null;
            // The colour int is wrapped in a drawable because setBackground takes a Drawable, not
            // an int.
            mboundView1Android = androidx.databinding.adapters.Converters.convertColorToDrawable(tintColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(view3, mboundView1Android);
            this.mboundView2.setTextColor(tintColor);
            this.mboundView3.setTextColor(tintColor);
            this.mboundView4.setTextColor(tintColor);
            this.mboundView5.setTextColor(tintColor);
            this.mboundView6.setTextColor(tintColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
