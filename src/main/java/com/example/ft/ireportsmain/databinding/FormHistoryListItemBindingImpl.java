/*
 * Applies one color string to a history item: the parsed color becomes the status view's
 * background and the text color of the view named view. setColor stores the string, sets bit 0x1
 * and asks for a rebind. invalidateAll sets bit 0x2 instead, and executeBindings acts when either
 * bit is set. The constructor maps six view slots, clears the lookup tags and invalidates, so the
 * first pass applies whatever color has been set by then.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class FormHistoryListItemBindingImpl extends FormHistoryListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are found by id. Slots 0 to 2 are the root layout, view and status, which
        // carry expressions.
        sViewsWithIds.put(R.id.cardContainer, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.txtTime, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is kept only so its tag can be cleared; no value is bound to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.view.setTag(null);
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
        // 3 is the id of the color variable, the same one notified in setColor. Any other id
        // returns false.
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step means a setColor during this
            // pass schedules a new pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int parsedColor = 0;

        // 0x3 covers both the color bit and the invalidate-all bit. For example, after
        // setColor("#00FF00") the flags are 0x1, so both views turn green.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Color.parseColor(color)
                parsedColor = Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For the background the parsed int is wrapped in a color drawable, while the text
            // color takes the int directly.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.status, androidx.databinding.adapters.Converters.convertColorToDrawable(parsedColor));
            this.view.setTextColor(parsedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
