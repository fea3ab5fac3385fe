/*
 * Binds one chat-list row to a ChatModel and a tint color string. setChatModel and setTintClr
 * store the value, set a dirty bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads only the model fields the current branch needs, and fills the
 * profile image, name, date, unread badge and message text, and colors the date text. Bit 0x1
 * marks the model, 0x2 the tint and 0x4 a full refresh; bits 0x8 and up are set only within a pass
 * to choose which getters run.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class ChatListItemBindingImpl extends ChatListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go to slots 6 to 8 of the 9-slot array
        // that mapBindings fills; slots 0 to 5 are found through binding tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFrame, 6);
        sViewsWithIds.put(R.id.introCont, 7);
        sViewsWithIds.put(R.id.timeCont, 8);
    }
    /**
     * Starts with every bit set, so the row counts as pending before the constructor narrows it to
     * the full-refresh bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChatListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 must be one more than the highest index used, which is 8 for timeCont.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The casts follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtCount.setTag(null);
        this.txtMsgDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, not just those whose
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested in executeBindings, 0x5 for the model and 0x6 for the tint,
                // include 0x4, so a full refresh runs both branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings clears the bits at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 8 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setChatModel((com.example.ft.ireportsmain.models.ChatModel) variable);
        }
        else if (8 == variableId) {
            setTintClr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatModel(@Nullable com.example.ft.ireportsmain.models.ChatModel ChatModel) {
        // The value is stored before the bit is set, so the pass that sees the bit also reads the
        // new value.
        this.mChatModel = ChatModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTintClr(@Nullable java.lang.String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatModelMesDetail = null;
        boolean chatModelMsgByInt1 = false;
        java.lang.String chatModelDateAdded = null;
        java.lang.String genericNameChatModelFNameChatModelLName = null;
        com.example.ft.ireportsmain.models.ChatModel chatModel = mChatModel;
        java.lang.String tintClr = mTintClr;
        java.lang.String chatModelDisplayName = null;
        java.lang.String chatModelEmpImage = null;
        int chatModelUnReadCount = 0;
        int chatModelMsgBy = 0;
        java.lang.String chatModelUserImage = null;
        java.lang.String stringValueOfChatModelUnReadCount = null;
        boolean chatModelUnReadCountInt0 = false;
        int chatModelUnReadCountInt0ViewGoneViewVisible = 0;
        int tintClrInt3 = 0;
        java.lang.String chatModelFName = null;
        java.lang.String chatModelLName = null;
        java.lang.String chatModelMsgByInt1ChatModelEmpImageChatModelUserImage = null;
        java.lang.String chatModelMsgByInt1ChatModelDisplayNameGenericName = null;

        // Runs for a new model or a full refresh. If the model is null, msgBy and unReadCount stay
        // 0, so the row takes the branch where msgBy is not 1 and shows the text "0" in a hidden
        // badge.
        if ((dirtyFlags & 0x5L) != 0) {
            // read chatModel
            if (chatModel != null) {
                // read chatModel.msgBy
                chatModelMsgBy = chatModel.getMsgBy();
                // read chatModel.unReadCount
                chatModelUnReadCount = chatModel.getUnReadCount();
                // read chatModel.mesDetail
                chatModelMesDetail = chatModel.getMesDetail();
                // read chatModel.dateAdded
                chatModelDateAdded = chatModel.getDateAdded();
            }

            // read chatModel.msgBy == 1
            chatModelMsgByInt1 = (chatModelMsgBy) == (1);
            // read String.valueOf(chatModel.unReadCount)
            stringValueOfChatModelUnReadCount = java.lang.String.valueOf(chatModelUnReadCount);
            // read chatModel.unReadCount == 0
            chatModelUnReadCountInt0 = (chatModelUnReadCount) == (0);
            // Picks the getters for the chosen branch: msgBy == 1 adds 0x10 (empImage) and 0x100
            // (displayName); any other value adds 0x8 (userImage) and 0x80 (first and last name).
            // Example: msgBy = 2 with flags 0x1 gives 0x89, so only userImage and the formatted
            // name are read.
            if((dirtyFlags & 0x5L) != 0) {
                if(chatModelMsgByInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(chatModelUnReadCountInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (chatModel.unReadCount == 0) ? View.GONE : View.VISIBLE
            chatModelUnReadCountInt0ViewGoneViewVisible = ((chatModelUnReadCountInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs for a new tint or a full refresh, so tintClr must hold a string Color.parseColor
        // accepts, such as "#3F51B5", before bindings run; a null or unknown string makes
        // parseColor throw.
        if ((dirtyFlags & 0x6L) != 0) {
            // read android.graphics.Color.parseColor(tintClr)
            tintClrInt3 = android.graphics.Color.parseColor(tintClr);
        }
        // Formats the generic_name string resource with fName and lName, taken from mboundView2's
        // resources; with a null model both arguments are null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (chatModel != null) {
                // read chatModel.fName
                chatModelFName = chatModel.getFName();
                // read chatModel.lName
                chatModelLName = chatModel.getLName();
            }

            // read @string/generic_name with chatModel.fName and chatModel.lName
            genericNameChatModelFNameChatModelLName = mboundView2.getResources().getString(R.string.generic_name, chatModelFName, chatModelLName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (chatModel != null) {
                // read chatModel.empImage
                chatModelEmpImage = chatModel.getEmpImage();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (chatModel != null) {
                // read chatModel.displayName
                chatModelDisplayName = chatModel.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (chatModel != null) {
                // read chatModel.userImage
                chatModelUserImage = chatModel.getUserImage();
            }
        }

        // The getter for the branch not taken was never called, so its local is null; the ternary
        // never selects it, so that null is never shown.
        if ((dirtyFlags & 0x5L) != 0) {
            // read (chatModel.msgBy == 1) ? chatModel.empImage : chatModel.userImage
            chatModelMsgByInt1ChatModelEmpImageChatModelUserImage = ((chatModelMsgByInt1) ? (chatModelEmpImage) : (chatModelUserImage));
            // read (chatModel.msgBy == 1) ? chatModel.displayName : @string/generic_name
            chatModelMsgByInt1ChatModelDisplayNameGenericName = ((chatModelMsgByInt1) ? (chatModelDisplayName) : (genericNameChatModelFNameChatModelLName));
        }

        // ChatModel.setEmpImage is called statically with the image view and the chosen image
        // string. The unread badge shows the count as text and is GONE when the count is 0,
        // otherwise VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.example.ft.ireportsmain.models.ChatModel.setEmpImage(this.imgProfile, chatModelMsgByInt1ChatModelEmpImageChatModelUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chatModelMsgByInt1ChatModelDisplayNameGenericName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, chatModelDateAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, stringValueOfChatModelUnReadCount);
            this.txtCount.setVisibility(chatModelUnReadCountInt0ViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgDetail, chatModelMesDetail);
        }
        // Only the date text's color depends on the tint, so a tint change alone leaves the
        // model-bound views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView4.setTextColor(tintClrInt3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
