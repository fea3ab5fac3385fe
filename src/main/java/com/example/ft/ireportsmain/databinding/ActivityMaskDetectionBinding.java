/*
 * A binding type for activity_mask_detection with no view fields and no variables, reached through
 * the same factory methods as the other bindings. inflate builds the layout and returns its
 * binding. bind wraps a root that was inflated elsewhere. Overloads without a component use the
 * default binding component.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_mask_detection, which no screen uses; it binds only its root.
 */
public abstract class ActivityMaskDetectionBinding extends ViewDataBinding {

    /**
     * _localFieldCount comes from the subclass, which passes 0 because nothing in this layout is
     * observed.
     */
    protected ActivityMaskDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMaskDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaskDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. With attachToRoot true, the new view is added under root.
        return ViewDataBinding.<ActivityMaskDetectionBinding>inflateInternal(inflater, R.layout.activity_mask_detection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMaskDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaskDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so no parent's layout parameters are applied and the
        // caller attaches the root.
        return ViewDataBinding.<ActivityMaskDetectionBinding>inflateInternal(inflater, R.layout.activity_mask_detection, null, false, component);
    }
    public static ActivityMaskDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMaskDetectionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_mask_detection layout.
        return (ActivityMaskDetectionBinding)bind(component, view, R.layout.activity_mask_detection);
    }
}
