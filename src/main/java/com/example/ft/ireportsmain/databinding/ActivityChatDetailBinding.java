/*
 * Gives typed access to the activity_chat_detail layout: public references to its views, the
 * nested binding of the chat_header include, and the bindable tint string. The protected
 * constructor receives each view from a subclass and registers the header as a contained binding.
 * Tint handling is left to the abstract setTintClr. The static inflate and bind overloads all
 * resolve to the activity_chat_detail layout id and differ only in parent, attachment and
 * component.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_chat_detail: the message list, the input row and the rating row.
 */
public abstract class ActivityChatDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final EditText editMsg;
    @NonNull
    public final TextView emptyView;
    /**
     * The included chat_header's own binding, rebound along with this one.
     */
    @NonNull
    public final ChatHeaderBinding header;
    @NonNull
    public final LinearLayout msgCont;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final LinearLayout ratingCont;
    @NonNull
    public final RecyclerView rcvChatDetail;
    @NonNull
    public final TextView txtChatClose;
    /**
     * Tint color string used for the send button; null until setTintClr is called.
     */
    @Bindable
    protected String mTintClr;

    /**
     * _localFieldCount is how many observed children this binding tracks;
     * ActivityChatDetailBindingImpl passes 1, for the header.
     */
    protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnSend,
        EditText editMsg,
        TextView emptyView,
        ChatHeaderBinding header,
        LinearLayout msgCont,
        RatingBar rating,
        LinearLayout ratingCont,
        RecyclerView rcvChatDetail,
        TextView txtChatClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.editMsg = editMsg;
        this.emptyView = emptyView;
        this.header = header;
        // Registering the header as contained routes its rebind requests through this binding, so
        // both update in the same pass.
        setContainedBinding(this.header);
        this.msgCont = msgCont;
        this.rating = rating;
        this.ratingCont = ratingCont;
        this.rcvChatDetail = rcvChatDetail;
        this.txtChatClose = txtChatClose;
    }

    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
    }
    /**
     * Uses the default component and no parent; the caller attaches the returned root.
     */
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
    }
    public static ActivityChatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_chat_detail and returns it typed as this
        // class.
        return (ActivityChatDetailBinding)bind(component, view, R.layout.activity_chat_detail);
    }
}
