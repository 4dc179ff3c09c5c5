/*
 * Declares typed handles for the views of the passport information bottom sheet layout, plus the
 * static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the
 * inherited bind. Both use DataBindingUtil's default component unless a component is passed. The
 * class is abstract, so the object returned is a subclass whose protected-constructor call copies
 * each view and included-layout binding into a public final field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Callers get an instance only through the static factories below and then reach views through its
 * fields instead of findViewById.
 */
public abstract class FragmentPassportInformationBottomsheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthDateText;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ComposeView composeBottomSheet;

  @NonNull
  public final TextView countryOfCitizenship;

  /**
   * Fields typed as a ...Binding class hold the binding of an included layout rather than a view.
   * A view inside one, such as the citizenship selector, is reached through the nested binding's
   * own fields.
   */
  @NonNull
  public final CustomButtonRightErrorBinding countryOfCitizenshipEditTxt;

  @NonNull
  public final CustomButtonRightErrorBinding dateExpInput;

  @NonNull
  public final TextView dateOfExpTxt;

  @NonNull
  public final CustomButtonRightErrorBinding dobEdittext;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final CustomEdittextRightErrorBinding firstNameEditTxt;

  @NonNull
  public final TextView firstNameTxt;

  @NonNull
  public final ToolbarBinding fragmentPassportInformationBottomsheetDialogToolbar;

  @NonNull
  public final ConstraintLayout idCustomBottomSheet;

  @NonNull
  public final ConstraintLayout idParentButtons;

  @NonNull
  public final CustomButtonRightErrorBinding issuingAuthorityEditTxt;

  @NonNull
  public final TextView issuingAuthorityTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding lastNameEditTxt;

  @NonNull
  public final TextView lastNameTxt;

  @NonNull
  public final LinearLayout llMiddleNameTxt;

  @NonNull
  public final LinearLayout llSuffixTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding middleNameEditTxt;

  @NonNull
  public final TextView middleNameTxt;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field shows or hides all of them together.
   */
  @NonNull
  public final Group notUsResidentGroup;

  @NonNull
  public final Group passportCountryGroup;

  @NonNull
  public final CustomEdittextRightErrorBinding passportEditTxt;

  @NonNull
  public final TextView passportNumberTxt;

  @NonNull
  public final NestedScrollView passportScrollview;

  /**
   * Set from the root constructor argument, while getRoot() returns the _root view handed to
   * super. These are separate references even if they point at the same view.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CustomButtonRightErrorBinding suffixBtn;

  @NonNull
  public final TextView suffixTxt;

  @NonNull
  public final CustomButtonRightErrorBinding titleBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvLabelNotUsResident;

  @NonNull
  public final TextView tvLabelSwitchToTempstay;

  @NonNull
  public final TextView tvScanPassport;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. The
   * remaining arguments follow the alphabetical order of the field names and are assigned by
   * position. Swapping two arguments of the same type, such as btnCancel and btnSave (both
   * Button), would still compile but would attach each field to the wrong view.
   */
  protected FragmentPassportInformationBottomsheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView birthDateText, Button btnCancel, Button btnSave,
      ComposeView composeBottomSheet, TextView countryOfCitizenship,
      CustomButtonRightErrorBinding countryOfCitizenshipEditTxt,
      CustomButtonRightErrorBinding dateExpInput, TextView dateOfExpTxt,
      CustomButtonRightErrorBinding dobEdittext, View dropShadow, ErrorOfflineLayoutBinding errorOffline,
      CustomEdittextRightErrorBinding firstNameEditTxt, TextView firstNameTxt,
      ToolbarBinding fragmentPassportInformationBottomsheetDialogToolbar,
      ConstraintLayout idCustomBottomSheet, ConstraintLayout idParentButtons,
      CustomButtonRightErrorBinding issuingAuthorityEditTxt, TextView issuingAuthorityTxt,
      CustomEdittextRightErrorBinding lastNameEditTxt, TextView lastNameTxt,
      LinearLayout llMiddleNameTxt, LinearLayout llSuffixTxt,
      CustomEdittextRightErrorBinding middleNameEditTxt, TextView middleNameTxt,
      Group notUsResidentGroup, Group passportCountryGroup,
      CustomEdittextRightErrorBinding passportEditTxt, TextView passportNumberTxt,
      NestedScrollView passportScrollview, CoordinatorLayout root,
      CustomButtonRightErrorBinding suffixBtn, TextView suffixTxt,
      CustomButtonRightErrorBinding titleBtn, TextView titleTxt, TextView tvLabelNotUsResident,
      TextView tvLabelSwitchToTempstay, TextView tvScanPassport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateText = birthDateText;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.composeBottomSheet = composeBottomSheet;
    this.countryOfCitizenship = countryOfCitizenship;
    this.countryOfCitizenshipEditTxt = countryOfCitizenshipEditTxt;
    this.dateExpInput = dateExpInput;
    this.dateOfExpTxt = dateOfExpTxt;
    this.dobEdittext = dobEdittext;
    this.dropShadow = dropShadow;
    this.errorOffline = errorOffline;
    this.firstNameEditTxt = firstNameEditTxt;
    this.firstNameTxt = firstNameTxt;
    this.fragmentPassportInformationBottomsheetDialogToolbar = fragmentPassportInformationBottomsheetDialogToolbar;
    this.idCustomBottomSheet = idCustomBottomSheet;
    this.idParentButtons = idParentButtons;
    this.issuingAuthorityEditTxt = issuingAuthorityEditTxt;
    this.issuingAuthorityTxt = issuingAuthorityTxt;
    this.lastNameEditTxt = lastNameEditTxt;
    this.lastNameTxt = lastNameTxt;
    this.llMiddleNameTxt = llMiddleNameTxt;
    this.llSuffixTxt = llSuffixTxt;
    this.middleNameEditTxt = middleNameEditTxt;
    this.middleNameTxt = middleNameTxt;
    this.notUsResidentGroup = notUsResidentGroup;
    this.passportCountryGroup = passportCountryGroup;
    this.passportEditTxt = passportEditTxt;
    this.passportNumberTxt = passportNumberTxt;
    this.passportScrollview = passportScrollview;
    this.root = root;
    this.suffixBtn = suffixBtn;
    this.suffixTxt = suffixTxt;
    this.titleBtn = titleBtn;
    this.titleTxt = titleTxt;
    this.tvLabelNotUsResident = tvLabelNotUsResident;
    this.tvLabelSwitchToTempstay = tvLabelSwitchToTempstay;
    this.tvScanPassport = tvScanPassport;
  }

  @NonNull
  public static FragmentPassportInformationBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component so callers need not pass one. inflateInternal
    // inflates this layout into root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassportInformationBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding that the data binding mapper
    // pairs with this layout id. Pairing a different layout id here would fail with a
    // ClassCastException.
    return (FragmentPassportInformationBottomsheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_passport_information_bottomsheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassportInformationBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassportInformationBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is created detached, and LayoutInflater does not
    // build layout params for the root from any parent.
    return (FragmentPassportInformationBottomsheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_passport_information_bottomsheet_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPassportInformationBottomsheetDialogBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, for example one inflated elsewhere; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentPassportInformationBottomsheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding class from this layout id, and the cast relies on
    // that lookup yielding this type.
    return (FragmentPassportInformationBottomsheetDialogBinding)bind(component, view, R.layout.fragment_passport_information_bottomsheet_dialog);
  }
}
