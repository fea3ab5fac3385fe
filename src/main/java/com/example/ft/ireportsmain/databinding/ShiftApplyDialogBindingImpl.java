/*
 * Concrete binding for shift_apply_dialog that pushes five String properties into the dialog's
 * views. Each setter stores its value, sets its own bit in mDirtyFlags (desc 0x1 up to tintClr
 * 0x10), notifies property observers and requests a rebind. executeBindings then takes and clears
 * the bits and, mask by mask, sets texts, visibility and tint. Visibility of the time text and the
 * icon frame depends only on whether dialogTime and dialogImage are null. The constructor ends
 * with invalidateAll, whose 0x20 bit is part of every mask, so the first pass updates every bound
 * view.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.ft.ireportsmain.R;

public class ShiftApplyDialogBindingImpl extends ShiftApplyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * btnCancel, btnOK and dialogImg have ids but no expressions, so they take slots 6 to 8 after
     * the six tagged views at 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnOK, 7);
        sViewsWithIds.put(R.id.dialogImg, 8);
    }
    /**
     * Root RelativeLayout, kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShiftApplyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShiftApplyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the parent constructor; for example dialogTitle comes from slot 1
        // and iconFrame from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the views bound to expressions.
        this.dialogDetail.setTag(null);
        this.dialogTime.setTag(null);
        this.dialogTitle.setTag(null);
        this.iconFrame.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and it is present in every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one that the setter passes to notifyPropertyChanged, for example 17
        // for desc and 7 for title; an unknown id returns false and changes nothing.
        if (17 == variableId) {
            setDesc((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setDialogImage((String) variable);
        }
        else if (4 == variableId) {
            setDialogTime((String) variable);
        }
        else if (8 == variableId) {
            setTintClr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x1 reaches only dialogDetail's text, through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDialogImage(@Nullable String DialogImage) {
        this.mDialogImage = DialogImage;
        synchronized(this) {
            // Bit 0x4 changes only iconFrame's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDialogTime(@Nullable String DialogTime) {
        this.mDialogTime = DialogTime;
        synchronized(this) {
            // Bit 0x8 drives both the text and the visibility of dialogTime.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTintClr(@Nullable String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            // Bit 0x10 triggers a new parseColor, and with it the hint color, divider and tint
            // updates.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        boolean dialogImageEmpty = false;
        java.lang.String dialogImage = mDialogImage;
        java.lang.String dialogTime = mDialogTime;
        boolean dialogTimeEmpty = false;
        java.lang.String tintClr = mTintClr;
        int iconFrameVISIBLEIconFrameGONE = 0;
        int dialogTimeVISIBLEDialogTimeGONE = 0;
        int TintClrColorInt = 0;

        // 0x24 is dialogImage (0x4) or full rebind (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
                // True when dialogImage is non-null, so a null value gives GONE while an empty
                // string still gives VISIBLE.
                dialogImageEmpty = (dialogImage) != (null);
                if ((dirtyFlags & 0x24L) != 0) {
                    if (dialogImageEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                iconFrameVISIBLEIconFrameGONE = ((dialogImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Same rule for dialogTime: null gives GONE, and any non-null value, "" included,
                // gives VISIBLE.
                dialogTimeEmpty = (dialogTime) != (null);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (dialogTimeEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                dialogTimeVISIBLEDialogTimeGONE = ((dialogTimeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and this runs on the first pass because of the 0x20 bit.
                TintClrColorInt = android.graphics.Color.parseColor(tintClr);
        }
        // 0x21 is desc or full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogDetail, desc);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The tint also colors dialogDetail's hint, which shows when the description text is
            // empty.
            this.dialogDetail.setHintTextColor(TintClrColorInt);
            ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(TintClrColorInt));
            // setBackgroundTintList on View exists from API 21, so older builds leave the icon
            // frame untinted.
            if (getBuildSdkInt() >= 21) {
                this.iconFrame.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(TintClrColorInt));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Text and visibility change together; with a null time, the text is cleared and the
            // view is set to GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTime, dialogTime);
            this.dialogTime.setVisibility(dialogTimeVISIBLEDialogTimeGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, title);
        }
        // Applied separately from the tint block, so a new image value changes visibility without
        // parsing the color again.
        if ((dirtyFlags & 0x24L) != 0) {
            this.iconFrame.setVisibility(iconFrameVISIBLEIconFrameGONE);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x20 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): title
        flag 2 (0x4L): dialogImage
        flag 3 (0x8L): dialogTime
        flag 4 (0x10L): tintClr
        flag 5 (0x20L): null
        flag 6 (0x40L): dialogTime == null
        flag 7 (0x80L): dialogTime != null
        flag 8 (0x100L): dialogImage == null
        flag 9 (0x200L): dialogImage != null
    flag mapping end*/
}
