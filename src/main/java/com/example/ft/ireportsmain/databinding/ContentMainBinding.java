/*
 * Declares typed handles to the views of the content_main layout, plus one bindable colour string,
 * and offers static inflate and bind entry points that obtain a concrete binding from the
 * data-binding runtime. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands
 * R.layout.content_main to inflateInternal or bind. A subclass supplies setTintClr, which stores
 * mTintClr and schedules a rebind; getTintClr only reads the stored value.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView docExpiry;

  @NonNull
  public final TextView guadName;

  @NonNull
  public final TextView guardDesignation;

  @NonNull
  public final TextView idExpiry;

  @NonNull
  public final ImageView l3;

  @NonNull
  public final FrameLayout profileCircleInside;

  @NonNull
  public final FrameLayout profileCircleTop;

  @NonNull
  public final RelativeLayout profileDataContainer;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included toolbar layout, which keeps its own views and dirty state; it is
   * linked to this binding in the constructor.
   */
  @NonNull
  public final MainToolBarBinding toolBar;

  /**
   * Colour string that the implementation passes to Color.parseColor, so it must be in a form that
   * method accepts, such as "#RRGGBB".
   */
  @Bindable
  protected String mTintClr;

  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docExpiry, TextView guadName, TextView guardDesignation, TextView idExpiry,
      ImageView l3, FrameLayout profileCircleInside, FrameLayout profileCircleTop,
      RelativeLayout profileDataContainer, CircleImageView profileImage,
      RecyclerView recyclerView, MainToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docExpiry = docExpiry;
    this.guadName = guadName;
    this.guardDesignation = guardDesignation;
    this.idExpiry = idExpiry;
    this.l3 = l3;
    this.profileCircleInside = profileCircleInside;
    this.profileCircleTop = profileCircleTop;
    this.profileDataContainer = profileDataContainer;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    // Registers the toolbar binding as contained by this one, so its rebind requests are routed
    // through this parent binding.
    setContainedBinding(this.toolBar);
  }

  /**
   * Implementations must store the value in mTintClr and request a rebind, because getTintClr
   * reads that field directly.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete binding class for R.layout.content_main, which is why the
    // result can be typed as this abstract class.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned binding's
    // root view to a parent itself.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated and does not inflate again; the view must come
    // from content_main for the cast to hold.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
