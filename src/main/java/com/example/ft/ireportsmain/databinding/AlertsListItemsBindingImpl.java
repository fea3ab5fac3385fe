/*
 * Fills in the alert row binding so that a tint color string drives the card's background color.
 * The constructor gathers nine views into an array, passes eight to the parent and keeps the root
 * itself. It then marks all bindings dirty. setTintClr stores the string and raises bit 0x1.
 * executeBindings takes the bits under a lock, parses the string and, if bit 0x1 or 0x2 is set,
 * applies the resulting color with setCardBackgroundColor.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class AlertsListItemsBindingImpl extends AlertsListItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold the views with ids. Slot 0 is the root LinearLayout and slot 1 the
        // card, which mapBindings fills without an entry here.
        sViewsWithIds.put(R.id.itemContainer, 2);
        sViewsWithIds.put(R.id.alertTypeImg, 3);
        sViewsWithIds.put(R.id.titleCont, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.txtDesc, 7);
        sViewsWithIds.put(R.id.imgAttention, 8);
    }
    // views
    @NonNull
    private final LinearLayout mItemRoot;

    public AlertsListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlertsListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CardView) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // The card is cleared of its tag as well, because it is one of the views this binding
        // writes to.
        this.cardContainer.setTag(null);
        this.mItemRoot = (LinearLayout) bindings[0];
        this.mItemRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2, so the first pass still
        // sets the card color.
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
        // Only id 8 is handled; it is the same id setTintClr reports through
        // notifyPropertyChanged. Other ids return false.
        boolean variableSet = true;
        // 8 is the "tintClr" variable id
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
        // requestRebind batches the change, so several calls before the next pass cost one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a value set while this pass runs raises its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int colotInt = 0;

        // For example, a tintClr of "#00FF00" gives 0xFF00FF00; the string has to be a form
        // Color.parseColor accepts.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Color.parseColor(tintClr)
                    colotInt = Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Unlike the image tints in the other bindings, setCardBackgroundColor needs no
                // API level check here.
                this.cardContainer.setCardBackgroundColor(colotInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
