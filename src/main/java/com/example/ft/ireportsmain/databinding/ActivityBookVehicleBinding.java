/*
 * Gives typed access to the activity_book_vehicle layout through data binding and holds the one
 * bindable string mColor. The static inflate and bind overloads all resolve to that layout id and
 * differ only in parent, attachment and component. The abstract setColor is where a subclass
 * stores the value and schedules the view update.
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
 * Binding for activity_book_vehicle. The screen finds its views by id; only the theme color is bound.
 */
public abstract class ActivityBookVehicleBinding extends ViewDataBinding {
    /**
     * The color string read when the bindings run; null until setColor is called.
     */
    @Bindable
    protected String mColor;

    protected ActivityBookVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    /**
     * Uses the default binding component; root and attachToRoot go straight to the layout
     * inflation.
     */
    @NonNull
    public static ActivityBookVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBookVehicleBinding>inflateInternal(inflater, R.layout.activity_book_vehicle, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return ViewDataBinding.<ActivityBookVehicleBinding>inflateInternal(inflater, R.layout.activity_book_vehicle, null, false, component);
    }
    public static ActivityBookVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookVehicleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_book_vehicle and returns it typed as this
        // class.
        return (ActivityBookVehicleBinding)bind(component, view, R.layout.activity_book_vehicle);
    }
}
