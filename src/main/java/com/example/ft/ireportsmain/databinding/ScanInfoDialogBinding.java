/*
 * Holds typed references to the scan-info dialog's name text, container and checkbox along with a
 * tintClr string, and provides static ways to create its binding. inflate builds a new
 * scan_info_dialog view tree, and bind wraps one that already exists. Both go through
 * ViewDataBinding and cast the result to this type, and overloads without a component use
 * DataBindingUtil's default one. A subclass implements setTintClr to store the value and refresh
 * the views.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The three view fields are final and assigned once in the constructor.
 */
public abstract class ScanInfoDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTintClr;

    // views
    @NonNull
    public final android.widget.TextView qrName;
    @NonNull
    public final android.widget.LinearLayout scanInfoContainer;
    /**
     * The status view is typed as a CheckBox, so callers get its checked state without casting.
     */
    @NonNull
    public final android.widget.CheckBox status;

    // constructor
    protected ScanInfoDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, android.widget.TextView qrName, android.widget.LinearLayout scanInfoContainer, android.widget.CheckBox status) {
        // localFieldCount goes to ViewDataBinding for tracking observed fields; the implementation
        // in this package passes 0.
        super(bindingComponent, root, localFieldCount);
        this.qrName = qrName;
        this.scanInfoContainer = scanInfoContainer;
        this.status = status;
    }

    // getters & setters

    public String getTintClr() {
        // Returns the last stored tint string, or null before setTintClr is called.
        return this.mTintClr;
    }
    /**
     * Implementations must store the value and request a rebind, or the views keep their old
     * color.
     */
    public abstract void setTintClr(@Nullable String TintClr);

    // static create factory : LayoutInflater inflater, ViewGroup root, boolean attachToRoot

    @NonNull
    public static ScanInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id chooses the XML to inflate, and the cast expects that layout to produce
        // this binding type.
        return (ScanInfoDialogBinding)androidx.databinding.ViewDataBinding.<ScanInfoDialogBinding>inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.scan_info_dialog, root, attachToRoot, bindingComponent);
    }

    // static create factory : LayoutInflater inflater, Object bindingComponent

    @NonNull
    public static ScanInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, unattached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ScanInfoDialogBinding)androidx.databinding.ViewDataBinding.<ScanInfoDialogBinding>inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.scan_info_dialog, null, false, bindingComponent);
    }

    // static create binding : View root, Object bindingComponent

    @NonNull
    public static ScanInfoDialogBinding bind(@NonNull View root) {
        // Wraps a view tree already inflated from scan_info_dialog instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanInfoDialogBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ScanInfoDialogBinding)bind(bindingComponent, root, com.example.ft.ireportsmain.R.layout.scan_info_dialog);
    }
}
