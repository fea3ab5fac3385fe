/*
 * Implements the vehicle check form binding for one string, color. setColor, or setVariable with
 * id 3, stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then parses the
 * string once and uses the result twice: as the background of lineHeader and, on API 21 or later,
 * as the image tint of the ImageView at slot 1. mDirtyFlags is the shared state, guarded by the
 * instance lock in every method that touches it, and the constructor's invalidateAll makes sure
 * the first pass happens.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class ActivityVehicaleChkFormBindingImpl extends ActivityVehicaleChkFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are absent here because the root, the ImageView and lineHeader are found by
        // their binding tags, so the ids begin at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.progressContainer, 4);
        sViewsWithIds.put(R.id.progress1, 5);
        sViewsWithIds.put(R.id.progress2, 6);
        sViewsWithIds.put(R.id.progress3, 7);
        sViewsWithIds.put(R.id.progress4, 8);
        sViewsWithIds.put(R.id.progress5, 9);
        sViewsWithIds.put(R.id.formContainer, 10);
    }
    // views
    private final android.widget.RelativeLayout boundView0;
    private final android.widget.ImageView boundView1;

    public ActivityVehicaleChkFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots span indices 0 to 10, with formContainer at the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVehicaleChkFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order:
        // formContainer, from slot 10, comes first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        // lineHeader's tag is cleared too, because it is one of the tagged views the color is
        // written to.
        this.lineHeader.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x2 alone still meets the 0x3 mask, so the next pass
                // reads mColor whatever its value.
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorCode = 0;

        // Example: "#00FF00" parses to 0xFF00FF00, and that one int feeds both the drawable and
        // the color state list below. Color.parseColor throws IllegalArgumentException for a
        // string it does not recognise.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(color)
            colorCode = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCode));
            // setImageTintList exists only from API 21, so on older builds the image keeps its own
            // colors while the background of lineHeader still changes.
            if (getBuildSdkInt() >= 21) {
                this.boundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorCode));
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
