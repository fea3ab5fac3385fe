/*
 * Applies a colour string to the form builder dialog: tintClr is parsed on rebind and, on SDK 21
 * and later, set as the tint of the ImageView at slot 1, which is bound but not exposed publicly.
 * setTintClr and invalidateAll set dirty flags 0x1 and 0x2 under the instance lock and request a
 * rebind. executeBindings takes and clears the flags and acts if either is set. The header, list
 * and empty-state text are found by id and are never changed here.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.example.ft.ireportsmain.R;

public class FormBuilderDialogBindingImpl extends FormBuilderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4. Slots 0 and 1, the root and the tinted icon, are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public FormBuilderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the icon, 2 the header, 3 the list and 4 the empty-state
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormBuilderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (ListView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held privately; within the shown code, executeBindings is the only place that touches it
        // after construction.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Triggers the first full rebind, so tintClr must already hold a parseable colour when
        // bindings first execute.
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
        if (8 == variableId) {
            // Uses the same id that setTintClr notifies with; any other id returns false and
            // changes nothing.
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
            // Example: with flags at 0 this makes 0x1, and 0x1 & 0x3 is non-zero, so the next
            // executeBindings retints the icon.
            mDirtyFlags |= 0x1L;
        }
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
        // The snapshot and the reset happen together under the lock, so no flag a setter sets
        // between them is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tintClr = mTintClr;
        int tintClrInt = 0;

        // parseColor accepts forms such as #RRGGBB or #AARRGGBB; anything else, null included,
        // makes it throw here.
        if ((dirtyFlags & 0x3L) != 0) {
                // read FormBuilderDialog.tintClr
                tintClrInt = Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList is available from API 21; below that the icon keeps its drawable's
            // own colours.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(tintClrInt));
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
