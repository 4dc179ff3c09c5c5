/*
 * Declares typed fields for a temporary stay screen that uses the data binding library's
 * ViewDataBinding instead of a plain view binding. The fields cover buttons, a checkbox, text
 * labels, guidelines, scroll and container layouts, and Groups that switch several views at once.
 * They also cover nested bindings for included input layouts and an offline error layout. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * and the library's mapper returns a concrete subclass. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * The class is abstract, so instances come only from the static inflate and bind methods, which
 * return a concrete subclass.
 */
public abstract class TemporaryStayScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatCheckBox checkAllTravelersInfo;

  /**
   * Fields typed as another binding class belong to included layouts. Their views are reached
   * through that binding's own fields, and each such field is a separate instance even when
   * several share one binding type.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding cityInput;

  @NonNull
  public final TextView cityTxt;

  /**
   * A ConstraintLayout Group holds no content. Setting its visibility applies to every view it
   * references, so the views it lists show or hide together.
   */
  @NonNull
  public final Group covidGroup;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final TextView emailAddressTxt;

  @NonNull
  public final Group emailInfoGroup;

  @NonNull
  public final CustomEdittextRightErrorBinding emailInput;

  @NonNull
  public final TextView emergencyContactInfo;

  @NonNull
  public final Group emergencyContactInfoGroup;

  @NonNull
  public final CustomButtonRightErrorBinding emergencyCountryCodeInput;

  @NonNull
  public final TextView emergencyCountryCodeTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding emergencyPhoneNumberInput;

  @NonNull
  public final TextView emergencyPhoneNumberTxt;

  /**
   * This is the binding of an included layout of its own, exposed like the input bindings rather
   * than as a single view.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ConstraintLayout formViewLayout;

  @NonNull
  public final ConstraintLayout idCustomBottomSheet;

  @NonNull
  public final ConstraintLayout idParentButtons;

  @NonNull
  public final Guideline innerLeftGuideline;

  @NonNull
  public final Guideline innerRightGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Group nonStreetGroup;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * This view has the id root. It is a field separate from the inherited getRoot(), which returns
   * the view passed to the constructor as _root.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CustomButtonRightErrorBinding stateInput;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding streetAddressInput;

  @NonNull
  public final TextView streetAddressTxt;

  @NonNull
  public final NestedScrollView tempAddressScrollview;

  @NonNull
  public final TextView tvLabelSwitchToResidencyForm;

  @NonNull
  public final TextView tvLabelUsResident;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Group usResidentGroup;

  @NonNull
  public final TextView whereStaying;

  @NonNull
  public final TextView yourContactInfo;

  @NonNull
  public final CustomButtonRightErrorBinding yourContactInfoCountryCodeInput;

  @NonNull
  public final TextView yourContactInfoCountryCodeTxt;

  @NonNull
  public final Group yourContactInfoGroup;

  @NonNull
  public final CustomEdittextRightErrorBinding yourContactInfoPhoneNumberInput;

  @NonNull
  public final TextView yourContactInfoPhoneNumberTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding zipInput;

  @NonNull
  public final TextView zipTxt;

  /**
   * The concrete subclass passes each view already found in the inflated hierarchy.
   * _localFieldCount tells ViewDataBinding how many observable variables to track.
   * _bindingComponent is whatever component came through inflate or bind.
   */
  protected TemporaryStayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, AppCompatCheckBox checkAllTravelersInfo,
      CustomEdittextRightErrorBinding cityInput, TextView cityTxt, Group covidGroup,
      View dropShadow, TextView emailAddressTxt, Group emailInfoGroup,
      CustomEdittextRightErrorBinding emailInput, TextView emergencyContactInfo,
      Group emergencyContactInfoGroup, CustomButtonRightErrorBinding emergencyCountryCodeInput,
      TextView emergencyCountryCodeTxt, CustomEdittextRightErrorBinding emergencyPhoneNumberInput,
      TextView emergencyPhoneNumberTxt, ErrorOfflineLayoutBinding errorOffline,
      ConstraintLayout formViewLayout, ConstraintLayout idCustomBottomSheet,
      ConstraintLayout idParentButtons, Guideline innerLeftGuideline,
      Guideline innerRightGuideline, Guideline leftGuideline, Group nonStreetGroup,
      Guideline rightGuideline, CoordinatorLayout root, CustomButtonRightErrorBinding stateInput,
      TextView stateTxt, CustomEdittextRightErrorBinding streetAddressInput,
      TextView streetAddressTxt, NestedScrollView tempAddressScrollview,
      TextView tvLabelSwitchToResidencyForm, TextView tvLabelUsResident, TextView tvTitle,
      Group usResidentGroup, TextView whereStaying, TextView yourContactInfo,
      CustomButtonRightErrorBinding yourContactInfoCountryCodeInput,
      TextView yourContactInfoCountryCodeTxt, Group yourContactInfoGroup,
      CustomEdittextRightErrorBinding yourContactInfoPhoneNumberInput,
      TextView yourContactInfoPhoneNumberTxt, CustomEdittextRightErrorBinding zipInput,
      TextView zipTxt) {
    // super must run first; it stores the component and root view and sets up tracking for the
    // local fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.checkAllTravelersInfo = checkAllTravelersInfo;
    this.cityInput = cityInput;
    this.cityTxt = cityTxt;
    this.covidGroup = covidGroup;
    this.dropShadow = dropShadow;
    this.emailAddressTxt = emailAddressTxt;
    this.emailInfoGroup = emailInfoGroup;
    this.emailInput = emailInput;
    this.emergencyContactInfo = emergencyContactInfo;
    this.emergencyContactInfoGroup = emergencyContactInfoGroup;
    this.emergencyCountryCodeInput = emergencyCountryCodeInput;
    this.emergencyCountryCodeTxt = emergencyCountryCodeTxt;
    this.emergencyPhoneNumberInput = emergencyPhoneNumberInput;
    this.emergencyPhoneNumberTxt = emergencyPhoneNumberTxt;
    this.errorOffline = errorOffline;
    this.formViewLayout = formViewLayout;
    this.idCustomBottomSheet = idCustomBottomSheet;
    this.idParentButtons = idParentButtons;
    this.innerLeftGuideline = innerLeftGuideline;
    this.innerRightGuideline = innerRightGuideline;
    this.leftGuideline = leftGuideline;
    this.nonStreetGroup = nonStreetGroup;
    this.rightGuideline = rightGuideline;
    this.root = root;
    this.stateInput = stateInput;
    this.stateTxt = stateTxt;
    this.streetAddressInput = streetAddressInput;
    this.streetAddressTxt = streetAddressTxt;
    this.tempAddressScrollview = tempAddressScrollview;
    this.tvLabelSwitchToResidencyForm = tvLabelSwitchToResidencyForm;
    this.tvLabelUsResident = tvLabelUsResident;
    this.tvTitle = tvTitle;
    this.usResidentGroup = usResidentGroup;
    this.whereStaying = whereStaying;
    this.yourContactInfo = yourContactInfo;
    this.yourContactInfoCountryCodeInput = yourContactInfoCountryCodeInput;
    this.yourContactInfoCountryCodeTxt = yourContactInfoCountryCodeTxt;
    this.yourContactInfoGroup = yourContactInfoGroup;
    this.yourContactInfoPhoneNumberInput = yourContactInfoPhoneNumberInput;
    this.yourContactInfoPhoneNumberTxt = yourContactInfoPhoneNumberTxt;
    this.zipInput = zipInput;
    this.zipTxt = zipTxt;
  }

  @NonNull
  public static TemporaryStayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemporaryStayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemporaryStayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and maps it to its binding. With attachToRoot true
    // the view is added to root; with false, root is used only for layout parameters.
    return ViewDataBinding.<TemporaryStayScreenBinding>inflateInternal(inflater, R.layout.temporary_stay_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemporaryStayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor measured against a parent's
    // layout parameters.
    return ViewDataBinding.<TemporaryStayScreenBinding>inflateInternal(inflater, R.layout.temporary_stay_screen, null, false, component);
  }

  @NonNull
  public static TemporaryStayScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemporaryStayScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the library's mapper for the binding of this view and layout id.
    // It returns it as a ViewDataBinding, so the cast narrows it to this type.
    return (TemporaryStayScreenBinding)bind(component, view, R.layout.temporary_stay_screen);
  }
}
