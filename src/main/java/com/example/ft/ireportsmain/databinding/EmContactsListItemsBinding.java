/*
 * Holds typed references to the card, the two icon views, the rounded-corner container and the two
 * text views of the em_contacts_list_items layout, plus one bindable string, tintClr, whose setter
 * is left to a subclass. Callers get an instance through one of the static inflate or bind
 * methods, which pass that layout resource to ViewDataBinding and cast the result. The subclass
 * then applies tintClr to the views when its bindings run.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class EmContactsListItemsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView emCall;

  @NonNull
  public final ImageView emMessage;

  @NonNull
  public final LinearLayout llRoundedCorners;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  /**
   * Raw colour string for the item, returned unparsed by getTintClr and read by the subclass each
   * time it rebinds.
   */
  @Bindable
  protected String mTintClr;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored in
   * its matching final field so callers reach the views without findViewById.
   */
  protected EmContactsListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView emCall, ImageView emMessage, LinearLayout llRoundedCorners,
      TextView txtName, TextView txtNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.emCall = emCall;
    this.emMessage = emMessage;
    this.llRoundedCorners = llRoundedCorners;
    this.txtName = txtName;
    this.txtNo = txtNo;
  }

  /**
   * Abstract so the implementation can mark itself dirty and schedule a rebind on each change, not
   * only store the value.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static EmContactsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, inflation adds the new
    // view to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmContactsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmContactsListItemsBinding>inflateInternal(inflater, R.layout.em_contacts_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static EmContactsListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmContactsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and
    // gets no parent-based layout params.
    return ViewDataBinding.<EmContactsListItemsBinding>inflateInternal(inflater, R.layout.em_contacts_list_items, null, false, component);
  }

  public static EmContactsListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmContactsListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is then
    // narrowed to this type.
    return (EmContactsListItemsBinding)bind(component, view, R.layout.em_contacts_list_items);
  }
}
