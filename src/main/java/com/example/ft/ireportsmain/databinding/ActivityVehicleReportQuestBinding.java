/*
 * Declares the typed handle for the vehicle report question layout. It holds public final fields
 * for its header, summary container, text fields and list, a bindable color string, and static
 * inflate and bind methods that all target R.layout.activity_vehicle_report_quest. A concrete
 * subclass supplies every view to the constructor from its bindings array and implements setColor;
 * getColor only returns what was last stored. Callers use inflate to build a new view tree or bind
 * to wrap one already inflated.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityVehicleReportQuestBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View headerLayout;
    @NonNull
    public final LinearLayout infoHeader;
    @NonNull
    public final ConstraintLayout summaryCont;
    @NonNull
    public final TextView txtBulkType;
    @NonNull
    public final TextView txtCompanyName;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDriverName;
    @NonNull
    public final TextView txtRegNo;
    @NonNull
    public final TextView txtSinNo;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtVehicleType;
    @NonNull
    public final ListView vehicleMgtListView;
    /**
     * Holds the last color string passed to setColor; null before the first call.
     */
    @Bindable
    protected String mColor;

    /**
     * Each argument is stored unchanged; _localFieldCount is the number of observable fields the
     * base class should track for this binding.
     */
    protected ActivityVehicleReportQuestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, View headerLayout, LinearLayout infoHeader, ConstraintLayout summaryCont
        , TextView txtBulkType, TextView txtCompanyName, TextView txtDate, TextView txtDriverName
        , TextView txtRegNo, TextView txtSinNo, TextView txtTime, TextView txtVehicleType
        , ListView vehicleMgtListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.headerLayout = headerLayout;
        this.infoHeader = infoHeader;
        this.summaryCont = summaryCont;
        this.txtBulkType = txtBulkType;
        this.txtCompanyName = txtCompanyName;
        this.txtDate = txtDate;
        this.txtDriverName = txtDriverName;
        this.txtRegNo = txtRegNo;
        this.txtSinNo = txtSinNo;
        this.txtTime = txtTime;
        this.txtVehicleType = txtVehicleType;
        this.vehicleMgtListView = vehicleMgtListView;
    }
    /**
     * Abstract so that the concrete binding can raise its own dirty flag and schedule a rebind
     * when the color changes.
     */
    public abstract void setColor(@Nullable String color);
    @Nullable
    public String getColor() {
        return mColor;
    }
    /**
     * Delegates with the default component from DataBindingUtil. root supplies layout params and,
     * when attachToRoot is true, becomes the parent of the new tree.
     */
    @NonNull
    public static ActivityVehicleReportQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVehicleReportQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout and returns the binding typed to this class.
        return ViewDataBinding.<ActivityVehicleReportQuestBinding>inflateInternal(inflater, R.layout.activity_vehicle_report_quest, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVehicleReportQuestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, the same as passing a null root with attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVehicleReportQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVehicleReportQuestBinding>inflateInternal(inflater, R.layout.activity_vehicle_report_quest, null, false, component);
    }
    /**
     * For a view already inflated from activity_vehicle_report_quest; the result is cast to this
     * type.
     */
    public static ActivityVehicleReportQuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVehicleReportQuestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVehicleReportQuestBinding)bind(component, view, R.layout.activity_vehicle_report_quest);
    }
}
