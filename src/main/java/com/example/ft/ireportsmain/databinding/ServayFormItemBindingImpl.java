/*
 * Concrete binding for servay_form_item: it collects the views of the inflated tree into an array,
 * passes the typed views to the abstract parent, and applies color to two buttons, one text view
 * and the Yes/No radio buttons. Setters record changes as bits in mDirtyFlags under the object's
 * lock and then request a rebind; executeBindings takes and clears the bits and updates only the
 * views whose inputs changed. The constructor ends with invalidateAll, so the first pass parses
 * and applies whatever mColor holds at that time.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.ft.ireportsmain.R;

public class ServayFormItemBindingImpl extends ServayFormItemBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to array slots for views that have an id but no binding expression; slots 0 to 5
     * hold the tagged views, for example the root ScrollView at 0 and the text view at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.introCont, 6);
        sViewsWithIds.put(R.id.formCont, 7);
        sViewsWithIds.put(R.id.formQs, 8);
        sViewsWithIds.put(R.id.ratingCont, 9);
        sViewsWithIds.put(R.id.txtDisagree, 10);
        sViewsWithIds.put(R.id.linear1, 11);
        sViewsWithIds.put(R.id.rdo1, 12);
        sViewsWithIds.put(R.id.rdo2, 13);
        sViewsWithIds.put(R.id.rdo3, 14);
        sViewsWithIds.put(R.id.rdo4, 15);
        sViewsWithIds.put(R.id.rdo5, 16);
        sViewsWithIds.put(R.id.rdo6, 17);
        sViewsWithIds.put(R.id.rdo7, 18);
        sViewsWithIds.put(R.id.rdo8, 19);
        sViewsWithIds.put(R.id.rdo9, 20);
        sViewsWithIds.put(R.id.rdo10, 21);
        sViewsWithIds.put(R.id.txtAgree, 22);
        sViewsWithIds.put(R.id.commentCont, 23);
        sViewsWithIds.put(R.id.txtAnswer, 24);
        sViewsWithIds.put(R.id.formComment, 25);
        sViewsWithIds.put(R.id.yesNoCont, 26);
        sViewsWithIds.put(R.id.rdoGrp, 27);
        sViewsWithIds.put(R.id.btnNextRdo, 28);
    }
    /**
     * Root ScrollView, kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text view with no id, found by its tag, whose text color follows color.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ServayFormItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indexes 0 to 28: six tagged views plus the 23 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ServayFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; for example btnNext
        // comes from slot 3 and btnNextRdo from slot 28.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            );
        // Clears the tags that mapBindings used to locate these views, so View tags are free for
        // other use.
        this.btnNext.setTag(null);
        this.btnStart.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rdoNo.setTag(null);
        this.rdoYes.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x2 full-rebind bit; executeBindings tests 0x3, so
                // 0x2 alone is enough for color to be applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between a setter or invalidateAll and the next executeBindings, while any bit is
        // still set.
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
        // 3 is the same id that setColor passes to notifyPropertyChanged; any other id leaves
        // state unchanged and returns false, and a non-String value throws ClassCastException at
        // the cast.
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
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x1 is color; OR keeps the bits of other pending changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next frame are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter that runs after this point sets
        // fresh bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorColorInt = 0;

        // 0x3 is color (0x1) or full rebind (0x2); after invalidateAll dirtyFlags is 0x2, and 0x2
        // & 0x3 is nonzero, so the color is parsed. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if ((dirtyFlags & 0x3L) != 0) {
                colorColorInt = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Replaces each button's background with a ColorDrawable of the parsed color.
            ViewBindingAdapter.setBackground(this.btnNext, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColorInt));
            ViewBindingAdapter.setBackground(this.btnStart, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColorInt));
            this.mboundView1.setTextColor(colorColorInt);
            // setButtonTintList exists from API 21, so on older builds the radio buttons keep
            // their default tint.
            if (getBuildSdkInt() >= 21) {
                this.rdoNo.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColorInt));
                this.rdoYes.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColorInt));
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
