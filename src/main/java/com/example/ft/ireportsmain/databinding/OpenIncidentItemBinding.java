/*
 * Declares the open incident card binding. It holds the card container, six text views and a
 * rounded LinearLayout, plus the color variable and static inflate and bind helpers for
 * R.layout.open_incident_item. The helpers end in ViewDataBinding's inflateInternal or bind, which
 * construct the concrete binding. The protected constructor stores the eight views in the order
 * given. setColor is abstract, and getColor returns the last stored string.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for R.layout.open_incident_item: one open incident card with its title, site, SIN,
 * time, assignee and priority badge. The bindable input is color.
 */
public abstract class OpenIncidentItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView incidentAssignTo;

  @NonNull
  public final TextView incidentSin;

  @NonNull
  public final TextView incidentSiteName;

  @NonNull
  public final TextView incidentTime;

  @NonNull
  public final LinearLayout llRoundedCorners;

  @NonNull
  public final TextView OpenIncidentTitle;

  @NonNull
  public final TextView shiftApply;

  /**
   * Colour string passed to Color.parseColor, so it must be parseable, e.g. "#4CAF50".
   */
  @Bindable
  protected String mColor;

  /**
   * Views arrive ordered by field name ignoring case, so OpenIncidentTitle comes after
   * llRoundedCorners. A subclass must pass them in this order.
   */
  protected OpenIncidentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView incidentAssignTo, TextView incidentSin, TextView incidentSiteName, TextView incidentTime, LinearLayout llRoundedCorners, TextView OpenIncidentTitle, TextView shiftApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.incidentAssignTo = incidentAssignTo;
    this.incidentSin = incidentSin;
    this.incidentSiteName = incidentSiteName;
    this.incidentTime = incidentTime;
    this.llRoundedCorners = llRoundedCorners;
    this.OpenIncidentTitle = OpenIncidentTitle;
    this.shiftApply = shiftApply;
  }

  /**
   * Abstract here, so this class alone does not decide which view the colour reaches.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    // Null until setColor runs; reading it never causes a rebind.
    return mColor;
  }

  @NonNull
  public static OpenIncidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params, which suits a list row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenIncidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the card is added to root, and the binding still refers to the
    // layout's own root.
    return ViewDataBinding.<OpenIncidentItemBinding>inflateInternal(inflater, R.layout.open_incident_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpenIncidentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenIncidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card's root layout attributes are not applied and the caller
    // attaches it.
    return ViewDataBinding.<OpenIncidentItemBinding>inflateInternal(inflater, R.layout.open_incident_item, null, false, component);
  }

  public static OpenIncidentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenIncidentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view that is the root of an inflated open_incident_item layout.
    return (OpenIncidentItemBinding)bind(component, view, R.layout.open_incident_item);
  }
}
