/*
 * Runs the chat detail bindings with three dirty bits: one for changes inside the included header,
 * one for tintClr and one for a full refresh. Setters and header changes only mark bits and
 * request a rebind. executeBindings later takes the bits under a lock, re-tints btnSend when
 * tintClr or a full refresh is pending, and then always runs the header's own bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the header as well.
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
 * Tints the send button with tintClr and passes rebinds to the included chat_header.
 */
public class ActivityChatDetailBindingImpl extends ActivityChatDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; the root at index 0 holds the chat_header include, which is
        // bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"chat_header"},
            new int[] {2},
            new int[] {R.layout.chat_header});
        // Views that have ids but no expressions are captured at slots 3 to 9 so the base class
        // can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvChatDetail, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.msgCont, 5);
        sViewsWithIds.put(R.id.editMsg, 6);
        sViewsWithIds.put(R.id.ratingCont, 7);
        sViewsWithIds.put(R.id.txtChatClose, 8);
        sViewsWithIds.put(R.id.rating, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed child, the header; slot 1 is btnSend, the only view besides
        // the root whose tag is cleared.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.example.ft.ireportsmain.databinding.ChatHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh must reach the header too, since it keeps its own dirty state.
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
        // Pending work in the header counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id setTintClr also notifies with; any other id returns false.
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
                // Local field 0 is the header, the one observed child.
                return onChangeHeader((com.example.ft.ireportsmain.databinding.ChatHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.example.ft.ireportsmain.databinding.ChatHeaderBinding Header, int fieldId) {
        // Only a change reported with fieldId 0 marks the header bit; any other field id is
        // ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrValue = 0;

        // The mask 0x6 skips the header bit: a header change alone leaves flags at 0x1, and 0x1 &
        // 0x6 is 0, so there is no re-tint; setTintClr gives 0x2 and re-tints.
        if ((dirtyFlags & 0x6L) != 0) {
                tintClrValue = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.btnSend.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrValue));
            }
        }
        // The header's bindings run after this layout's, whichever bits were set.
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
