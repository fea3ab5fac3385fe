/*
 * Binding type for activity_em_contacts that exposes no views and holds only the tintClr string,
 * leaving setTintClr to the concrete class. Instances come from the static inflate and bind
 * overloads, which all pass this layout's id to the library's inflateInternal or bind and supply
 * the default binding component when none is given.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_em_contacts. The screen finds its views by id; only tintClr is bound.
 */
public abstract class ActivityEmContactsBinding extends ViewDataBinding {
    /**
     * Last value given to setTintClr, null before the first call.
     */
    @Bindable
    protected String mTintClr;

    protected ActivityEmContactsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityEmContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmContactsBinding>inflateInternal(inflater, R.layout.activity_em_contacts, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view.
        return ViewDataBinding.<ActivityEmContactsBinding>inflateInternal(inflater, R.layout.activity_em_contacts, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_em_contacts instead of inflating a new one.
     */
    public static ActivityEmContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEmContactsBinding)bind(component, view, R.layout.activity_em_contacts);
    }
}
