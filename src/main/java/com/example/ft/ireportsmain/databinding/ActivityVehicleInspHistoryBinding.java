/*
 * Gives typed, final references to the views of the activity_vehicle_insp_history layout, plus one
 * bindable String property, so screen code can reach each view without looking it up by id. A
 * concrete subclass calls the protected constructor with every view already found; the constructor
 * stores them and hands the root view and field count to ViewDataBinding. The static inflate
 * overloads build a new view tree from the layout resource, and the bind overloads attach to a
 * tree that already exists. Both paths pass through the default binding component unless the
 * caller supplies one, and both return this abstract type.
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
 * Abstract because setColor has no body here, so only a concrete subclass can be created; callers
 * hold this type and reach it through inflate or bind.
 */
public abstract class ActivityVehicleInspHistoryBinding extends ViewDataBinding {
  /**
   * The view fields are declared in alphabetical order by name, and the constructor takes and
   * assigns them in that same order. Most ans fields come as a pair, ansX plus ansXDetail, and
   * match a qsX field further down by suffix.
   */
  @NonNull
  public final TextView ansBattery;

  @NonNull
  public final TextView ansBatteryDetail;

  @NonNull
  public final TextView ansBreakBreak;

  @NonNull
  public final TextView ansBreakBreakDetail;

  @NonNull
  public final TextView ansDash;

  @NonNull
  public final TextView ansDashDetail;

  @NonNull
  public final TextView ansDesc;

  @NonNull
  public final TextView ansDriverBody;

  @NonNull
  public final TextView ansDriverBodyDetail;

  @NonNull
  public final TextView ansDriverSideMirror;

  @NonNull
  public final TextView ansDriverSideMirrorDetail;

  @NonNull
  public final TextView ansFloor;

  @NonNull
  public final TextView ansFloorDetail;

  @NonNull
  public final TextView ansFrontBody;

  @NonNull
  public final TextView ansFrontBodyDetail;

  @NonNull
  public final TextView ansFrontLic;

  @NonNull
  public final TextView ansFrontLicDetail;

  @NonNull
  public final TextView ansFrontSeat;

  /**
   * Alphabetical order puts ansFrontSeatBelt and its detail field ahead of ansFrontSeatDetail, so
   * the FrontSeat pair is split here; the matching is by exact suffix, not by position.
   */
  @NonNull
  public final TextView ansFrontSeatBelt;

  @NonNull
  public final TextView ansFrontSeatBeltDetail;

  @NonNull
  public final TextView ansFrontSeatDetail;

  @NonNull
  public final TextView ansFrontTyre;

  @NonNull
  public final TextView ansFrontTyreDetail;

  @NonNull
  public final TextView ansFuelTank;

  @NonNull
  public final TextView ansFuelTankDetail;

  @NonNull
  public final TextView ansGauges;

  @NonNull
  public final TextView ansGaugesDetail;

  @NonNull
  public final TextView ansHazardLight;

  @NonNull
  public final TextView ansHazardLightDetail;

  @NonNull
  public final TextView ansHeadliner;

  @NonNull
  public final TextView ansHeadlinerDetail;

  @NonNull
  public final TextView ansHeater;

  @NonNull
  public final TextView ansHeaterDetail;

  @NonNull
  public final TextView ansHorn;

  @NonNull
  public final TextView ansHornDetail;

  @NonNull
  public final TextView ansIndicator;

  @NonNull
  public final TextView ansIndicatorDetail;

  @NonNull
  public final TextView ansInside;

  @NonNull
  public final TextView ansInsideDetail;

  @NonNull
  public final TextView ansInteriorMirror;

  @NonNull
  public final TextView ansInteriorMirrorDetail;

  @NonNull
  public final TextView ansInternalLights;

  @NonNull
  public final TextView ansInternalLightsDetail;

  @NonNull
  public final TextView ansLights;

  @NonNull
  public final TextView ansLightsDetail;

  /**
   * The mileage fields ansMileageIn, ansMileageNotes and ansMileageOut have no Detail partner,
   * unlike the pairs around them.
   */
  @NonNull
  public final TextView ansMileageIn;

  @NonNull
  public final TextView ansMileageNotes;

  @NonNull
  public final TextView ansMileageOut;

  @NonNull
  public final TextView ansOil;

  @NonNull
  public final TextView ansOilDetail;

  @NonNull
  public final TextView ansOutside;

  @NonNull
  public final TextView ansOutsideDetail;

  @NonNull
  public final TextView ansPassSideMirror;

  @NonNull
  public final TextView ansPassSideMirrorDetail;

  @NonNull
  public final TextView ansPassengerBody;

  @NonNull
  public final TextView ansPassengerBodyDetail;

  @NonNull
  public final TextView ansPatrolCap;

  @NonNull
  public final TextView ansPatrolCapDetail;

  @NonNull
  public final TextView ansRearBody;

  @NonNull
  public final TextView ansRearBodyDetail;

  @NonNull
  public final TextView ansRearLic;

  @NonNull
  public final TextView ansRearLicDetail;

  @NonNull
  public final TextView ansRearSeatBelt;

  @NonNull
  public final TextView ansRearSeatBeltDetail;

  @NonNull
  public final TextView ansRearTyre;

  @NonNull
  public final TextView ansRearTyreDetail;

  @NonNull
  public final TextView ansReverseLight;

  @NonNull
  public final TextView ansReverseLightDetail;

  @NonNull
  public final TextView ansRoof;

  @NonNull
  public final TextView ansRoofDetail;

  @NonNull
  public final TextView ansRowSeat;

  @NonNull
  public final TextView ansRowSeatDetail;

  @NonNull
  public final TextView ansSpareTyre;

  @NonNull
  public final TextView ansSpareTyreDetail;

  /**
   * The four staff location and name fields, split by In and Out, also have no Detail partner;
   * each matches one qs field of the same suffix.
   */
  @NonNull
  public final TextView ansStaffLocIn;

  @NonNull
  public final TextView ansStaffLocOut;

  @NonNull
  public final TextView ansStaffNameIn;

  @NonNull
  public final TextView ansStaffNameOut;

  @NonNull
  public final TextView ansSteeringFluid;

  @NonNull
  public final TextView ansSteeringFluidDetail;

  /**
   * ansVehicleReg is single, with no Detail field, like ansDesc higher up.
   */
  @NonNull
  public final TextView ansVehicleReg;

  @NonNull
  public final TextView ansWaterCoolant;

  @NonNull
  public final TextView ansWaterCoolantDetail;

  @NonNull
  public final TextView ansWindows;

  @NonNull
  public final TextView ansWindowsDetail;

  @NonNull
  public final TextView ansWindscreen;

  @NonNull
  public final TextView ansWindscreenDetail;

  @NonNull
  public final TextView ansWiper;

  @NonNull
  public final TextView ansWiperDetail;

  /**
   * The containers, header and image-related views start here. Their types vary (LinearLayout,
   * View, TextView, ImageView, RecyclerView), so the declared type matters more than the name
   * prefix when using them.
   */
  @NonNull
  public final LinearLayout bioContainer;

  @NonNull
  public final LinearLayout dateContainerIn;

  @NonNull
  public final LinearLayout dateContainerOut;

  /**
   * Typed only as View, so only methods of the View base class are reachable through it without a
   * cast.
   */
  @NonNull
  public final View header;

  /**
   * Declared as TextView even though its name starts with img, so it takes text calls, not image
   * calls.
   */
  @NonNull
  public final TextView imgDamageCar;

  @NonNull
  public final ImageView imgHandOverSig;

  /**
   * The only RecyclerView field. Nothing in this class sets its adapter or layout manager, so the
   * screen code has to do that before any rows appear.
   */
  @NonNull
  public final RecyclerView imgRcv;

  @NonNull
  public final ImageView imgTakeOver;

  /**
   * The qs fields run in the same alphabetical order as the ans fields, one per suffix. In this
   * group only qsImage has no ans partner.
   */
  @NonNull
  public final TextView qsBattery;

  @NonNull
  public final TextView qsBreakBreak;

  @NonNull
  public final TextView qsDash;

  @NonNull
  public final TextView qsDesc;

  @NonNull
  public final TextView qsDriverBody;

  @NonNull
  public final TextView qsDriverSideMirror;

  @NonNull
  public final TextView qsFloor;

  @NonNull
  public final TextView qsFrontBody;

  @NonNull
  public final TextView qsFrontLic;

  @NonNull
  public final TextView qsFrontSeat;

  @NonNull
  public final TextView qsFrontSeatBelt;

  @NonNull
  public final TextView qsFrontTyre;

  @NonNull
  public final TextView qsFuelTank;

  @NonNull
  public final TextView qsGauges;

  @NonNull
  public final TextView qsHazardLight;

  @NonNull
  public final TextView qsHeadliner;

  @NonNull
  public final TextView qsHeater;

  @NonNull
  public final TextView qsHorn;

  /**
   * No ansImage field exists to go with this one.
   */
  @NonNull
  public final TextView qsImage;

  @NonNull
  public final TextView qsIndicator;

  @NonNull
  public final TextView qsInside;

  @NonNull
  public final TextView qsInteriorMirror;

  @NonNull
  public final TextView qsInternalLights;

  @NonNull
  public final TextView qsLights;

  @NonNull
  public final TextView qsMileageIn;

  @NonNull
  public final TextView qsMileageNotes;

  @NonNull
  public final TextView qsMileageOut;

  @NonNull
  public final TextView qsOil;

  @NonNull
  public final TextView qsOutside;

  @NonNull
  public final TextView qsPassSideMirror;

  @NonNull
  public final TextView qsPassengerBody;

  @NonNull
  public final TextView qsPatrolCap;

  @NonNull
  public final TextView qsRearBody;

  @NonNull
  public final TextView qsRearLic;

  @NonNull
  public final TextView qsRearSeatBelt;

  @NonNull
  public final TextView qsRearTyre;

  @NonNull
  public final TextView qsReverseLight;

  @NonNull
  public final TextView qsRoof;

  @NonNull
  public final TextView qsRowSeat;

  @NonNull
  public final TextView qsSpareTyre;

  @NonNull
  public final TextView qsStaffLocIn;

  @NonNull
  public final TextView qsStaffLocOut;

  @NonNull
  public final TextView qsStaffNameIn;

  @NonNull
  public final TextView qsStaffNameOut;

  @NonNull
  public final TextView qsSteeringFluid;

  @NonNull
  public final TextView qsVehicleReg;

  @NonNull
  public final TextView qsWaterCoolant;

  @NonNull
  public final TextView qsWindows;

  @NonNull
  public final TextView qsWindscreen;

  @NonNull
  public final TextView qsWiper;

  /**
   * A TextView next to imgRcv by name; nothing in this class switches its visibility, so any
   * empty-list handling belongs to the code that fills the list.
   */
  @NonNull
  public final TextView rcvEmptyView;

  @NonNull
  public final LinearLayout siteNameContainer;

  @NonNull
  public final LinearLayout timeContainerIn;

  @NonNull
  public final LinearLayout timeContainerOut;

  /**
   * The txt fields, and the In and Out date and time containers above, come in In and Out pairs
   * except txtDate and txtTime, which have no suffix.
   */
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateIn;

  @NonNull
  public final TextView txtDateOut;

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

  @NonNull
  public final TextView txtTimeIn;

  @NonNull
  public final TextView txtTimeOut;

  /**
   * viewHandOverSig and viewTakeOver are plain View fields, typed like header.
   */
  @NonNull
  public final View viewHandOverSig;

  @NonNull
  public final View viewTakeOver;

  @Bindable
  protected String mColor;

  /**
   * Every parameter after _localFieldCount is a view, and most are TextView. The order is
   * therefore the only link between an argument and its field: swapping two TextView arguments
   * still compiles but makes the two fields point at each other's views.
   */
  protected ActivityVehicleInspHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ansBattery, TextView ansBatteryDetail, TextView ansBreakBreak,
      TextView ansBreakBreakDetail, TextView ansDash, TextView ansDashDetail, TextView ansDesc,
      TextView ansDriverBody, TextView ansDriverBodyDetail, TextView ansDriverSideMirror,
      TextView ansDriverSideMirrorDetail, TextView ansFloor, TextView ansFloorDetail,
      TextView ansFrontBody, TextView ansFrontBodyDetail, TextView ansFrontLic,
      TextView ansFrontLicDetail, TextView ansFrontSeat, TextView ansFrontSeatBelt,
      TextView ansFrontSeatBeltDetail, TextView ansFrontSeatDetail, TextView ansFrontTyre,
      TextView ansFrontTyreDetail, TextView ansFuelTank, TextView ansFuelTankDetail, TextView ansGauges,
      TextView ansGaugesDetail, TextView ansHazardLight, TextView ansHazardLightDetail,
      TextView ansHeadliner, TextView ansHeadlinerDetail, TextView ansHeater,
      TextView ansHeaterDetail, TextView ansHorn, TextView ansHornDetail, TextView ansIndicator,
      TextView ansIndicatorDetail, TextView ansInside, TextView ansInsideDetail,
      TextView ansInteriorMirror, TextView ansInteriorMirrorDetail, TextView ansInternalLights,
      TextView ansInternalLightsDetail, TextView ansLights, TextView ansLightsDetail,
      TextView ansMileageIn, TextView ansMileageNotes, TextView ansMileageOut, TextView ansOil,
      TextView ansOilDetail, TextView ansOutside, TextView ansOutsideDetail,
      TextView ansPassSideMirror, TextView ansPassSideMirrorDetail, TextView ansPassengerBody,
      TextView ansPassengerBodyDetail, TextView ansPatrolCap, TextView ansPatrolCapDetail,
      TextView ansRearBody, TextView ansRearBodyDetail, TextView ansRearLic,
      TextView ansRearLicDetail, TextView ansRearSeatBelt, TextView ansRearSeatBeltDetail,
      TextView ansRearTyre, TextView ansRearTyreDetail, TextView ansReverseLight,
      TextView ansReverseLightDetail, TextView ansRoof, TextView ansRoofDetail, TextView ansRowSeat,
      TextView ansRowSeatDetail, TextView ansSpareTyre, TextView ansSpareTyreDetail,
      TextView ansStaffLocIn, TextView ansStaffLocOut, TextView ansStaffNameIn,
      TextView ansStaffNameOut, TextView ansSteeringFluid, TextView ansSteeringFluidDetail,
      TextView ansVehicleReg, TextView ansWaterCoolant, TextView ansWaterCoolantDetail,
      TextView ansWindows, TextView ansWindowsDetail, TextView ansWindscreen,
      TextView ansWindscreenDetail, TextView ansWiper, TextView ansWiperDetail,
      LinearLayout bioContainer, LinearLayout dateContainerIn, LinearLayout dateContainerOut,
      View header, TextView imgDamageCar, ImageView imgHandOverSig, RecyclerView imgRcv,
      ImageView imgTakeOver, TextView qsBattery, TextView qsBreakBreak, TextView qsDash,
      TextView qsDesc, TextView qsDriverBody, TextView qsDriverSideMirror, TextView qsFloor,
      TextView qsFrontBody, TextView qsFrontLic, TextView qsFrontSeat, TextView qsFrontSeatBelt,
      TextView qsFrontTyre, TextView qsFuelTank, TextView qsGauges, TextView qsHazardLight,
      TextView qsHeadliner, TextView qsHeater, TextView qsHorn, TextView qsImage,
      TextView qsIndicator, TextView qsInside, TextView qsInteriorMirror, TextView qsInternalLights,
      TextView qsLights, TextView qsMileageIn, TextView qsMileageNotes, TextView qsMileageOut,
      TextView qsOil, TextView qsOutside, TextView qsPassSideMirror, TextView qsPassengerBody,
      TextView qsPatrolCap, TextView qsRearBody, TextView qsRearLic, TextView qsRearSeatBelt,
      TextView qsRearTyre, TextView qsReverseLight, TextView qsRoof, TextView qsRowSeat,
      TextView qsSpareTyre, TextView qsStaffLocIn, TextView qsStaffLocOut, TextView qsStaffNameIn,
      TextView qsStaffNameOut, TextView qsSteeringFluid, TextView qsVehicleReg,
      TextView qsWaterCoolant, TextView qsWindows, TextView qsWindscreen, TextView qsWiper,
      TextView rcvEmptyView, LinearLayout siteNameContainer, LinearLayout timeContainerIn,
      LinearLayout timeContainerOut, TextView txtDate, TextView txtDateIn, TextView txtDateOut,
      TextView txtHandOverSig, TextView txtOffName, TextView txtOffPin, TextView txtTakeOver,
      TextView txtTime, TextView txtTimeIn, TextView txtTimeOut, View viewHandOverSig,
      View viewTakeOver) {
    // The super call must come first. It records the binding component, the root view and the
    // count of observed local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // From here each field takes the argument of the same name, in declaration order. The fields
    // are final, so these references cannot change after construction.
    this.ansBattery = ansBattery;
    this.ansBatteryDetail = ansBatteryDetail;
    this.ansBreakBreak = ansBreakBreak;
    this.ansBreakBreakDetail = ansBreakBreakDetail;
    this.ansDash = ansDash;
    this.ansDashDetail = ansDashDetail;
    this.ansDesc = ansDesc;
    this.ansDriverBody = ansDriverBody;
    this.ansDriverBodyDetail = ansDriverBodyDetail;
    this.ansDriverSideMirror = ansDriverSideMirror;
    this.ansDriverSideMirrorDetail = ansDriverSideMirrorDetail;
    this.ansFloor = ansFloor;
    this.ansFloorDetail = ansFloorDetail;
    this.ansFrontBody = ansFrontBody;
    this.ansFrontBodyDetail = ansFrontBodyDetail;
    this.ansFrontLic = ansFrontLic;
    this.ansFrontLicDetail = ansFrontLicDetail;
    this.ansFrontSeat = ansFrontSeat;
    this.ansFrontSeatBelt = ansFrontSeatBelt;
    this.ansFrontSeatBeltDetail = ansFrontSeatBeltDetail;
    this.ansFrontSeatDetail = ansFrontSeatDetail;
    this.ansFrontTyre = ansFrontTyre;
    this.ansFrontTyreDetail = ansFrontTyreDetail;
    this.ansFuelTank = ansFuelTank;
    this.ansFuelTankDetail = ansFuelTankDetail;
    this.ansGauges = ansGauges;
    this.ansGaugesDetail = ansGaugesDetail;
    this.ansHazardLight = ansHazardLight;
    this.ansHazardLightDetail = ansHazardLightDetail;
    this.ansHeadliner = ansHeadliner;
    this.ansHeadlinerDetail = ansHeadlinerDetail;
    this.ansHeater = ansHeater;
    this.ansHeaterDetail = ansHeaterDetail;
    this.ansHorn = ansHorn;
    this.ansHornDetail = ansHornDetail;
    this.ansIndicator = ansIndicator;
    this.ansIndicatorDetail = ansIndicatorDetail;
    this.ansInside = ansInside;
    this.ansInsideDetail = ansInsideDetail;
    this.ansInteriorMirror = ansInteriorMirror;
    this.ansInteriorMirrorDetail = ansInteriorMirrorDetail;
    this.ansInternalLights = ansInternalLights;
    this.ansInternalLightsDetail = ansInternalLightsDetail;
    this.ansLights = ansLights;
    this.ansLightsDetail = ansLightsDetail;
    this.ansMileageIn = ansMileageIn;
    this.ansMileageNotes = ansMileageNotes;
    this.ansMileageOut = ansMileageOut;
    this.ansOil = ansOil;
    this.ansOilDetail = ansOilDetail;
    this.ansOutside = ansOutside;
    this.ansOutsideDetail = ansOutsideDetail;
    this.ansPassSideMirror = ansPassSideMirror;
    this.ansPassSideMirrorDetail = ansPassSideMirrorDetail;
    this.ansPassengerBody = ansPassengerBody;
    this.ansPassengerBodyDetail = ansPassengerBodyDetail;
    this.ansPatrolCap = ansPatrolCap;
    this.ansPatrolCapDetail = ansPatrolCapDetail;
    this.ansRearBody = ansRearBody;
    this.ansRearBodyDetail = ansRearBodyDetail;
    this.ansRearLic = ansRearLic;
    this.ansRearLicDetail = ansRearLicDetail;
    this.ansRearSeatBelt = ansRearSeatBelt;
    this.ansRearSeatBeltDetail = ansRearSeatBeltDetail;
    this.ansRearTyre = ansRearTyre;
    this.ansRearTyreDetail = ansRearTyreDetail;
    this.ansReverseLight = ansReverseLight;
    this.ansReverseLightDetail = ansReverseLightDetail;
    this.ansRoof = ansRoof;
    this.ansRoofDetail = ansRoofDetail;
    this.ansRowSeat = ansRowSeat;
    this.ansRowSeatDetail = ansRowSeatDetail;
    this.ansSpareTyre = ansSpareTyre;
    this.ansSpareTyreDetail = ansSpareTyreDetail;
    this.ansStaffLocIn = ansStaffLocIn;
    this.ansStaffLocOut = ansStaffLocOut;
    this.ansStaffNameIn = ansStaffNameIn;
    this.ansStaffNameOut = ansStaffNameOut;
    this.ansSteeringFluid = ansSteeringFluid;
    this.ansSteeringFluidDetail = ansSteeringFluidDetail;
    this.ansVehicleReg = ansVehicleReg;
    this.ansWaterCoolant = ansWaterCoolant;
    this.ansWaterCoolantDetail = ansWaterCoolantDetail;
    this.ansWindows = ansWindows;
    this.ansWindowsDetail = ansWindowsDetail;
    this.ansWindscreen = ansWindscreen;
    this.ansWindscreenDetail = ansWindscreenDetail;
    this.ansWiper = ansWiper;
    this.ansWiperDetail = ansWiperDetail;
    // Container, header and image views are assigned here, between the ans and qs groups,
    // following the alphabetical order.
    this.bioContainer = bioContainer;
    this.dateContainerIn = dateContainerIn;
    this.dateContainerOut = dateContainerOut;
    this.header = header;
    this.imgDamageCar = imgDamageCar;
    this.imgHandOverSig = imgHandOverSig;
    this.imgRcv = imgRcv;
    this.imgTakeOver = imgTakeOver;
    // The qs fields are assigned in the same suffix order as the ans fields above.
    this.qsBattery = qsBattery;
    this.qsBreakBreak = qsBreakBreak;
    this.qsDash = qsDash;
    this.qsDesc = qsDesc;
    this.qsDriverBody = qsDriverBody;
    this.qsDriverSideMirror = qsDriverSideMirror;
    this.qsFloor = qsFloor;
    this.qsFrontBody = qsFrontBody;
    this.qsFrontLic = qsFrontLic;
    this.qsFrontSeat = qsFrontSeat;
    this.qsFrontSeatBelt = qsFrontSeatBelt;
    this.qsFrontTyre = qsFrontTyre;
    this.qsFuelTank = qsFuelTank;
    this.qsGauges = qsGauges;
    this.qsHazardLight = qsHazardLight;
    this.qsHeadliner = qsHeadliner;
    this.qsHeater = qsHeater;
    this.qsHorn = qsHorn;
    this.qsImage = qsImage;
    this.qsIndicator = qsIndicator;
    this.qsInside = qsInside;
    this.qsInteriorMirror = qsInteriorMirror;
    this.qsInternalLights = qsInternalLights;
    this.qsLights = qsLights;
    this.qsMileageIn = qsMileageIn;
    this.qsMileageNotes = qsMileageNotes;
    this.qsMileageOut = qsMileageOut;
    this.qsOil = qsOil;
    this.qsOutside = qsOutside;
    this.qsPassSideMirror = qsPassSideMirror;
    this.qsPassengerBody = qsPassengerBody;
    this.qsPatrolCap = qsPatrolCap;
    this.qsRearBody = qsRearBody;
    this.qsRearLic = qsRearLic;
    this.qsRearSeatBelt = qsRearSeatBelt;
    this.qsRearTyre = qsRearTyre;
    this.qsReverseLight = qsReverseLight;
    this.qsRoof = qsRoof;
    this.qsRowSeat = qsRowSeat;
    this.qsSpareTyre = qsSpareTyre;
    this.qsStaffLocIn = qsStaffLocIn;
    this.qsStaffLocOut = qsStaffLocOut;
    this.qsStaffNameIn = qsStaffNameIn;
    this.qsStaffNameOut = qsStaffNameOut;
    this.qsSteeringFluid = qsSteeringFluid;
    this.qsVehicleReg = qsVehicleReg;
    this.qsWaterCoolant = qsWaterCoolant;
    this.qsWindows = qsWindows;
    this.qsWindscreen = qsWindscreen;
    this.qsWiper = qsWiper;
    // The remaining views are assigned, ending with the two plain View fields, so that every final
    // field is set before the constructor returns.
    this.rcvEmptyView = rcvEmptyView;
    this.siteNameContainer = siteNameContainer;
    this.timeContainerIn = timeContainerIn;
    this.timeContainerOut = timeContainerOut;
    this.txtDate = txtDate;
    this.txtDateIn = txtDateIn;
    this.txtDateOut = txtDateOut;
    this.txtHandOverSig = txtHandOverSig;
    this.txtOffName = txtOffName;
    this.txtOffPin = txtOffPin;
    this.txtTakeOver = txtTakeOver;
    this.txtTime = txtTime;
    this.txtTimeIn = txtTimeIn;
    this.txtTimeOut = txtTimeOut;
    this.viewHandOverSig = viewHandOverSig;
    this.viewTakeOver = viewTakeOver;
  }

  /**
   * Abstract, so the concrete subclass decides how the new value is stored in mColor and whether
   * it marks the bindings for re-evaluation; null is allowed.
   */
  public abstract void setColor(@Nullable String color);

  /**
   * Returns whatever was last stored in mColor, or null if setColor has never been called.
   */
  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil's default component. attachToRoot
   * follows the LayoutInflater rule: when true, the inflated tree is added to root; when false,
   * root is used only to work out layout params.
   */
  @NonNull
  public static ActivityVehicleInspHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout id through inflateInternal and returns the binding for the new tree.
   * The component argument is passed through unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityVehicleInspHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleInspHistoryBinding>inflateInternal(inflater, R.layout.activity_vehicle_insp_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument overload and the default component. Because
   * there is no parent, the layout_ attributes on the layout's root element are not applied until
   * the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityVehicleInspHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, so the returned tree is
   * detached; the caller must attach binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityVehicleInspHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleInspHistoryBinding>inflateInternal(inflater, R.layout.activity_vehicle_insp_history, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_vehicle_insp_history, found through the
   * default component. Unlike inflate, this does not create any views.
   */
  public static ActivityVehicleInspHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the inherited static bind with the fixed layout id, which ties the returned binding to
   * this layout only.
   */
  @Deprecated
  public static ActivityVehicleInspHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding type, so a cast narrows it to this
    // class; the cast is valid only when the binding created for the view is one of this class's
    // subclasses.
    return (ActivityVehicleInspHistoryBinding)bind(component, view, R.layout.activity_vehicle_insp_history);
  }
}
