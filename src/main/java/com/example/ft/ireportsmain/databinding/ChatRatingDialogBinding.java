/*
 * Declares the views and the bindable color string for the chat_rating_dialog layout: a submit
 * button, a header view and a rating bar. The static inflate and bind methods build an instance
 * either by inflating the layout or by wrapping an already-inflated view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ChatRatingDialogBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setColor; getColor returns it, and the subclass implementing
     * setColor writes it.
     */
    @Bindable
    protected String mColor;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final View header;
    @NonNull
    public final RatingBar rating;
    protected ChatRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit, View header, RatingBar rating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.header = header;
        this.rating = rating;
    }
    /**
     * Implementations store the color and schedule a rebind rather than painting at once.
     */
    public abstract void setColor(@Nullable String color);
    @Nullable
    public String getColor() {
        return mColor;
    }
    @NonNull
    public static ChatRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.chat_rating_dialog under root and returns the binding for it;
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ChatRatingDialogBinding>inflateInternal(inflater, R.layout.chat_rating_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ChatRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the layout's root view gets no layout params
        // from a parent.
        return ViewDataBinding.<ChatRatingDialogBinding>inflateInternal(inflater, R.layout.chat_rating_dialog, null, false, component);
    }
    public static ChatRatingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast succeeds only if the view was inflated from
        // chat_rating_dialog.
        return (ChatRatingDialogBinding)bind(component, view, R.layout.chat_rating_dialog);
    }
}
