/*
 * Declares the notification row binding. It holds the date, rounded container, description and
 * title views, the color variable, and static inflate and bind helpers tied to
 * R.layout.notification_item. Every helper ends in ViewDataBinding's inflateInternal or bind,
 * which build the concrete binding. The constructor only stores the four views, and setColor is
 * left to the subclass.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.notification_item: one notification row with its title, date and text.
 * The bindable input is color.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout llRoundedCorners;

  @NonNull
  public final TextView notifyDesc;

  @NonNull
  public final TextView title;

  /**
   * Colour string passed to Color.parseColor, so it must be parseable, e.g. "#4CAF50".
   */
  @Bindable
  protected String mColor;

  /**
   * Views arrive ordered by field name, from dateTime to title, and a subclass must pass them in
   * this order.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTime, LinearLayout llRoundedCorners, TextView notifyDesc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.llRoundedCorners = llRoundedCorners;
    this.notifyDesc = notifyDesc;
    this.title = title;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    // Null until setColor runs; reading it never causes a rebind.
    return mColor;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a list parent as root and attachToRoot false, the row gets the parent's layout params
    // but is not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes are not applied to the returned
    // view.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a notification_item layout for the binding to match it.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
