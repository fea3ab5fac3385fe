/*
 * Declares the binding for one alert list row. It exposes eight row views as public final fields
 * and one bindable tint color string. A concrete subclass supplies setTintClr. Static inflate
 * methods build a new row from R.layout.alerts_list_items, and bind methods attach to a row view
 * that has already been inflated.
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

public abstract class AlertsListItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertTypeImg;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout titleCont;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last value given to setTintClr; getTintClr returns it and it is null until set.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Every view reference is assigned once here, so callers can read the fields directly right
   * after construction.
   */
  protected AlertsListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertTypeImg, CardView cardContainer, ImageView imgAttention,
      LinearLayout itemContainer, LinearLayout titleCont, TextView txtDate, TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTypeImg = alertTypeImg;
    this.cardContainer = cardContainer;
    this.imgAttention = imgAttention;
    this.itemContainer = itemContainer;
    this.titleCont = titleCont;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static AlertsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AlertsListItemsBinding)ViewDataBinding.<AlertsListItemsBinding>inflateInternal(inflater, R.layout.alerts_list_items, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlertsListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the row is not attached and its layout params are not
    // resolved against any parent.
    return (AlertsListItemsBinding)ViewDataBinding.<AlertsListItemsBinding>inflateInternal(inflater, R.layout.alerts_list_items, null, false, bindingComponent);
  }

  public static AlertsListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertsListItemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result of binding an existing view against R.layout.alerts_list_items.
    return (AlertsListItemsBinding)bind(bindingComponent, view, R.layout.alerts_list_items);
  }
}
