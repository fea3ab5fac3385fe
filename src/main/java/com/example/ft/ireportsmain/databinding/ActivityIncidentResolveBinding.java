/*
 * Declares eleven typed view fields and one color string variable for the incident-resolve layout,
 * plus the static entry points that inflate or bind it. The inflate overloads go through
 * inflateInternal and the bind overloads through bind, and all of them use
 * R.layout.activity_incident_resolve. The concrete subclass implements setColor and applies the
 * color to the views, while getColor only returns the stored field.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityIncidentResolveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RefContainer;

  @NonNull
  public final TextView btnAttachEvidence;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editDetail;

  @NonNull
  public final EditText editPoliceRef;

  @NonNull
  public final View header;

  @NonNull
  public final SwitchCompat policeArriveSwitch;

  @NonNull
  public final TextView policeRef;

  @NonNull
  public final TextView txtIncidentDesc;

  @NonNull
  public final TextView txtIncidentTitle;

  @NonNull
  public final TextView txtPoliceArrived;

  /**
   * Set only through the subclass implementation of setColor.
   */
  @Bindable
  protected String mColor;

  /**
   * The subclass passes the views already cast, in this exact order; each one is stored in a final
   * field.
   */
  protected ActivityIncidentResolveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RefContainer, TextView btnAttachEvidence, Button btnSend,
      EditText editDetail, EditText editPoliceRef, View header, SwitchCompat policeArriveSwitch,
      TextView policeRef, TextView txtIncidentDesc, TextView txtIncidentTitle,
      TextView txtPoliceArrived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RefContainer = RefContainer;
    this.btnAttachEvidence = btnAttachEvidence;
    this.btnSend = btnSend;
    this.editDetail = editDetail;
    this.editPoliceRef = editPoliceRef;
    this.header = header;
    this.policeArriveSwitch = policeArriveSwitch;
    this.policeRef = policeRef;
    this.txtIncidentDesc = txtIncidentDesc;
    this.txtIncidentTitle = txtIncidentTitle;
    this.txtPoliceArrived = txtPoliceArrived;
  }

  /**
   * The implementation stores the string, marks it dirty and requests a rebind.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static ActivityIncidentResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityIncidentResolveBinding>inflateInternal(inflater, R.layout.activity_incident_resolve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncidentResolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityIncidentResolveBinding>inflateInternal(inflater, R.layout.activity_incident_resolve, null, false, component);
  }

  public static ActivityIncidentResolveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncidentResolveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view, using the same layout ID as the inflate paths.
    return (ActivityIncidentResolveBinding)bind(component, view, R.layout.activity_incident_resolve);
  }
}
