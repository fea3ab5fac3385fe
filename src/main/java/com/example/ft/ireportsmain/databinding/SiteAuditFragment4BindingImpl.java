/*
 * Applies one color string to the fourth site-audit form screen. The constructors gather the
 * layout into a 30-slot array, pass 26 views to the superclass and queue a full bind. setTintClr
 * stores the string and sets a dirty bit. executeBindings takes the bits under the object lock,
 * parses the string once, and sets it as the text color of eight labels and the background of
 * three plain views.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class SiteAuditFragment4BindingImpl extends SiteAuditFragment4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 29 come from view ids: four per audit item, then the two buttons. Slots 0 to
        // 11 come from binding tags: training at 1 and 2, record at 4 and 5, assignment at 7 and
        // 8, hS at 10 and 11, and plain views at 3, 6 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trainingSwitch, 12);
        sViewsWithIds.put(R.id.editTrainingScore, 13);
        sViewsWithIds.put(R.id.trainingComment, 14);
        sViewsWithIds.put(R.id.trainingAction, 15);
        sViewsWithIds.put(R.id.recordSwitch, 16);
        sViewsWithIds.put(R.id.editRecordScore, 17);
        sViewsWithIds.put(R.id.recordComment, 18);
        sViewsWithIds.put(R.id.recordAction, 19);
        sViewsWithIds.put(R.id.assignmentSwitch, 20);
        sViewsWithIds.put(R.id.editAssignmentScore, 21);
        sViewsWithIds.put(R.id.assignmentComment, 22);
        sViewsWithIds.put(R.id.assignmentAction, 23);
        // The hS fields are found through the h_s_ ids; for example, hSSwitch comes from
        // R.id.h_s_Switch at slot 24.
        sViewsWithIds.put(R.id.h_s_Switch, 24);
        sViewsWithIds.put(R.id.edit_h_s_Score, 25);
        sViewsWithIds.put(R.id.h_s_Comment, 26);
        sViewsWithIds.put(R.id.h_s_Action, 27);
        sViewsWithIds.put(R.id.btnPrevious, 28);
        sViewsWithIds.put(R.id.btnNext, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root at slot 0 is a LinearLayout. The plain views at 3, 6 and 9 are held here for their
     * tint backgrounds, since none of them is passed to the superclass.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView9;

    public SiteAuditFragment4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots cover indices 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SiteAuditFragment4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot numbers jump about: assignment is
        // slot 7 but assignmentAction is slot 23. A wrong view type at a slot throws
        // ClassCastException, and the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            );
        // Superclass fields are already set by super(), so their tags can be cleared before this
        // class assigns its own views. The order of these calls therefore does not matter.
        this.assignment.setTag(null);
        this.assignmentScore.setTag(null);
        this.hS.setTag(null);
        this.hSScore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.record.setTag(null);
        this.recordScore.setTag(null);
        this.training.setTag(null);
        this.trainingScore.setTag(null);
        setRootTag(root);
        // Queues the first full bind now that every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops any pending bits in favour of 0x2, which makes the next bind recolor all
                // eleven targets.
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
        // Only id 8, tintClr, is handled; other ids return false.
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
        // Taking and clearing the bits under one lock keeps a concurrent setTintClr's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int viewDotGetColorTintClrInt1 = 0;

        // Parses only when a bit is set. parseColor also accepts a color name such as "blue",
        // giving 0xFF0000FF; unknown strings throw IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.graphics.Color.parseColor(tintClr)
                viewDotGetColorTintClrInt1 = android.graphics.Color.parseColor(tintClr);
        }
        // Uses the same mask, so each target is recolored only from a value parsed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.assignment.setTextColor(viewDotGetColorTintClrInt1);
            this.assignmentScore.setTextColor(viewDotGetColorTintClrInt1);
            this.hS.setTextColor(viewDotGetColorTintClrInt1);
            this.hSScore.setTextColor(viewDotGetColorTintClrInt1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDotGetColorTintClrInt1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDotGetColorTintClrInt1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDotGetColorTintClrInt1));
            this.record.setTextColor(viewDotGetColorTintClrInt1);
            this.recordScore.setTextColor(viewDotGetColorTintClrInt1);
            this.training.setTextColor(viewDotGetColorTintClrInt1);
            this.trainingScore.setTextColor(viewDotGetColorTintClrInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
