/*
 * Collects a new member's email, password, first and last name, birth date and country, checks
 * them through SignupViewModel and submits a sign-up request. The view model's server-message
 * LiveData drives what follows. On "success" with certain return_to values, the screen logs in
 * with the same credentials, saves the token, fetches the profile, stores it in the session and
 * DataManager, and sends identify and track events to analytics. Otherwise it opens LoginActivity.
 * register() stores username and password in fields that the later login step reads, so the
 * observer relies on register() having run first. A background task fills DataManager's country
 * list, and each password edit refreshes a rule checklist and strength bar.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginCredentialsModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.TravelDocument;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.UserProfile;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.login.CustomEdittextStyle;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.ClickGuard;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.PasswordStrength;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands its layout and log tag to BaseActivity through the two overrides at the end; the annotated
 * fields are views bound from that layout.
 */
public class SignupActivityUpdated extends BaseActivity {

    private static final String TAG = "SignupActivityUpdated";
    /**
     * Passed to startActivityForResult when opening the country picker, and matched in
     * onActivityResult to recognise the returned country.
     */
    public static final int COUNTRY_REQUEST_CODE = 101;


    @BindView(R.id.et_country)
    EditText etCountry;
    @BindView(R.id.ll_password_error)
    LinearLayout llPasswordError;

    @BindView(R.id.tv_password_upper)
    TextView tvPasswordUpper;

    @BindView(R.id.tv_password_char)
    TextView tvPasswordChar;

    @BindView(R.id.tv_password_lower)
    TextView tvPasswordLower;

    @BindView(R.id.tv_password_special)
    TextView tvPasswordSpecial;

    @BindView(R.id.tv_password_number)
    TextView tvPasswordNumber;

    @BindView(R.id.text_input_password)
    TextInputLayout text_input_password;
    @BindView(R.id.text_input_email)
    TextInputLayout text_input_email;
    @BindView(R.id.text_input_dob)
    TextInputLayout text_input_dob;
    @BindView(R.id.text_input_firstname)
    TextInputLayout text_input_fName;
    @BindView(R.id.text_input_lastname)
    TextInputLayout text_input_lName;
    @BindView(R.id.text_input_country)
    TextInputLayout text_input_country;
    @BindView(R.id.img_password)
    ImageView imgEyePassword;
    @BindView(R.id.edit_password)
    EditText etPasswordView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * username and password are filled by register() from the trimmed fields. The success observer
     * reuses them for the automatic login after sign-up.
     */
    String username = "";
    String password = "";
    String firstName = "";
    String lastName = "";
    /**
     * Copied from dobServer at submit time, so it holds the yyyy-MM-dd form rather than the
     * displayed text.
     */
    String dob = "";
    String country = "";


    private ReadAirportEntries readAirportEntries;
    private CustomAlertDialog mProgressDialog;
    private SignupViewModel mSignupViewModel;
    private SessionManagement mSession;
    private Resources mResources;
    private DataManager mDataManager;
    AppDatabase appDatabase;

    private Calendar myCalendar;
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog.OnDateSetListener date;

    /**
     * Starts as "US" until the picker returns a code, and is sent unchanged with the sign-up
     * request.
     */
    private String countryCode = "US";
    /**
     * Stays empty until a date is picked; register() treats an empty value as a missing birth
     * date.
     */
    private String dobServer = "";
    @BindView(R.id.nullLayout)
    LinearLayout nullLayout;
    @BindView(R.id.et_dob) EditText etDob;
    @BindView(R.id.et_email) EditText etEmail;
    @BindView(R.id.et_firstName) EditText etFirstName;
    @BindView(R.id.et_lastName) EditText etLastName;
    @BindView(R.id.btn_join_free) Button btnRegister;
    /**
     * Read from the launching intent's "return_to" extra. It decides whether a successful sign-up
     * logs in here or hands over to LoginActivity, and later where the screen goes after the
     * profile loads.
     */
    private String return_to = "";

    @BindView(R.id.tvDeeplink)
    TextView terms;
    /**
     * True while the password is shown as plain text; unMaskPassword flips it together with the
     * eye icon.
     */
    private boolean isVisible = false;

    @BindView(R.id.image_birthday)
    ImageView imgBirthday;
    @BindView(R.id.image_country)
    ImageView imgCountry;
    @BindView(R.id.image_email)
    ImageView imgEmail;
    @BindView(R.id.image_firstname)
    ImageView imgFirstName;
    @BindView(R.id.image_password)
    ImageView imgPassword;
    /**
     * Time of the last accepted country tap, in elapsedRealtime milliseconds, used to drop repeat
     * taps.
     */
    private long mLastClickTime = 0;

@OnClick(R.id.ivBack)
public void onBackClicked() {
    onBackPressed();
}

    @OnClick(R.id.et_country)
    public void getSelectedCountry(){
        // Debounce: a second tap 400 ms after the first returns here, while one 1200 ms later
        // opens the picker again.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        changefocus();
        // The picker is expected to return the chosen country's display name in the "name" extra
        // and its code in the "code" extra.
        startActivityForResult(new Intent(this, CountrySearchActivity.class)
                .putExtra("sender", "Countries"), COUNTRY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent carrying this request code updates the
        // country field and icon.
        if (data != null) {
            if (requestCode == COUNTRY_REQUEST_CODE) {
                imgCountry.setImageDrawable(getResources().getDrawable(R.drawable.ico_location_active, null));
                etCountry.setText(data.getStringExtra("name"));
                countryCode = data.getStringExtra("code");
            }
        }
    }

    /**
     * Reads and trims every field, then asks the view model whether the whole set is valid. If it
     * is not, each field is rechecked on its own to show or clear its error. If it is, a progress
     * dialog opens and the sign-up request goes out, with the outcome arriving through the
     * server-message observer.
     */
    @OnClick(R.id.btn_join_free)
    public void register() {

        UtilityMethods.hideKeyboard(this);

        username = etEmail.getText().toString().trim();
        password = etPasswordView.getText().toString().trim();
        firstName = etFirstName.getText().toString().trim();
        lastName = etLastName.getText().toString().trim();
        dob = dobServer;

        boolean isValid = mSignupViewModel.updateValidateData(etEmail.getText().toString().trim(),
                etPasswordView.getText().toString(),
                etFirstName.getText().toString().trim(),
                etLastName.getText().toString().trim(), dobServer, countryCode);

        if (!isValid) {

            // A well-formed, non-empty email clears its error. A bad one shows the error only when
            // isAllowableCharacterCount accepts the raw length; otherwise the error is cleared.
            if (Validation.isEmailAddress(username, true) && username.length() != 0) {
                text_input_email.setError(null);
            } else {
                if (Validation.isAllowableCharacterCount(etEmail.getText().toString().length())) {
                    etEmail.clearFocus();
                    text_input_email.setError("Please enter a valid email address");
                    imgEmail.setImageResource(R.drawable.ico_email_active_red);
                    text_input_email.setHintTextAppearance(R.style.TextAppearance_App_ErrorTextInputLayout);

                } else
                    text_input_email.setError(null);
            }
            // On failure, the requirement checklist is hidden so that only the single error
            // message and the red lock icon remain.
            if (!Validation.isPassword(password, true)) {
                etPasswordView.clearFocus();
                llPasswordError.setVisibility(View.GONE);
                text_input_password.setError("Please enter a valid password");
                imgPassword.setImageResource(R.drawable.ico_lock_active_red);
                text_input_password.setHintTextAppearance(R.style.TextAppearance_App_ErrorTextInputLayout);
            } else {
                text_input_password.setError(null);
                llPasswordError.setVisibility(View.GONE);
            }
            if (!Validation.isName(firstName, true)) {
                etFirstName.clearFocus();
                text_input_fName.setError("Please enter your first name");
                imgFirstName.setImageResource(R.drawable.ico_user_form_active_red);
                text_input_fName.setHintTextAppearance(R.style.TextAppearance_App_ErrorTextInputLayout);
            } else
                text_input_fName.setError(null);
            // The last-name field has no icon to turn red; its focus listener is also given null
            // for the image.
            if (!Validation.isName(lastName, true)) {
                etLastName.clearFocus();
                text_input_lName.setError("Please enter your last name");
                text_input_lName.setHintTextAppearance(R.style.TextAppearance_App_ErrorTextInputLayout);
            } else
                text_input_lName.setError(null);

            // The birth date is judged only by whether a date was picked, since the field is
            // filled from the picker.
            if (TextUtils.isEmpty(dob)) {
                text_input_dob.setError("Please enter your birth date");
                imgBirthday.setImageResource(R.drawable.ico_birthday_active_red);
                text_input_dob.setHintTextAppearance(R.style.TextAppearance_App_ErrorTextInputLayout);
            } else
                text_input_dob.setError(null);
            // Moves focus to the placeholder layout so that no field keeps focus and its
            // focus-based styling does not override the error styling just applied.
            nullLayout.requestFocus();

        } else {
            showProgressDialog();
            // The dialog stays open until the observer or the later login and profile calls
            // dismiss it.
            mSignupViewModel.requestServerSignUpUpdated(username, password, firstName, lastName, dob, countryCode);
        }
    }


    /**
     * Toggles between masked and plain text, moving the cursor back to the end after each switch.
     * With an empty field, it only resets the icon and the flag.
     */
    @OnClick(R.id.img_password)
    void unMaskPassword() {
        if (!TextUtils.isEmpty(etPasswordView.getText().toString())) {
            if (isVisible) {
                etPasswordView.setTransformationMethod(new PasswordTransformationMethod());
                etPasswordView.setSelection(etPasswordView.getText().length());
                isVisible = false;
                imgEyePassword.setImageResource(R.drawable.ic_visibility_grey_24dp);
            } else {
                etPasswordView.setTransformationMethod(new HideReturnsTransformationMethod());
                etPasswordView.setSelection(etPasswordView.getText().length());
                imgEyePassword.setImageResource(R.drawable.ic_visibility_blue_24dp);
                isVisible = true;
            }
        } else {
            imgEyePassword.setImageResource(R.drawable.ic_visibility_grey_24dp);
            isVisible = false;
        }

    }


    /**
     * Runs on every edit. The eye icon is enabled only while the field holds text, and the
     * checklist and strength bar are then recomputed.
     */
    @OnTextChanged(R.id.edit_password)
    public void textChangedPassword(CharSequence name) {
        String password = etPasswordView.getText().toString();
        if (password.length() > 0) {
            imgEyePassword.setEnabled(true);
        } else {
            imgEyePassword.setEnabled(false);
        }
        updatePasswordStrengthView(password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Plays the entry animation; onBackPressed sets its own exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // The view model is scoped to this activity, so its LiveData and any pending sign-up
        // result survive a configuration change.
        mSignupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        mSession = new SessionManagement(this);
        mResources = getResources();

        mDataManager = DataManager.getInstance(this);

        appDatabase = AppDatabase.getInstance(this);
        // Country loading starts immediately and is cancelled in onPause.
        readAirportEntries = new ReadAirportEntries();
        readAirportEntries.execute();

        // The terms text holds HTML links. LinkMovementMethod makes spans clickable, and
        // stripUnderlines then swaps each link for a custom span, so it must run after setText.
        terms.setText(Html.fromHtml(getResources().getString(R.string.msg_signup_terms), Html.FROM_HTML_MODE_LEGACY));
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        stripUnderlines(terms);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString returns null when the extra is absent, which leaves return_to null rather
            // than empty.
            return_to = extras.getString("return_to");
        }

        // Both observers use this activity as lifecycle owner, so they receive values only while
        // the screen is started.
        subscribeLocalValidation();

        subscribeRegistrationSuccess();

        myCalendar = Calendar.getInstance();
        // Writes the picked day into myCalendar, then updateLabel refreshes the shown text,
        // dobServer and ageUser.
        date = (view, year, month, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };

        etDob.setOnClickListener(view -> {
            llPasswordError.setVisibility(View.GONE);
            changefocus();
            // A fresh calendar each time opens the picker on today. setMaxDate then rules out any
            // date after the moment the dialog opened.
            myCalendar = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(SignupActivityUpdated.this, R.style.DatePickerDialogCustomTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMaxDate(myCalendar.getTime().getTime());
            datePickerDialog.show();

            // The dialog buttons exist only after show() has created the dialog, so they are
            // recoloured after it.
            datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorBlueDark,null));
            datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorBlueDark,null));

        });

        // Focus styling for the text fields is handled by CustomEdittextStyle. The date field gets
        // the helper as a text watcher instead, since it is filled by the picker rather than by
        // typing.
        etEmail.setOnFocusChangeListener(new CustomEdittextStyle(this, etEmail, text_input_email,imgEmail));
        etFirstName.setOnFocusChangeListener(new CustomEdittextStyle(this, etFirstName, text_input_fName,imgFirstName));
        etLastName.setOnFocusChangeListener(new CustomEdittextStyle(this, etLastName, text_input_lName,null));
        etDob.addTextChangedListener(new CustomEdittextStyle(this, etDob, text_input_dob,imgBirthday));


        etPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    imgPassword.setImageResource(R.drawable.ico_lock_active);
                    text_input_password.setError(null);
                    text_input_password.setHintTextAppearance(R.style.TextAppearance_App_TextInputLayout);
                    llPasswordError.setVisibility(View.VISIBLE);
                    // The 100 ms delay lets the checklist, just made visible, be laid out before
                    // its top position is read.
                    etPasswordView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls down by the checklist's top minus the field's height,
                            // bringing the rules into view below the password field.
                            scrollView.scrollBy(0,llPasswordError.getTop()- etPasswordView.getHeight());
                        }
                    },100);
                } else {
                    imgPassword.setImageResource(R.drawable.ico_lock_inactive);
                    llPasswordError.setVisibility(View.GONE);
                }
            }
        });
        // Adds a 3000 ms ClickGuard on the country field, in addition to the 1000 ms check in
        // getSelectedCountry.
        ClickGuard.newGuard(3000).add(etCountry);
    }

    /**
     * Picking 5 March 1990 shows "Mar 05, 1990" and sets dobServer to "1990-03-05". The age is
     * calculated from a Date parsed back from the displayed string.
     */
    private void updateLabel() {
        String myFormat = "MMM dd, yyyy";
        SimpleDateFormat dobFormat = new SimpleDateFormat(myFormat, Locale.US);
        etDob.setText(dobFormat.format(myCalendar.getTime()));

        dobServer = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime());

        ageUser = UtilityMethods.calculateAge(new Date(dobFormat.format(myCalendar.getTime())));
    }

    private void subscribeLocalValidation() {

        // The observer ignores every value, so view-model validation messages never reach the
        // screen.
        Observer<String> observer = s -> {
        };

        mSignupViewModel.getLocalValidationMessage().observe(this, observer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the country list
        // is not stored if the screen pauses before loading ends.
        if (readAirportEntries != null) {
            readAirportEntries.cancel(true);
        }
    }

    /**
     * A "success" message with return_to set to membership, signIn, TripDetailsActivity or
     * LandingActivity keeps the dialog open and logs in with the stored credentials. Other
     * return_to values close the dialog, open LoginActivity with a "signup_success" extra and
     * finish this screen. Any other message shows the sign-up error toast.
     */
    private void subscribeRegistrationSuccess() {

        Observer<String> observer = s -> {
            if (s.equals("success")) {
                if (return_to.equalsIgnoreCase("membership") || return_to.equalsIgnoreCase("signIn") || return_to.equalsIgnoreCase("TripDetailsActivity") || return_to.equalsIgnoreCase("LandingActivity"))
                    requestServerLogin(username, password);
                else {
                    dismissProgressDialog();
                    startActivity(new Intent(this, LoginActivity.class).putExtra("signup_success", "signup_success"));
                    finish();
                }
            } else {
                dismissProgressDialog();
                CustomToast.showError(this, getString(R.string.signup_failed));
            }
        };

        mSignupViewModel.getServerMessage().observe(this, observer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a dialog still showing when the screen resumes, but keeps the reference;
        // dismissProgressDialog then finds it not showing and does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        UtilityMethods.setStatusBarColor(this, "#FFFFFF");

    }

    private void showProgressDialog() {

        // A new non-cancelable dialog is built on every call, so the user cannot dismiss it while
        // a request is running.
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper()
                .setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // Clearing the reference makes later calls no-ops until showProgressDialog creates a
            // new dialog.
            mProgressDialog = null;
        }
    }

    /**
     * Views are looked up on every call, and nothing happens unless the strength label is visible.
     * An empty password resets all five rules to a cross and the bar to 0. Otherwise each rule is
     * ticked independently, and the strength result sets the label text, the colour and the bar.
     */
    private void updatePasswordStrengthView(String password) {
        ProgressBar progressBar = findViewById(R.id.progressBar);
        TextView passwordStrengthView = findViewById(R.id.password_strength);
        if (passwordStrengthView.getVisibility() != View.VISIBLE)
            return;

        if (password.isEmpty()) {

            passwordStrengthView.setText("");
            tvPasswordUpper.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            tvPasswordLower.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            tvPasswordSpecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            tvPasswordNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            tvPasswordChar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);

            progressBar.setProgress(0);
        } else {
            if (Validation.isAtLeastOneCapitalLetterPresent(password)) {
                tvPasswordUpper.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_tick_tooltip, 0, 0, 0);
            } else {
                tvPasswordUpper.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            }

            if (Validation.isAtLeastOneSmallLetterPresent(password)) {
                tvPasswordLower.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_tick_tooltip, 0, 0, 0);
            } else {
                tvPasswordLower.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            }

            if (Validation.isAtLeastOneSpecialCharPresent(password)) {
                tvPasswordSpecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_tick_tooltip, 0, 0, 0);
            } else {
                tvPasswordSpecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            }

            if (Validation.isAtLeastOneNumberPresent(password)) {
                tvPasswordNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_tick_tooltip, 0, 0, 0);
            } else {
                tvPasswordNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            }

            if (Validation.isPasswordLength(password)) {
                tvPasswordChar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_tick_tooltip, 0, 0, 0);
            } else {
                tvPasswordChar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_cross_tooltip, 0, 0, 0);
            }
            PasswordStrength strength = PasswordStrength.calculateStrength(password);
            passwordStrengthView.setText(strength.getText(this));
            passwordStrengthView.setTextColor(strength.getColor());

            strength.setScoreZero();
            progressBar.getProgressDrawable().setColorFilter(strength.getColor(), PorterDuff.Mode.SRC_IN);
            // The bar level is chosen by the label's text: "Weak" gives 23, "Fair" 67, and
            // "Strong" or any other text 100. The match therefore depends on the string resources
            // returning exactly these words.
            switch (strength.getText(this).toString()) {
                case "Weak":
                    progressBar.setProgress(23);
                    break;
                case "Fair":
                    progressBar.setProgress(67);
                    break;
                case "Strong":
                    progressBar.setProgress(100);
                    break;
                default:
                    progressBar.setProgress(100);
                    break;
            }

        }
    }

    // Replaces the link spans with clickable spans that open the terms PDF without underlining
    private void stripUnderlines(TextView textView) {
        // The TextView's text is copied into an editable builder so its spans can be replaced.
        Spannable s = new SpannableStringBuilder(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // Start and end are read before removeSpan, because the span's position is lost once
            // it is removed.
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // Every link in the terms text opens this same PDF address, whatever the HTML
                    // link pointed to.
                    Uri uri = Uri.parse("https://content.airline.example/Shared/en-us/Documents/FS_Terms_and_Conditions.pdf");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW);
                    mIntent.setDataAndType(uri, "application/pdf");
                    // NO_HISTORY keeps the viewer activity out of the back stack once the user
                    // leaves it.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    Intent intent = Intent.createChooser(mIntent, "Open PDF");
                    // Without any app able to view PDFs, starting the chooser throws
                    // ActivityNotFoundException, which becomes a short toast instead of a crash.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "No app found to view PDF.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the theme's link colour and turns off the underline.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }

            };

            s.setSpan(clickableSpan, start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Loads the country list off the main thread and hands it to DataManager sorted by name.
     */
    class ReadAirportEntries extends AsyncTask<Void, Void, List<CountriesModel>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<CountriesModel> doInBackground(Void... voids) {

            // A null database yields null, which onPostExecute replaces with the bundled list.
            if (appDatabase != null)
                return appDatabase.countryDao().getDBCountries();
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(List<CountriesModel> countries) {
            super.onPostExecute(countries);

            // A null or empty database result falls back to UtilityMethods.getCountryList.
            if (countries == null || countries.isEmpty()) {
                countries = UtilityMethods.getCountryList(SignupActivityUpdated.this);
            }
            // Sorts in place by name in ascending order before storing, so consumers receive an
            // alphabetical list.
            countries.sort(Comparator.comparing(CountriesModel::getName));
            mDataManager.setCountryList(countries);
        }
    }

    /**
     * Set by updateLabel and sent as the analytics age trait; it stays 0 until a date is picked.
     */
    private int ageUser;

    /**
     * Hides the keyboard and moves the focus away from the input fields.
     */
    private void changefocus(){
        UtilityMethods.hideKeyboard(this);
        // Focusability in touch mode is set before requestFocus; in touch mode a layout cannot
        // take focus without it.
        nullLayout.setFocusableInTouchMode(true);
        nullLayout.requestFocus();
        nullLayout.setFocusable(true);
    }

    public void requestServerLogin(String loginUsername, String loginPassword) {
        APIEndPoint apiService = RestClientHandler.getClient(this).create(APIEndPoint.class);

        LoginRequestModel loginRequestModel = new LoginRequestModel();

        LoginCredentialsModel createAuthenticationCredentialsDTO = new LoginCredentialsModel();

        if (TextUtils.isDigitsOnly(loginUsername)) {
            createAuthenticationCredentialsDTO.setUsername("");
            createAuthenticationCredentialsDTO.setAlternateIdentifier(UtilityMethods._encrypt(loginUsername));
        } else {
            createAuthenticationCredentialsDTO.setUsername(UtilityMethods._encrypt(loginUsername));
            createAuthenticationCredentialsDTO.setAlternateIdentifier("");
        }

        createAuthenticationCredentialsDTO.setDomain("WWW");
        createAuthenticationCredentialsDTO.setPassword(UtilityMethods._encrypt(loginPassword));
        loginRequestModel.setCredentials(createAuthenticationCredentialsDTO);

        Call<LoginResponse> call = apiService.login(loginRequestModel);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                if (response == null) {
                    dismissProgressDialog();
                    return;
                }
                LoginResponse loginResponse = response.body();
                if (loginResponse == null) {
                    dismissProgressDialog();
                    return;
                }
                if (loginResponse.getData() != null) {
                    if (response.errorBody() == null) {
                        String token = response.body().getData().getToken();
                        mSession.saveToken(token);
                        // The session stores the plain username and password, not the encrypted
                        // forms sent to the server.
                        mSession.createLoginSession(loginUsername, loginPassword);
                        requestUserDetails();
                        return;
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Logger.e(TAG,"onFailure",t);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Uses the token that requestServerLogin saved just before, so it must follow a successful
     * login. On success it stores the profile, sends analytics and navigates according to
     * return_to.
     */
    private void requestUserDetails() {
        APIEndPoint apiService = RestClientHandler.getClient(this).create(APIEndPoint.class);

        Call<UserProfile> userProfileCall = apiService.getUserDetails(mSession.getToken());

        userProfileCall.enqueue(new Callback<UserProfile>() {

            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                // The dialog is dismissed first, so every return path below leaves it closed.
                dismissProgressDialog();

                // Only a successful 200, 201 or 202 response with a body continues; anything else
                // stops silently on this screen.
                if (response == null || !response.isSuccessful()
                        || !(response.code() == 200 || response.code() == 201 || response.code() == 202)
                        || response.body() == null)
                    return;

                UserProfile userProfile = response.body();

                // With no programs, the method returns before any saving or navigation, and the
                // user stays on this screen.
                if (userProfile.getPrograms().isEmpty())
                    return;
                String programCode = userProfile.getPrograms().get(0).getProgramCode();
                String emailID = userProfile.getEmailAddresses().get(0).getEmail();

                Traits traits = new Traits();
                if (response.body().getPrograms().size() == 0) {
                    return;
                } else if (response.body().getAddresses().get(0) == null) {
                    return;
                } else {

                    List<TravelDocument> travelDocuments = response.body().getTravelDocuments();
                    String knownTravelerNumber="";
                    String redressNumber="";
                    String street;

                    // A document with type code K fills knownTravelerNumber and one with R fills
                    // redressNumber. Null entries are skipped, and a later match overwrites an
                    // earlier one.
                    for (int i = 0; i < travelDocuments.size(); i++) {
                        if (travelDocuments.get(i) != null && travelDocuments.get(i).getDocumentTypeCode().equalsIgnoreCase("K"))
                            knownTravelerNumber = travelDocuments.get(i).getNumber();
                        else if (travelDocuments.get(i) != null && travelDocuments.get(i).getDocumentTypeCode().equalsIgnoreCase("R"))
                             redressNumber = travelDocuments.get(i).getNumber();
                    }
                    traits.put("first_name", userProfile.getName().getFirst());
                    traits.put("last_name", userProfile.getName().getLast());
                    traits.putAge(ageUser);
                    traits.put("loyalty_tier", response.body().getPrograms().get(0).getProgramLevelCode());
                    traits.put("push_enabled", NotificationManagerCompat.from(SignupActivityUpdated.this).areNotificationsEnabled());

                    if (response.body().getPrograms().size() == 0) {
                        return;
                    } else if (response.body().getAddresses().get(0) == null) {
                        return;
                    } else {
                        street = response.body().getAddresses().get(0).getLineOne();
                        String lineTwo= response.body().getAddresses().get(0).getLineTwo();
                        String lineThree = response.body().getAddresses().get(0).getLineThree();

                        // Missing lines become empty and present extra lines get a leading space:
                        // "12 Main St", null and "Apt 4" join to "12 Main St Apt 4".
                        if (street == null)
                            street = "";
                        if (lineTwo == null)
                            lineTwo = "";
                        else
                            lineTwo=" "+lineTwo;
                        if (lineThree == null)
                            lineThree = "";
                        else
                            lineThree = " "+lineThree;

                        mSession.saveUserData(userProfile.getName().getFirst(),
                                userProfile.getName().getMiddle(),
                                userProfile.getName().getLast(),
                                userProfile.getName().getTitle(),
                                "",
                                userProfile.getDetails().getDateOfBirth(),
                                userProfile.getPrograms().get(0).getProgramLevelCode() != null ? userProfile.getPrograms().get(0).getProgramLevelCode() : "",
                                userProfile.getPrograms().get(0).getProgramNumber() != null ? userProfile.getPrograms().get(0).getProgramNumber() : "",
                                knownTravelerNumber,
                                redressNumber,
                                userProfile.getPrograms().get(0).getPointBalance(),
                                userProfile.getPrograms().get(0).getEffectiveDate(),
                                userProfile.getEmailAddresses().get(0).getEmail(),

                                userProfile.getPhoneNumbers() != null && !userProfile.getPhoneNumbers().isEmpty() && userProfile.getPhoneNumbers().get(0) != null
                                        ? userProfile.getPhoneNumbers().get(0).getNumber() : "",
                                street + lineTwo + lineThree,
                                userProfile.getAddresses().get(0).getCity(),
                                userProfile.getAddresses().get(0).getProvinceState() , userProfile.getAddresses().get(0).getCountryCode(),
                                userProfile.getAddresses().get(0).getPostalCode(),
                                programCode);
                    }

                    // identify links the traits built above to the profile's id, then a "Signed
                    // Up" event is tracked with no properties.
                    String profileId = AppConstants.getIdentity(userProfile);
                    Analytics.with(SignupActivityUpdated.this).identify(profileId, traits, null);

                    Properties properties = new Properties();

                    Analytics.with(SignupActivityUpdated.this).track("Signed Up", properties);

                    mDataManager.getUserData().setUserProfile(userProfile);
                    dismissProgressDialog();
                    // return_to "signIn" sets the sign-up flag and opens LandingActivity without
                    // finishing this screen. The other values that reach this point store the name
                    // and email, return result code 100 to the caller and finish.
                    if (return_to.equalsIgnoreCase("signIn")) {
                        mDataManager.setSignUpSuccess(true);
                        startActivity(new Intent(SignupActivityUpdated.this, LandingActivity.class));
                    } else {
                        mDataManager.setUserName(mSession.getFirstName());
                        mDataManager.setUserEmailAddress(etEmail.getText().toString().trim());
                        Intent returnIntent = new Intent();
                        setResult(100, returnIntent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                Logger.e(TAG,"onFailure",t);
                dismissProgressDialog();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default back animation with a fade-in and the app's exit slide.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_exit);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_signup_user;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

}
