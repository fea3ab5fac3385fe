/*
 * Declares the typed handle for the vehicle report layout: public final fields for its views, a
 * bindable color string, and static inflate and bind entry points that all resolve to
 * R.layout.activity_vehicle_report. The view references are filled once by the constructor from a
 * concrete subclass and never change. The color is stored by that subclass's setColor and read
 * back through getColor. Callers either inflate a new view tree or bind an existing one,
 * optionally passing a binding component.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

public abstract class ActivityVehicleReportBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fragmentContainer;
    @NonNull
    public final View headerLayout;
    @NonNull
    public final LinearLayout infoHeader;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView txtBulk;
    @NonNull
    public final TextView txtOfficerName;
    @NonNull
    public final TextView txtRegNo;
    @NonNull
    public final TextView txtSinNo;
    @NonNull
    public final TextView txtTestDate;
    @NonNull
    public final TextView txtVehicleType;
    @NonNull
    public final RecyclerView vehicleReportList;
    @NonNull
    public final FrameLayout vehicleTypeFragment;
    /**
     * Bindable color string; null until setColor is called, and read by the concrete binding each
     * time it rebinds.
     */
    @Bindable
    protected String mColor;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks. Each
     * view argument is stored as-is in the field of the same name.
     */
    protected ActivityVehicleReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout fragmentContainer, View headerLayout, LinearLayout infoHeader, RelativeLayout rootView
        , TextView txtBulk, TextView txtOfficerName, TextView txtRegNo, TextView txtSinNo
        , TextView txtTestDate, TextView txtVehicleType, RecyclerView vehicleReportList
        , FrameLayout vehicleTypeFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
        this.infoHeader = infoHeader;
        this.rootView = rootView;
        this.txtBulk = txtBulk;
        this.txtOfficerName = txtOfficerName;
        this.txtRegNo = txtRegNo;
        this.txtSinNo = txtSinNo;
        this.txtTestDate = txtTestDate;
        this.txtVehicleType = txtVehicleType;
        this.vehicleReportList = vehicleReportList;
        this.vehicleTypeFragment = vehicleTypeFragment;
    }
    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setColor(@Nullable String color);
    @Nullable
    public String getColor() {
        return mColor;
    }
    /**
     * Delegates with the default component from DataBindingUtil. When given, root supplies layout
     * params for the new tree, and it becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityVehicleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVehicleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding typed to this class.
        return ViewDataBinding.<ActivityVehicleReportBinding>inflateInternal(inflater, R.layout.activity_vehicle_report, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root has no parent layout params
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityVehicleReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVehicleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVehicleReportBinding>inflateInternal(inflater, R.layout.activity_vehicle_report, null, false, component);
    }
    /**
     * Wraps an already inflated view; the result is cast to this type, so the view is expected to
     * come from activity_vehicle_report.
     */
    public static ActivityVehicleReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVehicleReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVehicleReportBinding)bind(component, view, R.layout.activity_vehicle_report);
    }
}
