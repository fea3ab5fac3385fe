/*
 * Holds typed references to the vehicle_chk_fragment1 form views, including the check-in and
 * check-out radio buttons, three condition buttons, mileage, location and note fields, officer
 * containers and a next button, plus a bindable colour string. Static factories inflate the layout
 * or wrap an existing view. Each one passes the layout id to ViewDataBinding.inflateInternal or
 * bind, so the library builds the concrete subclass, which must implement setColor.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class VehicleChkFragment1Binding extends ViewDataBinding {
  @NonNull
  public final TextView attachImg;

  @NonNull
  public final Button btnBad;

  @NonNull
  public final Button btnFair;

  @NonNull
  public final Button btnGood;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final RadioButton chkIn;

  @NonNull
  public final RadioButton chkOut;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final EditText handOver;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Material TextInputLayout container for a text field, so its hint and error text can be set
   * from code.
   */
  @NonNull
  public final TextInputLayout inputLayoutMilageNotes;

  @NonNull
  public final EditText location;

  @NonNull
  public final EditText mileage;

  @NonNull
  public final EditText notesMileage;

  @NonNull
  public final LinearLayout officerNameContainer;

  @NonNull
  public final LinearLayout officerPinContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtOffName;

  @NonNull
  public final TextView txtOffPin;

  @NonNull
  public final EditText vehicleChk;

  @NonNull
  public final TextView vehicleClean;

  /**
   * Colour string returned by getColor; it is protected and this class has no setter body, so only
   * the subclass's setColor writes it.
   */
  @Bindable
  protected String mColor;

  /**
   * Receives the views the subclass has looked up and keeps them as final fields, fixed for the
   * life of the binding; _localFieldCount is how many observable fields the base class tracks.
   */
  protected VehicleChkFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachImg, Button btnBad, Button btnFair, Button btnGood, LinearLayout btnNext,
      RadioButton chkIn, RadioButton chkOut, RelativeLayout formContainer, EditText handOver,
      LinearLayout infoContainer, TextInputLayout inputLayoutMilageNotes, EditText location,
      EditText mileage, EditText notesMileage, LinearLayout officerNameContainer,
      LinearLayout officerPinContainer, RadioGroup radioGroup, TextView txtOffName,
      TextView txtOffPin, EditText vehicleChk, TextView vehicleClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachImg = attachImg;
    this.btnBad = btnBad;
    this.btnFair = btnFair;
    this.btnGood = btnGood;
    this.btnNext = btnNext;
    this.chkIn = chkIn;
    this.chkOut = chkOut;
    this.formContainer = formContainer;
    this.handOver = handOver;
    this.infoContainer = infoContainer;
    this.inputLayoutMilageNotes = inputLayoutMilageNotes;
    this.location = location;
    this.mileage = mileage;
    this.notesMileage = notesMileage;
    this.officerNameContainer = officerNameContainer;
    this.officerPinContainer = officerPinContainer;
    this.radioGroup = radioGroup;
    this.txtOffName = txtOffName;
    this.txtOffPin = txtOffPin;
    this.vehicleChk = vehicleChk;
    this.vehicleClean = vehicleClean;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static VehicleChkFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the new view is
    // added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleChkFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to the base inflater with this layout's id, which selects the concrete binding class.
    return ViewDataBinding.<VehicleChkFragment1Binding>inflateInternal(inflater, R.layout.vehicle_chk_fragment1, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleChkFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleChkFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, layout params are not resolved against a parent and the view
    // stays detached until the caller adds getRoot().
    return ViewDataBinding.<VehicleChkFragment1Binding>inflateInternal(inflater, R.layout.vehicle_chk_fragment1, null, false, component);
  }

  public static VehicleChkFragment1Binding bind(@NonNull View view) {
    // Uses the default component to wrap a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleChkFragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view tree instead of inflating a new one, looking it
    // up by the same layout id.
    return (VehicleChkFragment1Binding)bind(component, view, R.layout.vehicle_chk_fragment1);
  }
}
