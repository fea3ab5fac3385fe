/*
 * Fills an employee row from an Employees model. The name goes straight into employeeName, and the
 * pin id is formatted through the bracket string resource into employeePin. setModel stores the
 * model, sets dirty flag 0x1 under the instance lock, notifies listeners and asks for a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings takes and clears the flags, and if either
 * is set it reads the model and writes both texts, so it also runs with a null model.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.Employees;

public class EmployeeFilteredItemBindingImpl extends EmployeeFilteredItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are reached through the layout's tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public EmployeeFilteredItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the name text and 2 the pin text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmployeeFilteredItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.employeeName.setTag(null);
        this.employeePin.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full rebind, so both texts are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so a pending 0x1 is folded into the full-rebind flag 0x2.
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
        // Matches only the model id that setModel also passes to notifyPropertyChanged; other ids
        // return false without touching state.
        if (13 == variableId) {
            // The cast throws ClassCastException if a caller passes a non-Employees object under
            // this id.
            setModel((Employees) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Employees Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Because the copy and reset happen under the lock, a setModel arriving after this point
        // raises a new flag and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Employees model = mModel;
        String modelEmployeeName = null;
        String modelPin_id = null;
        String employeePinEmployeePin1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, so employeeName receives null and the
                // bracket format below gets a null argument.
                if (model != null) {
                    // read model.pin_id
                    modelPin_id = model.getPin_id();
                    // read model.employeeName
                    modelEmployeeName = model.getEmployeeName();
                }

                        // read @string/bracket
                        employeePinEmployeePin1 = employeePin.getResources().getString(R.string.bracket, modelPin_id);
        }
        // TextViewBindingAdapter.setText compares against the current text first, so an unchanged
        // string does not reset the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.employeeName, modelEmployeeName);
            TextViewBindingAdapter.setText(this.employeePin, employeePinEmployeePin1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
