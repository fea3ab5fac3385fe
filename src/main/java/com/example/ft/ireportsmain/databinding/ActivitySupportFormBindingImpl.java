/*
 * Applies one colour string to the officer name and PIN labels of the support form. setColor or
 * setVariable stores the string and sets a dirty bit. The next binding pass parses it once and
 * sets it as the text colour of both labels. The constructor maps fifteen slots and hands the
 * root, buttons, edit fields, header, hint and containers to the parent. It keeps the two labels
 * here and sets the full-refresh bit so the first pass always runs. mDirtyFlags is shared by the
 * setters and executeBindings, and each reads or writes it only under this object's lock.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Binds the support form layout. color colours the officer name and PIN labels.
 */
public class ActivitySupportFormBindingImpl extends ActivitySupportFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.officerNameContainer, 4);
        sViewsWithIds.put(R.id.txtOffName, 5);
        sViewsWithIds.put(R.id.officerPinContainer, 6);
        sViewsWithIds.put(R.id.txtOffPin, 7);
        sViewsWithIds.put(R.id.editSubject, 8);
        sViewsWithIds.put(R.id.messageHint, 9);
        sViewsWithIds.put(R.id.supportMessage, 10);
        sViewsWithIds.put(R.id.btnHigh, 11);
        sViewsWithIds.put(R.id.btnMedium, 12);
        sViewsWithIds.put(R.id.btnLow, 13);
        // Slots 3 to 14 are filled by id. Slot 0, the root, and slots 1 and 2, the two labels, are
        // not in this table.
        sViewsWithIds.put(R.id.btnSend, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySupportFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySupportFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; slot 0, the
        // root, is passed first. The four buttons come from slots 11, 13, 12 and 14 in that order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root reaches this class through the inherited field activitySelectionForm set by the
        // super call, so no separate root field is kept here.
        this.activitySelectionForm.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass parses mColor; a colour must be set before bindings first
        // execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 with 0x2, which the 0x3 mask still accepts.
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
        // 3 is the id setColor passes to notifyPropertyChanged. Other ids return false and change
        // nothing. A non-String value throws ClassCastException.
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
            // The OR keeps any pending full refresh, e.g. 0x2 becomes 0x3 after construction.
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
            // Snapshot and clear under the lock, so a setColor racing with this pass sets its bit
            // again for the next pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorCode = 0;

        // A single parse serves both labels. e.g. "#000000" gives 0xFF000000, opaque black. An
        // unknown string throws IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(color)
            colorCode = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the text colour of the two labels changes; the buttons and edit fields are not
            // touched.
            this.mboundView1.setTextColor(colorCode);
            this.mboundView2.setTextColor(colorCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
