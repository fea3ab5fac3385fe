/*
 * Implements the contact item binding: a colour string given to setTintClr is parsed on each
 * rebind and used as the card background and, on SDK 21 and later, as the tint of both icons.
 * setTintClr and invalidateAll record pending work in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings later takes and clears those flags and updates the views only when
 * flag 0x1 or 0x2 is set. The constructor maps all seven views from the inflated root and calls
 * invalidateAll, so the first rebind always applies the colour.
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
import androidx.databinding.adapters.Converters;

import com.example.ft.ireportsmain.R;

public class EmContactsListItemsBindingImpl extends EmContactsListItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 4 to 6. Slots 0 to 3 are filled without this table, and they are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rounded_corners, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtNo, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public EmContactsListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the card, 2 the message icon, 3 the call icon, and
        // 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmContactsListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tags on the slot 0 to 3 views once mapping is done, so later getTag calls on
        // them return null.
        this.cardContainer.setTag(null);
        this.emCall.setTag(null);
        this.emMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first rebind with flag 0x2, so by the time bindings first run, tintClr
        // must hold a string that Color.parseColor accepts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; 0x2
                // means rebind everything.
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
        // Only the tintClr id is recognised. Any other id leaves state unchanged and returns
        // false, so a caller can tell the layout has no such variable.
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
            // Example: flags 0 become 0x1, and executeBindings then sees 0x1 & 0x3 = 0x1, which is
            // non-zero, so it recolours the views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable matches, before the rebind is
        // scheduled.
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
        // Flags are copied and reset under the lock, so a setter racing this call either lands
        // before the copy or sets a fresh flag for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tintClr = mTintClr;
        int tintClrInt = 0;

        // Either flag triggers parsing, and tintClr must be a colour string such as #RRGGBB or
        // parseColor throws.
        if ((dirtyFlags & 0x3L) != 0) {
                // read EmContactsListItems.tintClr
                tintClrInt = Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardContainer.setCardBackgroundColor(tintClrInt);
            // setImageTintList exists only from API 21. On older SDKs the icons keep their
            // drawables' own colours, while the card background still changes.
            if (getBuildSdkInt() >= 21) {
                this.emCall.setImageTintList(Converters.convertColorToColorStateList(tintClrInt));
                this.emMessage.setImageTintList(Converters.convertColorToColorStateList(tintClrInt));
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
