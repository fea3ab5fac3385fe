/*
 * Holds typed references to the contact form's views and one bindable color string for the
 * activity_login_contact_us layout. Callers get an instance from inflate, which builds the layout
 * and its binding together, or from bind, which wraps a view already inflated from that layout.
 * Overloads without a component use the default binding component. The concrete subclass receives
 * the views through its constructor and decides what setColor does with the value.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_login_contact_us: the contact form fields and the send button.
 */
public abstract class ActivityLoginContactUsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editMessage;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final RelativeLayout mainContainer;
    /**
     * Last value passed to setColor. getColor returns it unchanged, and the subclass reads it when
     * it applies the color to views.
     */
    @Bindable
    protected String mColor;

    /**
     * The subclass passes the views in already cast. The fields are final, so they stay fixed for
     * the life of the binding. _localFieldCount tells the base class how many observable fields it
     * tracks.
     */
    protected ActivityLoginContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSend,
        EditText editEmail,
        EditText editMessage,
        EditText editName,
        EditText editPhone,
        RelativeLayout mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.editEmail = editEmail;
        this.editMessage = editMessage;
        this.editName = editName;
        this.editPhone = editPhone;
        this.mainContainer = mainContainer;
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static ActivityLoginContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding class for R.layout.activity_login_contact_us, so
        // the view tree and its binding come back together. With attachToRoot true, the new view
        // is added under root.
        return ViewDataBinding.<ActivityLoginContactUsBinding>inflateInternal(inflater, R.layout.activity_login_contact_us, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller must
        // add the root view to a hierarchy itself.
        return ViewDataBinding.<ActivityLoginContactUsBinding>inflateInternal(inflater, R.layout.activity_login_contact_us, null, false, component);
    }
    public static ActivityLoginContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_login_contact_us layout, since the result is cast
        // to this binding type.
        return (ActivityLoginContactUsBinding)bind(component, view, R.layout.activity_login_contact_us);
    }
}
