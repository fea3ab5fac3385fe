/*
 * Declares the views and the bindable tint string for the check_calls_view layout: an OK button, a
 * title, a text view named line and a RecyclerView. The static inflate and bind methods create an
 * instance by inflating the layout or by wrapping an already-inflated view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

public abstract class CheckCallsViewBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setTintClr; the subclass writes it and getTintClr returns it.
     */
    @Bindable
    protected String mTintClr;
    @NonNull
    public final Button btnOK;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView line;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass passes the views in this parameter order, so the two orders must stay in step.
     */
    protected CheckCallsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOK, TextView dialogTitle, TextView line, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.dialogTitle = dialogTitle;
        this.line = line;
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations record the change and schedule a rebind that repaints the line view.
     */
    public abstract void setTintClr(@Nullable String tintClr);
    @Nullable
    public String getTintClr() {
        return mTintClr;
    }
    @NonNull
    public static CheckCallsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckCallsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.check_calls_view under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<CheckCallsViewBinding>inflateInternal(inflater, R.layout.check_calls_view, root, attachToRoot, component);
    }
    @NonNull
    public static CheckCallsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckCallsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout root gets no parent layout params and is not attached.
        return ViewDataBinding.<CheckCallsViewBinding>inflateInternal(inflater, R.layout.check_calls_view, null, false, component);
    }
    public static CheckCallsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckCallsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from check_calls_view.
        return (CheckCallsViewBinding)bind(component, view, R.layout.check_calls_view);
    }
}
