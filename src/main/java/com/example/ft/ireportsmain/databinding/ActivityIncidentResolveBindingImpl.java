/*
 * Concrete binding for the incident-resolve layout. It maps thirteen view slots and applies one
 * color string in two places: the attach-evidence text color and the tint image. setColor stores
 * the string, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the object lock, parses the color once and applies it.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityIncidentResolveBindingImpl extends ActivityIncidentResolveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are listed. Slots 0 to 2, the root, the tint image and the attach-evidence
        // text, are cast directly and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.txtIncidentTitle, 4);
        sViewsWithIds.put(R.id.txtIncidentDesc, 5);
        sViewsWithIds.put(R.id.editDetail, 6);
        sViewsWithIds.put(R.id.txtPoliceArrived, 7);
        sViewsWithIds.put(R.id.policeArriveSwitch, 8);
        sViewsWithIds.put(R.id.RefContainer, 9);
        sViewsWithIds.put(R.id.policeRef, 10);
        sViewsWithIds.put(R.id.editPoliceRef, 11);
        sViewsWithIds.put(R.id.btnSend, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.ImageView tintImage;

    public ActivityIncidentResolveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIncidentResolveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order; for example RefContainer comes
        // first from slot 9, and btnAttachEvidence comes from unlisted slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // btnAttachEvidence is set by the superclass from slot 2, and its tag is cleared here
        // because it has no ID-table entry.
        this.btnAttachEvidence.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tintImage = (android.widget.ImageView) bindings[1];
        this.tintImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask treats the same as a color
                // change.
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
        // Only variable id 3 is accepted; any other id returns false, and a non-String value fails
        // at the cast.
        boolean variableSet = true;
        // 3 is the variable id of color
        if (3 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, then schedules executeBindings instead of running it
        // now.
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
        // Copying and clearing the flags together means a setColor call during a pass leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorColorInt = 0;

        // Example: color "#0000FF" gives flags 0x1, the mask test passes, and parseColor returns
        // 0xFF0000FF.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Color.parseColor(color)
                    colorColorInt = Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text color is applied on every API level, while the image tint below needs API
            // 21. On older builds only the button text changes color.
            this.btnAttachEvidence.setTextColor(colorColorInt);
            if (getBuildSdkInt() >= 21) {

                this.tintImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColorInt));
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
