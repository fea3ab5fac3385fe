/*
 * Holds the views of the main_buttons layout plus a bindable MainScreenBtnModel. The views are a
 * container, an icon, a name label and a count label. Subclasses implement setMain, which is
 * expected to store the model in mMain and schedule a rebind. The static inflate and bind
 * overloads return a binding for a new or existing main_buttons layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.MainScreenBtnModel;

public abstract class MainButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgButtons;

  @NonNull
  public final TextView txtButtons;

  @NonNull
  public final TextView txtCount;

  /**
   * Null until setMain runs; getMain returns it as is.
   */
  @Bindable
  protected MainScreenBtnModel mMain;

  protected MainButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imgButtons, TextView txtButtons, TextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgButtons = imgButtons;
    this.txtButtons = txtButtons;
    this.txtCount = txtCount;
  }

  public abstract void setMain(@Nullable MainScreenBtnModel Main);

  @Nullable
  public MainScreenBtnModel getMain() {
    return mMain;
  }

  @NonNull
  public static MainButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The view is added to root only when root is given and attachToRoot is
    // true.
    return ViewDataBinding.<MainButtonsBinding>inflateInternal(inflater, R.layout.main_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static MainButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<MainButtonsBinding>inflateInternal(inflater, R.layout.main_buttons, null, false, component);
  }

  public static MainButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a main_buttons layout.
    return (MainButtonsBinding)bind(component, view, R.layout.main_buttons);
  }
}
