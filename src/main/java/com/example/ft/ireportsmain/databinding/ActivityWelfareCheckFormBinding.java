/*
 * Declares the typed handle for the welfare check form layout: public final fields for its date,
 * header, info container, name and PIN text views and form list, plus a bindable color string. A
 * concrete subclass passes the views to the constructor and implements setColor; getColor returns
 * the stored value. The static inflate and bind methods all resolve to
 * R.layout.activity_welfare_check_form. They differ only in parent handling and in whether a
 * binding component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

public abstract class ActivityWelfareCheckFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final View header;
    @NonNull
    public final RelativeLayout infoContainer;
    @NonNull
    public final TextView mgrName;
    @NonNull
    public final LinearLayout offCont;
    @NonNull
    public final TextView offName;
    @NonNull
    public final TextView offPin;
    @NonNull
    public final RecyclerView welfareForm;
    /**
     * Last color string given to setColor; null until then.
     */
    @Bindable
    protected String mColor;

    /**
     * Stores each view unchanged; _localFieldCount tells the base class how many observable fields
     * to track.
     */
    protected ActivityWelfareCheckFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date, View header, RelativeLayout infoContainer, TextView mgrName
        , LinearLayout offCont, TextView offName, TextView offPin, RecyclerView welfareForm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.header = header;
        this.infoContainer = infoContainer;
        this.mgrName = mgrName;
        this.offCont = offCont;
        this.offName = offName;
        this.offPin = offPin;
        this.welfareForm = welfareForm;
    }
    /**
     * Implemented by the concrete binding so it can mark the color dirty and request a rebind.
     */
    public abstract void setColor(@Nullable String color);
    @Nullable
    public String getColor() {
        return mColor;
    }
    /**
     * Uses DataBindingUtil's default component. root lends layout params and becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityWelfareCheckFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelfareCheckFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelfareCheckFormBinding>inflateInternal(inflater, R.layout.activity_welfare_check_form, root, attachToRoot, component);
    }
    /**
     * Same as passing no parent with attachToRoot false.
     */
    @NonNull
    public static ActivityWelfareCheckFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelfareCheckFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelfareCheckFormBinding>inflateInternal(inflater, R.layout.activity_welfare_check_form, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_welfare_check_form and casts the result to this
     * type.
     */
    public static ActivityWelfareCheckFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWelfareCheckFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWelfareCheckFormBinding)bind(component, view, R.layout.activity_welfare_check_form);
    }
}
