/*
 * Declares the binding for the vehicle inspection form layout: public references to its form
 * container, header, line header, seven progress text views and their container, plus a bindable
 * color string. Every inflate overload ends in inflateInternal with
 * R.layout.activity_vehicle_inspection_form, the overloads without a component argument filling in
 * DataBindingUtil's default component, and bind casts the binding obtained for an existing view.
 * setColor is left to a subclass, and getColor returns whatever mColor holds.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityVehicleInspectionFormBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout formContainer;

    @NonNull
    public final View header;

    @NonNull
    public final TextView lineHeader;

    @NonNull
    public final TextView progress1;

    @NonNull
    public final TextView progress2;

    @NonNull
    public final TextView progress3;

    @NonNull
    public final TextView progress4;

    @NonNull
    public final TextView progress5;

    @NonNull
    public final TextView progress6;

    @NonNull
    public final TextView progress7;

    @NonNull
    public final LinearLayout progressContainer;
    /**
     * Backing field for getColor; a subclass's setColor is the only path shown that is expected to
     * write it.
     */
    @Bindable
    protected String mColor;

    /**
     * Views arrive positionally in this order, so a subclass passing them differently would fill
     * the wrong fields.
     */
    protected ActivityVehicleInspectionFormBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout formContainer, View header, TextView lineHeader, TextView progress1, TextView progress2, TextView progress3, TextView progress4, TextView progress5, TextView progress6, TextView progress7, LinearLayout progressContainer) {
        // _localFieldCount is the number of observed fields the parent should track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.formContainer = formContainer;
        this.header = header;
        this.lineHeader = lineHeader;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.progress5 = progress5;
        this.progress6 = progress6;
        this.progress7 = progress7;
        this.progressContainer = progressContainer;
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static ActivityVehicleInspectionFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the deprecated overload lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVehicleInspectionFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVehicleInspectionFormBinding>inflateInternal(inflater, R.layout.activity_vehicle_inspection_form, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVehicleInspectionFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVehicleInspectionFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root is not attached; the caller must add
        // binding.getRoot() to a view hierarchy itself.
        return ViewDataBinding.<ActivityVehicleInspectionFormBinding>inflateInternal(inflater, R.layout.activity_vehicle_inspection_form, null, false, component);
    }

    public static ActivityVehicleInspectionFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVehicleInspectionFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the form layout; a binding for a different
        // layout would fail it.
        return (ActivityVehicleInspectionFormBinding)bind(component, view, R.layout.activity_vehicle_inspection_form);
    }
}
