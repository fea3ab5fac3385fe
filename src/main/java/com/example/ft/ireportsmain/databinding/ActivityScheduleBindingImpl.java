/*
 * Builds the schedule screen's binding from sixteen view slots and paints the calendar container
 * with the backClr color string. The constructor maps views by id and tag, passes fifteen of them
 * to the parent in the parent constructor's order, keeps the root locally, and calls invalidateAll
 * for the first pass. setBackClr and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it parses the
 * string and sets it as the container's background.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

/**
 * Binds the schedule layout. backClr becomes the background colour of calenderContainer.
 */
public class ActivityScheduleBindingImpl extends ActivityScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 15. Slots 0 and 1, the root and calenderContainer, are found
        // by tag instead, which is why the constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.layoutCalendar, 3);
        sViewsWithIds.put(R.id.calenderDate, 4);
        sViewsWithIds.put(R.id.btnToday, 5);
        sViewsWithIds.put(R.id.selectAllCont, 6);
        sViewsWithIds.put(R.id.selectAllCheckBox, 7);
        sViewsWithIds.put(R.id.availabilityBtnContainer, 8);
        sViewsWithIds.put(R.id.btnConfirmAll, 9);
        sViewsWithIds.put(R.id.btnRejectAll, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.mapType, 12);
        sViewsWithIds.put(R.id.scheduleListView, 13);
        sViewsWithIds.put(R.id.emptyView, 14);
        sViewsWithIds.put(R.id.fragmentContainer, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. For example, slot 8
        // (availabilityBtnContainer) comes first and slot 1 (calenderContainer) fifth. Swapping
        // two arguments of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.ListView) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // calenderContainer is the view that receives backClr, so its mapping tag is cleared like
        // the root's.
        this.calenderContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets initial bit 0x2 so the first pass applies the background. backClr must hold a
        // parseable color by then.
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
        // 9 is the variable id for backClr. Any other id returns false.
        if (9 == variableId) {
            setBackClr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClr(@Nullable String BackClr) {
        // mBackClr is declared in the parent and read back in executeBindings.
        this.mBackClr = BackClr;
        synchronized(this) {
            // 0x1 is the backClr bit. The OR keeps the initial bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Clearing under the lock means a setBackClr that arrives during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String backClr = mBackClr;
        int backClrCode = 0;

        // On the first pass dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so backClr is parsed.
        // "#E0E0E0" yields an opaque ARGB int, while an unreadable string makes Color.parseColor
        // throw IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(backClr)
            backClrCode = android.graphics.Color.parseColor(backClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int becomes a ColorDrawable that replaces calenderContainer's background,
            // dropping any drawable set there before.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.calenderContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(backClrCode));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClr
        flag 1 (0x2L): null
    flag mapping end*/
}
