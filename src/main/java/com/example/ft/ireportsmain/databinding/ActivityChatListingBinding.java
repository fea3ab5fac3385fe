/*
 * Gives typed access to the activity_chat_listing layout: public references to the list, its empty
 * view, the new-message button, the progress container and the chat_header include's binding, plus
 * a bindable tint string. The protected constructor takes each view from a subclass and registers
 * the header as contained. setTintClr is left abstract for that subclass. The static inflate and
 * bind overloads all load or bind the activity_chat_listing layout id.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_chat_listing: the thread list with its empty and progress views.
 */
public abstract class ActivityChatListingBinding extends ViewDataBinding {
    @NonNull
    public final ListView chatListView;
    @NonNull
    public final TextView emptyView;
    /**
     * The same ChatHeaderBinding type the chat detail binding holds for its header.
     */
    @NonNull
    public final ChatHeaderBinding header;
    @NonNull
    public final Button newMsg;
    @NonNull
    public final RelativeLayout progressCont;
    /**
     * Tint color string; null until setTintClr is called, and readable back through getTintClr.
     */
    @Bindable
    protected String mTintClr;

    protected ActivityChatListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView chatListView,
        TextView emptyView,
        ChatHeaderBinding header,
        Button newMsg,
        RelativeLayout progressCont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatListView = chatListView;
        this.emptyView = emptyView;
        this.header = header;
        // Routes the header's rebind requests through this binding so both update together.
        setContainedBinding(this.header);
        this.newMsg = newMsg;
        this.progressCont = progressCont;
    }

    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityChatListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; parent and attachToRoot go directly to inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatListingBinding>inflateInternal(inflater, R.layout.activity_chat_listing, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller places the returned root.
        return ViewDataBinding.<ActivityChatListingBinding>inflateInternal(inflater, R.layout.activity_chat_listing, null, false, component);
    }
    public static ActivityChatListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatListingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_chat_listing and returns it typed as this
        // class.
        return (ActivityChatListingBinding)bind(component, view, R.layout.activity_chat_listing);
    }
}
