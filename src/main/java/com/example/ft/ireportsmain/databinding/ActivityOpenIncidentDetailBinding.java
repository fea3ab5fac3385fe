/*
 * Declares the typed handle for the open-incident detail layout. Public final fields expose its
 * views, and three protected bindable values (two colour strings and a selected number) are read
 * through getters and written only through abstract setters that a subclass implements. Static
 * inflate and bind methods produce an instance. Every inflate overload ends in inflateInternal
 * with R.layout.activity_open_incident_detail, and both bind overloads pass that same layout id.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public abstract class ActivityOpenIncidentDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ackContainer;
    @NonNull
    public final LinearLayout btnNotes;
    @NonNull
    public final LinearLayout btnResolve;
    @NonNull
    public final FrameLayout footerContainer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final View header;
    @NonNull
    public final ImageView imgIncident;
    @NonNull
    public final ImageView imgTimeLine;
    @NonNull
    public final LinearLayout incidentDetailCont;
    @NonNull
    public final LinearLayout incidentTimelineCont;
    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final LinearLayout notesContainer;
    @NonNull
    public final TextView txtAssignTo;
    @NonNull
    public final TextView txtIncidentType;
    @NonNull
    public final TextView txtSin;
    @NonNull
    public final TextView txtSiteName;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTitle;
    /**
     * Raw colour string stored by the subclass setter. Assigning the field directly would skip the
     * dirty bit and the rebind that the setter schedules.
     */
    @Bindable
    protected String mColor;
    @Bindable
    protected String mColor2;
    /**
     * Kept boxed, so it stays null until a caller sets it.
     */
    @Bindable
    protected Integer mSelected;

    protected ActivityOpenIncidentDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout ackContainer, LinearLayout btnNotes,
        LinearLayout btnResolve, FrameLayout footerContainer, FrameLayout fragmentContainer,
        View header, ImageView imgIncident, ImageView imgTimeLine,
        LinearLayout incidentDetailCont, LinearLayout incidentTimelineCont,
        RelativeLayout mainContainer, LinearLayout notesContainer, TextView txtAssignTo,
        TextView txtIncidentType, TextView txtSin, TextView txtSiteName, TextView txtTime,
        TextView txtTitle) {
        // The local field count tells ViewDataBinding how many observed fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ackContainer = ackContainer;
        this.btnNotes = btnNotes;
        this.btnResolve = btnResolve;
        this.footerContainer = footerContainer;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.imgIncident = imgIncident;
        this.imgTimeLine = imgTimeLine;
        this.incidentDetailCont = incidentDetailCont;
        this.incidentTimelineCont = incidentTimelineCont;
        this.mainContainer = mainContainer;
        this.notesContainer = notesContainer;
        this.txtAssignTo = txtAssignTo;
        this.txtIncidentType = txtIncidentType;
        this.txtSin = txtSin;
        this.txtSiteName = txtSiteName;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract so the concrete binding can pair the assignment with its own dirty bit and a rebind
     * request.
     */
    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    public abstract void setSelected(@Nullable Integer Selected);

    @Nullable
    public Integer getSelected() {
        return mSelected;
    }

    public abstract void setColor2(@Nullable String Color2);

    @Nullable
    public String getColor2() {
        return mColor2;
    }

    @NonNull
    public static ActivityOpenIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was set through DataBindingUtil.setDefaultComponent, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, the root only supplies layout params, and the inflated view
        // is returned bound but not added to it.
        return ViewDataBinding.<ActivityOpenIncidentDetailBinding>inflateInternal(inflater, R.layout.activity_open_incident_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpenIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityOpenIncidentDetailBinding>inflateInternal(inflater, R.layout.activity_open_incident_detail, null, false, component);
    }

    public static ActivityOpenIncidentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenIncidentDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was already inflated; the cast relies on the view having come from
        // activity_open_incident_detail.
        return (ActivityOpenIncidentDetailBinding)bind(component, view, R.layout.activity_open_incident_detail);
    }
}
