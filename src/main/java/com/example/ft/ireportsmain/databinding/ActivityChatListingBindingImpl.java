/*
 * Parses one string, tintClr, into a color that fills the newMsg button's background and, on API
 * 21 and up, tints the indeterminate progress bar, while keeping the included chat_header binding
 * in step. Setters and header changes only raise bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and applies only the work they mark.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the header, so both
 * bindings refresh together. tintClr has to hold a string Color.parseColor accepts before the
 * first pass, because the constructor's invalidateAll already marks the tint work.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.ft.ireportsmain.R;

/**
 * Colors the progress bar and the new-chat button with tintClr; passes rebinds to chat_header.
 */
public class ActivityChatListingBindingImpl extends ActivityChatListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; slot 0, the root, holds the chat_header include, whose binding
        // lands at index 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"chat_header"},
            new int[] {3},
            new int[] {R.layout.chat_header});
        // These views are located by id rather than by binding tag, and get slots 4 to 6 so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatListView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.progressCont, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityChatListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array; slots 1 and 2 are the
        // tagged progress bar and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the header, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.example.ft.ireportsmain.databinding.ChatHeaderBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.newMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces any pending bits; 0x4 falls inside the
                // 0x6 mask in executeBindings, so the full tint work runs.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id notified in setTintClr; any other id returns false, telling the caller
        // this layout has no such variable.
        if (8 == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.example.ft.ireportsmain.databinding.ChatHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.example.ft.ireportsmain.databinding.ChatHeaderBinding Header, int fieldId) {
        // Field id 0 is a change to the header as a whole: it raises bit 0x1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrValue = 0;

        // Example: a header-only change leaves 0x1, and 0x1 & 0x6 is 0, so the color is neither
        // parsed nor applied; setTintClr leaves 0x2, which passes.
        if ((dirtyFlags & 0x6L) != 0) {
                tintClrValue = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newMsg, androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrValue));
            // Indeterminate tint lists exist only from API 21; older devices still get the button
            // background.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrValue));
            }
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): tintClr
        flag 2 (0x4L): null
    flag mapping end*/
}
