/*
 * Holds typed references to the views of the servay_form_item layout, plus one bindable String
 * property, color, that a subclass applies to those views. Callers get an instance from the static
 * inflate or bind methods, which pass the layout resource to ViewDataBinding and cast the binding
 * it returns. The subclass looks up the views and hands them to the constructor, which stores them
 * in final fields, so each field points at a view of the single layout instance this binding was
 * made from. Changing color goes through the abstract setColor, which a subclass implements.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ServayFormItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNextRdo;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout commentCont;

  @NonNull
  public final EditText formComment;

  @NonNull
  public final RelativeLayout formCont;

  @NonNull
  public final TextView formQs;

  @NonNull
  public final LinearLayout introCont;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ConstraintLayout ratingCont;

  /**
   * rdo1 through rdo10 are plain TextViews, not RadioButtons; the only radio buttons here are
   * rdoYes and rdoNo inside rdoGrp.
   */
  @NonNull
  public final TextView rdo1;

  @NonNull
  public final TextView rdo10;

  @NonNull
  public final TextView rdo2;

  @NonNull
  public final TextView rdo3;

  @NonNull
  public final TextView rdo4;

  @NonNull
  public final TextView rdo5;

  @NonNull
  public final TextView rdo6;

  @NonNull
  public final TextView rdo7;

  @NonNull
  public final TextView rdo8;

  @NonNull
  public final TextView rdo9;

  @NonNull
  public final RadioGroup rdoGrp;

  @NonNull
  public final RadioButton rdoNo;

  @NonNull
  public final RadioButton rdoYes;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextInputLayout txtAnswer;

  @NonNull
  public final TextView txtDisagree;

  @NonNull
  public final ConstraintLayout yesNoCont;

  /**
   * Last value passed to setColor, returned as is by getColor; null until setColor is first
   * called.
   */
  @Bindable
  protected String mColor;

  /**
   * Receives views that the subclass has already found in the inflated tree and only stores them;
   * _localFieldCount goes straight to ViewDataBinding, which uses it for tracking observable
   * fields.
   */
  protected ServayFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnNextRdo, Button btnStart, ConstraintLayout commentCont,
      EditText formComment, RelativeLayout formCont, TextView formQs, LinearLayout introCont,
      LinearLayout linear1, ConstraintLayout ratingCont, TextView rdo1, TextView rdo10,
      TextView rdo2, TextView rdo3, TextView rdo4, TextView rdo5, TextView rdo6, TextView rdo7,
      TextView rdo8, TextView rdo9, RadioGroup rdoGrp, RadioButton rdoNo, RadioButton rdoYes,
      TextView txtAgree, TextInputLayout txtAnswer, TextView txtDisagree,
      ConstraintLayout yesNoCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNextRdo = btnNextRdo;
    this.btnStart = btnStart;
    this.commentCont = commentCont;
    this.formComment = formComment;
    this.formCont = formCont;
    this.formQs = formQs;
    this.introCont = introCont;
    this.linear1 = linear1;
    this.ratingCont = ratingCont;
    this.rdo1 = rdo1;
    this.rdo10 = rdo10;
    this.rdo2 = rdo2;
    this.rdo3 = rdo3;
    this.rdo4 = rdo4;
    this.rdo5 = rdo5;
    this.rdo6 = rdo6;
    this.rdo7 = rdo7;
    this.rdo8 = rdo8;
    this.rdo9 = rdo9;
    this.rdoGrp = rdoGrp;
    this.rdoNo = rdoNo;
    this.rdoYes = rdoYes;
    this.txtAgree = txtAgree;
    this.txtAnswer = txtAnswer;
    this.txtDisagree = txtDisagree;
    this.yesNoCont = yesNoCont;
  }

  /**
   * Implementations store the value in mColor and mark it for the next binding pass, so the views
   * change when that pass runs, not during this call.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Uses the process-wide default binding component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ServayFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.servay_form_item and binds it; when attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @Deprecated
  @NonNull
  public static ServayFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServayFormItemBinding>inflateInternal(inflater, R.layout.servay_form_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a hierarchy itself.
   */
  @NonNull
  public static ServayFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServayFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServayFormItemBinding>inflateInternal(inflater, R.layout.servay_form_item, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of servay_form_item because that layout
   * id decides which binding class is built.
   */
  @NonNull
  public static ServayFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServayFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServayFormItemBinding)bind(component, view, R.layout.servay_form_item);
  }
}
