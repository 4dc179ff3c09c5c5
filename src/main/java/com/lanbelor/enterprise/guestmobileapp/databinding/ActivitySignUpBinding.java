/*
 * Holds typed references to the views of the sign-up screen layout, so callers use fields instead
 * of looking views up by ID. Control runs from either inflate overload into bind, which finds each
 * view under a root. Only when all of them are present does bind call the private constructor that
 * stores them. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so an instance never exists with a missing view. The
 * layout root must be a RelativeLayout, because bind casts it to that type.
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
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Implementing ViewBinding lets code that only knows that interface get the root view through
 * getRoot. Instances come only from bind, since the constructor is private.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it was given to this type, so a layout
   * whose root is another class fails with ClassCastException, and only after every lookup has
   * already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and marked NonNull. bind checks each one for null before
   * construction, so callers can use them without null checks for as long as this binding exists.
   */
  @NonNull
  public final Button btnJoinFree;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView5;

  /**
   * Each EditText field has a TextInputLayout field with a similar name further down. The two are
   * looked up by distinct IDs and stored as separate references; neither is derived from the other
   * here.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etHomeAirport;

  @NonNull
  public final EditText etKnownTraveler;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etMName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReEmail;

  @NonNull
  public final EditText etRedress;

  /**
   * One of four state-related views, with spinnerState, textInputState and tvState. Each has its
   * own ID, and this one is found through R.id.etState rather than the underscore style of its
   * neighbours.
   */
  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final ImageView imgConfirmPassword;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Shares the RelativeLayout type with the root but is a separate view found by its own ID, not
   * the root itself.
   */
  @NonNull
  public final RelativeLayout layoutSpinner;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerSuffix;

  @NonNull
  public final Spinner spinnerTitle;

  @NonNull
  public final Switch switchSendEmail;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputDob;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputFName;

  @NonNull
  public final TextInputLayout textInputHomeAirport;

  @NonNull
  public final TextInputLayout textInputKnownTraveler;

  @NonNull
  public final TextInputLayout textInputLName;

  @NonNull
  public final TextInputLayout textInputMName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputReEmail;

  @NonNull
  public final TextInputLayout textInputRedress;

  @NonNull
  public final TextInputLayout textInputState;

  @NonNull
  public final TextInputLayout textInputZip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDeeplink;

  @NonNull
  public final TextView tvHomeAirport;

  @NonNull
  public final TextView tvState;

  /**
   * Private and without checks: it only copies references that bind has already verified as
   * non-null into fields, so bind is the sole way to create an instance.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJoinFree,
      @NonNull CardView cardView2, @NonNull CardView cardView5, @NonNull EditText etAddress,
      @NonNull EditText etCity, @NonNull EditText etConfirmPassword, @NonNull EditText etDob,
      @NonNull EditText etEmail, @NonNull EditText etFName, @NonNull EditText etHomeAirport,
      @NonNull EditText etKnownTraveler, @NonNull EditText etLName, @NonNull EditText etMName,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull EditText etReEmail,
      @NonNull EditText etRedress, @NonNull EditText etState, @NonNull EditText etZip,
      @NonNull ImageView imgConfirmPassword, @NonNull ImageView imgPassword,
      @NonNull ImageView infoIcon, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutSpinner, @NonNull Spinner spinnerCountry,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerSuffix, @NonNull Spinner spinnerTitle,
      @NonNull Switch switchSendEmail, @NonNull TextInputLayout textInputAddress,
      @NonNull TextInputLayout textInputCity, @NonNull TextInputLayout textInputConfirmPassword,
      @NonNull TextInputLayout textInputDob, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputFName, @NonNull TextInputLayout textInputHomeAirport,
      @NonNull TextInputLayout textInputKnownTraveler, @NonNull TextInputLayout textInputLName,
      @NonNull TextInputLayout textInputMName, @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputPhone, @NonNull TextInputLayout textInputReEmail,
      @NonNull TextInputLayout textInputRedress, @NonNull TextInputLayout textInputState,
      @NonNull TextInputLayout textInputZip, @NonNull TextView tvCountry,
      @NonNull TextView tvDeeplink, @NonNull TextView tvHomeAirport, @NonNull TextView tvState) {
    // Assignment follows the parameter list. Many parameters share a type, so swapping two
    // same-typed arguments in bind's call would still compile but would store the wrong view in a
    // field.
    this.rootView = rootView;
    this.btnJoinFree = btnJoinFree;
    this.cardView2 = cardView2;
    this.cardView5 = cardView5;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etConfirmPassword = etConfirmPassword;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etHomeAirport = etHomeAirport;
    this.etKnownTraveler = etKnownTraveler;
    this.etLName = etLName;
    this.etMName = etMName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etReEmail = etReEmail;
    this.etRedress = etRedress;
    this.etState = etState;
    this.etZip = etZip;
    this.imgConfirmPassword = imgConfirmPassword;
    this.imgPassword = imgPassword;
    this.infoIcon = infoIcon;
    this.layoutBottom = layoutBottom;
    this.layoutSpinner = layoutSpinner;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.spinnerSuffix = spinnerSuffix;
    this.spinnerTitle = spinnerTitle;
    this.switchSendEmail = switchSendEmail;
    this.textInputAddress = textInputAddress;
    this.textInputCity = textInputCity;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputDob = textInputDob;
    this.textInputEmail = textInputEmail;
    this.textInputFName = textInputFName;
    this.textInputHomeAirport = textInputHomeAirport;
    this.textInputKnownTraveler = textInputKnownTraveler;
    this.textInputLName = textInputLName;
    this.textInputMName = textInputMName;
    this.textInputPassword = textInputPassword;
    this.textInputPhone = textInputPhone;
    this.textInputReEmail = textInputReEmail;
    this.textInputRedress = textInputRedress;
    this.textInputState = textInputState;
    this.textInputZip = textInputZip;
    this.tvCountry = tvCountry;
    this.tvDeeplink = tvDeeplink;
    this.tvHomeAirport = tvHomeAirport;
    this.tvState = tvState;
  }

  /**
   * Returns the same RelativeLayout reference on every call. It is never null, because an instance
   * is only built from a non-null root that bind has cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached. With a null
   * parent, LayoutInflater does not build layout params for the root from a container, and the
   * caller places the root itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method then calls
   * parent.addView. A null parent with true throws NullPointerException after inflation has
   * already run.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. Passing parent still
    // lets the inflater give the root layout params from that container. Not attaching makes
    // inflate return the layout root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Attaching happens before bind, so if a view is missing, bind still throws even though the
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not validate the layout; every required-view check happens inside bind.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate, such as an already inflated layout root.
   * findViewById searches the given view and its descendants, so rootView must be the layout root
   * for the final cast and lookups to match.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. Each step assigns it before calling findViewById for exactly that reason.
    int id;
    // The label marks a plain block, not a loop: break missingId jumps past the block and skips
    // the constructor call. The same name is reused for a String below, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      id = R.id.btn_join_free;
      Button btnJoinFree = rootView.findViewById(id);
      // Checks stop at the first null in this fixed order, so each call reports only one missing
      // ID even when several are absent. For example, if both card_view5 and et_zip were missing,
      // the message would name card_view5 only.
      if (btnJoinFree == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditText etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // Resource names mix styles, with capitals in et_fName, et_lName and et_mName. Renaming an
      // ID in the layout must be matched exactly here, or the lookup returns null and bind throws.
      id = R.id.et_fName;
      EditText etFName = rootView.findViewById(id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.et_home_airport;
      EditText etHomeAirport = rootView.findViewById(id);
      if (etHomeAirport == null) {
        break missingId;
      }

      id = R.id.et_known_traveler;
      EditText etKnownTraveler = rootView.findViewById(id);
      if (etKnownTraveler == null) {
        break missingId;
      }

      id = R.id.et_lName;
      EditText etLName = rootView.findViewById(id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.et_mName;
      EditText etMName = rootView.findViewById(id);
      if (etMName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_re_email;
      EditText etReEmail = rootView.findViewById(id);
      if (etReEmail == null) {
        break missingId;
      }

      id = R.id.et_redress;
      EditText etRedress = rootView.findViewById(id);
      if (etRedress == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_zip;
      EditText etZip = rootView.findViewById(id);
      if (etZip == null) {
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

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutSpinner;
      RelativeLayout layoutSpinner = rootView.findViewById(id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = rootView.findViewById(id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = rootView.findViewById(id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_suffix;
      Spinner spinnerSuffix = rootView.findViewById(id);
      if (spinnerSuffix == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      Spinner spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.switch_send_email;
      Switch switchSendEmail = rootView.findViewById(id);
      if (switchSendEmail == null) {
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

      id = R.id.text_input_fName;
      TextInputLayout textInputFName = rootView.findViewById(id);
      if (textInputFName == null) {
        break missingId;
      }

      id = R.id.text_input_home_airport;
      TextInputLayout textInputHomeAirport = rootView.findViewById(id);
      if (textInputHomeAirport == null) {
        break missingId;
      }

      id = R.id.text_input_known_traveler;
      TextInputLayout textInputKnownTraveler = rootView.findViewById(id);
      if (textInputKnownTraveler == null) {
        break missingId;
      }

      id = R.id.text_input_lName;
      TextInputLayout textInputLName = rootView.findViewById(id);
      if (textInputLName == null) {
        break missingId;
      }

      id = R.id.text_input_mName;
      TextInputLayout textInputMName = rootView.findViewById(id);
      if (textInputMName == null) {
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

      id = R.id.text_input_re_email;
      TextInputLayout textInputReEmail = rootView.findViewById(id);
      if (textInputReEmail == null) {
        break missingId;
      }

      id = R.id.text_input_redress;
      TextInputLayout textInputRedress = rootView.findViewById(id);
      if (textInputRedress == null) {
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

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDeeplink;
      TextView tvDeeplink = rootView.findViewById(id);
      if (tvDeeplink == null) {
        break missingId;
      }

      id = R.id.tv_home_airport;
      TextView tvHomeAirport = rootView.findViewById(id);
      if (tvHomeAirport == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every local is non-null and control reaches the return,
      // so the code after the block runs only after a break.
      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens here, after all lookups. Arguments must keep the
      // constructor's exact parameter order, because many share a type and a swap would still
      // compile.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnJoinFree, cardView2, cardView5,
          etAddress, etCity, etConfirmPassword, etDob, etEmail, etFName, etHomeAirport,
          etKnownTraveler, etLName, etMName, etPassword, etPhone, etReEmail, etRedress, etState,
          etZip, imgConfirmPassword, imgPassword, infoIcon, layoutBottom, layoutSpinner,
          spinnerCountry, spinnerState, spinnerSuffix, spinnerTitle, switchSendEmail,
          textInputAddress, textInputCity, textInputConfirmPassword, textInputDob, textInputEmail,
          textInputFName, textInputHomeAirport, textInputKnownTraveler, textInputLName,
          textInputMName, textInputPassword, textInputPhone, textInputReEmail, textInputRedress,
          textInputState, textInputZip, tvCountry, tvDeeplink, tvHomeAirport, tvState);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing et_zip gives
    // a message ending in id/et_zip. If the ID is unknown to the resources of rootView's context,
    // this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause. The message built by
    // concat is the only place the failing ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
