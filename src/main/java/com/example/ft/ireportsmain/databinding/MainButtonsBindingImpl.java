/*
 * Fills one button from a MainScreenBtnModel. The name goes to one label, the count goes to
 * another label that is hidden when the count is zero, and the icon color code tints the image.
 * setMain stores the model, sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits and reads the model once. It then picks a visibility
 * bit from the count and writes the tint, both texts and the count label's visibility.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class MainButtonsBindingImpl extends MainButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only container is found by id, in slot 4. Slots 0 to 3 are the root, icon, count and
        // name views, which carry expressions.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used for lookup are cleared once the views are mapped.
        this.imgButtons.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtButtons.setTag(null);
        this.txtCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id notified by setMain. Other ids return false, so the caller can tell the
        // variable is not part of this layout.
        if (5 == variableId) {
            setMain((com.example.ft.ireportsmain.models.MainScreenBtnModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable com.example.ft.ireportsmain.models.MainScreenBtnModel Main) {
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The flags are copied and zeroed under the lock, so a setMain during this pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ft.ireportsmain.models.MainScreenBtnModel main = mMain;
        java.lang.String mainCountText = null;
        java.lang.String mainIconColorCode = null;
        int countVisibility = 0;
        int iconColor = 0;
        java.lang.String mainBtnName = null;
        boolean mainCountIsZero = false;
        int mainCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the count stays 0: the count text becomes "0", the label is
                // hidden, and the name stays null.
                if (main != null) {
                    // read main.iconColorCode
                    mainIconColorCode = main.getIconColorCode();
                    // read main.btnName
                    mainBtnName = main.getBtnName();
                    // read main.count
                    mainCount = main.getCount();
                }


                // read String.valueOf(main.count)
                mainCountText = java.lang.String.valueOf(mainCount);


                // read main.count == 0
                mainCountIsZero = mainCount == 0;
            // The visibility choice is recorded as an extra dirty bit, read just below: 0x8 for a
            // zero count, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(mainCountIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Color.parseColor(main.iconColorCode)
                iconColor = Color.parseColor(mainIconColorCode);
        }
        // Example: a count of 7 sets 0x4, so 0x8 is clear and the label is VISIBLE showing "7". A
        // count of 0 sets 0x8 and the label becomes GONE. When neither 0x1 nor 0x2 is set this
        // branch still yields VISIBLE, but the value is never applied.
        if ((dirtyFlags & 0x8L) != 0) {

                // read GONE
                countVisibility = View.GONE;
        }
        else {

                // read VISIBLE
                countVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon tinting needs API 21. On older devices only the texts and the visibility are
            // updated.
            if (getBuildSdkInt() >= 21) {
                this.imgButtons.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtButtons, mainBtnName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, mainCountText);
            this.txtCount.setVisibility(countVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): null
        flag 2 (0x4L): main.count == 0 is false, count shown
        flag 3 (0x8L): main.count == 0 is true, count hidden
    flag mapping end*/
}
