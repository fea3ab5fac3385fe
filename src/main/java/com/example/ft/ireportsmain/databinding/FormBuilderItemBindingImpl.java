/*
 * Fills a small layout from two inputs: a FormBuilderModel's title goes into a text view, and a
 * color string tints an image. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings later reads and clears the bits under a lock, then updates only the
 * views whose inputs changed. invalidateAll marks everything dirty, and the constructor calls it
 * so that the first pass fills every view.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class FormBuilderItemBindingImpl extends FormBuilderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view found by id goes into slot 3 of the four-slot bindings array. Slots 0 to 2 hold
        // the tagged views that carry expressions.
        sViewsWithIds.put(R.id.viewPI, 3);
    }

    public FormBuilderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns the views by slot. The private constructor
        // then casts them in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormBuilderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, which becomes personalInfoReportBtn. The slots must
        // stay in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The lookup tags are cleared once the views are mapped.
        this.imgPI.setTag(null);
        this.personalInfoReportBtn.setTag(null);
        this.personalInfoReportTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks in executeBindings include it (0x5 and
                // 0x6), so a single pass redoes the title and the tint.
                mDirtyFlags = 0x4L;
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
        // 13 and 8 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell this layout has no such variable.
        if (13 == variableId) {
            setModel((com.example.ft.ireportsmain.models.FormBuilderModel) variable);
        }
        else if (8 == variableId) {
            setTintClr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.ft.ireportsmain.models.FormBuilderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // After setModel alone the flags are 0x1. On the next pass 0x1 & 0x5 is nonzero but 0x1 &
        // 0x6 is zero, so only the title is rewritten.
        super.requestRebind();
    }
    @Override
    public void setTintClr(@Nullable java.lang.String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ft.ireportsmain.models.FormBuilderModel model = mModel;
        java.lang.String tintClr = mTintClr;
        int tintColor = 0;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model the title stays null, and that null is what goes to the text view.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read Color.parseColor(tintClr)
                tintColor = Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setImageTintList exists only from API 21, so older devices skip the tint.
            if (getBuildSdkInt() >= 21) {
                this.imgPI.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalInfoReportTxt, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): tintClr
        flag 2 (0x4L): null
    flag mapping end*/
}
