/*
 * Gives typed access to the site audit history layout and holds one bindable colour string. The
 * constructor captures five views: header, list, site name container and two text fields. mColor
 * is written only by a subclass's setColor and read back by getColor. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_site_audit_history. The overloads that take no component fill in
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
 * Typed handle to the views of R.layout.activity_site_audit_history, with one bindable variable, color.
 */
public abstract class ActivitySiteAuditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  /**
   * The list is exposed as a plain view; this class sets no adapter or items on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout siteNameContainer;

  @NonNull
  public final android.widget.TextView txtSinNo;

  @NonNull
  public final android.widget.TextView txtSiteName;

  /**
   * Backs getColor. setColor in the subclass writes it and reports the change through
   * notifyPropertyChanged under this property's id.
   */
  @Bindable
  protected String mColor;

  /**
   * Parameter order is header, recyclerView, siteNameContainer, txtSinNo, txtSiteName. The
   * subclass passes slots 4, 8, 5, 6 and 7 in that order, so a reordered parameter list must be
   * matched there.
   */
  protected ActivitySiteAuditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View header
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.LinearLayout siteNameContainer
      , android.widget.TextView txtSinNo
      , android.widget.TextView txtSiteName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.siteNameContainer = siteNameContainer;
    this.txtSinNo = txtSinNo;
    this.txtSiteName = txtSiteName;
  }

  /**
   * The subclass must store the value, set its dirty bit and request a rebind, so the new colour
   * shows only after the next binding pass.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static ActivitySiteAuditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySiteAuditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_site_audit_history and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySiteAuditHistoryBinding>inflateInternal(inflater, R.layout.activity_site_audit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySiteAuditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySiteAuditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteAuditHistoryBinding>inflateInternal(inflater, R.layout.activity_site_audit_history, null, false, component);
  }

  public static ActivitySiteAuditHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteAuditHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and narrows it to this type.
    return (ActivitySiteAuditHistoryBinding)bind(component, view, R.layout.activity_site_audit_history);
  }
}
