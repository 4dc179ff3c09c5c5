/*
 * Declares the data-binding type for the passport information screen. It holds typed references to
 * the screen's labels, text inputs, save button, scroll view and guidelines, and nested bindings
 * for the toolbar and the custom input rows. The class is abstract, and callers obtain instances
 * only through the static inflate and bind methods. These delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.passport_information_screen, so the data binding library supplies the concrete instance
 * for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component as a
 * plain Object.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class PassportInformationScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthDateText;

  /**
   * A nested binding rather than a View; its views are reached through that binding's own fields.
   * firstNameInput, lastNameInput, middleNameInput, passportInput, suffixBtn, titleBtn and
   * passportInformationScreenToolbar work the same way.
   */
  @NonNull
  public final CustomButtonRightErrorBinding birthInput;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView countryOfCitizenship;

  @NonNull
  public final EditText countryOfCitizenshipEditTxt;

  @NonNull
  public final TextInputLayout countryOfCitizenshipInput;

  @NonNull
  public final EditText dateExpEditTxt;

  @NonNull
  public final TextInputLayout dateExpInput;

  @NonNull
  public final TextView dateOfExpTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding firstNameInput;

  @NonNull
  public final TextView firstNameTxt;

  @NonNull
  public final EditText issuingAuthorityEditTxt;

  @NonNull
  public final TextInputLayout issuingAuthorityInput;

  @NonNull
  public final TextView issuingAuthorityTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding lastNameInput;

  @NonNull
  public final TextView lastNameTxt;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final CustomEdittextRightErrorBinding middleNameInput;

  @NonNull
  public final TextView middleNameTxt;

  @NonNull
  public final ToolbarBinding passportInformationScreenToolbar;

  @NonNull
  public final CustomEdittextRightErrorBinding passportInput;

  @NonNull
  public final TextView passportNumberTxt;

  @NonNull
  public final NestedScrollView passportScrollview;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomButtonRightErrorBinding suffixBtn;

  @NonNull
  public final TextView suffixTxt;

  @NonNull
  public final CustomButtonRightErrorBinding titleBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * Protected, so instances come only from a concrete subclass and not from callers.
   * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding, and the
   * remaining arguments are stored in the final fields in the same order.
   */
  protected PassportInformationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView birthDateText, CustomButtonRightErrorBinding birthInput,
      Button btnSave, TextView countryOfCitizenship, EditText countryOfCitizenshipEditTxt,
      TextInputLayout countryOfCitizenshipInput, EditText dateExpEditTxt,
      TextInputLayout dateExpInput, TextView dateOfExpTxt,
      CustomEdittextRightErrorBinding firstNameInput, TextView firstNameTxt,
      EditText issuingAuthorityEditTxt, TextInputLayout issuingAuthorityInput,
      TextView issuingAuthorityTxt, CustomEdittextRightErrorBinding lastNameInput,
      TextView lastNameTxt, Guideline leftGuideline,
      CustomEdittextRightErrorBinding middleNameInput, TextView middleNameTxt,
      ToolbarBinding passportInformationScreenToolbar,
      CustomEdittextRightErrorBinding passportInput, TextView passportNumberTxt,
      NestedScrollView passportScrollview, Guideline rightGuideline,
      CustomButtonRightErrorBinding suffixBtn, TextView suffixTxt,
      CustomButtonRightErrorBinding titleBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateText = birthDateText;
    this.birthInput = birthInput;
    this.btnSave = btnSave;
    this.countryOfCitizenship = countryOfCitizenship;
    this.countryOfCitizenshipEditTxt = countryOfCitizenshipEditTxt;
    this.countryOfCitizenshipInput = countryOfCitizenshipInput;
    this.dateExpEditTxt = dateExpEditTxt;
    this.dateExpInput = dateExpInput;
    this.dateOfExpTxt = dateOfExpTxt;
    this.firstNameInput = firstNameInput;
    this.firstNameTxt = firstNameTxt;
    this.issuingAuthorityEditTxt = issuingAuthorityEditTxt;
    this.issuingAuthorityInput = issuingAuthorityInput;
    this.issuingAuthorityTxt = issuingAuthorityTxt;
    this.lastNameInput = lastNameInput;
    this.lastNameTxt = lastNameTxt;
    this.leftGuideline = leftGuideline;
    this.middleNameInput = middleNameInput;
    this.middleNameTxt = middleNameTxt;
    this.passportInformationScreenToolbar = passportInformationScreenToolbar;
    this.passportInput = passportInput;
    this.passportNumberTxt = passportNumberTxt;
    this.passportScrollview = passportScrollview;
    this.rightGuideline = rightGuideline;
    this.suffixBtn = suffixBtn;
    this.suffixTxt = suffixTxt;
    this.titleBtn = titleBtn;
    this.titleTxt = titleTxt;
  }

  /**
   * Inflates with the default binding component, forwarding root and attachToRoot unchanged.
   */
  @NonNull
  public static PassportInformationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PassportInformationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.passport_information_screen, attaches it to root only when
    // attachToRoot is true, and binds it. The explicit type argument fixes the return type to this
    // class.
    return ViewDataBinding.<PassportInformationScreenBinding>inflateInternal(inflater, R.layout.passport_information_screen, root, attachToRoot, component);
  }

  /**
   * No parent, so the layout root gets no LayoutParams from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static PassportInformationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PassportInformationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false; the caller
    // adds the returned root to a container itself.
    return ViewDataBinding.<PassportInformationScreenBinding>inflateInternal(inflater, R.layout.passport_information_screen, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from passport_information_screen, using the
   * default component, so no new views are created.
   */
  public static PassportInformationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PassportInformationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout's ID to ViewDataBinding.bind and casts the result to this
    // abstract type, so callers get the fields declared here.
    return (PassportInformationScreenBinding)bind(component, view, R.layout.passport_information_screen);
  }
}
