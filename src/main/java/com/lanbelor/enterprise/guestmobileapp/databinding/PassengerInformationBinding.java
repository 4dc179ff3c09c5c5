/*
 * Gives typed, final fields for the views of the passenger_information layout so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each required id in a fixed order, stops at the first one it cannot find and throws
 * with that id's resource name. When every lookup succeeds, bind passes the results to the private
 * constructor. The object only holds these references, and each field points into the tree whose
 * top getRoot returns.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Use the {@link #inflate} method to create an instance of
 * this class.
 *
 */
public final class PassengerInformationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to RelativeLayout, so the layout's
   * root element must be that type, or bind fails with a ClassCastException once every id has been
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once, in the constructor, from a value bind has already checked
   * against null, so code holding a binding can use the fields directly. Each field was found by
   * findViewById on rootView, so it is rootView itself or one of its descendants.
   */
  @NonNull
  public final EditText addressPassengerInfo;

  @NonNull
  public final LinearLayout adultLayout;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final EditText cityPassengerInfo;

  @NonNull
  public final EditText countryPassengerInfo;

  @NonNull
  public final EditText emailPassengerInfo;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView freeSpiritSigninImage;

  @NonNull
  public final Switch freeSpiritSigninSwitch;

  @NonNull
  public final ImageView imgConfirmPassword;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final LinearLayout infantLayout;

  @NonNull
  public final ImageView infoIconConfirmPassword;

  @NonNull
  public final ImageView infoIconPassword;

  @NonNull
  public final RelativeLayout layoutSignin;

  @NonNull
  public final LinearLayout layoutSignup;

  @NonNull
  public final LinearLayout myLayout;

  @NonNull
  public final EditText phonePassengerInfo;

  @NonNull
  public final EditText statePassengerInfoEt;

  @NonNull
  public final Switch switchPrimaryPassenger;

  @NonNull
  public final TextView termsCondition;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputState;

  @NonNull
  public final TextInputLayout textInputZip;

  @NonNull
  public final TextView tvFreeSpiritSigin;

  /**
   * Typed as plain View, so bind accepts any widget class under view_below_subscribemail and only
   * checks that it is present.
   */
  @NonNull
  public final View viewBelowSubscribemail;

  @NonNull
  public final EditText zipPassengerInfo;

  /**
   * Only bind calls this, after all lookups have succeeded. Because the constructor is private, no
   * caller can build a binding that holds null views.
   */
  private PassengerInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressPassengerInfo, @NonNull LinearLayout adultLayout,
      @NonNull Button btnAccept, @NonNull LinearLayout childLayout,
      @NonNull EditText cityPassengerInfo, @NonNull EditText countryPassengerInfo,
      @NonNull EditText emailPassengerInfo, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull ImageView freeSpiritSigninImage,
      @NonNull Switch freeSpiritSigninSwitch, @NonNull ImageView imgConfirmPassword,
      @NonNull ImageView imgPassword, @NonNull LinearLayout infantLayout,
      @NonNull ImageView infoIconConfirmPassword, @NonNull ImageView infoIconPassword,
      @NonNull RelativeLayout layoutSignin, @NonNull LinearLayout layoutSignup,
      @NonNull LinearLayout myLayout, @NonNull EditText phonePassengerInfo,
      @NonNull EditText statePassengerInfoEt, @NonNull Switch switchPrimaryPassenger,
      @NonNull TextView termsCondition, @NonNull TextInputLayout textInputAddress,
      @NonNull TextInputLayout textInputCity, @NonNull TextInputLayout textInputConfirmPassword,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputPhone, @NonNull TextInputLayout textInputState,
      @NonNull TextInputLayout textInputZip, @NonNull TextView tvFreeSpiritSigin,
      @NonNull View viewBelowSubscribemail, @NonNull EditText zipPassengerInfo) {
    // Being final, these references cannot be reassigned after construction, so one binding always
    // refers to the views of the single tree it was built from.
    this.rootView = rootView;
    this.addressPassengerInfo = addressPassengerInfo;
    this.adultLayout = adultLayout;
    this.btnAccept = btnAccept;
    this.childLayout = childLayout;
    this.cityPassengerInfo = cityPassengerInfo;
    this.countryPassengerInfo = countryPassengerInfo;
    this.emailPassengerInfo = emailPassengerInfo;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.freeSpiritSigninImage = freeSpiritSigninImage;
    this.freeSpiritSigninSwitch = freeSpiritSigninSwitch;
    this.imgConfirmPassword = imgConfirmPassword;
    this.imgPassword = imgPassword;
    this.infantLayout = infantLayout;
    this.infoIconConfirmPassword = infoIconConfirmPassword;
    this.infoIconPassword = infoIconPassword;
    this.layoutSignin = layoutSignin;
    this.layoutSignup = layoutSignup;
    this.myLayout = myLayout;
    this.phonePassengerInfo = phonePassengerInfo;
    this.statePassengerInfoEt = statePassengerInfoEt;
    this.switchPrimaryPassenger = switchPrimaryPassenger;
    this.termsCondition = termsCondition;
    this.textInputAddress = textInputAddress;
    this.textInputCity = textInputCity;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textInputPhone = textInputPhone;
    this.textInputState = textInputState;
    this.textInputZip = textInputZip;
    this.tvFreeSpiritSigin = tvFreeSpiritSigin;
    this.viewBelowSubscribemail = viewBelowSubscribemail;
    this.zipPassengerInfo = zipPassengerInfo;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast to use the root as that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. With no parent, the
   * inflater does not turn the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static PassengerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static PassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as the literal false in every case, so inflate returns the layout's
    // own root rather than parent. parent still supplies the LayoutParams type, and the addView
    // below does the actual attaching.
    View root = inflater.inflate(R.layout.passenger_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a view the caller inflated some other way. Each call builds a new binding, and
   * nothing is stored on the view.
   */
  @NonNull
  public static PassengerInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the one that failed. Checks
      // run top to bottom: with both address_passenger_info and btnAccept absent, the message
      // names address_passenger_info.
      id = R.id.address_passenger_info;
      EditText addressPassengerInfo = rootView.findViewById(id);
      // A null result means no view under rootView carries this id. The break skips every later
      // lookup, so one call reports only the first absent view.
      if (addressPassengerInfo == null) {
        break missingId;
      }

      id = R.id.adultLayout;
      LinearLayout adultLayout = rootView.findViewById(id);
      if (adultLayout == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to Button by the assignment. A view with
      // this id but another class throws ClassCastException here rather than the missing-view
      // exception.
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.childLayout;
      LinearLayout childLayout = rootView.findViewById(id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.city_passenger_info;
      EditText cityPassengerInfo = rootView.findViewById(id);
      if (cityPassengerInfo == null) {
        break missingId;
      }

      id = R.id.country_passenger_info;
      EditText countryPassengerInfo = rootView.findViewById(id);
      if (countryPassengerInfo == null) {
        break missingId;
      }

      id = R.id.email_passenger_info;
      EditText emailPassengerInfo = rootView.findViewById(id);
      if (emailPassengerInfo == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.free_spirit_signin_image;
      ImageView freeSpiritSigninImage = rootView.findViewById(id);
      if (freeSpiritSigninImage == null) {
        break missingId;
      }

      // The type is the platform android.widget.Switch from the imports. A view of another class
      // under this id fails the implicit cast, as with btnAccept.
      id = R.id.free_spirit_signin_switch;
      Switch freeSpiritSigninSwitch = rootView.findViewById(id);
      if (freeSpiritSigninSwitch == null) {
        break missingId;
      }

      id = R.id.img_confirm_password;
      ImageView imgConfirmPassword = rootView.findViewById(id);
      if (imgConfirmPassword == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.infantLayout;
      LinearLayout infantLayout = rootView.findViewById(id);
      if (infantLayout == null) {
        break missingId;
      }

      id = R.id.infoIcon_confirm_password;
      ImageView infoIconConfirmPassword = rootView.findViewById(id);
      if (infoIconConfirmPassword == null) {
        break missingId;
      }

      id = R.id.infoIcon_password;
      ImageView infoIconPassword = rootView.findViewById(id);
      if (infoIconPassword == null) {
        break missingId;
      }

      id = R.id.layoutSignin;
      RelativeLayout layoutSignin = rootView.findViewById(id);
      if (layoutSignin == null) {
        break missingId;
      }

      id = R.id.layoutSignup;
      LinearLayout layoutSignup = rootView.findViewById(id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.my_layout;
      LinearLayout myLayout = rootView.findViewById(id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.phone_passenger_info;
      EditText phonePassengerInfo = rootView.findViewById(id);
      if (phonePassengerInfo == null) {
        break missingId;
      }

      id = R.id.state_passenger_info_et;
      EditText statePassengerInfoEt = rootView.findViewById(id);
      if (statePassengerInfoEt == null) {
        break missingId;
      }

      id = R.id.switch_primary_passenger;
      Switch switchPrimaryPassenger = rootView.findViewById(id);
      if (switchPrimaryPassenger == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      TextView termsCondition = rootView.findViewById(id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.text_input_address;
      TextInputLayout textInputAddress = rootView.findViewById(id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.text_input_city;
      TextInputLayout textInputCity = rootView.findViewById(id);
      if (textInputCity == null) {
        break missingId;
      }

      id = R.id.text_input_confirm_password;
      TextInputLayout textInputConfirmPassword = rootView.findViewById(id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = rootView.findViewById(id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputLayout textInputPassword = rootView.findViewById(id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      TextInputLayout textInputPhone = rootView.findViewById(id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.text_input_state;
      TextInputLayout textInputState = rootView.findViewById(id);
      if (textInputState == null) {
        break missingId;
      }

      id = R.id.text_input_zip;
      TextInputLayout textInputZip = rootView.findViewById(id);
      if (textInputZip == null) {
        break missingId;
      }

      id = R.id.tv_free_spirit_sigin;
      TextView tvFreeSpiritSigin = rootView.findViewById(id);
      if (tvFreeSpiritSigin == null) {
        break missingId;
      }

      id = R.id.view_below_subscribemail;
      View viewBelowSubscribemail = rootView.findViewById(id);
      if (viewBelowSubscribemail == null) {
        break missingId;
      }

      id = R.id.zip_passenger_info;
      EditText zipPassengerInfo = rootView.findViewById(id);
      if (zipPassengerInfo == null) {
        break missingId;
      }

      // Reached only after all 34 lookups have found a view. The root is cast here, after the
      // lookups, so a root of the wrong class is reported only once every id has been found.
      return new PassengerInformationBinding((RelativeLayout) rootView, addressPassengerInfo,
          adultLayout, btnAccept, childLayout, cityPassengerInfo, countryPassengerInfo,
          emailPassengerInfo, etConfirmPassword, etPassword, freeSpiritSigninImage,
          freeSpiritSigninSwitch, imgConfirmPassword, imgPassword, infantLayout,
          infoIconConfirmPassword, infoIconPassword, layoutSignin, layoutSignup, myLayout,
          phonePassengerInfo, statePassengerInfoEt, switchPrimaryPassenger, termsCondition,
          textInputAddress, textInputCity, textInputConfirmPassword, textInputEmail,
          textInputPassword, textInputPhone, textInputState, textInputZip, tvFreeSpiritSigin,
          viewBelowSubscribemail, zipPassengerInfo);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName expands it
    // to the full package:type/entry form, so a missing btnAccept gives a name ending in
    // id/btnAccept.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix. Callers get the same exception type
    // whichever view is absent and tell the cases apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
