/*
 * Holds the views of the third site-audit form layout plus a bindable tint-color string, and
 * offers static ways to get an instance. The inflate overloads inflate
 * R.layout.site_audit_fragment3, and the bind overloads wrap an already-inflated view. Either way
 * a subclass fills the final view fields once through the protected constructor, and afterwards
 * only mTintClr changes, through the subclass's setTintClr.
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

public abstract class SiteAuditFragment3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final EditText editPassScore;

  @NonNull
  public final EditText editSkillScore;

  @NonNull
  public final EditText editVisitorScore;

  /**
   * Each of the three audit items (skill, pass and visitor) has six views here: a title label
   * (skillDuty for skill), a score label, a switch, and score, comment and action text fields.
   */
  @NonNull
  public final TextView pass;

  @NonNull
  public final EditText passAction;

  @NonNull
  public final EditText passComment;

  @NonNull
  public final TextView passScore;

  @NonNull
  public final SwitchCompat passSwitch;

  @NonNull
  public final EditText skillAction;

  @NonNull
  public final EditText skillComment;

  @NonNull
  public final TextView skillDuty;

  @NonNull
  public final TextView skillScore;

  @NonNull
  public final SwitchCompat skillSwitch;

  @NonNull
  public final TextView visitor;

  @NonNull
  public final EditText visitorAction;

  @NonNull
  public final EditText visitorComment;

  @NonNull
  public final TextView visitorScore;

  @NonNull
  public final SwitchCompat visitorSwitch;

  /**
   * The subclass setter writes it and then calls notifyPropertyChanged; it stays null until first
   * set.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Parameters follow the fields in alphabetical order, and callers must keep that order exactly.
   * Many neighbours share a type, such as passAction and passComment, so a swap would still
   * compile but wire the wrong view.
   */
  protected SiteAuditFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNext, LinearLayout btnPrevious, EditText editPassScore,
      EditText editSkillScore, EditText editVisitorScore, TextView pass, EditText passAction,
      EditText passComment, TextView passScore, SwitchCompat passSwitch, EditText skillAction,
      EditText skillComment, TextView skillDuty, TextView skillScore, SwitchCompat skillSwitch,
      TextView visitor, EditText visitorAction, EditText visitorComment, TextView visitorScore,
      SwitchCompat visitorSwitch) {
    // The local field count is the number of observable fields the subclass tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.editPassScore = editPassScore;
    this.editSkillScore = editSkillScore;
    this.editVisitorScore = editVisitorScore;
    this.pass = pass;
    this.passAction = passAction;
    this.passComment = passComment;
    this.passScore = passScore;
    this.passSwitch = passSwitch;
    this.skillAction = skillAction;
    this.skillComment = skillComment;
    this.skillDuty = skillDuty;
    this.skillScore = skillScore;
    this.skillSwitch = skillSwitch;
    this.visitor = visitor;
    this.visitorAction = visitorAction;
    this.visitorComment = visitorComment;
    this.visitorScore = visitorScore;
    this.visitorSwitch = visitorSwitch;
  }

  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters to the new views.
   */
  @NonNull
  public static SiteAuditFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteAuditFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SiteAuditFragment3Binding>inflateInternal(inflater, R.layout.site_audit_fragment3, root, attachToRoot, component);
  }

  @NonNull
  public static SiteAuditFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteAuditFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SiteAuditFragment3Binding>inflateInternal(inflater, R.layout.site_audit_fragment3, null, false, component);
  }

  /**
   * Wraps a view that already shows site_audit_fragment3, using the default component.
   */
  public static SiteAuditFragment3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteAuditFragment3Binding bind(@NonNull View view, @Nullable Object component) {
    return (SiteAuditFragment3Binding)bind(component, view, R.layout.site_audit_fragment3);
  }
}
