/*
 * Applies one colour string to the patrol screen. setTintClr stores the string, sets dirty bit 0x1
 * and requests a rebind, and executeBindings parses it once, paints it as the background of one
 * image and uses it as the tint of two others. The constructor maps ten view slots, clears their
 * binding tags and calls invalidateAll, whose bit 0x2 makes the first pass apply the colour. A
 * long of dirty bits under synchronized(this) is the only state passed between the setter and
 * executeBindings.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityPatrolBindingImpl extends ActivityPatrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 are found by id, while slots 0 to 3 (the root and three images) are read by
        // the constructor directly.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.fragmentCont, 5);
        sViewsWithIds.put(R.id.mapType, 6);
        sViewsWithIds.put(R.id.viewContainer, 7);
        sViewsWithIds.put(R.id.checkCallsContainer, 8);
        sViewsWithIds.put(R.id.statusCheckCalls, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backgroundIcon;
    @NonNull
    private final android.widget.ImageView firstTintedIcon;
    @NonNull
    private final android.widget.ImageView secondTintedIcon;

    public ActivityPatrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundIcon = (android.widget.ImageView) bindings[1];
        this.backgroundIcon.setTag(null);
        this.firstTintedIcon = (android.widget.ImageView) bindings[2];
        this.firstTintedIcon.setTag(null);
        this.secondTintedIcon = (android.widget.ImageView) bindings[3];
        this.secondTintedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and replaces any earlier flags instead of adding to
                // them.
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
        // Only id 8, the id setTintClr reports through notifyPropertyChanged, is accepted; any
        // other id returns false.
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
        // The local field count is 0, so nothing is observed and no field change can occur.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a tint set during this pass
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int colorColorAndroidColorParseColorTintClr = 0;

        // This runs on a new tint (0x1) or a full rebind (0x2); for example, "#00FF00" parses to
        // 0xFF00FF00.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.graphics.Color.parseColor(tintClr)
                colorColorAndroidColorParseColorTintClr = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundIcon, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColorAndroidColorParseColorTintClr));
            // Tint lists need API 21, so below it only the background colour is applied.
            if (getBuildSdkInt() >= 21) {
                this.firstTintedIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColorAndroidColorParseColorTintClr));
                this.secondTintedIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColorAndroidColorParseColorTintClr));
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
