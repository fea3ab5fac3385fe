/*
 * Concrete binding for site_audit_fragment1 whose only job is to color six text views with
 * tintClr. The constructor fills the base class fields and four private views from the bindings
 * array, clears their tags and calls invalidateAll. setTintClr and invalidateAll set bits in
 * mDirtyFlags under the lock on this: 0x1 for a tintClr change and 0x2 for a full refresh.
 * executeBindings takes and clears the bits and, when either is set, parses the string once and
 * applies the color to every one of the six views.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class SiteAuditFragment1BindingImpl extends SiteAuditFragment1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids take slots 7 to 27; slots 0 to 6 hold the root and the six views that carry
        // the color expression.
        sViewsWithIds.put(R.id.infoContainer, 7);
        sViewsWithIds.put(R.id.officerNameContainer, 8);
        sViewsWithIds.put(R.id.txtOffName, 9);
        sViewsWithIds.put(R.id.officerPinContainer, 10);
        sViewsWithIds.put(R.id.txtOffPin, 11);
        sViewsWithIds.put(R.id.topLinear, 12);
        sViewsWithIds.put(R.id.txtSinNo, 13);
        sViewsWithIds.put(R.id.txtPostCode, 14);
        sViewsWithIds.put(R.id.txtSiteName, 15);
        sViewsWithIds.put(R.id.dots, 16);
        sViewsWithIds.put(R.id.txtDisplayDate, 17);
        sViewsWithIds.put(R.id.btnTimeComm, 18);
        sViewsWithIds.put(R.id.txtTimeComm, 19);
        sViewsWithIds.put(R.id.btnTimeComp, 20);
        sViewsWithIds.put(R.id.txtTimeComp, 21);
        sViewsWithIds.put(R.id.nameOfAuditor, 22);
        sViewsWithIds.put(R.id.nameOfAccount, 23);
        sViewsWithIds.put(R.id.oopsManager, 24);
        sViewsWithIds.put(R.id.officerAttTime, 25);
        sViewsWithIds.put(R.id.specialConsideration, 26);
        sViewsWithIds.put(R.id.btnNext, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SiteAuditFragment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SiteAuditFragment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // formContainer receives slot 0, the root, and btnChangeSubmitDate and date take slots 4
        // and 3, the two colored views that are also public.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags mapBindings used to locate each bound view, including the root.
        this.btnChangeSubmitDate.setTag(null);
        this.date.setTag(null);
        this.formContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass colors all six views even if setTintClr is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit, which changes nothing since 0x2 already forces
                // every view to be recolored.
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
        // 8 is the binding variable id of tintClr
        if (8 == variableId) {
            // A non-String argument makes this cast throw ClassCastException; an unknown id
            // changes nothing and returns false.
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
        // Property listeners are told under id 8 before the rebind applies the color.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock keeps a concurrent setTintClr's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        int tintClrColor = 0;
        String tintClr = mTintClr;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, with flags 0x1 after setTintClr("#FF0000") the mask matches and the
            // string parses to 0xFFFF0000; a string Color.parseColor cannot read throws
            // IllegalArgumentException here.
            tintClrColor = Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same parsed int is applied to all six views, so they always share one color.
            this.btnChangeSubmitDate.setTextColor(tintClrColor);
            this.date.setTextColor(tintClrColor);
            this.mboundView1.setTextColor(tintClrColor);
            this.mboundView2.setTextColor(tintClrColor);
            this.mboundView5.setTextColor(tintClrColor);
            this.mboundView6.setTextColor(tintClrColor);
        }
    }
}
