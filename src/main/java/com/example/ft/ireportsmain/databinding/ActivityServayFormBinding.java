/*
 * Gives typed access to the survey form layout and holds one bindable colour string. The
 * constructor captures the pager and header views once. The colour lives in mColor, and only a
 * subclass's setColor writes it. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_servay_form. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() along.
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

/**
 * Typed handle to the views of R.layout.activity_servay_form, with one bindable variable, color.
 */
public abstract class ActivityServayFormBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, from the slot the subclass picks out of its view array,
   * so it never changes after binding.
   */
  @NonNull
  public final com.example.ft.ireportsmain.views.NonSwipeableViewPager formPager;

  @NonNull
  public final android.view.View header;

  @Bindable
  protected String mColor;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0, since nothing here is observed field by field.
   */
  protected ActivityServayFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.example.ft.ireportsmain.views.NonSwipeableViewPager formPager
      , android.view.View header
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formPager = formPager;
    this.header = header;
  }

  /**
   * The subclass must store the value, set its dirty bit and ask for a rebind; the stored string
   * is parsed only during the next binding pass.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static ActivityServayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so the deprecated variant is
    // not needed by callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServayFormBinding>inflateInternal(inflater, R.layout.activity_servay_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServayFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached to any parent and the
    // caller must add it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServayFormBinding>inflateInternal(inflater, R.layout.activity_servay_form, null, false, component);
  }

  public static ActivityServayFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServayFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view, then narrows the
    // result to this type.
    return (ActivityServayFormBinding)bind(component, view, R.layout.activity_servay_form);
  }
}
