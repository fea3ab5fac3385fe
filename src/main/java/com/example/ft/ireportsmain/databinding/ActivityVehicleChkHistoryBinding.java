/*
 * Declares the typed handle for the vehicle check history layout, exposing its views as public
 * final fields and one bindable string, mColor, through getColor and an abstract setColor. Most
 * fields come in name pairs: a qs-prefixed TextView and an ans-prefixed one with the same suffix.
 * Several ans fields have a further Detail twin, and the rest are images, an image list, txt and
 * view fields, and containers. The static inflate and bind methods hand
 * R.layout.activity_vehicle_chk_history to ViewDataBinding, and a subclass constructor must pass
 * every view in the order declared here.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

/**
 * Abstract, so instances come only from a concrete subclass built through inflate or bind; callers
 * hold this type.
 */
public abstract class ActivityVehicleChkHistoryBinding extends ViewDataBinding {
    /**
     * The fields and the constructor parameters share one alphabetical order, and that order also
     * fixes the argument order a subclass must use.
     */
    @NonNull
    public final TextView ansAid;
    /**
     * ansAidDetail is a second TextView beside ansAid. Detail fields have no qs twin, so code that
     * walks the qs and ans pairs must handle them separately.
     */
    @NonNull
    public final TextView ansAidDetail;
    @NonNull
    public final TextView ansCarJack;
    @NonNull
    public final TextView ansCarJackDetail;
    @NonNull
    public final TextView ansChkInOut;
    @NonNull
    public final TextView ansCleanliness;
    @NonNull
    public final TextView ansFireExt;
    @NonNull
    public final TextView ansFireExtDetail;
    @NonNull
    public final TextView ansFuelCard;
    @NonNull
    public final TextView ansFuelCardDetail;
    @NonNull
    public final TextView ansFuelLevel;
    @NonNull
    public final TextView ansHandover;
    @NonNull
    public final TextView ansHardHat;
    @NonNull
    public final TextView ansHardHatDetail;
    @NonNull
    public final TextView ansHiJacket;
    @NonNull
    public final TextView ansHiJacketDetail;
    @NonNull
    public final TextView ansInternalLights;
    @NonNull
    public final TextView ansInternalLightsDetail;
    @NonNull
    public final TextView ansKeySafe;
    @NonNull
    public final TextView ansKeySafeDetail;
    @NonNull
    public final TextView ansLights;
    @NonNull
    public final TextView ansLocation;
    @NonNull
    public final TextView ansMileage;
    /**
     * Unlike the Detail fields, ansMileageNotes does have a qs partner, qsMileageNotes.
     */
    @NonNull
    public final TextView ansMileageNotes;
    @NonNull
    public final TextView ansMobile;
    @NonNull
    public final TextView ansMobileDetail;
    @NonNull
    public final TextView ansOilLevel;
    @NonNull
    public final TextView ansRadiator;
    @NonNull
    public final TextView ansRadiatorDetail;
    @NonNull
    public final TextView ansTorch;
    @NonNull
    public final TextView ansTorchDetail;
    @NonNull
    public final TextView ansTyrePress;
    @NonNull
    public final TextView ansTyrePressDetail;
    @NonNull
    public final TextView ansVehicleKey;
    @NonNull
    public final TextView ansVehicleKeyDetail;
    @NonNull
    public final TextView ansVehicleReg;
    @NonNull
    public final TextView ansWasher;
    @NonNull
    public final TextView ansWasherDetail;
    @NonNull
    public final TextView ansWheelBrace;
    @NonNull
    public final TextView ansWheelBraceDetail;
    /**
     * Typed as LinearLayout, so callers can add or remove children without a cast.
     */
    @NonNull
    public final LinearLayout bioContainer;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View header;
    /**
     * A TextView despite its img prefix, so text calls, not image calls, apply to it.
     */
    @NonNull
    public final TextView imgDamageCar;
    /**
     * imgHandOverSig and imgTakeOver are the only ImageView fields. Each sits beside a txt field
     * and a view field with the same suffix.
     */
    @NonNull
    public final ImageView imgHandOverSig;
    /**
     * Nothing here sets an adapter or layout manager, so the caller must supply both before the
     * list can show items.
     */
    @NonNull
    public final RecyclerView imgRcv;
    @NonNull
    public final ImageView imgTakeOver;
    @NonNull
    public final TextView qsAid;
    @NonNull
    public final TextView qsCarJack;
    @NonNull
    public final TextView qsChkInOut;
    @NonNull
    public final TextView qsCleanliness;
    @NonNull
    public final TextView qsFireExt;
    @NonNull
    public final TextView qsFuelCard;
    @NonNull
    public final TextView qsFuelLevel;
    @NonNull
    public final TextView qsHandover;
    @NonNull
    public final TextView qsHardHat;
    @NonNull
    public final TextView qsHiJacket;
    /**
     * qsImage is the only qs field without an ans partner.
     */
    @NonNull
    public final TextView qsImage;
    @NonNull
    public final TextView qsInternalLights;
    @NonNull
    public final TextView qsKeySafe;
    @NonNull
    public final TextView qsLights;
    @NonNull
    public final TextView qsLocation;
    @NonNull
    public final TextView qsMileage;
    @NonNull
    public final TextView qsMileageNotes;
    @NonNull
    public final TextView qsMobile;
    @NonNull
    public final TextView qsOilLevel;
    @NonNull
    public final TextView qsRadiator;
    @NonNull
    public final TextView qsTorch;
    @NonNull
    public final TextView qsTyrePress;
    @NonNull
    public final TextView qsVehicleKey;
    @NonNull
    public final TextView qsVehicleReg;
    @NonNull
    public final TextView qsWasher;
    @NonNull
    public final TextView qsWheelBrace;
    /**
     * A TextView separate from imgRcv; nothing in this class links the two.
     */
    @NonNull
    public final TextView rcvEmptyView;
    @NonNull
    public final LinearLayout siteNameContainer;
    /**
     * txtDate, txtTime, txtOffName and txtOffPin are plain TextViews with no qs or ans partner.
     */
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtHandOverSig;
    @NonNull
    public final TextView txtOffName;
    @NonNull
    public final TextView txtOffPin;
    @NonNull
    public final TextView txtTakeOver;
    @NonNull
    public final TextView txtTime;
    /**
     * viewHandOverSig and viewTakeOver are typed as plain View, like header.
     */
    @NonNull
    public final View viewHandOverSig;
    @NonNull
    public final View viewTakeOver;
    @Bindable
    protected String mColor;

    /**
     * The parameter list is positional and nearly all TextView, so a caller that swaps two
     * arguments still compiles and shows data in the wrong views. A new view has to be added here,
     * in the field list and in the subclass call together.
     */
    protected ActivityVehicleChkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView ansAid, TextView ansAidDetail, TextView ansCarJack,
                                               TextView ansCarJackDetail, TextView ansChkInOut, TextView ansCleanliness,
                                               TextView ansFireExt, TextView ansFireExtDetail, TextView ansFuelCard,
                                               TextView ansFuelCardDetail, TextView ansFuelLevel, TextView ansHandover,
                                               TextView ansHardHat, TextView ansHardHatDetail, TextView ansHiJacket,
                                               TextView ansHiJacketDetail, TextView ansInternalLights,
                                               TextView ansInternalLightsDetail, TextView ansKeySafe,
                                               TextView ansKeySafeDetail, TextView ansLights, TextView ansLocation,
                                               TextView ansMileage, TextView ansMileageNotes, TextView ansMobile,
                                               TextView ansMobileDetail, TextView ansOilLevel, TextView ansRadiator,
                                               TextView ansRadiatorDetail, TextView ansTorch, TextView ansTorchDetail,
                                               TextView ansTyrePress, TextView ansTyrePressDetail, TextView ansVehicleKey,
                                               TextView ansVehicleKeyDetail, TextView ansVehicleReg, TextView ansWasher,
                                               TextView ansWasherDetail, TextView ansWheelBrace,
                                               TextView ansWheelBraceDetail, LinearLayout bioContainer, View header,
                                               TextView imgDamageCar, ImageView imgHandOverSig, RecyclerView imgRcv,
                                               ImageView imgTakeOver, TextView qsAid, TextView qsCarJack,
                                               TextView qsChkInOut, TextView qsCleanliness, TextView qsFireExt,
                                               TextView qsFuelCard, TextView qsFuelLevel, TextView qsHandover,
                                               TextView qsHardHat, TextView qsHiJacket, TextView qsImage,
                                               TextView qsInternalLights, TextView qsKeySafe, TextView qsLights,
                                               TextView qsLocation, TextView qsMileage, TextView qsMileageNotes,
                                               TextView qsMobile, TextView qsOilLevel, TextView qsRadiator,
                                               TextView qsTorch, TextView qsTyrePress, TextView qsVehicleKey,
                                               TextView qsVehicleReg, TextView qsWasher, TextView qsWheelBrace,
                                               TextView rcvEmptyView, LinearLayout siteNameContainer, TextView txtDate,
                                               TextView txtHandOverSig, TextView txtOffName, TextView txtOffPin,
                                               TextView txtTakeOver, TextView txtTime, View viewHandOverSig,
                                               View viewTakeOver) {
        // _localFieldCount is the number of observed local fields handed to ViewDataBinding; the
        // vacant-shift and vehicle check form implementations pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference into a final field, so the views cannot be replaced
        // after construction.
        this.ansAid = ansAid;
        this.ansAidDetail = ansAidDetail;
        this.ansCarJack = ansCarJack;
        this.ansCarJackDetail = ansCarJackDetail;
        this.ansChkInOut = ansChkInOut;
        this.ansCleanliness = ansCleanliness;
        this.ansFireExt = ansFireExt;
        this.ansFireExtDetail = ansFireExtDetail;
        this.ansFuelCard = ansFuelCard;
        this.ansFuelCardDetail = ansFuelCardDetail;
        this.ansFuelLevel = ansFuelLevel;
        this.ansHandover = ansHandover;
        this.ansHardHat = ansHardHat;
        this.ansHardHatDetail = ansHardHatDetail;
        this.ansHiJacket = ansHiJacket;
        this.ansHiJacketDetail = ansHiJacketDetail;
        this.ansInternalLights = ansInternalLights;
        this.ansInternalLightsDetail = ansInternalLightsDetail;
        this.ansKeySafe = ansKeySafe;
        this.ansKeySafeDetail = ansKeySafeDetail;
        this.ansLights = ansLights;
        this.ansLocation = ansLocation;
        this.ansMileage = ansMileage;
        this.ansMileageNotes = ansMileageNotes;
        this.ansMobile = ansMobile;
        this.ansMobileDetail = ansMobileDetail;
        this.ansOilLevel = ansOilLevel;
        this.ansRadiator = ansRadiator;
        this.ansRadiatorDetail = ansRadiatorDetail;
        this.ansTorch = ansTorch;
        this.ansTorchDetail = ansTorchDetail;
        this.ansTyrePress = ansTyrePress;
        this.ansTyrePressDetail = ansTyrePressDetail;
        this.ansVehicleKey = ansVehicleKey;
        this.ansVehicleKeyDetail = ansVehicleKeyDetail;
        this.ansVehicleReg = ansVehicleReg;
        this.ansWasher = ansWasher;
        this.ansWasherDetail = ansWasherDetail;
        this.ansWheelBrace = ansWheelBrace;
        this.ansWheelBraceDetail = ansWheelBraceDetail;
        this.bioContainer = bioContainer;
        this.header = header;
        this.imgDamageCar = imgDamageCar;
        this.imgHandOverSig = imgHandOverSig;
        this.imgRcv = imgRcv;
        this.imgTakeOver = imgTakeOver;
        this.qsAid = qsAid;
        this.qsCarJack = qsCarJack;
        this.qsChkInOut = qsChkInOut;
        this.qsCleanliness = qsCleanliness;
        this.qsFireExt = qsFireExt;
        this.qsFuelCard = qsFuelCard;
        this.qsFuelLevel = qsFuelLevel;
        this.qsHandover = qsHandover;
        this.qsHardHat = qsHardHat;
        this.qsHiJacket = qsHiJacket;
        this.qsImage = qsImage;
        this.qsInternalLights = qsInternalLights;
        this.qsKeySafe = qsKeySafe;
        this.qsLights = qsLights;
        this.qsLocation = qsLocation;
        this.qsMileage = qsMileage;
        this.qsMileageNotes = qsMileageNotes;
        this.qsMobile = qsMobile;
        this.qsOilLevel = qsOilLevel;
        this.qsRadiator = qsRadiator;
        this.qsTorch = qsTorch;
        this.qsTyrePress = qsTyrePress;
        this.qsVehicleKey = qsVehicleKey;
        this.qsVehicleReg = qsVehicleReg;
        this.qsWasher = qsWasher;
        this.qsWheelBrace = qsWheelBrace;
        this.rcvEmptyView = rcvEmptyView;
        this.siteNameContainer = siteNameContainer;
        this.txtDate = txtDate;
        this.txtHandOverSig = txtHandOverSig;
        this.txtOffName = txtOffName;
        this.txtOffPin = txtOffPin;
        this.txtTakeOver = txtTakeOver;
        this.txtTime = txtTime;
        this.viewHandOverSig = viewHandOverSig;
        this.viewTakeOver = viewTakeOver;
    }

    /**
     * Left abstract so the subclass decides how the color string reaches the views. The vehicle
     * check form implementation stores it, raises a dirty bit and requests a rebind.
     */
    public abstract void setColor(@Nullable String Color);

    /**
     * Returns the stored string unchanged, or null if setColor has not run.
     */
    @Nullable
    public String getColor() {
        return mColor;
    }

    /**
     * Delegates to the four-argument form, filling in DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityVehicleChkHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed to inflateInternal decides which binding is built, and root and
     * attachToRoot go to the inflation as given.
     */
    @NonNull
    @Deprecated
    public static ActivityVehicleChkHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVehicleChkHistoryBinding>inflateInternal(inflater, R.layout.activity_vehicle_chk_history, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout params apply and the root is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityVehicleChkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit component; root is always null and attachToRoot is always
     * false here.
     */
    @NonNull
    @Deprecated
    public static ActivityVehicleChkHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVehicleChkHistoryBinding>inflateInternal(inflater, R.layout.activity_vehicle_chk_history, null, false, component);
    }
    /**
     * For a view already inflated from this layout; fills in the default component.
     */
    public static ActivityVehicleChkHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result, so the view must come from activity_vehicle_chk_history for the lookup to
     * yield this type.
     */
    @Deprecated
    public static ActivityVehicleChkHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVehicleChkHistoryBinding)bind(component, view, R.layout.activity_vehicle_chk_history);
    }
}
