/*
 * Applies one color string as a tint to the back arrow image and to the progress bar's
 * indeterminate drawable. setTintClr stores the value, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. The constructor's invalidateAll sets the initial bit 0x2. executeBindings takes and
 * clears the bits under the lock. When either bit is set, it parses the string once and sets both
 * tints from the same value.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Tints the back arrow and the progress bar with tintClr.
 */
public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the arrow image, and 2 the progress bar. With no id map,
        // all three are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Triggers the first pass so the tints are applied even if setTintClr is never called.
        // tintClr must therefore hold a parseable color before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the initial bit alone. The 0x3 test in
                // executeBindings still covers it.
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
        // 8 is the variable id for tintClr. Any other id returns false.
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
            // The OR keeps the initial bit if the first pass has not run yet.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setTintClr during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrValue = 0;

        // dirtyFlags 0x1 after setTintClr("#2196F3") and 0x2 on the first pass both give a nonzero
        // result against 0x3, so the string is parsed. An unreadable string makes Color.parseColor
        // throw IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
                tintClrValue = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both tint setters need API 21, so on older platforms neither view is tinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrValue));
                this.mboundView2.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrValue));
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
