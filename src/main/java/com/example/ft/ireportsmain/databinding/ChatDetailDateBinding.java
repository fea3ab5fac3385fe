/*
 * Declares the binding for the chat date layout. It exposes no view fields and carries a single
 * bindable ChatModel variable. A concrete subclass supplies setModel and applies the model to the
 * layout. The static inflate methods build R.layout.chat_detail_date, with or without a parent,
 * and the bind methods wrap a view that already exists.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.ChatModel;

public abstract class ChatDetailDateBinding extends ViewDataBinding {
  /**
   * Holds the model most recently given to setModel; getModel returns it and it is null until set.
   */
  @Bindable
  protected ChatModel mModel;

  /**
   * No views are passed in, so this binding offers no typed access to any child view.
   */
  protected ChatDetailDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind of the layout.
   */
  public abstract void setModel(@Nullable ChatModel Model);

  @Nullable
  public ChatModel getModel() {
    return mModel;
  }

  @NonNull
  public static ChatDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the new view is added to root; otherwise root only supplies layout
    // params.
    return (ChatDetailDateBinding)ViewDataBinding.<ChatDetailDateBinding>inflateInternal(inflater, R.layout.chat_detail_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag mean the caller must add the returned root view itself.
    return (ChatDetailDateBinding)ViewDataBinding.<ChatDetailDateBinding>inflateInternal(inflater, R.layout.chat_detail_date, null, false, bindingComponent);
  }

  public static ChatDetailDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from R.layout.chat_detail_date.
    return (ChatDetailDateBinding)bind(bindingComponent, view, R.layout.chat_detail_date);
  }
}
