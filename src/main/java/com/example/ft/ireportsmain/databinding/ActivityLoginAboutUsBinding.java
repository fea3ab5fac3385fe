/*
 * Abstract binding for the about-us layout that exposes no views, only the color string a subclass
 * binds. Its inflate overloads inflate R.layout.activity_login_about_us and bind wraps a view
 * already inflated from that layout; both return this type.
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
 * Binding for activity_login_about_us. The screen finds its views by id; only the color is bound.
 */
public abstract class ActivityLoginAboutUsBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setColor; getColor returns it as is.
     */
    @Bindable
    protected String mColor;

    /**
     * There are no view fields, so only the root and the local field count reach the base class.
     */
    protected ActivityLoginAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ActivityLoginAboutUsBindingImpl applies the value as the title text color on the next
     * rebind.
     */
    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static ActivityLoginAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root becomes the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginAboutUsBinding>inflateInternal(inflater, R.layout.activity_login_about_us, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated view is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<ActivityLoginAboutUsBinding>inflateInternal(inflater, R.layout.activity_login_about_us, null, false, component);
    }
    public static ActivityLoginAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginAboutUsBinding)bind(component, view, R.layout.activity_login_about_us);
    }
}
