/*
 * Implements the description form binding with the same dirty-bit scheme as the checkbox form, but
 * without any visibility logic. The constructor maps five views, clears their tags and calls
 * invalidateAll to mark a full rebind. setModel stores the model, sets the model-changed bit and
 * requests a rebind. executeBindings consumes the bits under the object's lock and copies the
 * model's question, checked state and comment into the question text, the switch and the comment
 * field.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class WelfareCheckFormDescBindingImpl extends WelfareCheckFormDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // qsCont has an id but no bound value, so it is placed by id in slot 4 of the bindings
        // array.
        sViewsWithIds.put(R.id.qsCont, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1L: model changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public WelfareCheckFormDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, covering slots 0 to 4 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareCheckFormDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were needed only to find the views during mapping, so they are cleared once the
        // fields hold the views.
        this.comment.setTag(null);
        this.mSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes all three values even with no model; a null model gives
        // null texts and an unchecked switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a full rebind already includes whatever the
                // model-changed bit asked for.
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
        // The same id that setModel sends to notifyPropertyChanged; any other id changes nothing
        // and returns false.
        if (13 == variableId) {
            setModel((com.example.ft.ireportsmain.models.WelfareCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.ft.ireportsmain.models.WelfareCheck Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable model property, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with zero local fields, so no observed field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change arriving during this pass
            // set new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuestion = null;
        java.lang.String modelComment = null;
        boolean modelIsChecked = false;
        com.example.ft.ireportsmain.models.WelfareCheck Model = mModel;

        // Either the model-changed bit 0x1 or the full-rebind bit 0x2 makes this pass reread all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.question
                    modelQuestion = Model.getQuestion();
                    // read model.isChecked()
                    modelIsChecked = Model.isChecked();
                    // read model.comment
                    modelComment = Model.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters skip the write when the text or checked state is unchanged, so
            // rebinding the same model leaves the user's input and the switch listener
            // undisturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, modelComment);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch, modelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, modelQuestion);
        }
    }
}
