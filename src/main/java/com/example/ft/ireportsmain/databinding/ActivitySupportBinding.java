/*
 * Exposes the views of the activity_support layout and a bindable colour string, mColor. The
 * static inflate and bind methods delegate to ViewDataBinding with R.layout.activity_support,
 * which returns the concrete subclass whose constructor fills the three view fields. setColor is
 * left to that subclass, which stores the value and schedules a rebind, and getColor reads the
 * value back.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySelectionForm;

  @NonNull
  public final LinearLayout btnSupportCont;

  @NonNull
  public final View header;

  /**
   * Colour string that the subclass reads on rebind; it stays null until setColor is called.
   */
  @Bindable
  protected String mColor;

  /**
   * Only stores the views it is given; the caller has already looked them up and cast them.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySelectionForm, LinearLayout btnSupportCont, View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectionForm = activitySelectionForm;
    this.btnSupportCont = btnSupportCont;
    this.header = header;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Inflates under root with the default DataBindingComponent, attaching only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_support rather than inflating a new one.
   */
  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
