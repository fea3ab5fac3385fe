/*
 * Binding type for activity_declaration_form that exposes six views as public final fields and a
 * tintClr string for the subclass to apply. The concrete class hands the views to the constructor
 * already cast from its bindings array, so each field is fixed for the binding's life. Instances
 * come from the static inflate and bind methods, which all pass this layout's id to the library;
 * callers then set tintClr and read or fill the exposed views directly.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_declaration_form: the declaration text, the officer fields and the signature.
 */
public abstract class ActivityDeclarationFormBinding extends ViewDataBinding {
    /**
     * Of the six views the binding writes only to txtDate; the others are left for the caller to
     * fill or read.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView deceleration;
    @NonNull
    public final EditText officerLocation;
    @NonNull
    public final EditText officerName;
    @NonNull
    public final ImageView sigOfficer;
    @NonNull
    public final TextView txtDate;
    /**
     * Null until setTintClr runs; the subclass turns it into txtDate's text color.
     */
    @Bindable
    protected String mTintClr;

    /**
     * Views arrive in a fixed argument order from the subclass, which picks each from its slot in
     * the bindings array.
     */
    protected ActivityDeclarationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit,
        TextView deceleration,
        EditText officerLocation,
        EditText officerName,
        ImageView sigOfficer,
        TextView txtDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.deceleration = deceleration;
        this.officerLocation = officerLocation;
        this.officerName = officerName;
        this.sigOfficer = sigOfficer;
        this.txtDate = txtDate;
    }

    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityDeclarationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeclarationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's id so the library builds the matching concrete binding.
        return ViewDataBinding.<ActivityDeclarationFormBinding>inflateInternal(inflater, R.layout.activity_declaration_form, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeclarationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeclarationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeclarationFormBinding>inflateInternal(inflater, R.layout.activity_declaration_form, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityDeclarationFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeclarationFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeclarationFormBinding)bind(component, view, R.layout.activity_declaration_form);
    }
}
