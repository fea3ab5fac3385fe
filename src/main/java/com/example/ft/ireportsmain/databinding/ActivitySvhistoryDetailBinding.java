/*
 * Declares public, final, non-null references to the fourteen views of the site visit history
 * detail layout, a bindable color string, and static factories that inflate or wrap that layout.
 * The constructor receives each view once and in a fixed order, so the references never change for
 * the life of the binding. ActivitySvhistoryDetailBindingImpl implements setColor: it stores the
 * string in mColor, marks it dirty and schedules a rebind. getColor reads mColor back. The inflate
 * and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one.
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
 * Typed handle to the views of R.layout.activity_svhistory_detail, with one bindable variable, color.
 */
public abstract class ActivitySvhistoryDetailBinding extends ViewDataBinding {
  /**
   * Like the other view fields below, this is assigned once in the constructor from a view that
   * the concrete binding found in the inflated layout.
   */
  @NonNull
  public final android.widget.TextView ansComment;

  @NonNull
  public final android.widget.TextView ansCompletedDOB;

  @NonNull
  public final android.widget.TextView ansOfficerHS;

  @NonNull
  public final android.widget.TextView ansPPE;

  @NonNull
  public final android.widget.TextView ansSiteMgrName;

  @NonNull
  public final android.widget.TextView ansUniform;

  @NonNull
  public final android.view.View header;

  @NonNull
  public final android.widget.ImageView imgOffSig;

  @NonNull
  public final android.widget.ImageView imgSiteMgrSig;

  @NonNull
  public final android.widget.LinearLayout siteNameContainer;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtSinNo;

  @NonNull
  public final android.widget.TextView txtSiteName;

  @NonNull
  public final android.widget.TextView txtTime;

  /**
   * The last string passed to setColor. getColor returns it unchanged, and the concrete binding
   * parses it on its next rebind.
   */
  @Bindable
  protected String mColor;

  /**
   * The views must arrive in exactly this parameter order, because the concrete binding passes
   * them by position from its array of located views. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivitySvhistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView ansComment
      , android.widget.TextView ansCompletedDOB
      , android.widget.TextView ansOfficerHS
      , android.widget.TextView ansPPE
      , android.widget.TextView ansSiteMgrName
      , android.widget.TextView ansUniform
      , android.view.View header
      , android.widget.ImageView imgOffSig
      , android.widget.ImageView imgSiteMgrSig
      , android.widget.LinearLayout siteNameContainer
      , android.widget.TextView txtDate
      , android.widget.TextView txtSinNo
      , android.widget.TextView txtSiteName
      , android.widget.TextView txtTime
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansComment = ansComment;
    this.ansCompletedDOB = ansCompletedDOB;
    this.ansOfficerHS = ansOfficerHS;
    this.ansPPE = ansPPE;
    this.ansSiteMgrName = ansSiteMgrName;
    this.ansUniform = ansUniform;
    this.header = header;
    this.imgOffSig = imgOffSig;
    this.imgSiteMgrSig = imgSiteMgrSig;
    this.siteNameContainer = siteNameContainer;
    this.txtDate = txtDate;
    this.txtSinNo = txtSinNo;
    this.txtSiteName = txtSiteName;
    this.txtTime = txtTime;
  }

  /**
   * The concrete binding also marks color dirty and requests a rebind here, so writing mColor
   * directly would not refresh the views.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Inflates R.layout.activity_svhistory_detail under root with the default binding component. The
   * view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySvhistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in ViewDataBinding.inflateInternal, which inflates the layout and
   * returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivitySvhistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySvhistoryDetailBinding>inflateInternal(inflater, R.layout.activity_svhistory_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group and the caller must
   * add binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySvhistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvhistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySvhistoryDetailBinding>inflateInternal(inflater, R.layout.activity_svhistory_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.activity_svhistory_detail instead of
   * inflating a new one.
   */
  public static ActivitySvhistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvhistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySvhistoryDetailBinding)bind(component, view, R.layout.activity_svhistory_detail);
  }
}
