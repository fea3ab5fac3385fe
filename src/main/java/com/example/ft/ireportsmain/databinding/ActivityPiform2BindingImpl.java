/*
 * Concrete binding for activity_piform2. It finds the layout's views, records pending work as bits
 * in mDirtyFlags, and applies one parsed color to text, a background and two tints. Construction
 * maps 26 slots, feeds them to the parent constructor, drops the mapping tags, registers itself on
 * the root and queues a full refresh. Later, setColor or invalidateAll set bits and request a
 * rebind, and executeBindings consumes the bits under the lock and redraws.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.ft.ireportsmain.R;

public class ActivityPiform2BindingImpl extends ActivityPiform2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed here, in slots 8 to 25. Slots 0 to 7 are the root and
        // the views with binding expressions, located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.firstDot, 9);
        sViewsWithIds.put(R.id.secondDot, 10);
        sViewsWithIds.put(R.id.officerNameContainer, 11);
        sViewsWithIds.put(R.id.txtOffName, 12);
        sViewsWithIds.put(R.id.officerPinContainer, 13);
        sViewsWithIds.put(R.id.txtOffPin, 14);
        sViewsWithIds.put(R.id.fragmentContainer, 15);
        sViewsWithIds.put(R.id.bankName, 16);
        sViewsWithIds.put(R.id.accountName, 17);
        sViewsWithIds.put(R.id.sortCode, 18);
        sViewsWithIds.put(R.id.accountNo, 19);
        sViewsWithIds.put(R.id.dateContainer, 20);
        sViewsWithIds.put(R.id.withEffectFrom, 21);
        sViewsWithIds.put(R.id.imgSignature, 22);
        sViewsWithIds.put(R.id.viewTwoSiteVisitReportActivity, 23);
        sViewsWithIds.put(R.id.btnPrevious, 24);
        sViewsWithIds.put(R.id.btnNext, 25);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * These four expression views have no id and no public field. executeBindings uses them for
     * the background, text colors and image tint.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityPiform2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, indices 0 through 25, the last being btnNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPiform2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type in the parent constructor's order. The local
        // field count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        this.activitySelectionForm.setTag(null);
        this.btnAttachProofs.setTag(null);
        this.change.setTag(null);
        // checkBox carries a binding expression too, so its mapping tag is cleared like the
        // others.
        this.checkBox.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full pass. That pass parses mColor, so a color string should be set
        // before pending bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It is assigned rather than OR-ed, because
                // either bit leads to the same redraw.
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
        // 3 is the variable id of color
        if (3 == variableId) {
            setColor((String) variable);
        }
        else {
            // Returning false tells the caller the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            // OR keeps a full-refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking and zeroing the flags together under the lock means a setColor during this
            // pass leaves a new bit and another rebind instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorMColor = mColor;
        int colorMColorColorParsedColor = 0;

        // For example, mColor "#3366CC" parses to 0xFF3366CC, the six-digit form getting full
        // alpha. The parsed int is reused for every view below.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Color.parseColor(mColor)
                colorMColorColorParsedColor = android.graphics.Color.parseColor(colorMColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAttachProofs.setTextColor(colorMColorColorParsedColor);
            this.change.setTextColor(colorMColorColorParsedColor);
            ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMColorColorParsedColor));
            this.mboundView3.setTextColor(colorMColorColorParsedColor);
            this.mboundView4.setTextColor(colorMColorColorParsedColor);
            // Both tint setters need API 21, so below it the check box button and the image keep
            // their own tints while text and background still change.
            if(getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorMColorColorParsedColor));
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorMColorColorParsedColor));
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
