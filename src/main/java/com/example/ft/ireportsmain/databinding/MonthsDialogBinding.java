/*
 * Declares the typed view fields and the color variable for a dialog that picks a month under a
 * year header with previous and next arrows. It also provides static inflate and bind entry
 * points. Every overload routes to ViewDataBinding's inflateInternal or bind with
 * R.layout.months_dialog, and the library builds the concrete binding from that. The protected
 * constructor only stores the seventeen views it is handed. setColor is left to the subclass, and
 * getColor returns the last stored string.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.months_dialog: a year header with previous and next arrows, a grid
 * of twelve month views, and OK and cancel buttons. The bindable input is color.
 */
public abstract class MonthsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView apr;

  @NonNull
  public final TextView aug;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dec;

  @NonNull
  public final TextView feb;

  @NonNull
  public final TextView jan;

  @NonNull
  public final TextView jul;

  @NonNull
  public final TextView jun;

  @NonNull
  public final TextView mar;

  @NonNull
  public final TextView may;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView nov;

  @NonNull
  public final TextView oct;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView pre;

  @NonNull
  public final TextView sep;

  /**
   * Colour string passed to Color.parseColor, so it must be parseable, e.g. "#4CAF50".
   */
  @Bindable
  protected String mColor;

  /**
   * Parameters are ordered by field name, not by position on screen, so a subclass must pass its
   * views in exactly this order. For example, apr comes first and sep comes last.
   */
  protected MonthsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apr, TextView aug, TextView cancel, TextView dec, TextView feb, TextView jan, TextView jul, TextView jun, TextView mar, TextView may, TextView month, ImageView next, TextView nov, TextView oct, TextView ok, ImageView pre, TextView sep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apr = apr;
    this.aug = aug;
    this.cancel = cancel;
    this.dec = dec;
    this.feb = feb;
    this.jan = jan;
    this.jul = jul;
    this.jun = jun;
    this.mar = mar;
    this.may = may;
    this.month = month;
    this.next = next;
    this.nov = nov;
    this.oct = oct;
    this.ok = ok;
    this.pre = pre;
    this.sep = sep;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    // Returns the stored string as last set. It is null until setColor runs, and it never reads a
    // view.
    return mColor;
  }

  @NonNull
  public static MonthsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. If root is given and attachToRoot is false, the inflater
    // applies root's layout params but does not add the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<MonthsDialogBinding>inflateInternal(inflater, R.layout.months_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MonthsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes are not applied. The caller must
    // attach the returned root itself.
    return ViewDataBinding.<MonthsDialogBinding>inflateInternal(inflater, R.layout.months_dialog, null, false, component);
  }

  public static MonthsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated months_dialog layout, because the binding is looked up
    // for that layout id.
    return (MonthsDialogBinding)bind(component, view, R.layout.months_dialog);
  }
}
