/*
 * Holds typed references to the six views of the activity list item layout, plus a bindable colour
 * string. A caller gets an instance from the static inflate methods for
 * R.layout.activity_list_item, or from bind on a view that is already inflated. The data binding
 * library returns the concrete subclass, which fills the final fields through the protected
 * constructor and implements setColor.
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

public abstract class ActivityListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final TextView activityLoc;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView topLine;

  /**
   * Protected so the subclass setter can store it. getColor returns whatever was stored last, and
   * null before any setColor call.
   */
  @Bindable
  protected String mColor;

  /**
   * The view parameters follow the field order below, and each is stored once.
   */
  protected ActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityDesc, TextView activityLoc, TextView activityTime, ImageView locIcon,
      LinearLayout locationContainer, TextView topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDesc = activityDesc;
    this.activityLoc = activityLoc;
    this.activityTime = activityTime;
    this.locIcon = locIcon;
    this.locationContainer = locationContainer;
    this.topLine = topLine;
  }

  /**
   * The subclass decides how a new colour reaches the views; getColor only returns the stored
   * field.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the item is added to root or
   * only takes root's layout parameters.
   */
  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant with an explicit binding component instead of the default one.
    return ViewDataBinding.<ActivityListItemBinding>inflateInternal(inflater, R.layout.activity_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the item view comes back unattached and without parent-based layout
    // parameters.
    return ViewDataBinding.<ActivityListItemBinding>inflateInternal(inflater, R.layout.activity_list_item, null, false, component);
  }

  @NonNull
  public static ActivityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for
    // R.layout.activity_list_item.
    return (ActivityListItemBinding)bind(component, view, R.layout.activity_list_item);
  }
}
