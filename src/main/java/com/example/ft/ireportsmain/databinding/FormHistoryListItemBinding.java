/*
 * Holds references to the views of the form_history_list_item layout plus a bindable color string.
 * It also offers static ways to get an instance, either by inflating that layout or by wrapping an
 * already inflated view. Subclasses supply setColor, which is expected to store the value in
 * mColor and schedule a rebind. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class FormHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView view;

  /**
   * Null until setColor is called; getColor returns this field directly.
   */
  @Bindable
  protected String mColor;

  /**
   * The subclass passes the view arguments in the order it maps them from the layout. The local
   * field count is how many observable fields the subclass watches.
   */
  protected FormHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView status, TextView txtDate, TextView txtTime, TextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.status = status;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.view = view;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static FormHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. If root is null, nothing is
    // attached.
    return ViewDataBinding.<FormHistoryListItemBinding>inflateInternal(inflater, R.layout.form_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FormHistoryListItemBinding>inflateInternal(inflater, R.layout.form_history_list_item, null, false, component);
  }

  public static FormHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_history_list_item layout, since the result is cast to
    // this type.
    return (FormHistoryListItemBinding)bind(component, view, R.layout.form_history_list_item);
  }
}
