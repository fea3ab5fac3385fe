/*
 * Applies one color string to the add-note layout: the parsed color tints btnSendNote and fills
 * the footer's background. setColor stores the string, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings copies and clears those bits under a lock, then repaints
 * both views when either bit is set. The constructor maps seven view slots, clears the lookup tags
 * on the bound views and invalidates, so the first pass paints them.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class FragmentAddNoteBindingImpl extends FragmentAddNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 are looked up by id. Slots 0 to 2 hold the root RelativeLayout, btnSendNote
        // and footerContainer, which carry expressions.
        sViewsWithIds.put(R.id.editNotesLayout, 3);
        sViewsWithIds.put(R.id.editNotes, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. If a view in the layout
        // moves or changes type, these slots must change with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.btnSendNote.setTag(null);
        this.footerContainer.setTag(null);
        // The root is kept only so its tag can be cleared; nothing is bound to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // 3 matches the id notified in setColor; other ids return false.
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
            // Setters use the same lock, so a color set during this pass marks fresh bits and gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int parsedColor = 0;

        // Example: setColor("#FF0000") leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero, red is
        // parsed and applied to both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Color.parseColor(color)
                parsedColor = Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image tint lists exist only from API 21. On older devices the icon keeps its own
            // colors, but the footer background still changes.
            if (getBuildSdkInt() >= 21) {
                this.btnSendNote.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(parsedColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(parsedColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
