/*
 * Turns a color string into tints on the notification screen's progress bar and an unnamed image
 * view. The constructor receives seven views by array slot, keeps the unnamed root and image view
 * privately, and calls invalidateAll so a first rebind is scheduled. setColor records the value,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later swaps the bits out under the
 * lock, runs android.graphics.Color.parseColor on the string and, on API 21 or newer, applies the
 * result as single-color tint lists. The list, empty-state text, header and container are only
 * exposed; this class sets no values on them.
 */
package com.example.ft.ireportsmain.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id: header, container, list and empty-state text. Slots 0 to 2
        // are filled without this id map.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 4);
        sViewsWithIds.put(R.id.vacantShiftListView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1 the image view and 2 the progress bar,
        // followed by the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ListView) bindings[5]
            );
        // The root gets its own private field because the parent class has no field for it; only
        // its tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so any color already set before then is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or both, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one setColor reports through notifyPropertyChanged. Other ids are refused
        // with false, and a value that is not a String throws ClassCastException.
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
            // ORs in 0x1 so that an earlier 0x2 from invalidateAll stays set until executeBindings
            // consumes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setColor that runs concurrently sets its bit
        // after the swap and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Color = mColor;
        int colorValue = 0;
        int androidGetColorColorValue = 0;
        boolean getBuildSdkIntGte21 = false;

        // The mask 0x3 covers both the color bit and the invalidate bit. For example, with flags
        // 0x1 and mColor "#00FF00", colorValue becomes 0xFF00FF00.
        if ((dirtyFlags & 0x3L) != 0) {
                    colorValue = colorValue | (android.graphics.Color.parseColor(Color));
        }
        getBuildSdkIntGte21 = (getBuildSdkInt()) >= (Build.VERSION_CODES.LOLLIPOP);
        if ((dirtyFlags & 0x3L) != 0) {
            // The tint setters on ImageView and ProgressBar need API 21. Below that, colorValue is
            // computed but never used.
            if(getBuildSdkIntGte21) {
                    androidGetColorColorValue = (colorValue);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkIntGte21) {

                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGetColorColorValue));
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGetColorColorValue));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Color
        flag 1 (0x2L): null
    flag mapping end*/
}
