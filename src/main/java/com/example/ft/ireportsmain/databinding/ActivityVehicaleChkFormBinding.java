/*
 * Declares the typed handle for the vehicle check form layout. Its public final fields expose the
 * layout's views, and mColor holds the bindable color string behind getColor. setColor is left to
 * a subclass, which decides how the string reaches the views. The static inflate and bind methods
 * all route through ViewDataBinding with R.layout.activity_vehicale_chk_form, and a subclass
 * constructor must pass the views to the constructor here in its declared order.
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

import com.example.ft.ireportsmain.R;

public abstract class ActivityVehicaleChkFormBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout formContainer;
    @NonNull
    public final View header;
    @NonNull
    public final TextView lineHeader;
    @NonNull
    public final TextView progress1;
    @NonNull
    public final TextView progress2;
    @NonNull
    public final TextView progress3;
    @NonNull
    public final TextView progress4;
    @NonNull
    public final TextView progress5;
    @NonNull
    public final LinearLayout progressContainer;
    @Bindable
    protected String mColor;

    /**
     * Parameters are positional and five of them are TextViews, so swapping two of them in a
     * caller still compiles yet binds the wrong views.
     */
    protected ActivityVehicaleChkFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RelativeLayout formContainer, View header, TextView lineHeader, TextView progress1,
                                             TextView progress2, TextView progress3, TextView progress4, TextView progress5,
                                             LinearLayout progressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formContainer = formContainer;
        this.header = header;
        this.lineHeader = lineHeader;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.progress5 = progress5;
        this.progressContainer = progressContainer;
    }

    /**
     * ActivityVehicaleChkFormBindingImpl implements this by storing the value, setting a dirty bit
     * and requesting a rebind, rather than touching views right away.
     */
    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static ActivityVehicaleChkFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVehicaleChkFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVehicaleChkFormBinding>inflateInternal(inflater, R.layout.activity_vehicale_chk_form, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVehicaleChkFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent layout params apply to the root
        // element.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVehicaleChkFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVehicaleChkFormBinding>inflateInternal(inflater, R.layout.activity_vehicale_chk_form, null, false, component);
    }
    public static ActivityVehicaleChkFormBinding bind(@NonNull View view) {
        // For a view that is already inflated; the layout id passed below tells the binding lookup
        // which class to build for that view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVehicaleChkFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVehicaleChkFormBinding)bind(component, view, R.layout.activity_vehicale_chk_form);
    }
}
