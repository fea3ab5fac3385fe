/*
 * Declares the typed handle for the patrol layout. Public final fields expose six views, and one
 * protected bindable string holds a tint colour that is read through getTintClr and written
 * through an abstract setter. Static inflate and bind methods create an instance tied to
 * R.layout.activity_patrol. The inflate and bind overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityPatrolBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkCallsContainer;
    @NonNull
    public final RelativeLayout fragmentCont;
    @NonNull
    public final View header;
    @NonNull
    public final Button mapType;
    @NonNull
    public final TextView statusCheckCalls;
    @NonNull
    public final LinearLayout viewContainer;
    /**
     * Colour string stored by the subclass setter. Writing it directly skips the rebind that the
     * setter schedules.
     */
    @Bindable
    protected String mTintClr;

    protected ActivityPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout checkCallsContainer, RelativeLayout fragmentCont, View header, Button mapType,
        TextView statusCheckCalls, LinearLayout viewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkCallsContainer = checkCallsContainer;
        this.fragmentCont = fragmentCont;
        this.header = header;
        this.mapType = mapType;
        this.statusCheckCalls = statusCheckCalls;
        this.viewContainer = viewContainer;
    }

    /**
     * Abstract so the concrete class can pair the assignment with its dirty bit and a rebind
     * request.
     */
    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityPatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<ActivityPatrolBinding>inflateInternal(inflater, R.layout.activity_patrol, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPatrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return ViewDataBinding.<ActivityPatrolBinding>inflateInternal(inflater, R.layout.activity_patrol, null, false, component);
    }

    public static ActivityPatrolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPatrolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_patrol.
        return (ActivityPatrolBinding)bind(component, view, R.layout.activity_patrol);
    }
}
