/*
 * Holds typed references to the views of the add-card layout so callers reach them as fields
 * instead of looking each one up. Either inflate overload builds the layout and hands its root to
 * bind, which finds every required child by id, stops at the first one missing and throws with
 * that id's resource name, and otherwise passes all views to the private constructor. getRoot
 * returns the layout root, which the caller shows or attaches. Instances are only created through
 * bind, so every field is set once and is never null after construction.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.OnBackPressedEditText;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * The view bind received, kept as a LinearLayout; bind casts it to this type, so a layout whose
   * root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCardToServer;

  @NonNull
  public final EditText aptManualText;

  @NonNull
  public final TextInputLayout countryTextinputLayout;

  /**
   * Declared with the app's own OnBackPressedEditText type rather than EditText, so the element
   * under et_address in the layout must be of that class; bind assigns its lookup to this type,
   * and a plain EditText there would throw ClassCastException.
   */
  @NonNull
  public final OnBackPressedEditText etAddress;

  @NonNull
  public final EditText etCardnumber;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZipcode;

  @NonNull
  public final ImageView imgCardScanner;

  @NonNull
  public final ImageView imgChevronDownGray;

  @NonNull
  public final ImageView imgChevronUpGray;

  @NonNull
  public final ImageView imgManualChevronAddressDownGray;

  @NonNull
  public final TextInputLayout inputLastname;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout stateTextinputLayout;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputReEmail;

  @NonNull
  public final EditText validThru;

  @NonNull
  public final LinearLayout viewLastname;

  /**
   * Only bind calls this constructor, after confirming each view exists, which is what lets every
   * parameter and field be marked NonNull.
   */
  private ActivityAddCardBinding(@NonNull LinearLayout rootView, @NonNull Button addCardToServer,
      @NonNull EditText aptManualText, @NonNull TextInputLayout countryTextinputLayout,
      @NonNull OnBackPressedEditText etAddress, @NonNull EditText etCardnumber,
      @NonNull EditText etCity, @NonNull EditText etCountry, @NonNull EditText etCvv,
      @NonNull EditText etFname, @NonNull EditText etLname, @NonNull EditText etState,
      @NonNull EditText etZipcode, @NonNull ImageView imgCardScanner,
      @NonNull ImageView imgChevronDownGray, @NonNull ImageView imgChevronUpGray,
      @NonNull ImageView imgManualChevronAddressDownGray, @NonNull TextInputLayout inputLastname,
      @NonNull LinearLayout llAddress, @NonNull RecyclerView placesRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout stateTextinputLayout,
      @NonNull Switch switchDefault, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputReEmail, @NonNull EditText validThru,
      @NonNull LinearLayout viewLastname) {
    this.rootView = rootView;
    this.addCardToServer = addCardToServer;
    this.aptManualText = aptManualText;
    this.countryTextinputLayout = countryTextinputLayout;
    this.etAddress = etAddress;
    this.etCardnumber = etCardnumber;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etCvv = etCvv;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etState = etState;
    this.etZipcode = etZipcode;
    this.imgCardScanner = imgCardScanner;
    this.imgChevronDownGray = imgChevronDownGray;
    this.imgChevronUpGray = imgChevronUpGray;
    this.imgManualChevronAddressDownGray = imgManualChevronAddressDownGray;
    this.inputLastname = inputLastname;
    this.llAddress = llAddress;
    this.placesRecyclerView = placesRecyclerView;
    this.scrollView = scrollView;
    this.stateTextinputLayout = stateTextinputLayout;
    this.switchDefault = switchDefault;
    this.textInputEmail = textInputEmail;
    this.textInputReEmail = textInputReEmail;
    this.validThru = validThru;
    this.viewLastname = viewLastname;
  }

  /**
   * Returns the same root view on every call; nothing here inflates again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without parent layout params and left detached; the
   * caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind needs; passing parent still lets the root's layout params be
    // resolved against it.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    // Attaching is a separate step so the view handed to bind stays the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both looks up the children and builds the binding, so a missing view surfaces here as a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere, and checks it in the fixed
   * order of the lookups below; when several views are missing, only the first in this order is
   * reported.
   */
  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still holding
    // the id that failed; the return at the end of the block is the only way out when all views
    // are found.
    missingId: {
      id = R.id.addCardToServer;
      // findViewById searches rootView and its descendants; the result is assigned to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      Button addCardToServer = rootView.findViewById(id);
      if (addCardToServer == null) {
        break missingId;
      }

      id = R.id.apt_manual_text;
      EditText aptManualText = rootView.findViewById(id);
      if (aptManualText == null) {
        break missingId;
      }

      id = R.id.country_textinput_layout;
      TextInputLayout countryTextinputLayout = rootView.findViewById(id);
      if (countryTextinputLayout == null) {
        break missingId;
      }

      id = R.id.et_address;
      OnBackPressedEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cardnumber;
      EditText etCardnumber = rootView.findViewById(id);
      if (etCardnumber == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      EditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      EditText etCvv = rootView.findViewById(id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_fname;
      EditText etFname = rootView.findViewById(id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_lname;
      EditText etLname = rootView.findViewById(id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_zipcode;
      EditText etZipcode = rootView.findViewById(id);
      if (etZipcode == null) {
        break missingId;
      }

      id = R.id.imgCardScanner;
      ImageView imgCardScanner = rootView.findViewById(id);
      if (imgCardScanner == null) {
        break missingId;
      }

      id = R.id.img_chevron_down_gray;
      ImageView imgChevronDownGray = rootView.findViewById(id);
      if (imgChevronDownGray == null) {
        break missingId;
      }

      id = R.id.img_chevron_up_gray;
      ImageView imgChevronUpGray = rootView.findViewById(id);
      if (imgChevronUpGray == null) {
        break missingId;
      }

      id = R.id.img_manual_chevron_address_down_gray;
      ImageView imgManualChevronAddressDownGray = rootView.findViewById(id);
      if (imgManualChevronAddressDownGray == null) {
        break missingId;
      }

      id = R.id.input_lastname;
      TextInputLayout inputLastname = rootView.findViewById(id);
      if (inputLastname == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = rootView.findViewById(id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_textinput_layout;
      TextInputLayout stateTextinputLayout = rootView.findViewById(id);
      if (stateTextinputLayout == null) {
        break missingId;
      }

      id = R.id.switchDefault;
      Switch switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = rootView.findViewById(id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_re_email;
      TextInputLayout textInputReEmail = rootView.findViewById(id);
      if (textInputReEmail == null) {
        break missingId;
      }

      id = R.id.valid_thru;
      EditText validThru = rootView.findViewById(id);
      if (validThru == null) {
        break missingId;
      }

      id = R.id.view_lastname;
      LinearLayout viewLastname = rootView.findViewById(id);
      if (viewLastname == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast of rootView happens here, so a wrong
      // root type is detected only after every child was found.
      return new ActivityAddCardBinding((LinearLayout) rootView, addCardToServer, aptManualText,
          countryTextinputLayout, etAddress, etCardnumber, etCity, etCountry, etCvv, etFname,
          etLname, etState, etZipcode, imgCardScanner, imgChevronDownGray, imgChevronUpGray,
          imgManualChevronAddressDownGray, inputLastname, llAddress, placesRecyclerView, scrollView,
          stateTextinputLayout, switchDefault, textInputEmail, textInputReEmail, validThru,
          viewLastname);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so a
    // missing et_cvv is reported as com.lanbelor.enterprise.guestmobileapp:id/et_cvv rather than
    // as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so no binding with a null view is ever built; callers see the failure
    // when the layout is bound, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
