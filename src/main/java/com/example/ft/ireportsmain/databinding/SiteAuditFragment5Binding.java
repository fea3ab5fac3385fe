/*
 * Holds typed references to the views of the site_audit_fragment5 layout and one bindable tint
 * colour string. Static factories either inflate that layout or attach to a view that is already
 * inflated. Every inflate and bind overload passes the layout id to
 * ViewDataBinding.inflateInternal or bind, so the library builds the concrete subclass, which
 * finds the views and later applies mTintClr. Callers set the colour through the abstract
 * setTintClr and read it back through getTintClr.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class SiteAuditFragment5Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final EditText editEscalatingScore;

  @NonNull
  public final EditText editOccurrenceScore;

  @NonNull
  public final EditText editRiskScore;

  @NonNull
  public final EditText escalatingAction;

  @NonNull
  public final EditText escalatingComment;

  @NonNull
  public final TextView escalatingScore;

  @NonNull
  public final SwitchCompat escalatingSwitch;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView heading3;

  @NonNull
  public final EditText occurrenceAction;

  @NonNull
  public final EditText occurrenceComment;

  @NonNull
  public final TextView occurrenceScore;

  @NonNull
  public final SwitchCompat occurrenceSwitch;

  @NonNull
  public final EditText riskAction;

  @NonNull
  public final EditText riskComment;

  @NonNull
  public final TextView riskScore;

  @NonNull
  public final SwitchCompat riskSwitch;

  @NonNull
  public final TextView topHeading;

  /**
   * Colour string returned by getTintClr. It is protected and this class has no setter body, so
   * only the subclass's setTintClr writes it.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Receives each view already found in the layout and keeps it as a final field for the life of
   * the binding; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected SiteAuditFragment5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNext, LinearLayout btnPrevious, EditText editEscalatingScore,
      EditText editOccurrenceScore, EditText editRiskScore, EditText escalatingAction,
      EditText escalatingComment, TextView escalatingScore, SwitchCompat escalatingSwitch,
      TextView heading1, TextView heading2, TextView heading3, EditText occurrenceAction,
      EditText occurrenceComment, TextView occurrenceScore, SwitchCompat occurrenceSwitch,
      EditText riskAction, EditText riskComment, TextView riskScore, SwitchCompat riskSwitch,
      TextView topHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.editEscalatingScore = editEscalatingScore;
    this.editOccurrenceScore = editOccurrenceScore;
    this.editRiskScore = editRiskScore;
    this.escalatingAction = escalatingAction;
    this.escalatingComment = escalatingComment;
    this.escalatingScore = escalatingScore;
    this.escalatingSwitch = escalatingSwitch;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.occurrenceAction = occurrenceAction;
    this.occurrenceComment = occurrenceComment;
    this.occurrenceScore = occurrenceScore;
    this.occurrenceSwitch = occurrenceSwitch;
    this.riskAction = riskAction;
    this.riskComment = riskComment;
    this.riskScore = riskScore;
    this.riskSwitch = riskSwitch;
    this.topHeading = topHeading;
  }

  /**
   * The concrete binding stores the value and schedules a rebind, so views change only when
   * bindings execute, not during this call.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static SiteAuditFragment5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the new view
    // is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteAuditFragment5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to the base inflater with this layout's id, which picks the matching concrete binding
    // class.
    return ViewDataBinding.<SiteAuditFragment5Binding>inflateInternal(inflater, R.layout.site_audit_fragment5, root, attachToRoot, component);
  }

  @NonNull
  public static SiteAuditFragment5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteAuditFragment5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root's layout params are not resolved against a
    // parent and the view stays detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<SiteAuditFragment5Binding>inflateInternal(inflater, R.layout.site_audit_fragment5, null, false, component);
  }

  public static SiteAuditFragment5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteAuditFragment5Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view tree instead of inflating a new one, looking it
    // up by the same layout id.
    return (SiteAuditFragment5Binding)bind(component, view, R.layout.site_audit_fragment5);
  }
}
