/*
 * Binds the signup screen's views into fields of SignupActivityUpdated and forwards password edits
 * and taps to its methods. The constructor first lets the base binding run, then finds each view
 * by id, casts it and stores it on the target. The password field, eye icon, country field,
 * register button and back icon are also kept here so their listeners can be detached later.
 * unbind nulls every target field, removes those listeners and then calls the base unbind. It may
 * run only once per binding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class SignupActivityUpdated_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private SignupActivityUpdated target;

  /**
   * Kept with the watcher below so unbind can remove that exact watcher instance from this same
   * view.
   */
  private View editPasswordView;

  private TextWatcher passwordTextWatcher;

  /**
   * This and the next three views carry click listeners and are kept only so unbind can clear
   * them.
   */
  private View imgPasswordView;

  private View etCountryView;

  private View btnRegisterView;

  private View ivBackToolbarView;

  public SignupActivityUpdated_ViewBinding(SignupActivityUpdated target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public SignupActivityUpdated_ViewBinding(final SignupActivityUpdated target, View source) {
    // The base binding runs before any field of this screen is assigned.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or wrong view type fails right away, and the quoted text names the field in the
    // error.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", LinearLayout.class);
    target.text_input_email = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'text_input_email'", TextInputLayout.class);
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.image_email, "field 'imgEmail'", ImageView.class);
    // Looked up and cast in two steps because the same view is both stored as a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.edit_password, "field 'etPasswordView' and method 'textChangedPassword'");
    target.etPasswordView = Utils.castView(view, R.id.edit_password, "field 'etPasswordView'", EditText.class);
    editPasswordView = view;
    // Only onTextChanged forwards, passing the full current text rather than the changed range, so
    // each keystroke hands textChangedPassword the whole password.
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChangedPassword(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_password, "field 'imgEyePassword' and method 'unMaskPassword'");
    target.imgEyePassword = Utils.castView(view, R.id.img_password, "field 'imgEyePassword'", ImageView.class);
    imgPasswordView = view;
    // The debouncing listener ignores repeated taps in quick succession, so unMaskPassword is not
    // toggled twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unMaskPassword();
      }
    });
    target.llPasswordError = Utils.findRequiredViewAsType(source, R.id.ll_password_error, "field 'llPasswordError'", LinearLayout.class);
    target.text_input_password = Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'text_input_password'", TextInputLayout.class);
    target.imgPassword = Utils.findRequiredViewAsType(source, R.id.image_password, "field 'imgPassword'", ImageView.class);
    target.imgBirthday = Utils.findRequiredViewAsType(source, R.id.image_birthday, "field 'imgBirthday'", ImageView.class);
    target.imgFirstName = Utils.findRequiredViewAsType(source, R.id.image_firstname, "field 'imgFirstName'", ImageView.class);
    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.image_country, "field 'imgCountry'", ImageView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_firstName, "field 'etFirstName'", EditText.class);
    target.text_input_fName = Utils.findRequiredViewAsType(source, R.id.text_input_firstname, "field 'text_input_fName'", TextInputLayout.class);
    target.text_input_lName = Utils.findRequiredViewAsType(source, R.id.text_input_lastname, "field 'text_input_lName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_lastName, "field 'etLastName'", EditText.class);
    target.text_input_dob = Utils.findRequiredViewAsType(source, R.id.text_input_dob, "field 'text_input_dob'", TextInputLayout.class);
    target.text_input_country = Utils.findRequiredViewAsType(source, R.id.text_input_country, "field 'text_input_country'", TextInputLayout.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDob'", EditText.class);
    // Although it is an EditText, tapping the country field calls getSelectedCountry.
    view = Utils.findRequiredView(source, R.id.et_country, "field 'etCountry' and method 'getSelectedCountry'");
    target.etCountry = Utils.castView(view, R.id.et_country, "field 'etCountry'", EditText.class);
    etCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getSelectedCountry();
      }
    });
    // The terms field is bound to the tvDeeplink id; the field name and id differ.
    target.terms = Utils.findRequiredViewAsType(source, R.id.tvDeeplink, "field 'terms'", TextView.class);
    // These five views appear to track individual password rules and are stored only; nothing here
    // updates them.
    target.tvPasswordChar = Utils.findRequiredViewAsType(source, R.id.tv_password_char, "field 'tvPasswordChar'", TextView.class);
    target.tvPasswordUpper = Utils.findRequiredViewAsType(source, R.id.tv_password_upper, "field 'tvPasswordUpper'", TextView.class);
    target.tvPasswordLower = Utils.findRequiredViewAsType(source, R.id.tv_password_lower, "field 'tvPasswordLower'", TextView.class);
    target.tvPasswordNumber = Utils.findRequiredViewAsType(source, R.id.tv_password_number, "field 'tvPasswordNumber'", TextView.class);
    target.tvPasswordSpecial = Utils.findRequiredViewAsType(source, R.id.tv_password_special, "field 'tvPasswordSpecial'", TextView.class);
    // A rapid double tap on the register button is debounced, so register is not called twice for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_join_free, "field 'btnRegister' and method 'register'");
    target.btnRegister = Utils.castView(view, R.id.btn_join_free, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    // The back icon gets a click handler but no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onBackClicked'");
    ivBackToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable while its fields are cleared after this.target is
    // nulled.
    SignupActivityUpdated target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind.
    target.etEmail = null;
    target.scrollView = null;
    target.nullLayout = null;
    target.text_input_email = null;
    target.imgEmail = null;
    target.etPasswordView = null;
    target.imgEyePassword = null;
    target.llPasswordError = null;
    target.text_input_password = null;
    target.imgPassword = null;
    target.imgBirthday = null;
    target.imgFirstName = null;
    target.imgCountry = null;
    target.etFirstName = null;
    target.text_input_fName = null;
    target.text_input_lName = null;
    target.etLastName = null;
    target.text_input_dob = null;
    target.text_input_country = null;
    target.etDob = null;
    target.etCountry = null;
    target.terms = null;
    target.tvPasswordChar = null;
    target.tvPasswordUpper = null;
    target.tvPasswordLower = null;
    target.tvPasswordNumber = null;
    target.tvPasswordSpecial = null;
    target.btnRegister = null;

    ((TextView) editPasswordView).removeTextChangedListener(passwordTextWatcher);
    // The watcher is removed from the password view first and only then dropped, because removal
    // needs the same instance that was added.
    passwordTextWatcher = null;
    editPasswordView = null;
    // Listeners are cleared before the stored views are dropped, so the views no longer point back
    // to the activity through the anonymous listeners.
    imgPasswordView.setOnClickListener(null);
    imgPasswordView = null;
    etCountryView.setOnClickListener(null);
    etCountryView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;

    // The base unbind runs last, after this screen's own fields and listeners are released.
    super.unbind();
  }
}
