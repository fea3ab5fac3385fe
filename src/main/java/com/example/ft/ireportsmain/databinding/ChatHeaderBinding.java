/*
 * Gives typed access to the chat_header layout. It exposes five public final views (a back image,
 * menu and title texts, and close and history images) and one bindable String, tintClr. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the chat_header layout id, and
 * bind ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setTintClr. getTintClr only returns
 * the stored string.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final TextView headerMenu;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgChatClose;

  @NonNull
  public final ImageView imgChatHistory;

  @Bindable
  protected String mTintClr;

  /**
   * The subclass constructor has already found and cast the views. The parameters follow
   * field-name order, not the order of the views in the layout.
   */
  protected ChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerBack, TextView headerMenu, TextView headerText, ImageView imgChatClose,
      ImageView imgChatHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBack = headerBack;
    this.headerMenu = headerMenu;
    this.headerText = headerText;
    this.imgChatClose = imgChatClose;
    this.imgChatHistory = imgChatHistory;
  }

  public abstract void setTintClr(@Nullable String TintClr);

  @Nullable
  public String getTintClr() {
    // Returns the string that setTintClr last stored, or null if none has been set.
    return mTintClr;
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ChatHeaderBinding>inflateInternal(inflater, R.layout.chat_header, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes of the XML root are not turned into
    // layout params here.
    return ViewDataBinding.<ChatHeaderBinding>inflateInternal(inflater, R.layout.chat_header, null, false, component);
  }

  @NonNull
  public static ChatHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated chat_header layout for the cast to hold.
    return (ChatHeaderBinding)bind(component, view, R.layout.chat_header);
  }
}
