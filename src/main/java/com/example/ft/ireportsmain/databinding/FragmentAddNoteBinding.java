/*
 * Holds the views of the fragment_add_note layout plus a bindable color string. The views are
 * three image views, an edit text inside a text input layout, and a footer layout. Subclasses
 * implement setColor, which is expected to store the string in mColor and schedule a rebind. The
 * static inflate and bind overloads return a binding for a new or an existing instance of that
 * layout. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated ones.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnSendNote;

  @NonNull
  public final EditText editNotes;

  @NonNull
  public final TextInputLayout editNotesLayout;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Null until setColor runs; getColor reads it unchanged.
   */
  @Bindable
  protected String mColor;

  /**
   * Arguments arrive in the order the subclass maps them from the layout. The local field count is
   * the number of observable fields the subclass watches.
   */
  protected FragmentAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, ImageView btnSend, ImageView btnSendNote, EditText editNotes,
      TextInputLayout editNotesLayout, LinearLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.btnSendNote = btnSendNote;
    this.editNotes = editNotes;
    this.editNotesLayout = editNotesLayout;
    this.footerContainer = footerContainer;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the new view is added to root. With a null root
    // it is never attached.
    return ViewDataBinding.<FragmentAddNoteBinding>inflateInternal(inflater, R.layout.fragment_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must still add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentAddNoteBinding>inflateInternal(inflater, R.layout.fragment_add_note, null, false, component);
  }

  public static FragmentAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_add_note layout.
    return (FragmentAddNoteBinding)bind(component, view, R.layout.fragment_add_note);
  }
}
