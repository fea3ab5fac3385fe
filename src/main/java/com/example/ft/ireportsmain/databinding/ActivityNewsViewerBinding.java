/*
 * Gives typed access to the views of the activity_news_viewer layout and stores one nullable color
 * string that a subclass turns into view tints. Callers get an instance from an inflate overload,
 * which builds a new view tree, or from bind, which wraps a tree that already exists. Every path
 * ends in a ViewDataBinding helper keyed by R.layout.activity_news_viewer. After that, setColor
 * stores the string and schedules a rebind, and getColor only reads the stored value back.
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

public abstract class ActivityNewsViewerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activitySelectionForm;
    @NonNull
    public final View header;
    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final WebView webView;
    /**
     * Holds the last color passed to setColor, or null until it is first called; getColor returns
     * it without parsing it.
     */
    @Bindable
    protected String mColor;

    /**
     * Receives views that the subclass has already located. The int is the number of observable
     * local fields, which the shown subclass passes as 0.
     */
    protected ActivityNewsViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activitySelectionForm, View header, RelativeLayout mainContainer,
        ProgressBar progressBar1, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySelectionForm = activitySelectionForm;
        this.header = header;
        this.mainContainer = mainContainer;
        this.progressBar1 = progressBar1;
        this.webView = webView;
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static ActivityNewsViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default binding component so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
 boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id to choose which layout to inflate; attachToRoot works as it does for
        // LayoutInflater.
        return ViewDataBinding.<ActivityNewsViewerBinding>inflateInternal(inflater, R.layout.activity_news_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewsViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the new root comes back detached and
        // the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivityNewsViewerBinding>inflateInternal(inflater, R.layout.activity_news_viewer, null, false, component);
    }
    public static ActivityNewsViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewsViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view and casts the result to this type, using the layout id to
        // pick the binding to build.
        return (ActivityNewsViewerBinding)bind(component, view, R.layout.activity_news_viewer);
    }
}
