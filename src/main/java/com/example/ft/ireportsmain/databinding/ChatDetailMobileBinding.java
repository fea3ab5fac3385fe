/*
 * Gives typed access to the chat_detail_mobile layout: three public final views (the sender
 * avatar, the name text and the time text), a bindable ChatModel slot, and static factories. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and bind ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setModel. getModel only returns the
 * stored field.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.ChatModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatDetailMobileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgSender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected ChatModel mModel;

  /**
   * The subclass constructor has already found and cast the views. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ChatDetailMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgSender, TextView txtName, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSender = imgSender;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  public abstract void setModel(@Nullable ChatModel Model);

  @Nullable
  public ChatModel getModel() {
    // Returns the model that setModel last stored, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ChatDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ChatDetailMobileBinding>inflateInternal(inflater, R.layout.chat_detail_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDetailMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChatDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes of the XML root are not turned into
    // layout params here.
    return ViewDataBinding.<ChatDetailMobileBinding>inflateInternal(inflater, R.layout.chat_detail_mobile, null, false, component);
  }

  @NonNull
  public static ChatDetailMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChatDetailMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated chat_detail_mobile layout for the cast to hold.
    return (ChatDetailMobileBinding)bind(component, view, R.layout.chat_detail_mobile);
  }
}
