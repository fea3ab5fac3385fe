/*
 * Gives typed access to the form-builder layout's RelativeLayout container, header view, progress
 * bar and WebView, and holds the tintClr string that a subclass binds. The inflate overloads
 * inflate R.layout.activity_form_builder_web_view through ViewDataBinding.inflateInternal, and
 * bind attaches to a view already inflated from that layout. A subclass maps the layout and passes
 * the views to the constructor, which only stores them.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Binding for activity_form_builder_web_view: a web form under the header, with a progress bar.
 */
public abstract class ActivityFormBuilderWebViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activitySelectionForm;
    /**
     * Typed as a plain View, so callers must cast it to reach anything more specific.
     */
    @NonNull
    public final View header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    /**
     * Stays null until setTintClr is first called.
     */
    @Bindable
    protected String mTintClr;

    protected ActivityFormBuilderWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activitySelectionForm,
        View header,
        ProgressBar progressBar,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySelectionForm = activitySelectionForm;
        this.header = header;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * An implementation must store the value in mTintClr for getTintClr to return it.
     */
    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityFormBuilderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and becomes the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFormBuilderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormBuilderWebViewBinding>inflateInternal(inflater, R.layout.activity_form_builder_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFormBuilderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFormBuilderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormBuilderWebViewBinding>inflateInternal(inflater, R.layout.activity_form_builder_web_view, null, false, component);
    }
    public static ActivityFormBuilderWebViewBinding bind(@NonNull View view) {
        // The view must be the root of the inflated layout, and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFormBuilderWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFormBuilderWebViewBinding)bind(component, view, R.layout.activity_form_builder_web_view);
    }
}
