/*
 * Binds the reset-password layout and applies one string variable, color, as the tint of the
 * ImageView in slot 1. The constructor maps the inflated views into an array, passes the
 * id-bearing ones to the parent, keeps the root and the image, and calls invalidateAll so a first
 * pass is queued. setColor, or setVariable with id 3, stores the string and sets dirty bit 0x1.
 * executeBindings takes and clears the bits under the object lock and, when bit 0x1 or 0x2 is set,
 * parses the string with Color.parseColor and tints the image.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.example.ft.ireportsmain.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot in the bindings array. Slots 0 and 1 hold the
        // root and the tinted image, which have no entry here, so the id slots start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.linearLayoutSelectionForm, 3);
        sViewsWithIds.put(R.id.input_layout_old_password, 4);
        sViewsWithIds.put(R.id.input_old_password, 5);
        sViewsWithIds.put(R.id.input_layout_new_password, 6);
        sViewsWithIds.put(R.id.input_new_password, 7);
        sViewsWithIds.put(R.id.input_layout_confirm_password, 8);
        sViewsWithIds.put(R.id.input_confirm_password, 9);
        sViewsWithIds.put(R.id.btnResetPass, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0, slot 1 and the nine id slots 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order; for
        // example, the button from slot 10 comes first. The 0 means no observable fields are
        // tracked, and onFieldChange returns false to match.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 3 is the same id that setColor passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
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
            // ORing keeps a pending 0x2 from invalidateAll: if setColor runs before the first
            // pass, the bits become 0x2 | 0x1 = 0x3.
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
            // Reading and clearing the bits inside one lock means a setColor made during the pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorValue = 0;
        // Mask 0x3 matches a changed color or a full invalidation. For example, "#FF0000" parses
        // to 0xFFFF0000, opaque red. With neither bit set, colorValue stays 0 and the image is not
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            colorValue = Color.parseColor(color);
        }
        // image tint lists need API 21
        if ((dirtyFlags & 0x3L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(colorValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
