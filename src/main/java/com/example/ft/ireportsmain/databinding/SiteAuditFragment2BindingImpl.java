/*
 * Applies one color string to the second site-audit form screen. The constructors collect the
 * layout's views into a 23-slot array, hand them to the superclass and queue a full bind.
 * setTintClr stores the string and sets a dirty bit. executeBindings later takes the bits under
 * the object lock, parses the string once and colors six labels and two plain views.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class SiteAuditFragment2BindingImpl extends SiteAuditFragment2Binding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 22. Slots 0 to 8 are filled by mapBindings from the layout's
        // binding tags. These numbers must agree with the casts in the private constructor:
        // btnNext is put at 22, and bindings[22] is the first view handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.officerDutySwitch, 9);
        sViewsWithIds.put(R.id.editScore, 10);
        sViewsWithIds.put(R.id.officerComment, 11);
        sViewsWithIds.put(R.id.officerAction, 12);
        sViewsWithIds.put(R.id.siaComplianceSwitch, 13);
        sViewsWithIds.put(R.id.editSiaScore, 14);
        sViewsWithIds.put(R.id.siaComment, 15);
        sViewsWithIds.put(R.id.siaAction, 16);
        sViewsWithIds.put(R.id.personalPresentationSwitch, 17);
        sViewsWithIds.put(R.id.editPersonalPresentationScore, 18);
        sViewsWithIds.put(R.id.personalPresentationComment, 19);
        sViewsWithIds.put(R.id.personalPresentationAction, 20);
        sViewsWithIds.put(R.id.btnPrevious, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Plain views at slots 3 and 6 whose backgrounds take the tint; they are not passed to the
     * superclass constructor, so this class keeps its own references.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;

    public SiteAuditFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction fails with
     * ClassCastException. The 0 given to super is the number of observed fields, so onFieldChange
     * has nothing to handle.
     */
    private SiteAuditFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.officerDuty.setTag(null);
        this.personalPresentation.setTag(null);
        this.personalPresentationScore.setTag(null);
        this.score.setTag(null);
        this.siaCompliance.setTag(null);
        this.siaScore.setTag(null);
        // Stores this binding on root, then queues the first full bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone, which executeBindings treats like a tintClr
     * change. The flag field starts as all ones, but the constructor's call here narrows it to
     * 0x2.
     */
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

    /**
     * Id 8 goes to setTintClr and returns true; any other id is ignored and returns false. A
     * non-String value for id 8 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Copying and zeroing the bits inside one lock means a setTintClr arriving during the bind
        // sets a fresh bit and gets a later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int viewDotGetColorTintClrInt1 = 0;

        // Mask 0x3 is true for a tint change or for invalidateAll. parseColor accepts forms such
        // as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException otherwise; for example
        // "#FF0000" gives 0xFFFF0000, because a six-digit form gets full alpha 0xFF.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.graphics.Color.parseColor(tintClr)
                viewDotGetColorTintClrInt1 = android.graphics.Color.parseColor(tintClr);
        }
        // Uses the same mask as the parse, so only a freshly parsed color is applied and the
        // starting value 0 never is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDotGetColorTintClrInt1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDotGetColorTintClrInt1));
            this.officerDuty.setTextColor(viewDotGetColorTintClrInt1);
            this.personalPresentation.setTextColor(viewDotGetColorTintClrInt1);
            this.personalPresentationScore.setTextColor(viewDotGetColorTintClrInt1);
            this.score.setTextColor(viewDotGetColorTintClrInt1);
            this.siaCompliance.setTextColor(viewDotGetColorTintClrInt1);
            this.siaScore.setTextColor(viewDotGetColorTintClrInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
