/*
 * Declares typed view handles and the backClr string variable for the activity_schedule layout,
 * plus static factories that inflate or bind it. A subclass supplies the views to the constructor,
 * where each final field is assigned once. The subclass also implements setBackClr, and getBackClr
 * reads back the stored string. inflate and bind route through ViewDataBinding with the
 * activity_schedule layout id and cast the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScheduleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout availabilityBtnContainer;
    /**
     * btnConfirmAll, btnRejectAll and btnToday are declared as TextViews, not Buttons.
     */
    @NonNull
    public final android.widget.TextView btnConfirmAll;
    @NonNull
    public final android.widget.TextView btnRejectAll;
    @NonNull
    public final android.widget.TextView btnToday;
    @NonNull
    public final android.widget.RelativeLayout calenderContainer;
    @NonNull
    public final android.widget.TextView calenderDate;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.RelativeLayout fragmentContainer;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.view.View header;
    @NonNull
    public final android.widget.LinearLayout layoutCalendar;
    @NonNull
    public final android.widget.Button mapType;
    @NonNull
    public final android.widget.ListView scheduleListView;
    @NonNull
    public final android.widget.CheckBox selectAllCheckBox;
    @NonNull
    public final android.widget.RelativeLayout selectAllCont;
    @Bindable
    protected String mBackClr;

    /**
     * _localFieldCount is passed on to ViewDataBinding. The views must arrive in this parameter
     * order; several neighbours share a type, so a swap would still compile.
     */
    protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout availabilityBtnContainer
        , android.widget.TextView btnConfirmAll
        , android.widget.TextView btnRejectAll
        , android.widget.TextView btnToday
        , android.widget.RelativeLayout calenderContainer
        , android.widget.TextView calenderDate
        , android.widget.TextView emptyView
        , android.widget.RelativeLayout fragmentContainer
        , android.widget.FrameLayout frameLayout
        , android.view.View header
        , android.widget.LinearLayout layoutCalendar
        , android.widget.Button mapType
        , android.widget.ListView scheduleListView
        , android.widget.CheckBox selectAllCheckBox
        , android.widget.RelativeLayout selectAllCont
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availabilityBtnContainer = availabilityBtnContainer;
        this.btnConfirmAll = btnConfirmAll;
        this.btnRejectAll = btnRejectAll;
        this.btnToday = btnToday;
        this.calenderContainer = calenderContainer;
        this.calenderDate = calenderDate;
        this.emptyView = emptyView;
        this.fragmentContainer = fragmentContainer;
        this.frameLayout = frameLayout;
        this.header = header;
        this.layoutCalendar = layoutCalendar;
        this.mapType = mapType;
        this.scheduleListView = scheduleListView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectAllCont = selectAllCont;
    }

    /**
     * Left to a subclass, which decides how backClr reaches the views.
     */
    public abstract void setBackClr(@Nullable String backClr);
    @Nullable
    public String getBackClr() {
        // Returns the string as stored, not a parsed color.
        return mBackClr;
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (ActivityScheduleBinding)ViewDataBinding.inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.activity_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the views are left unattached for the caller to place.
        return (ActivityScheduleBinding)ViewDataBinding.inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.activity_schedule, null, false, bindingComponent);
    }
    public static ActivityScheduleBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScheduleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view against activity_schedule and casts it to this
        // type.
        return (ActivityScheduleBinding)bind(bindingComponent, view, com.example.ft.ireportsmain.R.layout.activity_schedule);
    }
}
