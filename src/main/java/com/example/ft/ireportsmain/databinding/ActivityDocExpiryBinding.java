/*
 * Binding type for activity_doc_expiry that exposes one ListView and holds the tintClr string for
 * the subclass to apply. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with this layout's id, supplying the default binding component when the
 * caller gives none.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_doc_expiry: the list of documents and their expiry dates.
 */
public abstract class ActivityDocExpiryBinding extends ViewDataBinding {
    /**
     * Exposed for the caller; the binding itself never writes to it.
     */
    @NonNull
    public final ListView listView;
    /**
     * Null until setTintClr runs; the subclass reads it in each binding pass.
     */
    @Bindable
    protected String mTintClr;

    protected ActivityDocExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView listView) {
        // The list view arrives already cast by the subclass from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityDocExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDocExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDocExpiryBinding>inflateInternal(inflater, R.layout.activity_doc_expiry, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDocExpiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDocExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view.
        return ViewDataBinding.<ActivityDocExpiryBinding>inflateInternal(inflater, R.layout.activity_doc_expiry, null, false, component);
    }
    public static ActivityDocExpiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDocExpiryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDocExpiryBinding)bind(component, view, R.layout.activity_doc_expiry);
    }
}
