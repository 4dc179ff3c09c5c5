/*
 * Holds typed references to the views of the sign-up layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required view by ID under that root. It stops at the first view it cannot find and throws;
 * otherwise it hands every view to the private constructor. All fields are final and set once, so
 * a binding stays tied to the one view tree it was built from, and getRoot returns that tree's top
 * view.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomButton;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomEdittext;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public final class ActivitySignupUserBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, reachable only through getRoot. bind casts it to
   * FrameLayout, so the layout's outer element must be a FrameLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CustomButton btnJoinFree;

  @NonNull
  public final CustomEdittext editPassword;

  @NonNull
  public final CustomEdittext etCountry;

  @NonNull
  public final CustomEdittext etDob;

  @NonNull
  public final CustomEdittext etEmail;

  @NonNull
  public final CustomEdittext etFirstName;

  @NonNull
  public final CustomEdittext etLastName;

  @NonNull
  public final ImageView imageBirthday;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imageFirstname;

  @NonNull
  public final ImageView imageLastname;

  @NonNull
  public final ImageView imagePassword;

  /**
   * Distinct from imagePassword: bind resolves the two from separate IDs, img_password and
   * image_password, so each names its own view.
   */
  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llPasswordError;

  /**
   * Found by the ID nullLayout and required like every other view: bind throws if it is absent
   * rather than storing null.
   */
  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final CustomTextview passwordStrength;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputCountry;

  @NonNull
  public final TextInputLayout textInputDob;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputFirstname;

  @NonNull
  public final TextInputLayout textInputLastname;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final CustomTextview tvDeeplink;

  /**
   * tvPasswordChar through tvPasswordUpper are five separate labels, each looked up under its own
   * ID in bind, and all five must exist.
   */
  @NonNull
  public final CustomTextview tvPasswordChar;

  @NonNull
  public final CustomTextview tvPasswordLower;

  @NonNull
  public final CustomTextview tvPasswordNumber;

  @NonNull
  public final CustomTextview tvPasswordSpecial;

  @NonNull
  public final CustomTextview tvPasswordUpper;

  /**
   * Private, so bind is the only way to build a binding, and bind has already checked every
   * argument against null. The constructor itself stores the arguments and checks nothing.
   */
  private ActivitySignupUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull CustomButton btnJoinFree, @NonNull CustomEdittext editPassword,
      @NonNull CustomEdittext etCountry, @NonNull CustomEdittext etDob,
      @NonNull CustomEdittext etEmail, @NonNull CustomEdittext etFirstName,
      @NonNull CustomEdittext etLastName, @NonNull ImageView imageBirthday,
      @NonNull ImageView imageCountry, @NonNull ImageView imageEmail,
      @NonNull ImageView imageFirstname, @NonNull ImageView imageLastname,
      @NonNull ImageView imagePassword, @NonNull ImageView imgPassword,
      @NonNull ImageView ivBackToolbar, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llPasswordError, @NonNull LinearLayout nullLayout,
      @NonNull CustomTextview passwordStrength, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout textInputCountry,
      @NonNull TextInputLayout textInputDob, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputFirstname, @NonNull TextInputLayout textInputLastname,
      @NonNull TextInputLayout textInputPassword, @NonNull CustomTextview tvDeeplink,
      @NonNull CustomTextview tvPasswordChar, @NonNull CustomTextview tvPasswordLower,
      @NonNull CustomTextview tvPasswordNumber, @NonNull CustomTextview tvPasswordSpecial,
      @NonNull CustomTextview tvPasswordUpper) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnJoinFree = btnJoinFree;
    this.editPassword = editPassword;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imageBirthday = imageBirthday;
    this.imageCountry = imageCountry;
    this.imageEmail = imageEmail;
    this.imageFirstname = imageFirstname;
    this.imageLastname = imageLastname;
    this.imagePassword = imagePassword;
    this.imgPassword = imgPassword;
    this.ivBackToolbar = ivBackToolbar;
    this.layoutBottom = layoutBottom;
    this.llPasswordError = llPasswordError;
    this.nullLayout = nullLayout;
    this.passwordStrength = passwordStrength;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textInputCountry = textInputCountry;
    this.textInputDob = textInputDob;
    this.textInputEmail = textInputEmail;
    this.textInputFirstname = textInputFirstname;
    this.textInputLastname = textInputLastname;
    this.textInputPassword = textInputPassword;
    this.tvDeeplink = tvDeeplink;
    this.tvPasswordChar = tvPasswordChar;
    this.tvPasswordLower = tvPasswordLower;
    this.tvPasswordNumber = tvPasswordNumber;
    this.tvPasswordSpecial = tvPasswordSpecial;
    this.tvPasswordUpper = tvPasswordUpper;
  }

  /**
   * Returns the exact view given to bind, typed as FrameLayout, so it can be passed to
   * setContentView or added to a parent without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * parent until something adds it to one.
   */
  @NonNull
  public static ActivitySignupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when the caller wants attachment. The inflater then uses
    // parent only to build layout parameters and returns the inflated root itself rather than
    // parent, so the binding is rooted at the layout's own top view.
    View root = inflater.inflate(R.layout.activity_signup_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 34 child views under rootView with findViewById, which searches the view and its
   * descendants. The lookups run one after another, and the first failure ends the method with an
   * exception, so no partly filled binding is ever returned.
   */
  @NonNull
  public static ActivitySignupUserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and landing on the
    // throw below. The return is reached only when every lookup has succeeded.
    missingId: {
      id = R.id.arrow;
      // findViewById takes its return type from the variable it is assigned to. A view found under
      // this ID but of another class therefore fails with a ClassCastException here rather than
      // yielding null.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_join_free;
      CustomButton btnJoinFree = rootView.findViewById(id);
      if (btnJoinFree == null) {
        break missingId;
      }

      id = R.id.edit_password;
      CustomEdittext editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_country;
      CustomEdittext etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      // Example: if et_dob were absent, the checks from arrow through et_email would pass and id
      // would be set to R.id.et_dob here. The break would then fire and the exception would name
      // et_dob, and later IDs such as image_birthday would never be looked up.
      id = R.id.et_dob;
      CustomEdittext etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomEdittext etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_firstName;
      CustomEdittext etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_lastName;
      CustomEdittext etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.image_birthday;
      ImageView imageBirthday = rootView.findViewById(id);
      if (imageBirthday == null) {
        break missingId;
      }

      id = R.id.image_country;
      ImageView imageCountry = rootView.findViewById(id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_email;
      ImageView imageEmail = rootView.findViewById(id);
      if (imageEmail == null) {
        break missingId;
      }

      id = R.id.image_firstname;
      ImageView imageFirstname = rootView.findViewById(id);
      if (imageFirstname == null) {
        break missingId;
      }

      id = R.id.image_lastname;
      ImageView imageLastname = rootView.findViewById(id);
      if (imageLastname == null) {
        break missingId;
      }

      id = R.id.image_password;
      ImageView imagePassword = rootView.findViewById(id);
      if (imagePassword == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbar;
      ImageView ivBackToolbar = rootView.findViewById(id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_password_error;
      LinearLayout llPasswordError = rootView.findViewById(id);
      if (llPasswordError == null) {
        break missingId;
      }

      id = R.id.nullLayout;
      LinearLayout nullLayout = rootView.findViewById(id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.password_strength;
      CustomTextview passwordStrength = rootView.findViewById(id);
      if (passwordStrength == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_input_country;
      TextInputLayout textInputCountry = rootView.findViewById(id);
      if (textInputCountry == null) {
        break missingId;
      }

      id = R.id.text_input_dob;
      TextInputLayout textInputDob = rootView.findViewById(id);
      if (textInputDob == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = rootView.findViewById(id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_firstname;
      TextInputLayout textInputFirstname = rootView.findViewById(id);
      if (textInputFirstname == null) {
        break missingId;
      }

      id = R.id.text_input_lastname;
      TextInputLayout textInputLastname = rootView.findViewById(id);
      if (textInputLastname == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputLayout textInputPassword = rootView.findViewById(id);
      if (textInputPassword == null) {
        break missingId;
      }

      // IDs mix forms such as tvDeeplink, progressBar and tv_password_char. Each is matched
      // exactly as it appears in R.id, so renaming one in the layout affects only its own lookup.
      id = R.id.tvDeeplink;
      CustomTextview tvDeeplink = rootView.findViewById(id);
      if (tvDeeplink == null) {
        break missingId;
      }

      id = R.id.tv_password_char;
      CustomTextview tvPasswordChar = rootView.findViewById(id);
      if (tvPasswordChar == null) {
        break missingId;
      }

      id = R.id.tv_password_lower;
      CustomTextview tvPasswordLower = rootView.findViewById(id);
      if (tvPasswordLower == null) {
        break missingId;
      }

      id = R.id.tv_password_number;
      CustomTextview tvPasswordNumber = rootView.findViewById(id);
      if (tvPasswordNumber == null) {
        break missingId;
      }

      id = R.id.tv_password_special;
      CustomTextview tvPasswordSpecial = rootView.findViewById(id);
      if (tvPasswordSpecial == null) {
        break missingId;
      }

      id = R.id.tv_password_upper;
      CustomTextview tvPasswordUpper = rootView.findViewById(id);
      if (tvPasswordUpper == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order. Many views share a
      // type, so swapping two of the same type would still compile yet store each view in the
      // other's field.
      return new ActivitySignupUserBinding((FrameLayout) rootView, arrow, btnJoinFree, editPassword,
          etCountry, etDob, etEmail, etFirstName, etLastName, imageBirthday, imageCountry,
          imageEmail, imageFirstname, imageLastname, imagePassword, imgPassword, ivBackToolbar,
          layoutBottom, llPasswordError, nullLayout, passwordStrength, progressBar, scrollView,
          textInputCountry, textInputDob, textInputEmail, textInputFirstname, textInputLastname,
          textInputPassword, tvDeeplink, tvPasswordChar, tvPasswordLower, tvPasswordNumber,
          tvPasswordSpecial, tvPasswordUpper);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message is
    // readable. This is reached only through a break, when id holds the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; callers get either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
