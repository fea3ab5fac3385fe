/*
 * Exposes the views of the activity_notification layout, namely a list, its empty-state text, a
 * container, a header and a progress bar, together with a bindable color string. The static
 * inflate overloads create a new tree from R.layout.activity_notification, and bind attaches to a
 * tree that already exists. A caller then hands a color string to setColor, which the concrete
 * subclass applies to the progress bar and to an image view on its next rebind.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RelativeLayout fragmentContainer;
    @NonNull
    public final View header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ListView vacantShiftListView;
    /**
     * Last color string given to setColor; null until set, and getColor hands it back unparsed.
     */
    @Bindable
    protected String mColor;

    /**
     * Every view argument comes from the subclass's indexed array. The int passed on is the
     * observable local field count, 0 in the shown subclass.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyView, RelativeLayout fragmentContainer, View header, ProgressBar progressBar,
        ListView vacantShiftListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.progressBar = progressBar;
        this.vacantShiftListView = vacantShiftListView;
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
 boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_notification under the given parent; whether it is attached follows
        // attachToRoot.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must place getRoot() in a
        // container.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that is already inflated; the layout id selects which
        // binding type the helper creates.
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}
