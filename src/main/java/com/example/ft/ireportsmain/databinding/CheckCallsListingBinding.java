/*
 * Declares the views and the bindable tint string for the check_calls_listing layout: a heading
 * text view and a child RecyclerView. The static inflate and bind methods create an instance by
 * inflating the layout or by wrapping an already-inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

public abstract class CheckCallsListingBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setTintClr; the subclass writes it and getTintClr returns it.
     */
    @Bindable
    protected String mTintClr;
    @NonNull
    public final TextView checkCallsHeadings;
    @NonNull
    public final RecyclerView rcvCheckCallsChild;
    protected CheckCallsListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView checkCallsHeadings, RecyclerView rcvCheckCallsChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkCallsHeadings = checkCallsHeadings;
        this.rcvCheckCallsChild = rcvCheckCallsChild;
    }
    /**
     * Implementations record the change and schedule a rebind that recolors the heading.
     */
    public abstract void setTintClr(@Nullable String tintClr);
    @Nullable
    public String getTintClr() {
        return mTintClr;
    }
    @NonNull
    public static CheckCallsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckCallsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.check_calls_listing under root, adding it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<CheckCallsListingBinding>inflateInternal(inflater, R.layout.check_calls_listing, root, attachToRoot, component);
    }
    @NonNull
    public static CheckCallsListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckCallsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout root gets no parent layout params and is not attached.
        return ViewDataBinding.<CheckCallsListingBinding>inflateInternal(inflater, R.layout.check_calls_listing, null, false, component);
    }
    public static CheckCallsListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckCallsListingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from check_calls_listing.
        return (CheckCallsListingBinding)bind(component, view, R.layout.check_calls_listing);
    }
}
