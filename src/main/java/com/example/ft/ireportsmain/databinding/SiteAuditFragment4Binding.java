/*
 * Holds the views of the fourth site-audit form layout and a bindable tint-color string. Its
 * static factories either inflate R.layout.site_audit_fragment4 or bind to an existing view. A
 * subclass supplies every view once through the protected constructor; after that the view fields
 * stay fixed and only mTintClr changes, through setTintClr.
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

public abstract class SiteAuditFragment4Binding extends ViewDataBinding {
  /**
   * Four audit items (assignment, hS, record and training) each have a title label, a score label,
   * a switch, and score, comment and action text fields, plus btnNext and btnPrevious.
   */
  @NonNull
  public final TextView assignment;

  @NonNull
  public final EditText assignmentAction;

  @NonNull
  public final EditText assignmentComment;

  @NonNull
  public final TextView assignmentScore;

  @NonNull
  public final SwitchCompat assignmentSwitch;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrevious;

  @NonNull
  public final EditText editAssignmentScore;

  @NonNull
  public final EditText editHSScore;

  @NonNull
  public final EditText editRecordScore;

  @NonNull
  public final EditText editTrainingScore;

  @NonNull
  public final TextView hS;

  @NonNull
  public final EditText hSAction;

  @NonNull
  public final EditText hSComment;

  @NonNull
  public final TextView hSScore;

  @NonNull
  public final SwitchCompat hSSwitch;

  @NonNull
  public final TextView record;

  @NonNull
  public final EditText recordAction;

  @NonNull
  public final EditText recordComment;

  @NonNull
  public final TextView recordScore;

  @NonNull
  public final SwitchCompat recordSwitch;

  @NonNull
  public final TextView training;

  @NonNull
  public final EditText trainingAction;

  @NonNull
  public final EditText trainingComment;

  @NonNull
  public final TextView trainingScore;

  @NonNull
  public final SwitchCompat trainingSwitch;

  /**
   * Written by the subclass setter before it calls notifyPropertyChanged; null until first set.
   */
  @Bindable
  protected String mTintClr;

  /**
   * Parameters run in alphabetical field order, and the subclass must follow it exactly.
   * Same-typed neighbours such as recordAction and recordComment could be swapped without a
   * compile error.
   */
  protected SiteAuditFragment4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assignment, EditText assignmentAction, EditText assignmentComment,
      TextView assignmentScore, SwitchCompat assignmentSwitch, LinearLayout btnNext,
      LinearLayout btnPrevious, EditText editAssignmentScore, EditText editHSScore,
      EditText editRecordScore, EditText editTrainingScore, TextView hS, EditText hSAction,
      EditText hSComment, TextView hSScore, SwitchCompat hSSwitch, TextView record,
      EditText recordAction, EditText recordComment, TextView recordScore,
      SwitchCompat recordSwitch, TextView training, EditText trainingAction,
      EditText trainingComment, TextView trainingScore, SwitchCompat trainingSwitch) {
    // The count tells the base class how many observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignment = assignment;
    this.assignmentAction = assignmentAction;
    this.assignmentComment = assignmentComment;
    this.assignmentScore = assignmentScore;
    this.assignmentSwitch = assignmentSwitch;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.editAssignmentScore = editAssignmentScore;
    this.editHSScore = editHSScore;
    this.editRecordScore = editRecordScore;
    this.editTrainingScore = editTrainingScore;
    this.hS = hS;
    this.hSAction = hSAction;
    this.hSComment = hSComment;
    this.hSScore = hSScore;
    this.hSSwitch = hSSwitch;
    this.record = record;
    this.recordAction = recordAction;
    this.recordComment = recordComment;
    this.recordScore = recordScore;
    this.recordSwitch = recordSwitch;
    this.training = training;
    this.trainingAction = trainingAction;
    this.trainingComment = trainingComment;
    this.trainingScore = trainingScore;
    this.trainingSwitch = trainingSwitch;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setTintClr(@Nullable String tintClr);

  @Nullable
  public String getTintClr() {
    return mTintClr;
  }

  @NonNull
  public static SiteAuditFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteAuditFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SiteAuditFragment4Binding>inflateInternal(inflater, R.layout.site_audit_fragment4, root, attachToRoot, component);
  }

  @NonNull
  public static SiteAuditFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteAuditFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SiteAuditFragment4Binding>inflateInternal(inflater, R.layout.site_audit_fragment4, null, false, component);
  }

  /**
   * Wraps an already-inflated site_audit_fragment4 view with the default component.
   */
  public static SiteAuditFragment4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteAuditFragment4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's subclass.
    return (SiteAuditFragment4Binding)bind(component, view, R.layout.site_audit_fragment4);
  }
}
