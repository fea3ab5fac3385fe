/*
 * Implements the checkbox form binding by recording pending changes as bits in mDirtyFlags and
 * applying them to the views in executeBindings. The constructor maps the six views of the layout,
 * clears their tags and calls invalidateAll, which marks a full rebind. setModel stores the model,
 * sets the model-changed bit and asks for a rebind. executeBindings takes the flags under the
 * object's lock and reads question, checked state, comment and type from the model. It uses type
 * to set visibility: type 0 shows only the submit button among the four views it updates, type 3
 * shows comment, question and switch, and any other type shows only comment and question.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class WelfareCheckFormCheckboxBindingImpl extends WelfareCheckFormCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // qsCont has an id but no bound value, so mapBindings places it by id in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.qsCont, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1L: model changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public WelfareCheckFormCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array and covers slots 0 to 5 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WelfareCheckFormCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // views are held in fields.
        this.comment.setTag(null);
        this.mSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view even if setModel is never called; with
        // a null model the texts are null, the switch is unchecked and, since type reads as 0,
        // only the submit button is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers any earlier
                // model-changed bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id that setModel passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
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
        // Notifies listeners of the bindable model property, then schedules executeBindings to
        // apply the new values.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observed field can ever trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // that the next rebind picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelComment = null;
        java.lang.String modelQuestion = null;
        boolean modelTypeInt3 = false;
        boolean modelIsChecked = false;
        com.example.ft.ireportsmain.models.WelfareCheck Model = mModel;
        int modelTypeInt0ViewVISIBLEViewGONE = 0;
        int modelType = 0;
        int modelTypeInt0ViewGONEViewVISIBLE = 0;
        int modelTypeInt3ViewVISIBLEViewGONE = 0;
        boolean modelTypeInt0 = false;

        // 0x3 covers both the model-changed and full-rebind bits, and either one recomputes every
        // value from the current model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.question
                    modelQuestion = Model.getQuestion();
                    // read model.isChecked()
                    modelIsChecked = Model.isChecked();
                    // read model.comment
                    modelComment = Model.getComment();
                    // read model.type
                    modelType = Model.getType();
                }


                // read model.type == 0
                modelTypeInt0 = (modelType) == (0);
                // read model.type == 3
                modelTypeInt3 = (modelType) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.type == 0 ? View.VISIBLE : View.GONE
                modelTypeInt0ViewVISIBLEViewGONE = ((modelTypeInt0) ? (View.VISIBLE) : (View.GONE));
                // read model.type == 0 ? View.GONE : View.VISIBLE
                modelTypeInt0ViewGONEViewVISIBLE = ((modelTypeInt0) ? (View.GONE) : (View.VISIBLE));
                // read model.type == 3 ? View.VISIBLE : View.GONE
                modelTypeInt3ViewVISIBLEViewGONE = ((modelTypeInt3) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: type 3 makes comment, question and switch VISIBLE and submit GONE, while type 5
        // makes comment and question VISIBLE and both switch and submit GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text has not changed, so a
            // rebind does not reset what the user is typing in the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, modelComment);
            this.comment.setVisibility(modelTypeInt0ViewGONEViewVISIBLE);
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged model does not fire the switch's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch, modelIsChecked);
            this.mSwitch.setVisibility(modelTypeInt3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, modelQuestion);
            this.question.setVisibility(modelTypeInt0ViewGONEViewVISIBLE);
            this.submit.setVisibility(modelTypeInt0ViewVISIBLEViewGONE);
        }
    }
}
