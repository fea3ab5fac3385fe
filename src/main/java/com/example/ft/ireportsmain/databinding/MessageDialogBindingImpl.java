/*
 * Binds a dialog's title text, message text and title colour from three string variables. Each
 * setter stores its value, ORs one bit into mDirtyFlags, notifies property listeners and asks for
 * a rebind. executeBindings later takes and clears the flags under the lock, then updates only the
 * views whose bits are set. The constructor maps four view slots, keeps the tagged root, title and
 * message views, and passes the OK button to the superclass. It then calls invalidateAll, so the
 * first pass writes every view.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Applies title, message and tint to the dialog.
 */
public class MessageDialogBindingImpl extends MessageDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0–2 are tagged views: root, title and message. Slot 3 is the OK button by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOk, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public MessageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the slot array: three tagged views plus the OK button registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view by its tag, and the tag is now cleared. After setRootTag,
        // the root carries this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full refresh before any setter has run, so the first pass reaches all three
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 already falls inside every mask that
                // executeBindings tests, so any bits already pending are covered.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of another
        // type makes the cast throw ClassCastException.
        if (17 == variableId) {
            setDesc((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (8 == variableId) {
            setTintClr((String) variable);
        }
        else {
            // An unknown id is reported as not set, and no field changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTintClr(@Nullable String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets its bit again and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        java.lang.String tintClr = mTintClr;
        int androidColorParseColorTintClr = 0;

        // The 0xc mask is tintClr (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // read Color.parseColor(tintClr)
                androidColorParseColorTintClr = android.graphics.Color.parseColor(tintClr);
        }
        // 0xa is title (0x2) or full refresh (0x8). For example, after only setTitle the flags are
        // 0x2. This branch runs, while 0x9 and 0xc give zero, so the message and the colour stay
        // as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, desc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The parsed colour goes only to the title view; the message view keeps its own text
            // colour.
            this.mboundView1.setTextColor(androidColorParseColorTintClr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): title
        flag 2 (0x4L): tintClr
        flag 3 (0x8L): null
    flag mapping end*/
}
