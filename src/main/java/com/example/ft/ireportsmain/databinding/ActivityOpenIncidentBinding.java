/*
 * Gives typed access to the views of the activity_open_incident layout, namely a list, its
 * empty-state text, a container and a header, plus one bindable color string. The static inflate
 * overloads build the tree from R.layout.activity_open_incident, and bind attaches to a tree that
 * already exists. setColor is abstract, so applying the color to views is left to a concrete
 * subclass, while getColor reads back the stored string.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityOpenIncidentBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RelativeLayout fragmentContainer;
    @NonNull
    public final View header;
    @NonNull
    public final ListView vacantShiftListView;
    /**
     * Holds the last value given to setColor, or null if it has never been called; getColor
     * returns it as stored.
     */
    @Bindable
    protected String mColor;

    /**
     * Stores the four views the subclass passes in; the int is the observable local field count
     * forwarded to ViewDataBinding.
     */
    protected ActivityOpenIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyView, RelativeLayout fragmentContainer, View header, ListView vacantShiftListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.vacantShiftListView = vacantShiftListView;
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static ActivityOpenIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
 boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_open_incident; whether it joins the parent follows attachToRoot.
        return ViewDataBinding.<ActivityOpenIncidentBinding>inflateInternal(inflater, R.layout.activity_open_incident, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpenIncidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller is responsible for adding
        // getRoot() to a container.
        return ViewDataBinding.<ActivityOpenIncidentBinding>inflateInternal(inflater, R.layout.activity_open_incident, null, false, component);
    }
    public static ActivityOpenIncidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpenIncidentBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates a binding over an already inflated view, using the layout id to pick the binding
        // type before the cast.
        return (ActivityOpenIncidentBinding)bind(component, view, R.layout.activity_open_incident);
    }
}
