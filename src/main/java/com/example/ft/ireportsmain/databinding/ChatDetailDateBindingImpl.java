/*
 * Shows a chat date row. A ChatModel given to setModel or setVariable is stored, a dirty bit is
 * raised and a rebind is requested. executeBindings later copies the model's dateAdded string into
 * the single TextView. The constructor finds the two tagged views of the layout and then calls
 * invalidateAll, so the first pass writes the text even before any model is set. mDirtyFlags is
 * the only state passed from the setters to executeBindings, and every method reads or writes it
 * under the instance lock.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatDetailDateBindingImpl extends ChatDetailDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChatDetailDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views by their layout tags: the root ConstraintLayout at index 0 and the
        // TextView at index 1. No view is looked up by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatDetailDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2. That bit passes the 0x3 mask in
        // executeBindings, so the first pass runs and writes null text if no model was set.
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
            // Any set bit, whether from setModel or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of "model"
        if (13 == variableId) {
            // Any value that is not a ChatModel throws ClassCastException here. A null value is
            // accepted and later clears the text.
            setModel((com.example.ft.ireportsmain.models.ChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.ft.ireportsmain.models.ChatModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so listeners on this property hear about the
        // new model.
        notifyPropertyChanged(13);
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
            // Reading and clearing happen under one lock, so a setModel that runs at the same time
            // either lands in this snapshot or marks the flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ft.ireportsmain.models.ChatModel model = mModel;
        java.lang.String modelDateAdded = null;

        // Example: after construction the flags are 0x2, and setModel adds 0x1 to give 0x3. Then
        // 0x3 & 0x3 = 0x3 is nonzero, so dateAdded is read and written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the date stays null, and setText below clears the view.
                if (model != null) {
                    // read model.dateAdded
                    modelDateAdded = model.getDateAdded();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDateAdded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
