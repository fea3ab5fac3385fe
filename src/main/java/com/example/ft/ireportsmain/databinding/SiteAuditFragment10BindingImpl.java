/*
 * Concrete binding for site_audit_fragment10 whose one binding expression colors heading1's text
 * with tintClr. The constructor places the layout's views into the base class fields and then
 * calls invalidateAll. setTintClr and invalidateAll set bits in mDirtyFlags while holding the lock
 * on this. executeBindings then takes and clears those bits, and if any were set it parses tintClr
 * and applies it as heading1's text color.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class SiteAuditFragment10BindingImpl extends SiteAuditFragment10Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids take slots 2 to 6; slot 0 is the root LinearLayout and slot 1 is heading1, the
        // only view with an expression.
        sViewsWithIds.put(R.id.impression, 2);
        sViewsWithIds.put(R.id.conversion, 3);
        sViewsWithIds.put(R.id.allScore, 4);
        sViewsWithIds.put(R.id.btnPrevious, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SiteAuditFragment10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SiteAuditFragment10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.heading1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; tintClr's own bit is 0x1.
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
        // 8 is the binding variable id of tintClr
        if (8 == variableId) {
            // A non-String argument makes this cast throw ClassCastException; any other id leaves
            // everything unchanged and returns false.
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change under id 8 before the rebind runs, so they see the new string
        // before heading1 shows the color.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setTintClr set its bit again for the next
            // pass.
            mDirtyFlags = 0;
        }
        int tintClrColor = 0;
        String tintClr = mTintClr;

        if ((dirtyFlags & 0x3L) != 0) {
            // Parsing runs only when a bit is set, so a pass with nothing pending leaves
            // heading1's color as it was.
            tintClrColor = Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.heading1.setTextColor(tintClrColor);
        }
    }
}
