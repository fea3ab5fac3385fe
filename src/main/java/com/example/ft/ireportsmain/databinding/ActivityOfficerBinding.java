/*
 * Gives typed access to the views of the activity_officer layout: a calendar grid with seven
 * weekday labels, a calendar button, a today button, a date label, an activity list with its
 * empty-state text and a header. It also keeps one bindable tint color string. The static inflate
 * overloads create the tree from R.layout.activity_officer, and bind attaches to one that already
 * exists. setTintClr hands a color string to the concrete subclass, which colors the weekday
 * labels, tints the calendar button and sets backgrounds on its next rebind, while getTintClr
 * returns the stored string.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityOfficerBinding extends ViewDataBinding {
    @NonNull
    public final ListView activityListView;
    @NonNull
    public final RelativeLayout activitySelectionForm;
    /**
     * Image view whose tint list the subclass sets from the tint color on API 21 or newer.
     */
    @NonNull
    public final ImageView btnCalander;
    @NonNull
    public final TextView btnToday;
    @NonNull
    public final GridView calendarGrid;
    @NonNull
    public final TextView emptyView;
    /**
     * One of the seven weekday labels; the subclass gives all seven the same text color.
     */
    @NonNull
    public final TextView fri;
    @NonNull
    public final View header;
    @NonNull
    public final TextView mon;
    @NonNull
    public final TextView sat;
    @NonNull
    public final TextView sun;
    @NonNull
    public final TextView thu;
    @NonNull
    public final TextView tue;
    /**
     * Plain date label; the subclass sets no value on it.
     */
    @NonNull
    public final TextView txtShowDate;
    @NonNull
    public final TextView wed;
    /**
     * Last string passed to setTintClr, or null before the first call; it is parsed only in the
     * subclass's executeBindings.
     */
    @Bindable
    protected String mTintClr;

    /**
     * Takes fifteen views in the order the subclass casts them from its array, plus the observable
     * local field count, which the shown subclass passes as 0.
     */
    protected ActivityOfficerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView activityListView, RelativeLayout activitySelectionForm, ImageView btnCalander,
        TextView btnToday, GridView calendarGrid, TextView emptyView, TextView fri, View header,
        TextView mon, TextView sat, TextView sun, TextView thu, TextView tue, TextView txtShowDate,
        TextView wed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityListView = activityListView;
        this.activitySelectionForm = activitySelectionForm;
        this.btnCalander = btnCalander;
        this.btnToday = btnToday;
        this.calendarGrid = calendarGrid;
        this.emptyView = emptyView;
        this.fri = fri;
        this.header = header;
        this.mon = mon;
        this.sat = sat;
        this.sun = sun;
        this.thu = thu;
        this.tue = tue;
        this.txtShowDate = txtShowDate;
        this.wed = wed;
    }

    public abstract void setTintClr(@Nullable String TintClr);

    @Nullable
    public String getTintClr() {
        return mTintClr;
    }

    @NonNull
    public static ActivityOfficerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
 boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_officer; attachment to the parent follows attachToRoot.
        return ViewDataBinding.<ActivityOfficerBinding>inflateInternal(inflater, R.layout.activity_officer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfficerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned detached and the caller must add it to
        // a container.
        return ViewDataBinding.<ActivityOfficerBinding>inflateInternal(inflater, R.layout.activity_officer, null, false, component);
    }
    public static ActivityOfficerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfficerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, and the layout id tells the helper which binding type to create
        // before the cast.
        return (ActivityOfficerBinding)bind(component, view, R.layout.activity_officer);
    }
}
