/*
 * Declares typed handles to the forgot-password layout's send button and its company and email
 * fields, plus the tintClr string that a subclass applies. The static inflate methods inflate
 * R.layout.activity_forget_password and return the binding, while bind wraps a view already
 * inflated from that layout. The constructor only stores the views that a subclass hands it after
 * mapping the layout.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_forget_password: company and email fields and the send button.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText editCompanyName;
    @NonNull
    public final EditText editEmail;
    /**
     * Holds the last value given to setTintClr; the subclass writes it and reads it again when it
     * rebinds.
     */
    @Bindable
    protected String mTintClr;

    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSend,
        EditText editCompanyName,
        EditText editEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.editCompanyName = editCompanyName;
        this.editEmail = editEmail;
    }

    /**
     * ActivityForgetPasswordBindingImpl implements this by storing the value, marking it dirty and
     * scheduling a rebind.
     */
    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the new view gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_forget_password, and the result is cast to this
        // type.
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
