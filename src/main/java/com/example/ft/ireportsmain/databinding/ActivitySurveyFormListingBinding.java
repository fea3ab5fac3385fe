/*
 * Gives typed access to the survey form listing layout and holds one bindable colour string,
 * tintClr. The constructor captures an empty-state text view, the header and a list view. mTintClr
 * is written only by a subclass's setTintClr and read by getTintClr. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_survey_form_listing. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Typed handle to the views of R.layout.activity_survey_form_listing, with one bindable variable, tintClr.
 */
public abstract class ActivitySurveyFormListingBinding extends ViewDataBinding {
  /**
   * Exposed as a plain view; this class neither shows nor hides it.
   */
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.view.View header;

  /**
   * No adapter is set here; the list is only handed out.
   */
  @NonNull
  public final android.widget.ListView listView;

  /**
   * Backs getTintClr. setTintClr in the subclass writes it and reports the change through
   * notifyPropertyChanged.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Parameter order is emptyView, header, listView. The subclass passes slots 4, 2 and 3 in that
   * order.
   */
  protected ActivitySurveyFormListingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , android.view.View header
      , android.widget.ListView listView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.header = header;
    this.listView = listView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the strip changes at the
   * next binding pass.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static ActivitySurveyFormListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurveyFormListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyFormListingBinding>inflateInternal(inflater, R.layout.activity_survey_form_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyFormListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurveyFormListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyFormListingBinding>inflateInternal(inflater, R.layout.activity_survey_form_listing, null, false, component);
  }

  public static ActivitySurveyFormListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyFormListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view and narrows it to this type.
    return (ActivitySurveyFormListingBinding)bind(component, view, R.layout.activity_survey_form_listing);
  }
}
