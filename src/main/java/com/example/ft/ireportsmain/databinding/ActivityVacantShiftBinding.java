/*
 * Holds non-null references to four views of the vacant-shift layout (a TextView, a
 * RelativeLayout, a plain View and a ListView) and the bindable string tintClr, along with the
 * same inflate and bind factories as the other bindings. setTintClr is abstract, so the concrete
 * binding decides how the value reaches the views. getTintClr only returns mTintClr.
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
 * Typed handle to the views of R.layout.activity_vacant_shift, with one bindable variable, tintClr.
 */
public abstract class ActivityVacantShiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.RelativeLayout fragmentContainer;

  @NonNull
  public final android.view.View header;

  @NonNull
  public final android.widget.ListView vacantShiftListView;

  /**
   * Read back by getTintClr and written through the concrete setTintClr.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Views are taken by position in this order and stored once, so they cannot be swapped after
   * construction.
   */
  protected ActivityVacantShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , android.widget.RelativeLayout fragmentContainer
      , android.view.View header
      , android.widget.ListView vacantShiftListView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.vacantShiftListView = vacantShiftListView;
  }

  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  /**
   * Inflates R.layout.activity_vacant_shift into root with the default binding component. When
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVacantShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacantShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVacantShiftBinding>inflateInternal(inflater, R.layout.activity_vacant_shift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the layout parameters of the XML root are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityVacantShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacantShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVacantShiftBinding>inflateInternal(inflater, R.layout.activity_vacant_shift, null, false, component);
  }

  /**
   * Binds an existing view inflated from R.layout.activity_vacant_shift instead of inflating a new
   * one.
   */
  public static ActivityVacantShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacantShiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVacantShiftBinding)bind(component, view, R.layout.activity_vacant_shift);
  }
}
