/*
 * Holds the views of the main_tool_bar layout plus a bindable background color string. The views
 * are a frame layout, three image views, the toolbar and a schedule count label. Subclasses
 * implement setBackColor, which is expected to store the value in mBackColor and schedule a
 * rebind; getBackColor returns the last value stored. The static inflate and bind overloads return
 * a binding for a new or existing main_tool_bar layout. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated versions.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class MainToolBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNotificationBell;

  @NonNull
  public final ImageView btnToggle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtScheduleCount;

  /**
   * Null until setBackColor runs.
   */
  @Bindable
  protected String mBackColor;

  /**
   * View arguments come in the order the subclass maps them from the layout. The local field count
   * tells the base class how many observable fields the subclass watches.
   */
  protected MainToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNotificationBell, ImageView btnToggle, ImageView logo, ImageView notification,
      Toolbar toolbar, TextView txtScheduleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotificationBell = btnNotificationBell;
    this.btnToggle = btnToggle;
    this.logo = logo;
    this.notification = notification;
    this.toolbar = toolbar;
    this.txtScheduleCount = txtScheduleCount;
  }

  public abstract void setBackColor(@Nullable String BackColor);

  @Nullable
  public String getBackColor() {
    return mBackColor;
  }

  @NonNull
  public static MainToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The view is added to root only when root is given and attachToRoot is
    // true.
    return ViewDataBinding.<MainToolBarBinding>inflateInternal(inflater, R.layout.main_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MainToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<MainToolBarBinding>inflateInternal(inflater, R.layout.main_tool_bar, null, false, component);
  }

  public static MainToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a main_tool_bar layout.
    return (MainToolBarBinding)bind(component, view, R.layout.main_tool_bar);
  }
}
