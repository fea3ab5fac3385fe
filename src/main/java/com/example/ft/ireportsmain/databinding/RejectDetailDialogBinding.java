/*
 * Declares typed view references and one color string for the reject-detail dialog layout, and
 * provides the static entry points that build a binding for it. The inflate overloads inflate
 * reject_detail_dialog, while bind wraps a view tree that already holds that layout. Both paths go
 * through ViewDataBinding and cast the result to this type. Overloads that take no component fill
 * in DataBindingUtil's default one. A concrete subclass supplies setColor and decides how the
 * color reaches the views.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are final and assigned only in the constructor, so each reference stays the same
 * for the binding's lifetime.
 */
public abstract class RejectDetailDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mColor;

    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnOK;
    @NonNull
    public final android.widget.EditText dialogDetail;
    @NonNull
    public final android.widget.ImageView dialogImg;
    @NonNull
    public final android.widget.TextView dialogTitle;
    /**
     * The field is typed as a Material TextInputLayout, so callers can use that class's API
     * without a cast.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutDialogDetail;
    @NonNull
    public final android.widget.TextView line;

    // constructor
    protected RejectDetailDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, android.widget.Button btnCancel, android.widget.Button btnOK, android.widget.EditText dialogDetail, android.widget.ImageView dialogImg, android.widget.TextView dialogTitle, com.google.android.material.textfield.TextInputLayout layoutDialogDetail, android.widget.TextView line) {
        // localFieldCount goes to ViewDataBinding to size its tracking of observed fields; the
        // implementation in this package passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.dialogDetail = dialogDetail;
        this.dialogImg = dialogImg;
        this.dialogTitle = dialogTitle;
        this.layoutDialogDetail = layoutDialogDetail;
        this.line = line;
    }

    // getters & setters

    public String getColor() {
        // Returns the last value stored by setColor, or null if setColor has never been called.
        return this.mColor;
    }
    /**
     * The method is abstract so that an implementation can store the value and also schedule a
     * rebind; writing mColor directly would leave the views unchanged.
     */
    public abstract void setColor(@Nullable String color);

    // static create factory : LayoutInflater inflater, ViewGroup root, boolean attachToRoot

    @NonNull
    public static RejectDetailDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the view is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RejectDetailDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which XML is inflated, and the cast depends on that layout producing
        // this binding type.
        return (RejectDetailDialogBinding)androidx.databinding.ViewDataBinding.<RejectDetailDialogBinding>inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.reject_detail_dialog, root, attachToRoot, bindingComponent);
    }

    // static create factory : LayoutInflater inflater, Object bindingComponent

    @NonNull
    public static RejectDetailDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RejectDetailDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the view gets no parent layout parameters and is not
        // attached anywhere.
        return (RejectDetailDialogBinding)androidx.databinding.ViewDataBinding.<RejectDetailDialogBinding>inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.reject_detail_dialog, null, false, bindingComponent);
    }

    // static create binding : View root, Object bindingComponent

    @NonNull
    public static RejectDetailDialogBinding bind(@NonNull View root) {
        // Wraps a view tree that was inflated elsewhere instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RejectDetailDialogBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Passing the layout id selects the binding for reject_detail_dialog for this root.
        return (RejectDetailDialogBinding)bind(bindingComponent, root, com.example.ft.ireportsmain.R.layout.reject_detail_dialog);
    }
}
