/*
 * Holds typed references to the report dialog's ten views and its tintClr string, and provides
 * static ways to create the binding for the report_dialog layout. inflate builds a new view tree,
 * and bind wraps one that already exists. Every path goes through ViewDataBinding with this
 * layout's id and casts the result to this type. Overloads that take no component use
 * DataBindingUtil's default one. Storing the tint and pushing it into the views is left to the
 * abstract setTintClr in a subclass.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the views only through these final fields, which are filled once by the
 * constructor.
 */
public abstract class ReportDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTintClr;

    // views
    @NonNull
    public final android.widget.Button btnScanQR;
    @NonNull
    public final android.widget.Button buttonCancel;
    @NonNull
    public final android.widget.Button buttonNext;
    @NonNull
    public final android.widget.LinearLayout dataContainer;
    @NonNull
    public final android.widget.ImageView dialogLogo;
    @NonNull
    public final android.widget.EditText editSin;
    @NonNull
    public final android.widget.FrameLayout iconFrame;
    @NonNull
    public final android.widget.TextView txtHint;
    @NonNull
    public final android.widget.TextView txtOr;
    @NonNull
    public final android.widget.TextView txtS;

    // constructor
    protected ReportDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, android.widget.Button btnScanQR, android.widget.Button buttonCancel, android.widget.Button buttonNext, android.widget.LinearLayout dataContainer, android.widget.ImageView dialogLogo, android.widget.EditText editSin, android.widget.FrameLayout iconFrame, android.widget.TextView txtHint, android.widget.TextView txtOr, android.widget.TextView txtS) {
        // Every view must be passed in at construction because the fields are final; the subclass
        // takes them from its bindings array.
        super(bindingComponent, root, localFieldCount);
        this.btnScanQR = btnScanQR;
        this.buttonCancel = buttonCancel;
        this.buttonNext = buttonNext;
        this.dataContainer = dataContainer;
        this.dialogLogo = dialogLogo;
        this.editSin = editSin;
        this.iconFrame = iconFrame;
        this.txtHint = txtHint;
        this.txtOr = txtOr;
        this.txtS = txtS;
    }

    // getters & setters

    public String getTintClr() {
        // Returns the last string stored by setTintClr, or null before the first call.
        return this.mTintClr;
    }
    /**
     * An implementation must both store the value and schedule a rebind, or the views will not
     * change.
     */
    public abstract void setTintClr(@Nullable String TintClr);

    // static create factory : LayoutInflater inflater, ViewGroup root, boolean attachToRoot

    @NonNull
    public static ReportDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new view is added to root
        // or only takes root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The report_dialog id fixes the XML that is inflated, and the cast relies on that layout
        // yielding this binding type.
        return (ReportDialogBinding)androidx.databinding.ViewDataBinding.<ReportDialogBinding>inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.report_dialog, root, attachToRoot, bindingComponent);
    }

    // static create factory : LayoutInflater inflater, Object bindingComponent

    @NonNull
    public static ReportDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false give the new view no parent and no parent layout parameters.
        return (ReportDialogBinding)androidx.databinding.ViewDataBinding.<ReportDialogBinding>inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.report_dialog, null, false, bindingComponent);
    }

    // static create binding : View root, Object bindingComponent

    @NonNull
    public static ReportDialogBinding bind(@NonNull View root) {
        // Binds to a view tree that was already inflated from report_dialog instead of inflating a
        // new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportDialogBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to build for this root.
        return (ReportDialogBinding)bind(bindingComponent, root, com.example.ft.ireportsmain.R.layout.report_dialog);
    }
}
