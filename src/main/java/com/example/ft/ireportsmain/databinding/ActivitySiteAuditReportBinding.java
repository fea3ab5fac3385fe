/*
 * Gives typed access to the site audit report layout and holds one bindable colour string,
 * tintClr. The constructor captures the form and progress containers, the header, a header line
 * and ten progress text views. mTintClr is written only by a subclass's setTintClr and read by
 * getTintClr. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_site_audit_report. The overloads that take no component fill in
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
 * Typed handle to the views of R.layout.activity_site_audit_report, with one bindable variable, tintClr.
 */
public abstract class ActivitySiteAuditReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout formContainer;

  @NonNull
  public final android.view.View header;

  /**
   * Exposed here and also written by the subclass's binding pass, which sets its background from
   * tintClr. A background set on it directly is replaced at the next pass that sees a dirty bit.
   */
  @NonNull
  public final android.widget.TextView lineHeader;

  @NonNull
  public final android.widget.TextView progress1;

  /**
   * progress10 is declared right after progress1, and its constructor parameter sits in the same
   * place.
   */
  @NonNull
  public final android.widget.TextView progress10;

  @NonNull
  public final android.widget.TextView progress2;

  @NonNull
  public final android.widget.TextView progress3;

  @NonNull
  public final android.widget.TextView progress4;

  @NonNull
  public final android.widget.TextView progress5;

  @NonNull
  public final android.widget.TextView progress6;

  @NonNull
  public final android.widget.TextView progress7;

  @NonNull
  public final android.widget.TextView progress8;

  @NonNull
  public final android.widget.TextView progress9;

  /**
   * Holds the progress text views in the layout; this class adds or removes none of them.
   */
  @NonNull
  public final android.widget.LinearLayout progressContainer;

  /**
   * Backs getTintClr. setTintClr in the subclass writes it and reports the change through
   * notifyPropertyChanged.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Parameter order is formContainer, header, lineHeader, then progress1, progress10, progress2
   * through progress9, then progressContainer. The subclass passes slots 14, 2, 1, 4, 13, 5 to 12
   * and 3, so new views must keep both lists aligned.
   */
  protected ActivitySiteAuditReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout formContainer
      , android.view.View header
      , android.widget.TextView lineHeader
      , android.widget.TextView progress1
      , android.widget.TextView progress10
      , android.widget.TextView progress2
      , android.widget.TextView progress3
      , android.widget.TextView progress4
      , android.widget.TextView progress5
      , android.widget.TextView progress6
      , android.widget.TextView progress7
      , android.widget.TextView progress8
      , android.widget.TextView progress9
      , android.widget.LinearLayout progressContainer
      ) {
    // No observable fields are tracked, so _localFieldCount is 0 from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
    this.header = header;
    this.lineHeader = lineHeader;
    this.progress1 = progress1;
    this.progress10 = progress10;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.progress6 = progress6;
    this.progress7 = progress7;
    this.progress8 = progress8;
    this.progress9 = progress9;
    this.progressContainer = progressContainer;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the line changes only
   * after the next binding pass.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static ActivitySiteAuditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySiteAuditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_site_audit_report and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySiteAuditReportBinding>inflateInternal(inflater, R.layout.activity_site_audit_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySiteAuditReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySiteAuditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteAuditReportBinding>inflateInternal(inflater, R.layout.activity_site_audit_report, null, false, component);
  }

  public static ActivitySiteAuditReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteAuditReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view and narrows it to this type.
    return (ActivitySiteAuditReportBinding)bind(component, view, R.layout.activity_site_audit_report);
  }
}
