/*
 * Holds typed references to the views of the activity_piform1 layout plus one bindable color
 * string, and supplies static factories that inflate that layout or attach to an existing view of
 * it. Every factory ends in a ViewDataBinding call keyed by R.layout.activity_piform1, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The views
 * arrive through the protected constructor. Afterwards callers change the color through the
 * abstract setColor and read it back through getColor.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityPiform1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySelectionForm;

  @NonNull
  public final EditText addLine1;

  @NonNull
  public final EditText addLine2;

  @NonNull
  public final EditText addLine3;

  @NonNull
  public final TextView btnAttachProofs;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView county;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final TextView firstDot;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout officerNameContainer;

  @NonNull
  public final LinearLayout officerPinContainer;

  @NonNull
  public final EditText postCode;

  @NonNull
  public final TextView secondDot;

  @NonNull
  public final EditText town;

  @NonNull
  public final TextView txtOffName;

  @NonNull
  public final TextView txtOffPin;

  @NonNull
  public final TextView withEffectFrom;

  @Bindable
  protected String mColor;

  /**
   * Twenty views are assigned by position and several share a type, so the arguments must follow
   * the parameter order exactly or fields end up holding the wrong views.
   */
  protected ActivityPiform1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySelectionForm, EditText addLine1, EditText addLine2,
      EditText addLine3, TextView btnAttachProofs, LinearLayout btnNext, TextView change,
      TextView county, RelativeLayout dateContainer, TextView firstDot,
      LinearLayout fragmentContainer, View header, LinearLayout officerNameContainer,
      LinearLayout officerPinContainer, EditText postCode, TextView secondDot, EditText town,
      TextView txtOffName, TextView txtOffPin, TextView withEffectFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectionForm = activitySelectionForm;
    this.addLine1 = addLine1;
    this.addLine2 = addLine2;
    this.addLine3 = addLine3;
    this.btnAttachProofs = btnAttachProofs;
    this.btnNext = btnNext;
    this.change = change;
    this.county = county;
    this.dateContainer = dateContainer;
    this.firstDot = firstDot;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.officerNameContainer = officerNameContainer;
    this.officerPinContainer = officerPinContainer;
    this.postCode = postCode;
    this.secondDot = secondDot;
    this.town = town;
    this.txtOffName = txtOffName;
    this.txtOffPin = txtOffPin;
    this.withEffectFrom = withEffectFrom;
  }

  /**
   * Implementations store the string in mColor and schedule a rebind, where it is parsed into a
   * color int.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Inflates with the default component. When attachToRoot is false the parent only supplies
   * layout parameters, and the caller adds the root view itself.
   */
  @NonNull
  public static ActivityPiform1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen binding component instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivityPiform1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiform1Binding>inflateInternal(inflater, R.layout.activity_piform1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters from a parent until it is
   * added to one.
   */
  @NonNull
  public static ActivityPiform1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPiform1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPiform1Binding>inflateInternal(inflater, R.layout.activity_piform1, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_piform1 rather than inflating a new one. The
   * result is cast to this type, so the view is expected to be the root of that layout.
   */
  public static ActivityPiform1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPiform1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPiform1Binding)bind(component, view, R.layout.activity_piform1);
  }
}
