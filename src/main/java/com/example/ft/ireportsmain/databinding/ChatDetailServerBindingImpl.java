/*
 * Fills a chat message row from a ChatModel. setModel stores the model, raises dirty bit 0x1 and
 * asks for a rebind. executeBindings then copies the display name, the date and the message text
 * into three TextViews. It reads the model's userImage string and passes it with the avatar view
 * to ChatModel.setEmpImage. The constructor finds five tagged views and calls invalidateAll, so
 * one full write happens before any model is set. mDirtyFlags, guarded by the instance lock,
 * carries all pending work from the setters to executeBindings.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatDetailServerBindingImpl extends ChatDetailServerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChatDetailServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views by their layout tags. Index 0 is the root RelativeLayout, indices 1 to
        // 3 fill the superclass fields, and index 4 is the message TextView kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatDetailServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.imgSender.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtName.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, which still passes the 0x3 mask. If no
        // model has been set, the first pass writes null into every view.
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
            // A nonzero value means a model change or an invalidate is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of "model"
        if (13 == variableId) {
            // A value that is not a ChatModel throws ClassCastException. Any other id returns
            // false and leaves the state unchanged.
            setModel((com.example.ft.ireportsmain.models.ChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.ft.ireportsmain.models.ChatModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending invalidate bit. A model set right after construction gives
            // 0x3, and one pass handles both bits.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a concurrent setModel is either
            // seen in this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ft.ireportsmain.models.ChatModel model = mModel;
        java.lang.String modelDisplayName = null;
        java.lang.String modelDateAdded = null;
        java.lang.String modelUserImage = null;
        java.lang.String modelMesDetail = null;

        // All four reads share one guard because each depends only on the model. With a null model
        // all four stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.dateAdded
                    modelDateAdded = model.getDateAdded();
                    // read model.userImage
                    modelUserImage = model.getUserImage();
                    // read model.mesDetail
                    modelMesDetail = model.getMesDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar value comes from userImage here, not from empImage, and it goes to the
            // same static ChatModel.setEmpImage even when it is null.
            com.example.ft.ireportsmain.models.ChatModel.setEmpImage(this.imgSender, modelUserImage);
            // A null string clears the TextView instead of keeping the earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMesDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, modelDateAdded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
