/*
 * Gives typed access to the chat_list_item layout. It exposes six public final views (an image
 * frame, a round profile image, two LinearLayout containers, and count and message texts) and two
 * bindable slots: a ChatModel and a tint colour string. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the chat_list_item layout id, and bind ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies both setters. Each getter only
 * returns its stored field.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.ChatModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout introCont;

  @NonNull
  public final LinearLayout timeCont;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtMsgDetail;

  @Bindable
  protected ChatModel mChatModel;

  @Bindable
  protected String mTintClr;

  /**
   * The subclass constructor has already found and cast the views. The parameters follow
   * field-name order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imgFrame, CircleImageView imgProfile, LinearLayout introCont,
      LinearLayout timeCont, TextView txtCount, TextView txtMsgDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFrame = imgFrame;
    this.imgProfile = imgProfile;
    this.introCont = introCont;
    this.timeCont = timeCont;
    this.txtCount = txtCount;
    this.txtMsgDetail = txtMsgDetail;
  }

  /**
   * Abstract, so that each subclass both stores mChatModel and schedules its own rebind.
   */
  public abstract void setChatModel(@Nullable ChatModel ChatModel);

  @Nullable
  public ChatModel getChatModel() {
    // Returns the model that setChatModel last stored, or null if none has been set.
    return mChatModel;
  }

  /**
   * Takes a colour as a String. Its format is left to the subclass that uses it.
   */
  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    // Returns the string that setTintClr last stored, or null if none has been set.
    return mTintClr;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. It stays null unless the application registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ChatListItemBinding>inflateInternal(inflater, R.layout.chat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes of the XML root are not turned into
    // layout params here.
    return ViewDataBinding.<ChatListItemBinding>inflateInternal(inflater, R.layout.chat_list_item, null, false, component);
  }

  @NonNull
  public static ChatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChatListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated chat_list_item layout for the cast to hold.
    return (ChatListItemBinding)bind(component, view, R.layout.chat_list_item);
  }
}
