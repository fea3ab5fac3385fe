/*
 * Declares typed view handles and the tintClr string variable for the activity_routin_petrol
 * layout, plus static factories that inflate or bind that layout. Each public final field is
 * assigned once in the constructor from a view that a subclass located, so the handles stay fixed
 * for the binding's lifetime. inflate and bind call into ViewDataBinding with this layout id and
 * cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. setTintClr
 * is left to a subclass, which stores the value in mTintClr, where getTintClr reads it.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRoutinPetrolBinding extends ViewDataBinding {

    /**
     * The SwitchCompat fields, such as this one, give direct access to toggles in the layout, so a
     * screen can read or set their checked state.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat accessIssuesSwitch;
    /**
     * In ActivityRoutinPetrolBindingImpl this field receives slot 0 of the bindings array, which
     * is the layout's root view.
     */
    @NonNull
    public final android.widget.RelativeLayout activitySelectionForm;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat alarmResetSwitch;
    /**
     * Declared as a TextView, not a Button. The subclass sets its text color from tintClr.
     */
    @NonNull
    public final android.widget.TextView btnChangeSubmitDate;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat camerasSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat carParkingSwitch;
    @NonNull
    public final android.widget.EditText comment;
    /**
     * The subclass also sets this view's text color from tintClr.
     */
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat doorLocksSwitch;
    @NonNull
    public final android.widget.TextView dots;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat entranceDoorsSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat fireExtinguisherSwitch;
    /**
     * Typed only as View, so only View methods are available through this handle.
     */
    @NonNull
    public final android.view.View header;
    @NonNull
    public final android.widget.ImageView imgPic;
    @NonNull
    public final android.widget.ImageView imgSignature;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat lightsSwitch;
    @NonNull
    public final android.widget.LinearLayout officerNameContainer;
    @NonNull
    public final android.widget.LinearLayout officerPinContainer;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat pounchDeliveredSwitch;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout0;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout11;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout22;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout3;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout4;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout5;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout6;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout7;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout8;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat siteKeysSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat stickerChecksSwitch;
    @NonNull
    public final android.widget.LinearLayout topLinear;
    @NonNull
    public final android.widget.TextView txtDisplayDate;
    @NonNull
    public final android.widget.TextView txtOffName;
    @NonNull
    public final android.widget.TextView txtOffPin;
    @NonNull
    public final android.widget.TextView txtPic;
    @NonNull
    public final android.widget.TextView txtPostCode;
    @NonNull
    public final android.widget.TextView txtSignature;
    @NonNull
    public final android.widget.TextView txtSinNo;
    @NonNull
    public final android.widget.TextView txtSiteName;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat varianceSwitch;
    @NonNull
    public final android.view.View viewPic;
    @NonNull
    public final android.view.View viewSignature;
    @Bindable
    protected String mTintClr;

    /**
     * _localFieldCount is the number of observable fields tracked, passed on to ViewDataBinding;
     * the subclass passes 0. The views must arrive in this parameter order. Many neighbours share
     * a type, for example the eleven RelativeLayouts, so swapping two of them compiles but leaves
     * the handles pointing at the wrong views.
     */
    protected ActivityRoutinPetrolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat accessIssuesSwitch
        , android.widget.RelativeLayout activitySelectionForm
        , androidx.appcompat.widget.SwitchCompat alarmResetSwitch
        , android.widget.TextView btnChangeSubmitDate
        , android.widget.Button btnSubmit
        , androidx.appcompat.widget.SwitchCompat camerasSwitch
        , androidx.appcompat.widget.SwitchCompat carParkingSwitch
        , android.widget.EditText comment
        , android.widget.TextView date
        , androidx.appcompat.widget.SwitchCompat doorLocksSwitch
        , android.widget.TextView dots
        , androidx.appcompat.widget.SwitchCompat entranceDoorsSwitch
        , androidx.appcompat.widget.SwitchCompat fireExtinguisherSwitch
        , android.view.View header
        , android.widget.ImageView imgPic
        , android.widget.ImageView imgSignature
        , androidx.appcompat.widget.SwitchCompat lightsSwitch
        , android.widget.LinearLayout officerNameContainer
        , android.widget.LinearLayout officerPinContainer
        , androidx.appcompat.widget.SwitchCompat pounchDeliveredSwitch
        , android.widget.RelativeLayout relativeLayout
        , android.widget.RelativeLayout relativeLayout0
        , android.widget.RelativeLayout relativeLayout1
        , android.widget.RelativeLayout relativeLayout11
        , android.widget.RelativeLayout relativeLayout2
        , android.widget.RelativeLayout relativeLayout22
        , android.widget.RelativeLayout relativeLayout3
        , android.widget.RelativeLayout relativeLayout4
        , android.widget.RelativeLayout relativeLayout5
        , android.widget.RelativeLayout relativeLayout6
        , android.widget.RelativeLayout relativeLayout7
        , android.widget.RelativeLayout relativeLayout8
        , androidx.appcompat.widget.SwitchCompat siteKeysSwitch
        , androidx.appcompat.widget.SwitchCompat stickerChecksSwitch
        , android.widget.LinearLayout topLinear
        , android.widget.TextView txtDisplayDate
        , android.widget.TextView txtOffName
        , android.widget.TextView txtOffPin
        , android.widget.TextView txtPic
        , android.widget.TextView txtPostCode
        , android.widget.TextView txtSignature
        , android.widget.TextView txtSinNo
        , android.widget.TextView txtSiteName
        , androidx.appcompat.widget.SwitchCompat varianceSwitch
        , android.view.View viewPic
        , android.view.View viewSignature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each is assigned exactly once here and never replaced.
        this.accessIssuesSwitch = accessIssuesSwitch;
        this.activitySelectionForm = activitySelectionForm;
        this.alarmResetSwitch = alarmResetSwitch;
        this.btnChangeSubmitDate = btnChangeSubmitDate;
        this.btnSubmit = btnSubmit;
        this.camerasSwitch = camerasSwitch;
        this.carParkingSwitch = carParkingSwitch;
        this.comment = comment;
        this.date = date;
        this.doorLocksSwitch = doorLocksSwitch;
        this.dots = dots;
        this.entranceDoorsSwitch = entranceDoorsSwitch;
        this.fireExtinguisherSwitch = fireExtinguisherSwitch;
        this.header = header;
        this.imgPic = imgPic;
        this.imgSignature = imgSignature;
        this.lightsSwitch = lightsSwitch;
        this.officerNameContainer = officerNameContainer;
        this.officerPinContainer = officerPinContainer;
        this.pounchDeliveredSwitch = pounchDeliveredSwitch;
        this.relativeLayout = relativeLayout;
        this.relativeLayout0 = relativeLayout0;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout22 = relativeLayout22;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.siteKeysSwitch = siteKeysSwitch;
        this.stickerChecksSwitch = stickerChecksSwitch;
        this.topLinear = topLinear;
        this.txtDisplayDate = txtDisplayDate;
        this.txtOffName = txtOffName;
        this.txtOffPin = txtOffPin;
        this.txtPic = txtPic;
        this.txtPostCode = txtPostCode;
        this.txtSignature = txtSignature;
        this.txtSinNo = txtSinNo;
        this.txtSiteName = txtSiteName;
        this.varianceSwitch = varianceSwitch;
        this.viewPic = viewPic;
        this.viewSignature = viewSignature;
    }

    /**
     * The implementation stores the string, marks it dirty, notifies observers and asks for a
     * rebind.
     */
    public abstract void setTintClr(@Nullable String tintClr);
    @Nullable
    public String getTintClr() {
        // Returns the string as stored, not the parsed color.
        return mTintClr;
    }

    @NonNull
    public static ActivityRoutinPetrolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoutinPetrolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and the caller must attach the view.
        return (ActivityRoutinPetrolBinding)ViewDataBinding.inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.activity_routin_petrol, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRoutinPetrolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument form below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoutinPetrolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the views get no parent and no parent-derived layout
        // parameters.
        return (ActivityRoutinPetrolBinding)ViewDataBinding.inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.activity_routin_petrol, null, false, bindingComponent);
    }
    public static ActivityRoutinPetrolBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, rather than inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoutinPetrolBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view against the activity_routin_petrol layout and
        // casts it to this type.
        return (ActivityRoutinPetrolBinding)bind(bindingComponent, view, com.example.ft.ireportsmain.R.layout.activity_routin_petrol);
    }
}
