/*
 * Declares the binding for the calendar fragment layout. It exposes the month navigation views,
 * the day grid, the event indicator area and seven weekday labels as public final fields, along
 * with one bindable tint color string. A concrete subclass supplies setTintClr and decides which
 * views the color reaches. The static inflate methods create the layout from
 * R.layout.calendar_fragment, while the bind methods wrap a view that already exists.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final TextView calendarMonth;

  @NonNull
  public final ImageView calendarNext;

  @NonNull
  public final ImageView calendarPre;

  /**
   * Field names such as calendatNavContainer and eventIndicatiorContainer are kept exactly as
   * written, because callers refer to them by these names.
   */
  @NonNull
  public final RelativeLayout calendatNavContainer;

  @NonNull
  public final LinearLayout calenderView;

  @NonNull
  public final LinearLayout eventIndicatiorContainer;

  /**
   * The seven weekday labels, from sun to sat, are public so callers can read them. The subclass
   * also uses them as targets for the tint color.
   */
  @NonNull
  public final TextView fri;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  /**
   * Holds the last string given to setTintClr; it is null until set and is returned as is by
   * getTintClr.
   */
  @Bindable
  protected String mTintClr;

  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarContainer, GridView calendarGrid, TextView calendarMonth,
      ImageView calendarNext, ImageView calendarPre, RelativeLayout calendatNavContainer,
      LinearLayout calenderView, LinearLayout eventIndicatiorContainer, TextView fri, TextView mon,
      TextView sat, TextView sun, TextView thu, TextView tue, TextView wed) {
    // The parent constructor receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarContainer = calendarContainer;
    this.calendarGrid = calendarGrid;
    this.calendarMonth = calendarMonth;
    this.calendarNext = calendarNext;
    this.calendarPre = calendarPre;
    this.calendatNavContainer = calendatNavContainer;
    this.calenderView = calenderView;
    this.eventIndicatiorContainer = eventIndicatiorContainer;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  /**
   * Implementations store the string, raise a dirty bit and request a rebind.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CalendarFragmentBinding)ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag mean the caller must add the returned root view to a
    // hierarchy.
    return (CalendarFragmentBinding)ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, null, false, bindingComponent);
  }

  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result of binding an existing view to R.layout.calendar_fragment.
    return (CalendarFragmentBinding)bind(bindingComponent, view, R.layout.calendar_fragment);
  }
}
