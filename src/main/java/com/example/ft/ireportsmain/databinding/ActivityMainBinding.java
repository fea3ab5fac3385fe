/*
 * Exposes the main screen's drawer, its side panel, the bindings of two included layouts, and a
 * bindable drawer background color string. The constructor registers each included binding as
 * contained. The subclass then forwards invalidation, pending checks and lifecycle changes to
 * those children. Instances come from inflate, which builds activity_main and its binding
 * together, or from bind, which wraps an already inflated root.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_main: the drawer, with app_bar_main as content and nav_header_main in the drawer.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarMainBinding appBarMain;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavHeaderMainBinding navHeader;
    @NonNull
    public final LinearLayout navView;
    /**
     * Last value given to setDrawerBackClr. The subclass parses it into the side panel's
     * background.
     */
    @Bindable
    protected String mDrawerBackClr;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarMainBinding appBarMain,
        DrawerLayout drawerLayout,
        NavHeaderMainBinding navHeader,
        LinearLayout navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // Marks appBarMain as contained in this binding, so its rebind requests go through this
        // parent and it is executed from this binding's executeBindings.
        setContainedBinding(this.appBarMain);
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        // The header binding is contained the same way.
        setContainedBinding(this.navHeader);
        this.navView = navView;
    }

    public abstract void setDrawerBackClr(@Nullable String DrawerBackClr);

    @Nullable
    public String getDrawerBackClr() {
        return mDrawerBackClr;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding mapped to R.layout.activity_main, already populated
        // with its included layouts.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_main layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
