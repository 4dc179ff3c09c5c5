/*
 * Collects names for the booked passengers plus one shared contact address, phone and email, then
 * submits the trip and sends the user to a bundles or seat map screen. Passenger rows are inflated
 * from the DataManager lists. Tapping a row opens EditPassengerActivity, and onActivityResult
 * writes the returned values back into those lists and into the PaxComparisonModel list. Text
 * watchers and switches set one validity flag per field, and forValidChecks combines them into the
 * enabled state of the Continue button. Continue either runs sign-up, login and profile load
 * before requestTripAPI, or calls requestTripAPI at once; its response assigns journey and
 * passenger keys, after which triggerGetBooking and requestBundleData pick the next screen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apptimize.ApptimizeVar;
import com.fullstory.instrumentation.InstrumentInjector;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginCredentialsModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupAccount;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.TravelDocument;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.UserProfile;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.BundleResponseModal;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.BundleSsrPackage;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.PaxComparisonModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapStatefulActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.GetBookingResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingPassengers;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener;
import com.lanbelor.enterprise.guestmobileapp.ui.main.StateListDialogFragment;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataReturn;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passenger information screen.
 */
public class PassengerInformationActivity extends BaseActivity implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener, PopulateStateListener {

    /**
     * Serves as the request code when EditPassengerActivity is opened and as the result code
     * onActivityResult matches for an edited passenger, so that activity's data is applied only
     * when it finishes with this same value.
     */
    static final int PASSENGER_CODE = 200;
    private static final String TAG = "PassengerInformationActivity";
    /**
     * Tags such as "adult0" that already have an entry in paxList; onActivityResult checks it to
     * choose between replacing that entry and appending a new one, which keeps one comparison
     * entry per passenger row.
     */
    private final ArrayList<String> tagList = new ArrayList<>();
    @BindView(R.id.adultLayout)
    LinearLayout adultLayout;
    @BindView(R.id.childLayout)
    LinearLayout childLayout;
    @BindView(R.id.infantLayout)
    LinearLayout infantLayout;
    @BindView(R.id.btnAccept)
    Button btnAccept;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    @BindView(R.id.address_passenger_info)
    EditText addressET;
    @BindView(R.id.state_passenger_info_et)
    EditText stateNameET;
    @BindView(R.id.city_passenger_info)
    EditText cityET;
    @BindView(R.id.zip_passenger_info)
    EditText zipET;
    @BindView(R.id.phone_passenger_info)
    EditText phoneET;
    @BindView(R.id.email_passenger_info)
    EditText emailET;
    @BindView(R.id.free_spirit_signin_switch)
    Switch freeSpirit;
    @BindView(R.id.et_password)
    EditText passwordET;
    @BindView(R.id.et_confirm_password)
    EditText confirmPaswordET;
    @BindView(R.id.layoutSignup)
    LinearLayout layoutSignup;
    @BindView(R.id.infoIcon_password)
    ImageView infoIcon;
    @BindView(R.id.infoIcon_confirm_password)
    ImageView infoIconConfirmPassword;
    @BindView(R.id.country_passenger_info)
    EditText countryNameTV;
    @BindView(R.id.img_password)
    ImageView viewPassword;
    @BindView(R.id.switch_primary_passenger)
    Switch switch_primary_passenger;
    @BindView(R.id.terms_condition)
    TextView termsAndConditions;
    @BindView(R.id.layoutSignin)
    RelativeLayout layoutSignin;
    @BindView(R.id.img_confirm_password)
    ImageView viewConfirmPassword;
    /**
     * Keyed by row tag such as "child1". Each row starts false when inflated and turns true once
     * EditPassengerActivity returns data for it, or at once for the signed-in first adult.
     * validData folds each map into the matching isXDataValid flag.
     */
    ArrayMap<String, Boolean> adultDataCheck = new ArrayMap<>();
    ArrayMap<String, Boolean> childDataCheck = new ArrayMap<>();
    ArrayMap<String, Boolean> infantDataCheck = new ArrayMap<>();
    /**
     * Written by validData: true when every value in the matching check map is true, which
     * includes an empty map such as when no children are booked. They stay false until validData
     * first runs, which happens on the signed-in path of inflateAdult or after an edit result.
     */
    boolean isAdultDataValid;
    boolean isChildDataValid;
    boolean isInfantDataValid;
    /**
     * Starts true. inflateAdult sets it false when the signed-in profile lacks a title, first
     * name, last name or date of birth, and editing the "adult0" row sets it back to true.
     * forValidChecks requires it only for US and CA addresses.
     */
    boolean isSuffixValid = true;
    /**
     * Filled by populateSegmentData with each segment of the trip response as a JSON string, then
     * passed as "segmentArray" to the bundles or seat map screen.
     */
    ArrayList<String> segmentList = new ArrayList<>();
    LinearLayout myLayout;
    /**
     * Captured once in onCreate from DataManager; checkPassengerInflatedData compares the number
     * of filled records against them, and inflateAdult uses them to tell whether the signed-in
     * adult travels alone.
     */
    private int adultCount = 0, childCount = 0, infantCount = 0;
    private List<AdultData> listAdultData = new ArrayList<>();
    private List<ChildData> listChildData;
    private List<InfantData> listInfantData;
    private DataManager mDataManager;
    /**
     * Each flag is written by the watcher of its own field and combined in forValidChecks.
     * passengerDataComplete is set by onActivityResult after an edit or login, and by inflateAdult
     * when a signed-in adult is the only passenger. loggedIn decides whether the primary passenger
     * switch may prefill the form from the session.
     */
    private boolean validEmail, validPhone, validCity, loggedIn = false, validAddress, validPassword, validState, passengerDataComplete = false;
    private CustomAlertDialog mProgressDialog;
    private List<PaxComparisonModel> paxList = new ArrayList<>();
    private SessionManagement mSession;
    /**
     * Track whether each password field currently shows plain text, so the eye icons can toggle
     * between masked and visible.
     */
    private boolean isVisible = false;
    private boolean isConfirmVisible = false;
    /**
     * Drives the region rules: state and zip format checks, and the longer flag list in
     * forValidChecks, apply only when it equals "US" or "CA", ignoring case. It is replaced by the
     * country picker result or, on primary passenger prefill, by the session country when the
     * lookup finds it. It is also sent as nationality and resident country.
     */
    private String countryCode = "US";//default
    /**
     * Set from the state picker result or from the session; when it is empty, getAddressJSONObject
     * falls back to the text of the state field.
     */
    private String stateCode = "";
    /**
     * validCountry starts true because a default country is set. validZip and validConfirmPassword
     * start false, so a US or CA address needs an accepted zip before Continue can enable.
     */
    private boolean validCountry = true, validZip = false, validConfirmPassword = false;

    /**
     * Reformats a date such as "Mar 5, 2010" to "03/05/2010" for display on child and infant rows;
     * when the text does not parse, the error is logged and the input is returned unchanged.
     */
    private static String convertDOB(String dob) {
        try {

            // Locale.ENGLISH keeps month abbreviations like "Mar" parseable whatever the device
            // language is.
            Date date = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).parse(dob);
            return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(date);

        } catch (ParseException e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        return dob;
    }

    /**
     * Turns a profile date such as "1985-07-04T00:00:00" into "07/04/1985" for the signed-in first
     * adult; unparseable input is logged and returned as it was.
     */
    private static String convertDOBLoggedIn(String dob) {
        try {

            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(dob);
            return new SimpleDateFormat("MM/dd/yyyy").format(date);

        } catch (ParseException e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        return dob;
    }

    @Override
    protected int getLayoutResourceId() {

        return R.layout.passenger_information;

    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Opens the country search list. The picked country comes back through the result code 101
     * branch of onActivityResult, which reads the "name" and "code" extras and clears the state
     * field.
     */
    @OnClick(R.id.btn_opencountrylist)
    public void openCountryList() {
        Intent intent = new Intent(PassengerInformationActivity.this, CountrySearchActivity.class);
        intent.putExtra("sender", "Countries");
        startActivityForResult(intent, 101);
    }

    /**
     * Each tap flips the password field between masked and plain text; isVisible records which
     * mode is active so the next tap reverses it.
     */
    @OnClick(R.id.img_password)
    public void maskPassword() {
        if (isVisible) {
            passwordET.setTransformationMethod(new PasswordTransformationMethod());
            isVisible = false;
        } else {
            passwordET.setTransformationMethod(new HideReturnsTransformationMethod());
            isVisible = true;
        }
    }

    /**
     * Starts login with a "return_to" marker; when it finishes with result code 100,
     * onActivityResult refills the first adult row from the session.
     */
    @OnClick(R.id.layoutSignin)
    public void initiateLogin() {
        startActivityForResult(new Intent(PassengerInformationActivity.this, LoginActivity.class).putExtra("return_to", "passenger_info"), 100);
    }

    @OnClick(R.id.infoIcon_password)
    public void openDialog() {
        openInfoDialog();
    }


    /**
     * Shows a dialog with the government ID message whose only button dismisses it.
     */
    private void openInfoDialog() {
        new CustomAlertDialog(PassengerInformationActivity.this, 3)
                .setTitleText("Info")
                .setContentText(getResources().getString(R.string.msg_input_govt_id))
                .setConfirmText("OK")
                .setConfirmClickListener(dialog -> dialog.dismiss()).show();

    }

    /**
     * The HTML terms text gets link handling when it is tapped, so its links respond once this has
     * run.
     */
    @OnClick(R.id.terms_condition)
    public void openTnC() {
        termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Runs on each return to the screen, undoing choices made on later screens: the applied bundle
     * and the bundle list are cleared, and each adult, child and infant loses its designator and
     * seat reservations. It also shows the primary passenger switch only to a signed-in user and
     * hides the sign-in row for them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mDataManager.setBundleApplied(false, "");
        mDataManager.clearBundleList();
        if (mSession.isLoggedIn()) {
            loggedIn = true;
            switch_primary_passenger.setVisibility(View.VISIBLE);
            layoutSignin.setVisibility(View.GONE);
        } else {
            switch_primary_passenger.setVisibility(View.GONE);
            layoutSignin.setVisibility(View.VISIBLE);
        }
        if (mDataManager.getLoginSuccess()) {
            // The flag is reset before the toast so the welcome message appears once per login.
            mDataManager.setLoginSuccess(false);
            CustomToast.showSuccess(PassengerInformationActivity.this, "Welcome, you are signed in now " + new String(Character.toChars(0x1F642)));
        }
        // Adults also drop the "INFT" SSR, which addInfantSSRToAdult adds to them after a
        // successful trip request.
        for (Object passenger : mDataManager.getPassengerListDetails()) {
            if (passenger instanceof AdultData) {
                ((AdultData) passenger).setDesignator("");
                ((AdultData) passenger).releaseAllSeats();
                ((AdultData) passenger).removeSSR("INFT");
            }
            if (passenger instanceof ChildData) {
                ((ChildData) passenger).setDesignator("");
                ((ChildData) passenger).releaseAllSeats();
            }
            if (passenger instanceof InfantData) {
                ((InfantData) passenger).setDesignator("");
                ((InfantData) passenger).releaseAllSeats();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Session and DataManager are set up before the inflate calls, because inflateAdult reads
        // the session and all three inflate methods read the passenger lists fetched here.
        super.onCreate(savedInstanceState);
        mSession = new SessionManagement(getApplicationContext());
        mDataManager = DataManager.getInstance();
        listAdultData = mDataManager.getAdultPassengerDataList();
        listChildData = mDataManager.getChildPassengerDataList();
        listInfantData = mDataManager.getInfantPassengerDataList();
        paxList = mDataManager.getPaxComparisonModelList();
        // Counts are taken here, before inflateAdult may replace the first adult, and are not
        // reassigned anywhere else in this class.
        adultCount = mDataManager.getAdultPassengerDataList().size();
        childCount = mDataManager.getChildPassengerCount();
        infantCount = mDataManager.getInfantPassengerCount();
        myLayout = findViewById(R.id.my_layout);

        tv_title_toolbar.setText(getString(R.string.passenger_information));
        mDataManager.setEditSeatFlow(false);
        inflateAdult();
        inflateChild();
        inflateInfant();
        // The Continue label shows the booking total formatted by
        // UtilityMethods.getTwoDecimalFormatAmount; onActivityResult rewrites the same label when
        // a row turns incomplete.
        btnAccept.setText(String.format("Continue - $%s", UtilityMethods.getTwoDecimalFormatAmount(mDataManager.getTotalBookingFare().doubleValue())));
        termsAndConditions.setText(Html.fromHtml(getResources().getString(R.string.msg_pax_terms_conditions)));
        // Continue clears any earlier payment-declined state, rejects an email that fails the
        // character-count check before any dialog opens, then shows the progress dialog. With the
        // sign-up switch on, the chain is sign-up, login, profile and only then requestTripAPI;
        // otherwise the trip request starts at once.
        btnAccept.setOnClickListener(v -> {
            mDataManager.setPaymentDeclined(false);
            if (!Validation.isAllowableCharacterCount(emailET.getText().length())) {
                emailET.setError(getResources().getString(R.string.msg_error_email));
                return;
            }
            showProgressDialog();
            if (freeSpirit.isChecked())
                requestSignUp();
            else
                requestTripAPI();
        });
        // Same toggle as maskPassword, applied to the confirm field and tracked by
        // isConfirmVisible.
        viewConfirmPassword.setOnClickListener(v -> {
            if (isConfirmVisible) {
                confirmPaswordET.setTransformationMethod(new PasswordTransformationMethod());
                isConfirmVisible = false;
            } else {
                confirmPaswordET.setTransformationMethod(new HideReturnsTransformationMethod());
                isConfirmVisible = true;
            }
        });
        // Checks the password after each change: isValidLoginPassword first, then capital, small
        // and special characters. Because each failure calls setError again, the message left
        // showing belongs to the last rule that failed. validPassword turns true only in the final
        // branch, when a special character is present and isValidLoginPassword passes.
        passwordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!Validation.isValidLoginPassword(passwordET.getText().toString())) {
                    validPassword = false;
                    passwordET.setError(getResources().getString(R.string.msg_error_password));
                    if (btnAccept.isEnabled()) {
                        enableDisableAcceptContinueBtn(false);
                    }
                }
                if (!Validation.isAtLeastOneCapitalLetterPresent(passwordET.getText().toString())) {
                    validPassword = false;
                    passwordET.setError(getResources().getString(R.string.msg_error_capital_letter));
                    if (btnAccept.isEnabled()) {
                        enableDisableAcceptContinueBtn(false);
                    }
                }
                if (!Validation.isAtLeastOneSmallLetterPresent(passwordET.getText().toString())) {
                    validPassword = false;
                    passwordET.setError(getResources().getString(R.string.msg_error_small_letter));
                    if (btnAccept.isEnabled()) {
                        enableDisableAcceptContinueBtn(false);
                    }
                }

                if (!Validation.isAtLeastOneSpecialCharPresent(passwordET.getText().toString())) {
                    validPassword = false;
                    passwordET.setError(getResources().getString(R.string.msg_error_special_char));
                    if (btnAccept.isEnabled()) {
                        enableDisableAcceptContinueBtn(false);
                        // Overrides the grey drawable that enableDisableAcceptContinueBtn just
                        // applied with a solid dark grey colour.
                        btnAccept.setBackgroundResource(R.color.colorGrayDark);
                    }
                } else if (Validation.isValidLoginPassword(passwordET.getText().toString())) {
                    validPassword = true;
                    forValidChecks();
                }
            }
        });

        // Runs only when the confirm field changes, comparing it to the current password text. A
        // mismatch disables Continue without touching validConfirmPassword, while a match must
        // also pass isValidLoginPassword before the flag turns true.
        confirmPaswordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!confirmPaswordET.getText().toString().equals(passwordET.getText().toString())) {
                    confirmPaswordET.setError(getResources().getString(R.string.msg_error_match_password));
                    enableDisableAcceptContinueBtn(false);
                } else {
                    if (!Validation.isValidLoginPassword(confirmPaswordET.getText().toString())) {
                        validConfirmPassword = false;
                        passwordET.setError(getResources().getString(R.string.msg_error_password));
                        if (btnAccept.isEnabled())
                            enableDisableAcceptContinueBtn(false);
                    } else if (Validation.isValidLoginPassword(confirmPaswordET.getText().toString())) {
                        validConfirmPassword = true;
                        forValidChecks();
                    }
                }
            }
        });
        // Attaches the watchers for email, phone, city, address, state and zip.
        edittextWatcher();
        // The sign-up switch reveals the password fields and re-evaluates at once: with both
        // password flags already true forValidChecks decides, otherwise Continue is disabled and
        // the first failing password field gets an error. Switching it off hides the fields and
        // re-runs forValidChecks, which then ignores the password flags.
        freeSpirit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                layoutSignup.setVisibility(View.VISIBLE);
                if (validPassword && validConfirmPassword) {
                    forValidChecks();
                } else if (!validPassword) {
                    enableDisableAcceptContinueBtn(false);
                    passwordET.setError(getResources().getString(R.string.msg_error_password));
                } else if (!validConfirmPassword) {
                    enableDisableAcceptContinueBtn(false);
                    confirmPaswordET.setError(getResources().getString(R.string.msg_error_password));
                }
            } else {
                if (!isChecked) {
                    layoutSignup.setVisibility(View.GONE);
                    forValidChecks();
                }
            }
        });

        // The primary passenger switch is handled by onCheckedChanged, which prefills the form
        // from the session.
        switch_primary_passenger.setOnCheckedChangeListener(this);
        // Gives focus to the outer layout so no text field is focused when the screen opens.
        changefocus();
    }

    /**
     * Each watcher re-validates its whole field after every change and records the result in its
     * flag; a failure usually shows an error and disables Continue, while a success calls
     * forValidChecks so the button can enable once all flags agree.
     */
    private void edittextWatcher() {
        emailET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Three outcomes: non-empty invalid text shows an error; valid text sets the flag
                // and re-checks the form; empty text falls to the last branch, which clears the
                // flag and disables Continue without an error message.
                if (!Validation.isValidPassengerInfoEmail(emailET.getText().toString()) && !emailET.getText().toString().equals("")) {
                    validEmail = false;
                    emailET.setError(getResources().getString(R.string.msg_error_email));
                    if (btnAccept.isEnabled()) {
                        enableDisableAcceptContinueBtn(false);
                    }
                } else if (Validation.isValidPassengerInfoEmail(emailET.getText().toString())) {
                    validEmail = true;
                    forValidChecks();
                } else {
                    validEmail = false;
                    enableDisableAcceptContinueBtn(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        phoneET.addTextChangedListener(new TextWatcher() {
            // These fields live on the watcher object, so firstnumber and index keep their values
            // from earlier edits when the current text is empty or has no qualifying dash.
            char firstnumber;
            int count, countPlus, last, lastPlus;
            char index;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNo = phoneET.getText().toString();
                count = phoneNo.indexOf("-");
                last = phoneNo.lastIndexOf("-");
                countPlus = phoneNo.indexOf("+");
                lastPlus = phoneNo.lastIndexOf("+");
                // index holds the character before the last dash, taken only when that dash sits
                // at position 3 or later; for "555--1234" the last dash is at 4 and index is '-',
                // so the number is marked invalid.
                if (last > 2 && phoneNo.contains("-"))
                    index = phoneNo.charAt(last - 1);
                if (phoneNo.length() > 0) {
                    firstnumber = phoneNo.charAt(0);
                }
                // Plain digits: 10-digit number; otherwise formatted/international number up to 17 chars
                if (firstnumber != '+' && !phoneNo.contains("-") && !phoneNo.contains(" ")) {
                    // Text with no leading plus, dash or space is capped at ten characters and is
                    // valid only when isPassengerInfoPhone accepts it.
                    phoneET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    if (!Validation.isPassengerInfoPhone(phoneET.getText().toString(), true)) {
                        validPhone = false;
                        phoneET.setError(getResources().getString(R.string.msg_error_phone_number));
                        if (btnAccept.isEnabled()) {
                            enableDisableAcceptContinueBtn(false);
                        }
                    } else if (Validation.isPassengerInfoPhone(phoneET.getText().toString(), true) || Validation.isPhone(phoneET.getText().toString(), true)) {
                        validPhone = true;
                        phoneET.setError(null);
                        forValidChecks();
                    }
                } else {
                    // Text starting with a plus or holding a dash or space may run to 17
                    // characters. It is accepted only when longer than 12 characters, with at most
                    // one plus and no dash directly before the last dash: "+1 555-123-4567" has 15
                    // characters, a single plus at 0 and '3' before the last dash, so it passes.
                    phoneET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                    if (Validation.isPassengerInfoPhone(phoneNo, true) || phoneNo.length() > 12) {
                        if (index == '-') {
                            validPhone = false;
                            phoneET.setError(getResources().getString(R.string.msg_error_phone_number));
                        } else if (countPlus != lastPlus) {
                            validPhone = false;
                            phoneET.setError(getResources().getString(R.string.msg_error_phone_number));
                        } else if (phoneNo.length() > 12) {
                            validPhone = true;
                            forValidChecks();
                            phoneET.setError(null);
                        }
                    } else {
                        validPhone = false;
                        phoneET.setError(getResources().getString(R.string.msg_error_phone_number));
                        if (btnAccept.isEnabled()) {
                            enableDisableAcceptContinueBtn(false);
                        }
                    }
                }
            }
        });

        // City needs both isCity, checked on the lowercased text, and isValidCity; when isCity
        // passes but isValidCity fails, neither the flag nor the error changes.
        cityET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Validation.isCity(cityET.getText().toString().toLowerCase(), true) && cityET.getText().toString().length() != 0) {
                    if (Validation.isValidCity(cityET.getText().toString())) {
                        validCity = true;
                        forValidChecks();
                    }
                } else {
                    validCity = false;
                    cityET.setError(getResources().getString(R.string.msg_error_city));
                    if (btnAccept.isEnabled()) {
                        enableDisableAcceptContinueBtn(false);
                    }
                }
            }
        });
        // Non-empty text failing isValidAddress shows an error; empty text that isAddress rejects
        // shows the same error; text that isAddress accepts marks the address valid.
        addressET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!Validation.isValidAddress(addressET.getText().toString()) && !addressET.getText().toString().equals("")) {
                    validAddress = false;
                    addressET.setError(getResources().getString(R.string.msg_error_address));
                    if (btnAccept.isEnabled()) {
                        enableDisableAcceptContinueBtn(false);
                    }
                } else if (!Validation.isAddress(addressET.getText().toString(), true) && addressET.getText().toString().length() == 0) {
                    validAddress = false;
                    addressET.setError(getResources().getString(R.string.msg_error_address));
                    if (btnAccept.isEnabled()) {
                        enableDisableAcceptContinueBtn(false);
                    }
                } else if (Validation.isAddress(addressET.getText().toString(), true)) {
                    validAddress = true;
                    forValidChecks();
                }

            }
        });
        // The state field uses this activity as click listener, opening the state picker for US
        // and CA, and as text watcher, validating in afterTextChanged.
        stateNameET.setOnClickListener(this);
        stateNameET.addTextChangedListener(this);

        zipET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // For US and CA the zip must pass isValidPassengerInfoZipCAUS, and empty text
                // leaves validZip as it was. Any other country accepts the zip as typed, including
                // an empty one.
                if (countryCode.equalsIgnoreCase("CA") || countryCode.equalsIgnoreCase("US")) {
                    if (!Validation.isValidPassengerInfoZipCAUS(zipET.getText().toString()) && !zipET.getText().toString().equals("")) {
                        validZip = false;
                        zipET.setError(getResources().getString(R.string.msg_error_zip));
                        enableDisableAcceptContinueBtn(false);
                    } else if (Validation.isValidPassengerInfoZipCAUS(zipET.getText().toString())) {
                        validZip = true;
                        forValidChecks();
                    }
                } else {
                    validZip = true;
                    forValidChecks();
                }
            }
        });
    }

    /**
     * Makes the outer layout focusable and gives it focus so no text field starts focused.
     */
    private void changefocus() {
        myLayout.setFocusableInTouchMode(true);
        myLayout.requestFocus();
        myLayout.setFocusable(true);
    }

    /**
     * US and CA need twelve flags: email, address, city, country, phone, state, zip,
     * passengerDataComplete, the three row-validity flags and isSuffixValid. Other countries need
     * only email, address, city, country, phone and passengerDataComplete. With sign-up on, both
     * password flags must also be true. An otherwise complete US form missing a valid zip keeps
     * Continue disabled, while the same form with another country enables it.
     */
    private void forValidChecks() {
        if (countryCode.equalsIgnoreCase("CA") || countryCode.equalsIgnoreCase("US")) {
            if (validEmail && validAddress && validCity && validCountry && validPhone && validState && validZip && passengerDataComplete && isAdultDataValid && isChildDataValid && isInfantDataValid && isSuffixValid) {
                if (freeSpirit.isChecked()) {
                    if (validConfirmPassword && validPassword) {
                        enableDisableAcceptContinueBtn(true);
                    } else {
                        enableDisableAcceptContinueBtn(false);
                    }
                } else if (!freeSpirit.isChecked()) {
                    enableDisableAcceptContinueBtn(true);
                }
            } else {
                enableDisableAcceptContinueBtn(false);
            }
        } else {
            if (validEmail && validAddress && validCity && validCountry && validPhone && passengerDataComplete) {
                if (freeSpirit.isChecked()) {
                    if (validConfirmPassword && validPassword) {
                        enableDisableAcceptContinueBtn(true);
                    } else {
                        enableDisableAcceptContinueBtn(false);
                    }
                } else if (!freeSpirit.isChecked()) {
                    enableDisableAcceptContinueBtn(true);
                }
            } else {
                enableDisableAcceptContinueBtn(false);
            }
        }
    }

    public void validData() {//This method is used to check whether any of the Flyers data is yet to be filled
        // All three flags are reset to true first, so a row filled since the last call no longer
        // counts as missing; any false entry then clears its flag.
        this.isAdultDataValid = true;
        this.isChildDataValid = true;
        this.isInfantDataValid = true;

        if (adultDataCheck.size() > 0) {
            for (String key : adultDataCheck.keySet()) {
                if (!adultDataCheck.get(key)) {
                    this.isAdultDataValid = false;
                }
            }
        }

        if (childDataCheck.size() > 0) {
            for (String key : childDataCheck.keySet()) {
                if (!childDataCheck.get(key)) {
                    this.isChildDataValid = false;
                }
            }
        }

        if (infantDataCheck.size() > 0) {
            for (String key : infantDataCheck.keySet()) {
                if (!infantDataCheck.get(key)) {
                    this.isInfantDataValid = false;
                }
            }
        }
    }

    /**
     * Adds one row per adult, tagged "adult" plus its index and marked unfilled in adultDataCheck.
     * For a signed-in user, row 0 is built from the session into a new AdultData that replaces
     * list entry 0, is marked filled and is entered into paxList and tagList; other rows wait for
     * an edit. The sign-up switch is hidden for signed-in users and shown otherwise.
     */
    private void inflateAdult() {
        if (listAdultData != null && !listAdultData.isEmpty()) {
            for (int i = 0; i < listAdultData.size(); i++) {
                View infaltedView = LayoutInflater.from(this).inflate(R.layout.item_passenger_info, null);
                infaltedView.setTag("adult" + i);
                adultDataCheck.put(infaltedView.getTag().toString(), false);
                final TextView name = infaltedView.findViewById(R.id.tvName);
                TextView dob = infaltedView.findViewById(R.id.tvDOB);
                TextView typeTv = infaltedView.findViewById(R.id.tvType);
                String title, firstName, lastName;
                if (mSession.isLoggedIn()) {
                    loggedIn = true;
                    if (i == 0) {
                        title = mSession.getTitle();
                        firstName = mSession.getFirstName();
                        lastName = mSession.getLastName();
                        name.setText(title + " " + firstName + " " + lastName);
                        String dobDate = convertDOBLoggedIn(mSession.getDOB());

                        dob.setText(dobDate);
                        AdultData adultData = new AdultData();
                        adultData.identifier = "adult0";
                        adultData.setDob(dobDate);
                        adultData.setFirst_name(firstName);
                        adultData.setMiddle_name(mSession.getMiddleName());
                        adultData.setLast_name(lastName);
                        adultDataCheck.put("adult0", true);
                        // Each empty profile field clears isSuffixValid; since setError replaces
                        // the name error, the last empty field among title, first and last name
                        // decides the message.
                        if (mSession.getTitle().isEmpty()) {
                            isSuffixValid = false;
                            name.setError("suffix field is empty");
                        }
                        if (mSession.getFirstName().isEmpty()) {
                            isSuffixValid = false;
                            name.setError("first name field is empty");
                        }
                        if (mSession.getLastName().isEmpty()) {
                            isSuffixValid = false;
                            name.setError("last field is empty");
                        }
                        if (mSession.getDOB().isEmpty()) {
                            isSuffixValid = false;
                            dob.setError("DOB field is empty");
                        }
                        adultData.setSuffix(mSession.getSuffix());
                        adultData.setTitle(mSession.getTitle());
                        adultData.setEmail(mSession.getKeyUserEmail());
                        adultData.setPhone(mSession.getKeyUserPhoneNumber());
                        adultData.setAddress(mSession.getKeyUserAddress());
                        adultData.setCity(mSession.getKeyUserCity());
                        adultData.setState(mSession.getKeyUserState());
                        adultData.setCountryCode(mSession.getKeyUserCountry());
                        adultData.setZip(mSession.getKeyUserPostalCode());
                        adultData.setProgramKeyNumber(mSession.getKeyProgramNumber());
                        adultData.setKtnNumber(mSession.getKeyKtnNumber());
                        adultData.setRedressNumber(mSession.getKeyRedressNumber());
                        // Replaces the first adult in DataManager with the session-built record,
                        // so the request builders later read the profile values.
                        mDataManager.getAdultPassengerDataList().set(0, adultData);
                        freeSpirit.setVisibility(View.GONE);
                        // When this adult is the only passenger no other row needs editing, so the
                        // form is already complete; both branches register the adult for duplicate
                        // comparison.
                        if (childCount == 0 && infantCount == 0 && adultCount == 1) {
                            passengerDataComplete = true;
                            paxList.add(new PaxComparisonModel(mDataManager.getAdultPassengerDataList().get(0).identifier, mDataManager.getAdultPassengerDataList().get(0).getDob(), mDataManager.getAdultPassengerDataList().get(0).getFirst_name(), mDataManager.getAdultPassengerDataList().get(0).getLast_name(), mDataManager.getAdultPassengerDataList().get(0).getMiddle_name()));
                            tagList.add(mDataManager.getAdultPassengerDataList().get(0).identifier);
                            mDataManager.setPaxComparisonModelList(paxList);
                        } else {
                            paxList.add(new PaxComparisonModel(mDataManager.getAdultPassengerDataList().get(0).identifier, mDataManager.getAdultPassengerDataList().get(0).getDob(), mDataManager.getAdultPassengerDataList().get(0).getFirst_name(), mDataManager.getAdultPassengerDataList().get(0).getLast_name(), mDataManager.getAdultPassengerDataList().get(0).getMiddle_name()));
                            tagList.add(mDataManager.getAdultPassengerDataList().get(0).identifier);
                            mDataManager.setPaxComparisonModelList(paxList);
                        }
                    }
                    // Re-run after every row, so with more than one adult isAdultDataValid ends
                    // false because the later rows are still unfilled.
                    validData();
                } else {
                    freeSpirit.setVisibility(View.VISIBLE);
                }
                typeTv.setText("Adult");
                // The tag travels to EditPassengerActivity and comes back in the result, where it
                // selects the row and list entry to update.
                infaltedView.setOnClickListener(v -> {
                    Intent intent = new Intent(PassengerInformationActivity.this, EditPassengerActivity.class);
                    intent.putExtra("tag", infaltedView.getTag().toString());
                    startActivityForResult(intent, PASSENGER_CODE);
                });
                adultLayout.addView(infaltedView);
            }
        }
    }

    /**
     * Adds one "child" row per child with its stored date of birth shown through convertDOB; the
     * raw date is also passed to the editor as the "DOB" extra. Names appear on the row only after
     * an edit returns.
     */
    private void inflateChild() {
        if (listChildData != null && !listChildData.isEmpty()) {
            for (int i = 0; i < listChildData.size(); i++) {
                View infaltedView = LayoutInflater.from(this).inflate(R.layout.item_passenger_info, null);
                infaltedView.setTag("child" + i);
                childDataCheck.put(infaltedView.getTag().toString(), false);
                TextView name = infaltedView.findViewById(R.id.tvName);
                TextView dob = infaltedView.findViewById(R.id.tvDOB);
                TextView typeTv = infaltedView.findViewById(R.id.tvType);
                typeTv.setText("Child");
                final String dobString = listChildData.get(i).getDob();
                dob.setText(convertDOB(dobString));
                infaltedView.setOnClickListener(v -> {
                    Intent intent = new Intent(PassengerInformationActivity.this, EditPassengerActivity.class);
                    intent.putExtra("tag", infaltedView.getTag().toString());
                    intent.putExtra("DOB", dobString);
                    startActivityForResult(intent, PASSENGER_CODE);
                });
                childLayout.addView(infaltedView);
            }
        }
    }

    /**
     * Same as inflateChild for infants, with "infant" tags and the infant label from resources.
     */
    private void inflateInfant() {
        if (listInfantData != null && !listInfantData.isEmpty()) {
            for (int i = 0; i < listInfantData.size(); i++) {
                View infaltedView = LayoutInflater.from(this).inflate(R.layout.item_passenger_info, null);
                infaltedView.setTag("infant" + i);
                infantDataCheck.put(infaltedView.getTag().toString(), false);
                TextView name = infaltedView.findViewById(R.id.tvName);
                TextView dob = infaltedView.findViewById(R.id.tvDOB);
                TextView typeTv = infaltedView.findViewById(R.id.tvType);
                typeTv.setText(this.getResources().getString(R.string.infant));
                final String dobString = listInfantData.get(i).getDob();
                dob.setText(convertDOB(dobString));
                infaltedView.setOnClickListener(v -> {
                    Intent intent = new Intent(PassengerInformationActivity.this, EditPassengerActivity.class);
                    intent.putExtra("tag", infaltedView.getTag().toString());
                    intent.putExtra("DOB", dobString);
                    startActivityForResult(intent, PASSENGER_CODE);
                });
                infantLayout.addView(infaltedView);
            }
        }
    }

    /**
     * Four independent branches keyed on resultCode, not requestCode: PASSENGER_CODE for an edited
     * passenger, 101 for a country, 102 for a state and 100 after login. Each reads its own extras
     * from data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Boolean isExists = true;
        String name, dob, tagValue, lastName, title, middleName, suffix, kf, ktnNumber, redressNumber;
        if (resultCode == PASSENGER_CODE && data != null) {
            name = data.getStringExtra("name");
            dob = data.getStringExtra("dob");
            tagValue = data.getStringExtra("tag");
            lastName = data.getStringExtra("lastName");
            title = data.getStringExtra("title");
            middleName = data.getStringExtra("middleName");
            suffix = data.getStringExtra("suffix");
            kf = data.getStringExtra("fsn");
            ktnNumber = data.getStringExtra("ktn");
            redressNumber = data.getStringExtra("redressNumber");
            System.out.println("Edit Values : " + lastName + " :: " + title);
            TextView name_TV, dob_TV;
            LinearLayout childLayout;
            // Adults are updated field by field in the existing DataManager record, including
            // program, KTN and redress numbers; children and infants below get the same in-place
            // update without the program and redress fields.
            if (tagValue.startsWith("adult")) {
                childLayout = adultLayout.findViewWithTag(tagValue);
                adultDataCheck.put(tagValue, isExists);

                // The row index is the tag's last character, so "adult2" gives 2.
                int value = Integer.parseInt(String.valueOf(tagValue.charAt(tagValue.length() - 1)));

                // Editing the first adult lifts the block set when the signed-in profile was
                // incomplete.
                if (tagValue.equals("adult0")) {
                    isSuffixValid = true;
                }
                mDataManager.getAdultPassengerDataList().get(value).identifier = tagValue;
                mDataManager.getAdultPassengerDataList().get(value).setDob(dob);
                mDataManager.getAdultPassengerDataList().get(value).setFirst_name(name);
                mDataManager.getAdultPassengerDataList().get(value).setMiddle_name(middleName);
                mDataManager.getAdultPassengerDataList().get(value).setLast_name(lastName);
                mDataManager.getAdultPassengerDataList().get(value).setSuffix(suffix);
                mDataManager.getAdultPassengerDataList().get(value).setTitle(title);
                mDataManager.getAdultPassengerDataList().get(value).setProgramKeyNumber(kf);
                mDataManager.getAdultPassengerDataList().get(value).setKtnNumber(ktnNumber);
                mDataManager.getAdultPassengerDataList().get(value).setRedressNumber(redressNumber);
                // Finds this tag's position in paxList, defaulting to 0; a tag already in tagList
                // replaces that entry, otherwise it is appended and recorded. With paxList holding
                // adult0 and child0, editing child0 replaces position 1.
                int index = 0;
                if (paxList.size() != 0) {
                    for (PaxComparisonModel s : paxList) {
                        if (s.getIdentifier().equals(tagValue))
                            index = paxList.indexOf(s);
                    }
                }
                if (tagList.contains(tagValue))
                    paxList.set(index, new PaxComparisonModel(mDataManager.getAdultPassengerDataList().get(value).identifier, mDataManager.getAdultPassengerDataList().get(value).getDob(), mDataManager.getAdultPassengerDataList().get(value).getFirst_name(), mDataManager.getAdultPassengerDataList().get(value).getLast_name(), mDataManager.getAdultPassengerDataList().get(value).getMiddle_name()));
                else {
                    tagList.add(tagValue);
                    paxList.add(new PaxComparisonModel(mDataManager.getAdultPassengerDataList().get(value).identifier, mDataManager.getAdultPassengerDataList().get(value).getDob(), mDataManager.getAdultPassengerDataList().get(value).getFirst_name(), mDataManager.getAdultPassengerDataList().get(value).getLast_name(), mDataManager.getAdultPassengerDataList().get(value).getMiddle_name()));
                }
                // Recomputes the row-validity flags now that this tag is marked filled.
                validData();
            } else if (tagValue.startsWith("child")) {
                childLayout = this.childLayout.findViewWithTag(tagValue);
                ChildData childData = new ChildData();
                childDataCheck.put(tagValue, isExists);
                childData.identifier = tagValue;
                childData.setDob(dob);
                childData.setFirst_name(name);
                childData.setMiddle_name(middleName);
                childData.setLast_name(lastName);
                childData.setSuffix(suffix);
                childData.setKtnNumber(ktnNumber);
                childData.setTitle(title);
                int value = Integer.parseInt(String.valueOf(tagValue.charAt(tagValue.length() - 1)));
                mDataManager.getChildPassengerDataList().get(value).identifier = tagValue;
                mDataManager.getChildPassengerDataList().get(value).setDob(dob);
                mDataManager.getChildPassengerDataList().get(value).setFirst_name(name);
                mDataManager.getChildPassengerDataList().get(value).setMiddle_name(middleName);
                mDataManager.getChildPassengerDataList().get(value).setLast_name(lastName);
                mDataManager.getChildPassengerDataList().get(value).setSuffix(suffix);
                mDataManager.getChildPassengerDataList().get(value).setTitle(title);
                mDataManager.getChildPassengerDataList().get(value).setKtnNumber(ktnNumber);
                int index = 0;
                if (paxList.size() != 0) {
                    for (PaxComparisonModel s : paxList) {
                        if (s.getIdentifier().equals(tagValue))
                            index = paxList.indexOf(s);
                    }
                }
                if (tagList.contains(tagValue))
                    paxList.set(index, new PaxComparisonModel(mDataManager.getChildPassengerDataList().get(value).identifier, mDataManager.getChildPassengerDataList().get(value).getDob(), mDataManager.getChildPassengerDataList().get(value).getFirst_name(), mDataManager.getChildPassengerDataList().get(value).getLast_name(), mDataManager.getChildPassengerDataList().get(value).getMiddle_name()));
                else {
                    tagList.add(tagValue);
                    paxList.add(new PaxComparisonModel(mDataManager.getChildPassengerDataList().get(value).identifier, mDataManager.getChildPassengerDataList().get(value).getDob(), mDataManager.getChildPassengerDataList().get(value).getFirst_name(), mDataManager.getChildPassengerDataList().get(value).getLast_name(), mDataManager.getChildPassengerDataList().get(value).getMiddle_name()));
                }
                validData();
            } else if (tagValue.startsWith("infant")) {
                childLayout = this.infantLayout.findViewWithTag(tagValue);
                infantDataCheck.put(tagValue, isExists);
                InfantData infantData = new InfantData();
                infantData.identifier = tagValue;
                infantData.setDob(dob);
                infantData.setFirst_name(name);
                infantData.setMiddle_name(middleName);
                infantData.setLast_name(lastName);
                infantData.setSuffix(suffix);
                infantData.setKtnNumber(ktnNumber);
                infantData.setTitle(title);
                int value = Integer.parseInt(String.valueOf(tagValue.charAt(tagValue.length() - 1)));
                mDataManager.getInfantPassengerDataList().get(value).identifier = tagValue;
                mDataManager.getInfantPassengerDataList().get(value).setDob(dob);
                mDataManager.getInfantPassengerDataList().get(value).setFirst_name(name);
                mDataManager.getInfantPassengerDataList().get(value).setMiddle_name(middleName);
                mDataManager.getInfantPassengerDataList().get(value).setLast_name(lastName);
                mDataManager.getInfantPassengerDataList().get(value).setSuffix(suffix);
                mDataManager.getInfantPassengerDataList().get(value).setTitle(title);
                mDataManager.getInfantPassengerDataList().get(value).setKtnNumber(ktnNumber);
                int index = 0;
                if (paxList.size() != 0) {
                    for (PaxComparisonModel s : paxList) {
                        if (s.getIdentifier().equals(tagValue))
                            index = paxList.indexOf(s);
                    }
                }
                if (tagList.contains(tagValue))
                    paxList.set(index, new PaxComparisonModel(mDataManager.getInfantPassengerDataList().get(value).identifier, mDataManager.getInfantPassengerDataList().get(value).getDob(),  mDataManager.getInfantPassengerDataList().get(value).getFirst_name(),  mDataManager.getInfantPassengerDataList().get(value).getLast_name(), mDataManager.getInfantPassengerDataList().get(value).getMiddle_name()));
                else {
                    tagList.add(tagValue);
                    paxList.add(new PaxComparisonModel(mDataManager.getInfantPassengerDataList().get(value).identifier, mDataManager.getInfantPassengerDataList().get(value).getDob(), mDataManager.getInfantPassengerDataList().get(value).getFirst_name(), mDataManager.getInfantPassengerDataList().get(value).getLast_name(), mDataManager.getInfantPassengerDataList().get(value).getMiddle_name()));
                }
                validData();
            } else {
                childLayout = null;
            }
            name_TV = childLayout.findViewById(R.id.tvName);
            dob_TV = childLayout.findViewById(R.id.tvDOB);
            // A row counts as incomplete when last name, title, first name or date of birth is
            // empty, or the title is still the "Title*" placeholder; the row then shows an error
            // mark and passengerDataComplete turns false.
            if (lastName.equals("") || title.equals("") || title.equalsIgnoreCase("Title*") || name.equals("") || dob.equals("")) {
                name_TV.setError("");
                passengerDataComplete = false;
                if (btnAccept.isEnabled()) {
                    btnAccept.setText(String.format("Continue - $%s", UtilityMethods.getTwoDecimalFormatAmount(mDataManager.getTotalBookingFare().doubleValue())));
                    enableDisableAcceptContinueBtn(false);
                }
            } else {
                // Runs after the list update, so the edited record itself is one of the matches;
                // the duplicate branch disables Continue and shows a toast but leaves
                // passengerDataComplete as it was.
                if (checkDuplicatePassenger(name, middleName, lastName, suffix)) {
                    name_TV.setError("");
                    enableDisableAcceptContinueBtn(false);
                    CustomToast.showError(this, getString(R.string.error_duplicate_passengers));
                } else {
                    passengerDataComplete = true;
                    name_TV.setError(null);
                    forValidChecks();
                }
            }
            // The row shows title, first, middle and last name joined by single spaces, so an
            // empty middle name leaves two spaces between first and last name.
            name_TV.setText(title + " " + name + " " + middleName + " " + lastName);
            dob_TV.setText(dob);
        }
        // A new country clears the state and marks it invalid. For US and CA the state field stops
        // taking focus so entry goes through the picker opened in onClick; for other countries it
        // can be typed into.
        if (resultCode == 101) {
            System.out.println("In if else");
            String cName = data.getStringExtra("name");
            countryCode = data.getStringExtra("code");
            System.out.println(countryCode + " Country code");
            validCountry = true;
            countryNameTV.setText(cName);
            if (countryCode.equalsIgnoreCase("US") || countryCode.equalsIgnoreCase("CA")) {
                stateNameET.setText("");
                stateNameET.setFocusable(false);
            } else {
                stateNameET.setText("");
                stateNameET.setFocusableInTouchMode(true);
            }
            validState = false;
            forValidChecks();
        }
        // Setting the text also fires this activity's afterTextChanged for the state field, which
        // re-runs the state check and calls forValidChecks when it passes.
        if (resultCode == 102) {
            String stateName = data.getStringExtra("name");
            stateCode = data.getStringExtra("code");
            stateNameET.setText(stateName);
            stateNameET.setError(null);
            validState = true;
        }

        // After login the first adult row is refilled from the session, with the date converted by
        // EditPassengerActivity.convertDOB, then passes the same completeness and duplicate checks
        // as an edit; adultDataCheck, paxList and tagList are left as they were.
        if (resultCode == 100) {
            TextView name_TV, dob_TV;
            LinearLayout childLayout;

            childLayout = adultLayout.findViewWithTag("adult" + 0);
            title = mSession.getTitle();
            dob = EditPassengerActivity.convertDOB(mSession.getDOB());
            name = mSession.getFirstName();
            middleName = mSession.getMiddleName();
            lastName = mSession.getLastName();
            suffix = mSession.getSuffix();

            mDataManager.getAdultPassengerDataList().get(0).identifier = "adult" + 0;
            mDataManager.getAdultPassengerDataList().get(0).setDob(dob);
            mDataManager.getAdultPassengerDataList().get(0).setFirst_name(name);
            mDataManager.getAdultPassengerDataList().get(0).setMiddle_name(middleName);
            mDataManager.getAdultPassengerDataList().get(0).setLast_name(lastName);
            mDataManager.getAdultPassengerDataList().get(0).setSuffix(suffix);
            mDataManager.getAdultPassengerDataList().get(0).setTitle(title);
            name_TV = childLayout.findViewById(R.id.tvName);
            dob_TV = childLayout.findViewById(R.id.tvDOB);
            if (lastName.equals("") || title.equals("") || title.equalsIgnoreCase("Title*") || name.equals("") || dob.equals("")) {
                name_TV.setError("");
                passengerDataComplete = false;
                if (btnAccept.isEnabled()) {
                    btnAccept.setText(String.format("Continue - $%s", UtilityMethods.getTwoDecimalFormatAmount(mDataManager.getTotalBookingFare().doubleValue())));
                    enableDisableAcceptContinueBtn(false);
                }
            } else {
                if (checkDuplicatePassenger(name, middleName, lastName, suffix)) {
                    name_TV.setError("");
                    enableDisableAcceptContinueBtn(false);
                    CustomToast.showError(this, getString(R.string.error_duplicate_passengers));
                } else {
                    passengerDataComplete = true;
                    name_TV.setError(null);
                    forValidChecks();
                }
            }
            name_TV.setText(title + " " + name + " " + middleName + " " + lastName);
            dob_TV.setText(dob);
        }
    }

    /**
     * Counts case-insensitive matches on first, middle and last name and suffix within each
     * category separately; two matching adults make a duplicate, while an adult and a child with
     * the same name do not.
     */
    private boolean checkDuplicatePassenger(String firstName, String middleName, String lastName, String suffix) {

        List<AdultData> adultData = mDataManager.getAdultPassengerDataList()
                .stream()
                .filter(adult -> adult.getFirst_name().equalsIgnoreCase(firstName))
                .filter(adult -> adult.getMiddle_name().equalsIgnoreCase(middleName))
                .filter(adult -> adult.getLast_name().equalsIgnoreCase(lastName))
                .filter(adult -> adult.getSuffix().equalsIgnoreCase(suffix))
                .collect(Collectors.toList());

        List<ChildData> childData = mDataManager.getChildPassengerDataList()
                .stream()
                .filter(child -> child.getFirst_name().equalsIgnoreCase(firstName))
                .filter(child -> child.getMiddle_name().equalsIgnoreCase(middleName))
                .filter(child -> child.getLast_name().equalsIgnoreCase(lastName))
                .filter(child -> child.getSuffix().equalsIgnoreCase(suffix))
                .collect(Collectors.toList());

        List<InfantData> infantData = mDataManager.getInfantPassengerDataList()
                .stream()
                .filter(infant -> infant.getFirst_name().equalsIgnoreCase(firstName))
                .filter(infant -> infant.getMiddle_name().equalsIgnoreCase(middleName))
                .filter(infant -> infant.getLast_name().equalsIgnoreCase(lastName))
                .filter(infant -> infant.getSuffix().equalsIgnoreCase(suffix))
                .collect(Collectors.toList());

        // More than one, because the passenger being checked is already stored in its list by the
        // time onActivityResult calls this.
        return (adultData.size() > 1 || childData.size() > 1 || infantData.size() > 1);
    }


    /**
     * Builds the trip body, stores it in DataManager and posts it with the session token and
     * departure origin. A reply with "data" sets journey keys, segments and passenger keys, then
     * starts triggerGetBooking and adds INFT SSRs; a missing body, a missing "data" or a parse
     * error dismisses the progress dialog.
     */
    private void requestTripAPI() {
        try {
            BookingDataDeparture bookingDataDeparture = mDataManager.getBookingDataDeparture();
            BookingDataReturn bookingDataReturn = mDataManager.getBookingDataReturn();

            JSONObject obj = new JSONObject();
            // On Android's org.json, accumulate on a new key stores the value as put would, so
            // each key here holds the given value itself rather than a wrapping array.
            obj.accumulate("residentCountry", "");
            obj.accumulate("currencyCode", "USD");
            obj.accumulate("promotionCode", "");
            obj.accumulate("sourceOrganization", "");
            obj.accumulate("journeys", getJourneyJSON(bookingDataDeparture, bookingDataReturn));
            obj.accumulate("contact", getContactJSON());
            obj.accumulate("passengers", getPassengerJSONObject(bookingDataDeparture, bookingDataReturn));
            obj.accumulate("saversClubPurchased", mDataManager.isOptedMembership());
            APIEndPoint apiInterface = RestClientHandler.getClient(this).create(APIEndPoint.class);
            final RequestBody requestBodyTrip = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    obj.toString());
            mDataManager.setRequestBodyTrip(requestBodyTrip);
            // An empty origin is sent when no departure data or origin is set.
            String origin = mDataManager.getBookingDataDeparture() != null && !TextUtils.isEmpty(mDataManager.getBookingDataDeparture().getOrigin()) ?
                    mDataManager.getBookingDataDeparture().getOrigin() : "";
            apiInterface.getBookingMapSeatTripData(mSession.getToken(), requestBodyTrip, origin).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response != null && response.body() != null) {
                            //Store RAW trip data (JSON)
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // The raw reply is saved before "data" is checked, so it is kept even
                            // for error replies.
                            mDataManager.setResponseJSONBooking(jsonObject);

                            // A reply without "data" is treated as a failure: the dialog closes
                            // and UtilityMethods.showErrorMessageDialog is shown for the response.
                            if (!jsonObject.isNull("data")) {
                                //To save user with SaverClubMembership and user should not be 9F member
                                if (mDataManager.isOptedMembership() && !UtilityMethods.checkIfUser9FCMember(PassengerInformationActivity.this)) {
                                    Intent intent = new Intent();
                                    PostMembershipCostToServer.enqueueWork(getApplicationContext(), PostMembershipCostToServer.class, 321, intent);
                                }
                                JSONObject dataObj = jsonObject.optJSONObject("data");
                                JSONObject breakdownObj = dataObj.optJSONObject("breakdown");
                                JSONObject journeyObj = breakdownObj.optJSONObject("journeys");
                                // Journey keys are read in the order they appear in the reply,
                                // which Android's JSONObject keeps; the first goes to the
                                // departure and, when there are exactly two, the second to the
                                // return.
                                if (!breakdownObj.isNull("journeys")) {
                                    Iterator<String> keys = journeyObj.keys();
                                    List<String> keyList = new ArrayList<>();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        keyList.add(key);
                                    }
                                    mDataManager.getBookingDataDeparture().setJourneyKey(keyList.get(0));
                                    if (keyList.size() == 2)
                                        mDataManager.getBookingDataReturn().setJourneyKey(keyList.get(1));
                                }
                                JSONObject passengersObj = dataObj.optJSONObject("passengers");
                                populateSegmentData(dataObj);
                                // Each populatePassengerData call takes the next key from this
                                // iterator itself, so the loop runs once per passenger entry.
                                Iterator<String> keys = passengersObj.keys();
                                while (keys.hasNext()) {
                                    populatePassengerData(passengersObj, keys);
                                }

                                List<BasePassenger> passengersDataList = mDataManager.getBasePassengerListDetails();
                                // enqueue returns at once and Retrofit delivers its callback later
                                // on the main thread, so the INFT SSRs added next are in place
                                // before requestBundleData opens the next screen.
                                triggerGetBooking(mSession.getToken(), passengersDataList);
                                addInfantSSRToAdult(mDataManager.getAdultPassengerDataList(), mDataManager.getInfantPassengerDataList(), true);
                            } else {
                                dismissProgressDialog();
                                UtilityMethods.showErrorMessageDialog(PassengerInformationActivity.this, response);
                            }
                        } else {
                            dismissProgressDialog();
                            UtilityMethods.showErrorMessageDialog(PassengerInformationActivity.this, response);
                        }

                    } catch (JSONException | IOException e) {
                        Logger.e(TAG, e.getMessage(), e);
                        dismissProgressDialog();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Logger.e(TAG, "onFailure", t);
                    dismissProgressDialog();
                }
            });

        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage(), e);
        }

    }

    /**
     * Clears the list, then appends every segment of every journey in reply order; two journeys
     * with two and one segments give three strings. A missing "journeys" or "segments" array
     * throws JSONException to the caller.
     */
    private void populateSegmentData(JSONObject data) throws JSONException {
        segmentList.clear();
        JSONArray journeyArray = data.getJSONArray("journeys");
        for (int j = 0; j < journeyArray.length(); j++) {
            JSONObject journeyObj = journeyArray.getJSONObject(j);
            JSONArray segmentArray = journeyObj.getJSONArray("segments");
            for (int k = 0; k < segmentArray.length(); k++) {
                JSONObject segmentObj = segmentArray.getJSONObject(k);
                segmentList.add(segmentObj.toString());
            }
        }
    }

    /**
     * Pairs infant i with adult i and adds "INFT" to that adult when the infant has no seat of its
     * own; infants beyond the number of adults are not paired.
     */
    private void addInfantSSRToAdult(List<AdultData> adultList, List<InfantData> infantList, boolean saveLapSsr) {
        for (int i = 0; i < adultList.size(); i++) {
            if (i < infantList.size()) {
                if (!infantList.get(i).isSeatSelected()) {
                    adultList.get(i).setSSR("INFT");
                }
            }
        }
    }

    /**
     * A new dialog replaces the field on each call, so dismissProgressDialog can only close the
     * latest one.
     */
    protected void showProgressDialog() {
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog has been created or it is already closed.
     */
    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Enabled state and background change together so the button's look follows whether it
     * responds.
     */
    private void enableDisableAcceptContinueBtn(boolean enable) {
        if (enable) {
            btnAccept.setEnabled(true);
            btnAccept.setBackgroundResource(R.drawable.bg_solid_blue);
        } else {
            btnAccept.setEnabled(false);
            btnAccept.setBackgroundResource(R.drawable.bg_grey);
        }
    }

    /**
     * Copies each non-empty session value into its field; setText fires the field watchers, which
     * update the validity flags. Returns true when at least one value was copied. A country code
     * the lookup does not know shows the US name but leaves countryCode unchanged.
     */
    private boolean populateSessionValues() {
        boolean isValueExists = false;
        String keyUserAddress = mSession.getKeyUserAddress();
        if (!keyUserAddress.isEmpty()) {
            addressET.setText(keyUserAddress);
            isValueExists = true;
        }
        String keyUserCountry = mSession.getKeyUserCountry();
        if (!keyUserCountry.isEmpty()) {
            CountryEntity countriesModel = UtilityMethods.getCountryModel(this, keyUserCountry);
            if (countriesModel != null) {
                countryNameTV.setText(countriesModel.getName());
                countryCode = keyUserCountry;
            } else {
                countryNameTV.setText(getResources().getString(R.string.US));
            }
            isValueExists = true;
        }
        String keyUserState = mSession.getKeyUserState();
        if (!keyUserState.isEmpty()) {
            stateNameET.setText(keyUserState);
            stateCode = keyUserState;
            isValueExists = true;
        }
        String keyUserCity = mSession.getKeyUserCity();
        if (!keyUserCity.isEmpty()) {
            cityET.setText(keyUserCity);
            isValueExists = true;
        }
        String keyUserPostalCode = mSession.getKeyUserPostalCode();
        if (!keyUserPostalCode.isEmpty()) {
            zipET.setText(keyUserPostalCode);
            isValueExists = true;
        }
        String keyUserEmail = mSession.getKeyUserEmail();
        if (!keyUserEmail.isEmpty()) {
            emailET.setText(keyUserEmail);
            isValueExists = true;
        }
        String keyUserPhoneNumber = mSession.getKeyUserPhoneNumber();
        if (!keyUserPhoneNumber.isEmpty()) {
            phoneET.setText(keyUserPhoneNumber);
            phoneET.setError(null);
            isValueExists = true;
        }
        return isValueExists;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Watches the state field. For US and CA, non-empty text that isPaxInfoState rejects is an
     * error, text isValidState accepts marks the state valid, and empty text leaves the flag
     * alone; any other country treats the state as valid, even when empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if (countryCode.equalsIgnoreCase("CA") || countryCode.equalsIgnoreCase("US")) {
            if (!Validation.isPaxInfoState(stateNameET.getText().toString(), true) && !stateNameET.getText().toString().equals("")) {
                validState = false;
                stateNameET.setError(getResources().getString(R.string.msg_error_state));
                if (btnAccept.isEnabled()) {
                    enableDisableAcceptContinueBtn(false);
                }
            } else if (Validation.isValidState(stateNameET.getText().toString())) {
                validState = true;
                forValidChecks();
            }
        } else {
            validState = true;
            forValidChecks();
        }
    }

    /**
     * Click handler for the state field; the picker opens only for US and CA and reports back
     * through populateState.
     */
    @Override
    public void onClick(View v) {
        if (countryCode != null && (countryCode.equalsIgnoreCase("US") || countryCode.equalsIgnoreCase("CA"))) {
            StateListDialogFragment.getInstance(stateNameET.getText().toString(), this, countryCode).show(getSupportFragmentManager());
        }
    }

    /**
     * Checks the contact fields in one pass, marking each failure instead of stopping at the
     * first, and returns true only when all pass. For US and CA the trimmed state must hold 1 to
     * 32 characters; a zip is required for every country; an empty email passes; the phone only
     * has to be non-empty.
     */
    private boolean checkPassengerDetails() {
        boolean value = !countryCode.isEmpty();
        String state;
        if (countryCode.equalsIgnoreCase("CA") || countryCode.equalsIgnoreCase("US")) {
            state = stateNameET.getText().toString().trim();
            if (!TextUtils.isEmpty(state)) {
                if (state.length() < 1 || state.length() > 32) {
                    stateNameET.setError(getResources().getString(R.string.msg_error_state));
                    value = false;
                }
            } else {
                stateNameET.setError(getResources().getString(R.string.msg_error_state));
                value = false;
            }
        }

        if (!Validation.isValidCity(cityET.getText().toString())) {
            cityET.setError(getResources().getString(R.string.msg_error_city));
            value = false;
        }

        if (!Validation.isValidAddress(addressET.getText().toString())) {
            addressET.setError(getResources().getString(R.string.msg_error_address));
            value = false;
        }

        if (TextUtils.isEmpty(zipET.getText().toString())) {
            zipET.setError(getResources().getString(R.string.msg_error_zip));
            value = false;
        }
        if (countryCode.equalsIgnoreCase("US") || countryCode.equalsIgnoreCase("CA")) {
            if (!Validation.isPassengerInfoZipCAUS(zipET.getText().toString().trim(), true)) {
                zipET.setError(getResources().getString(R.string.msg_error_zip));
                value = false;
            }
        } else if (!TextUtils.isEmpty(zipET.getText().toString().trim()) && !Validation.isPassengerInfoZip(zipET.getText().toString().trim(), true)) {
            zipET.setError(getResources().getString(R.string.msg_error_zip));
            value = false;
        }

        if (!Validation.isValidPassengerInfoEmail(emailET.getText().toString()) && !emailET.getText().toString().equals("")) {
            emailET.setError(getResources().getString(R.string.msg_error_email));
            value = false;
        }

        if (TextUtils.isEmpty(phoneET.getText().toString())) {
            phoneET.setError(getResources().getString(R.string.msg_error_phone_number));
            value = false;
        }
        return value;
    }

    /**
     * Counts records whose isPassengerDataAvailable is true in each list and compares them to the
     * counts from onCreate; with two adults and one filled, the result is false.
     */
    private boolean checkPassengerInflatedData() {
        boolean isInflatedAdultDataFilled = false;
        boolean isInflatedChildDataFilled = false;
        boolean isInflatedInfantDataFilled = false;
        List<AdultData> filledDataList = mDataManager.getAdultPassengerDataList().stream()
                .filter(AdultData::isPassengerDataAvailable)
                .collect(Collectors.toList());
        if (filledDataList.size() == adultCount) {
            isInflatedAdultDataFilled = true;
        }
        List<ChildData> filledChildDataList = mDataManager.getChildPassengerDataList().stream()
                .filter(ChildData::isPassengerDataAvailable)
                .collect(Collectors.toList());
        if (filledChildDataList.size() == childCount) {
            isInflatedChildDataFilled = true;
        }
        List<InfantData> filledInfantDataList = mDataManager.getInfantPassengerDataList().stream()
                .filter(InfantData::isPassengerDataAvailable)
                .collect(Collectors.toList());
        if (filledInfantDataList.size() == infantCount) {
            isInflatedInfantDataFilled = true;
        }
        return isInflatedAdultDataFilled && isInflatedChildDataFilled && isInflatedInfantDataFilled;
    }

    /**
     * Handles the primary passenger switch. Turning it on acts only when signed in: the form is
     * filled from the session and must pass the session, field and inflated-data checks in that
     * order, stopping at the first false, plus the three row-validity flags, before Continue
     * enables. Turning it off clears the contact fields, shows the US name and disables Continue,
     * while countryCode keeps its previous value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (loggedIn) {
                if (populateSessionValues() && checkPassengerDetails() && checkPassengerInflatedData()) {
                    if (isAdultDataValid && isChildDataValid && isInfantDataValid) {
                        cityET.setError(null);
                        addressET.setError(null);
                        emailET.setError(null);
                        enableDisableAcceptContinueBtn(true);
                    } else {
                        enableDisableAcceptContinueBtn(false);
                    }
                } else {
                    enableDisableAcceptContinueBtn(false);
                }
            }
        } else {
            countryNameTV.setText(getResources().getString(R.string.US));
            stateNameET.setText("");
            stateNameET.setFocusable(false);
            addressET.setText("");
            cityET.setText("");
            zipET.setText("");
            emailET.setText("");
            phoneET.setText("");
            enableDisableAcceptContinueBtn(false);
        }
    }

    /**
     * Dismisses the progress dialog, then takes the first package whose SSR code is among the
     * bundle codes and the first among the boost codes, treating a missing package as a zero
     * discount. Both zero skips to the seat map; otherwise only packages with a discount are
     * stored and the bundles screen opens, so a bundle discount of 10.0 with no boost stores
     * (null, bundle). A network failure goes to the seat map; a reply without a body shows an
     * error and stays here.
     */
    private void requestBundleData() {
        APIEndPoint apiInterface = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<BundleResponseModal> call = apiInterface.getBundlesData(mSession.getToken());
        call.enqueue(new Callback<BundleResponseModal>() {
            @Override
            public void onResponse(Call<BundleResponseModal> call, Response<BundleResponseModal> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    BundleResponseModal bundleModal = response.body();
                    if (bundleModal.getData() != null && bundleModal.getData().ssrPackages != null && !bundleModal.getData().ssrPackages.isEmpty()) {
                        List<BundleSsrPackage> ssrPackages = bundleModal.getData().ssrPackages;
                        BundleSsrPackage bundleSsrPackage = ssrPackages.stream().filter(bundles -> Arrays.asList(AppConstants.allBundleItCodes).contains(bundles.ssrCode)).findFirst().orElse(null);
                        BundleSsrPackage boostSsrPackage = ssrPackages.stream().filter(bundles -> Arrays.asList(AppConstants.allBoostItCodes).contains(bundles.ssrCode)).findFirst().orElse(null);
                        double bundleDiscount = bundleSsrPackage != null ? bundleSsrPackage.discountAllPax : 0.0;
                        double boostDiscount = boostSsrPackage != null ? boostSsrPackage.discountAllPax : 0.0;
                        if (bundleDiscount == 0.0 && boostDiscount == 0.0) {
                            skipBundleActivity();
                        } else if (boostDiscount == 0.0) {
                            mDataManager.setBundles(null, bundleSsrPackage);
                            openBundleActivity();
                        } else if (bundleDiscount == 0.0) {
                            mDataManager.setBundles(boostSsrPackage, null);
                            openBundleActivity();
                        } else {
                            mDataManager.setBundles(boostSsrPackage, bundleSsrPackage);
                            openBundleActivity();
                        }
                    } else {
                        skipBundleActivity();
                    }
                } else {
                    UtilityMethods.showErrorMessageDialog(PassengerInformationActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<BundleResponseModal> call, Throwable t) {
                Logger.e(TAG, "onFailure", t);
                dismissProgressDialog();
                skipBundleActivity();
            }
        });
    }

    /**
     * The "android-ff-use-new-seats-ux" flag, false by default, picks SeatMapActivity when true
     * and SeatMapStatefulActivity otherwise; both get the segment list.
     */
    private void skipBundleActivity() {
        boolean isNewSeatUX = ApptimizeVar.createBoolean("android-ff-use-new-seats-ux", false).value();
        Intent intent =
                (isNewSeatUX
                        ? new Intent(PassengerInformationActivity.this, SeatMapActivity.class) : new Intent(PassengerInformationActivity.this, SeatMapStatefulActivity.class))
                        .putExtra("sender", "PaxInfoScreen")
                        .putStringArrayListExtra("segmentArray", segmentList)
                        .putExtra("sender", "PaxInfoScreen")
                ;
        startActivity(intent);
    }

    /**
     * Opens the bundles screen with the segment list and the same "sender" marker the seat map
     * receives.
     */
    private void openBundleActivity() {
        startActivity(new Intent(PassengerInformationActivity.this, BundlesActivity.class).putStringArrayListExtra("segmentArray", segmentList).putExtra("sender", "PaxInfoScreen"));
    }

    /**
     * The account name and birth date come from the first adult or, with no adults, the first
     * child, and stay empty otherwise; the email is trimmed but the password is sent as typed.
     */
    private void requestSignUp() {
        String first_name = "";
        String last_name = "";
        String dob = "";
        List<AdultData> adultDataList = mDataManager.getAdultPassengerDataList();
        List<ChildData> childDataList = mDataManager.getChildPassengerDataList();

        if (adultDataList.size() > 0) {
            first_name = mDataManager.getAdultPassengerDataList().get(0).getFirst_name();
            last_name = mDataManager.getAdultPassengerDataList().get(0).getLast_name();
            dob = mDataManager.getAdultPassengerDataList().get(0).getDob();
        } else if (childDataList.size() > 0 && mDataManager.getChildPassengerDataList() != null && !mDataManager.getChildPassengerDataList().isEmpty()) {
            if (mDataManager.getChildPassengerDataList().get(0) != null && mDataManager.getChildPassengerDataList().get(0).getFirst_name() != null)
                first_name = mDataManager.getChildPassengerDataList().get(0).getFirst_name();
            last_name = mDataManager.getChildPassengerDataList().get(0).getLast_name();
            dob = mDataManager.getChildPassengerDataList().get(0).getDob();
        }
        requestServerSignUp(emailET.getText().toString().trim(), passwordET.getText().toString(), first_name, last_name, dob, countryCode);
    }

    /**
     * Email and password pass through UtilityMethods._encrypt and most other account fields are
     * blank. A successful account result leads to login with the plain values passed in; an
     * account-level failure shows a toast; an unsuccessful HTTP reply shows the error dialog.
     */
    public void requestServerSignUp(final String emailET, final String passwordET, String first_name, String last_name, String dob, String country) {

        SignupRequest signupRequest = new SignupRequest();
        SignupAccount signupAccount = new SignupAccount();
        signupAccount.setEmailAddress(UtilityMethods._encrypt(emailET));
        signupAccount.setPassword(UtilityMethods._encrypt(passwordET));
        signupAccount.setFirstName(first_name);
        signupAccount.setLastName(last_name);
        signupAccount.setDateOfBirth(dob);
        signupAccount.setHomePhone("");
        signupAccount.setAddress1("");
        signupAccount.setCity("");
        signupAccount.setPostalCode("");
        signupAccount.setTitle("");
        signupAccount.setSuffix("");
        signupAccount.setState("");
        signupAccount.setCountry(country);
        signupAccount.setPrimaryAirport("");
        signupAccount.setSecondaryAirport("");
        signupAccount.setAddress2("");
        signupAccount.setWorkPhone("");
        signupAccount.setRedCarpetEnrolled(false);
        signupAccount.setCcAccountId("");
        signupAccount.setCcProductCode("");
        signupAccount.setPartnerCode("");
        signupAccount.setFreeSpiritNumber("-1");
        signupAccount.setMiddleName("");
        signupAccount.setGender("");
        signupAccount.setRedCarpetEnrolledSpecified(false);
        signupRequest.setAccount(signupAccount);
        APIEndPoint apiInterface = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<SignupResponse> call = apiInterface.signpRequest(mSession.getToken(), signupRequest);
        call.enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                if (response != null && response.isSuccessful()) {
                    // Only codes 200, 201 and 202 continue.
                    if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED || response.code() == HttpURLConnection.HTTP_ACCEPTED) {
                        if (response.body() != null && response.body().getAccountResponse().getAccount() != null) {
                            if (response.body().getAccountResponse().getAccount().getSuccess()) {
                                requestServerLogin(emailET, passwordET);
                            } else {
                                dismissProgressDialog();
                                CustomToast.showError(PassengerInformationActivity.this, getString(R.string.signup_failed));
                            }
                        }
                    }
                } else {
                    dismissProgressDialog();
                    UtilityMethods.showErrorMessageDialog(PassengerInformationActivity.this, response);
                }

            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {
                Logger.e(TAG, "onFailure", t);
                dismissProgressDialog();
            }
        });

    }

    /**
     * A digits-only username is sent as the alternate identifier and any other as the username, so
     * "12345" fills the alternate identifier. On a reply with data and no error body the token and
     * login session are saved, then requestUserDetails continues the chain.
     */
    public void requestServerLogin(String username, String password) {

        APIEndPoint apiInterface = RestClientHandler.getClient(this).create(APIEndPoint.class);
        LoginRequestModel loginRequest = new LoginRequestModel();
        LoginCredentialsModel loginModel = new LoginCredentialsModel();
        if (TextUtils.isDigitsOnly(username)) {
            loginModel.setUsername("");
            loginModel.setAlternateIdentifier(UtilityMethods._encrypt(username));
        } else {
            loginModel.setUsername(UtilityMethods._encrypt(username));
            loginModel.setAlternateIdentifier("");
        }
        loginModel.setDomain("WWW");
        loginModel.setPassword(UtilityMethods._encrypt(password));
        loginRequest.setCredentials(loginModel);

        Call<LoginResponse> call = apiInterface.login(loginRequest);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response != null && response.body() != null && response.body().getData() != null && response.errorBody() == null) {

                    String token = response.body().getData().getToken();
                    mSession.saveToken(token);
                    mSession.createLoginSession(username, password);
                    requestUserDetails();
                } else {
                    dismissProgressDialog();
                    UtilityMethods.showErrorMessageDialog(PassengerInformationActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Logger.e(TAG, "onFailure", t);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the new user's profile, saves it to the session, stores it in DataManager and then
     * calls requestTripAPI; these steps run only when the profile has a program and a non-null
     * first address. A KTN comes from a "K" document and a redress number from an "R" document,
     * later documents overriding earlier ones.
     */
    private void requestUserDetails() {
        APIEndPoint apiModal = RestClientHandler.getClient(PassengerInformationActivity.this).create(APIEndPoint.class);
        final Call<UserProfile> call = apiModal.getUserDetails(mSession.getToken());
        call.enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED || response.code() == HttpURLConnection.HTTP_ACCEPTED) {
                        if (response.body() != null) {
                            UserProfile userProfile = response.body();
                            String programCode = userProfile.getPrograms().isEmpty() ? "" : userProfile.getPrograms().get(0).getProgramCode();
                            String email = userProfile.getEmailAddresses().get(0).getEmail();
                            if (userProfile.getPrograms().size() != 0 && !userProfile.getAddresses().isEmpty() && userProfile.getAddresses().get(0) != null) {
                                List<TravelDocument> travelDocuments = userProfile.getTravelDocuments();
                                String ktn = "";
                                String redress = "";
                                for (int i = 0; i < travelDocuments.size(); i++) {
                                    if (travelDocuments.get(i) != null) {
                                        if (travelDocuments.get(i).getDocumentTypeCode().equalsIgnoreCase("K")) {
                                            ktn = travelDocuments.get(i).getNumber();
                                        } else if (travelDocuments.get(i).getDocumentTypeCode().equalsIgnoreCase("R")) {
                                            redress = travelDocuments.get(i).getNumber();
                                        }
                                    }
                                }

                                if (userProfile.getPrograms().size() != 0 && userProfile.getAddresses().get(0) != null) {
                                    String lineOne = userProfile.getAddresses().get(0).getLineOne();
                                    String lineTwo = userProfile.getAddresses().get(0).getLineTwo();
                                    String lineThree = userProfile.getAddresses().get(0).getLineThree();
                                    // Address lines are joined with spaces and null lines dropped,
                                    // so "12 Main St", null and "Apt 4" give "12 Main St Apt 4"; a
                                    // missing phone list gives an empty phone.
                                    mSession.saveUserData(userProfile.getName().getFirst(), userProfile.getName().getMiddle(), userProfile.getName().getLast(), userProfile.getName().getTitle(), "", userProfile.getDetails().getDateOfBirth(), userProfile.getPrograms().get(0).getProgramLevelCode() != null ? userProfile.getPrograms().get(0).getProgramLevelCode() : "", userProfile.getPrograms().get(0).getProgramNumber() != null ? userProfile.getPrograms().get(0).getProgramNumber() : "", ktn, redress, userProfile.getPrograms().get(0).getPointBalance(), userProfile.getPrograms().get(0).getEffectiveDate(), userProfile.getEmailAddresses().get(0).getEmail(), (userProfile.getPhoneNumbers() != null && !userProfile.getPhoneNumbers().isEmpty() && userProfile.getPhoneNumbers().get(0) != null) ? userProfile.getPhoneNumbers().get(0).getNumber() : "", ((lineOne == null ? "" : lineOne) + (lineTwo != null ? " " + lineTwo : "") + (lineThree != null ? " " + lineThree : "")), userProfile.getAddresses().get(0).getCity(), userProfile.getAddresses().get(0).getProvinceState(), userProfile.getAddresses().get(0).getCountryCode(), userProfile.getAddresses().get(0).getPostalCode(), programCode);
                                }
                                mDataManager.getUserData().setUserProfile(userProfile);
                                requestTripAPI();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                Logger.e(TAG, "onFailure", t);
            }
        });
    }

    /**
     * Callback from the state picker; stateCode is not changed here, so getAddressJSONObject uses
     * an earlier stateCode or, if that is empty, this name.
     */
    @Override
    public void populateState(String stateName) {
        stateNameET.setText(stateName);
        stateNameET.setError(null);
        validState = true;
    }

    /**
     * Adds one entry per SSR code for the departure journey and, on a "round trip", another for
     * the return; two codes on a round trip give four entries, each with count "1".
     */
    private JSONArray getAppliedSSRArray(Object passengerName, BookingDataDeparture bookingDataDeparture, BookingDataReturn bookingDataReturn) throws JSONException {
        JSONArray ssrArray = new JSONArray();
        for (String ssrCode : ((BasePassenger) passengerName).ssrList) {
            JSONObject ssrObj = new JSONObject();
            ssrObj.accumulate("journeyKey", bookingDataDeparture.getJourneyKey());
            ssrObj.accumulate("ssrCode", ssrCode);
            ssrObj.accumulate("count", "1");
            ssrObj.accumulate("note", "ssr value");
            ssrArray.put(ssrObj);
            if (mDataManager.getTripTypeBooking().equalsIgnoreCase("round trip")) {
                JSONObject ssrObjInbound = new JSONObject();
                ssrObjInbound.accumulate("journeyKey", bookingDataReturn.getJourneyKey());
                ssrObjInbound.accumulate("ssrCode", ssrCode);
                ssrObjInbound.accumulate("count", "1");
                ssrObjInbound.accumulate("note", "ssr value");
                ssrArray.put(ssrObjInbound);
            }
        }
        return ssrArray;
    }

    /**
     * Fare type "Standard", in any case, uses the regular availability key; any other type uses
     * the saver club key. The inbound version below follows the same rule.
     */
    private String getOutboundFareAvailabilityKey(DataManager dataManager) {
        BookingDataDeparture bookingDataDeparture = dataManager.getBookingDataDeparture();
        if (bookingDataDeparture.getFareType().equalsIgnoreCase("Standard")) {
            return bookingDataDeparture.getFareAvailabilityKey();
        }
        return bookingDataDeparture.getSaverClubFareAvailabilityKey();
    }

    private String getInboundFareAvailabilityKey(DataManager dataManager) {
        BookingDataReturn bookingDataReturn = dataManager.getBookingDataReturn();
        if (bookingDataReturn.getFareType().equalsIgnoreCase("Standard")) {
            return bookingDataReturn.getFareAvailabilityKey();
        }
        return bookingDataReturn.getSaverClubFareAvailabilityKey();
    }

    /**
     * Builds one travel document carrying the passenger's name: type "K" sends the KTN, any other
     * type sends the redress number as "R". Nationality follows countryCode; the dates and issuing
     * codes are fixed literals.
     */
    private JSONObject getDocumentInfoJSONObject(BasePassenger basePassenger, JSONObject paxNameObject, String documentTypeCode) throws JSONException {
        JSONObject driverDocumentObject = new JSONObject();
        driverDocumentObject.accumulate("nationality", countryCode);
        driverDocumentObject.accumulate("expirationDate", "2021-08-11T18:14:36.025Z");
        driverDocumentObject.accumulate("issuedDate", "2019-08-11T18:14:36.025Z");
        driverDocumentObject.accumulate("birthCountry", "US");
        driverDocumentObject.accumulate("issuedByCode", "US");
        driverDocumentObject.accumulate("name", paxNameObject);
        if (documentTypeCode.equalsIgnoreCase("K")) {
            driverDocumentObject.accumulate("number", basePassenger.getKtnNumber());
            driverDocumentObject.accumulate("documentTypeCode", "K");
        } else {
            driverDocumentObject.accumulate("number", basePassenger.getRedressNumber());
            driverDocumentObject.accumulate("documentTypeCode", "R");
        }

        return driverDocumentObject;
    }

    /**
     * Sends only infants that have their own seat, as separate "CHD" passengers; lap infants are
     * nested inside an adult by attachInfantToPax. Ancillaries are cleared on each non-null infant
     * before the check, and SSRs are added only when some exist.
     */
    private void populateInfantData(BookingDataDeparture bookingDataDeparture, BookingDataReturn bookingDataReturn, JSONArray passengersObj) throws JSONException {
        for (InfantData infantData : mDataManager.getInfantPassengerDataList()) {
            if (infantData == null) {
                continue;
            }
            infantData.clearAncilliaries();
            if (infantData.isSeatSelected()) {
                JSONObject passengerObj = new JSONObject();
                JSONObject infantObject = new JSONObject();
                infantObject.accumulate("customerNumber", "");
                infantObject.accumulate("passengerTypeCode", "CHD");
                infantObject.accumulate("info", getNationalityJSONObject(infantData));
                JSONObject infoNameObject = getPaxNameObject(infantData);
                infantObject.accumulate("name", infoNameObject);
                JSONArray documentsJSONArray = new JSONArray();
                if (!TextUtils.isEmpty(infantData.getKtnNumber()))
                    documentsJSONArray.put(getDocumentInfoJSONObject(infantData, infoNameObject, "K"));
                if (!TextUtils.isEmpty(infantData.getRedressNumber()))
                    documentsJSONArray.put(getDocumentInfoJSONObject(infantData, infoNameObject, "R"));

                if (documentsJSONArray.length() > 0)
                    infantObject.accumulate("travelDocuments", documentsJSONArray);

                passengerObj.accumulate("passenger", infantObject);
                if (infantData.ssrList != null) {
                    JSONArray appliedSSRArray = getAppliedSSRArray(infantData, bookingDataDeparture, bookingDataReturn);
                    if (appliedSSRArray.length() > 0)
                        passengerObj.accumulate("ssrs", appliedSSRArray);
                }
                passengersObj.put(passengerObj);
            }
        }
    }

    /**
     * Each non-null child becomes a "CHD" entry with an empty discount code, nationality info,
     * name, optional travel documents and optional SSRs.
     */
    private void populateChildData(BookingDataDeparture bookingDataDeparture, BookingDataReturn bookingDataReturn, List<ChildData> childDataList, JSONArray passengersObj) throws JSONException {
        for (ChildData childData : childDataList) {
            if (childData == null) {
                continue;
            }
            childData.clearAncilliaries();
            JSONObject passengerObj = new JSONObject();
            JSONObject childObject = new JSONObject();
            childObject.accumulate("customerNumber", "");
            childObject.accumulate("passengerTypeCode", "CHD");
            passengerObj.accumulate("discountCode", "");
            childObject.accumulate("info", getNationalityJSONObject(childData));
            JSONObject infoNameObject = getPaxNameObject(childData);
            childObject.accumulate("name", infoNameObject);
            JSONArray documentsJSONArray = new JSONArray();
            if (!TextUtils.isEmpty(childData.getKtnNumber()))
                documentsJSONArray.put(getDocumentInfoJSONObject(childData, infoNameObject, "K"));
            if (!TextUtils.isEmpty(childData.getRedressNumber()))
                documentsJSONArray.put(getDocumentInfoJSONObject(childData, infoNameObject, "R"));

            if (documentsJSONArray.length() > 0)
                childObject.accumulate("travelDocuments", documentsJSONArray);

            passengerObj.accumulate("passenger", childObject);
            if (childData.ssrList != null) {
                JSONArray appliedSSRArray = getAppliedSSRArray(childData, bookingDataDeparture, bookingDataReturn);
                if (appliedSSRArray.length() > 0)
                    passengerObj.accumulate("ssrs", appliedSSRArray);
            }
            passengersObj.put(passengerObj);
        }
    }

    /**
     * The adult's list index links it to the lap infant of the same index and decides, for index
     * 0, whether the session loyalty program is used.
     */
    private void populateAdultData(BookingDataDeparture bookingDataDeparture, BookingDataReturn bookingDataReturn, List<AdultData> adultDataList, JSONArray passengersObj) throws JSONException {
        for (int i = 0; i < adultDataList.size(); i++) {
            final AdultData adultNameData = adultDataList.get(i);
            if (adultNameData != null) {
                adultNameData.clearAncilliaries();
                JSONObject passengerObj = new JSONObject();
                JSONObject adultObject = new JSONObject();
                adultObject.accumulate("customerNumber", "");
                adultObject.accumulate("passengerTypeCode", "ADT");
                passengerObj.accumulate("discountCode", "");
                attachInfantToPax(i, adultObject);

                adultObject.accumulate("info", getNationalityJSONObject(adultNameData));
                JSONObject name = getPaxNameObject(adultNameData);
                adultObject.accumulate("name", name);
                adultObject.accumulate("program", getProgramJSONObject(i, adultNameData));

                JSONArray documentsJSONArray = new JSONArray();
                if (!TextUtils.isEmpty(adultNameData.getKtnNumber()))
                    documentsJSONArray.put(getDocumentInfoJSONObject(adultNameData, name, "K"));
                if (!TextUtils.isEmpty(adultNameData.getRedressNumber()))
                    documentsJSONArray.put(getDocumentInfoJSONObject(adultNameData, name, "R"));

                if (documentsJSONArray.length() > 0)
                    adultObject.accumulate("travelDocuments", documentsJSONArray);

                passengerObj.accumulate("passenger", adultObject);
                if (adultNameData.getSsrlist() != null) {
                    JSONArray appliedSSRArray = getAppliedSSRArray(adultNameData, bookingDataDeparture, bookingDataReturn);
                    if (appliedSSRArray.length() > 0)
                        passengerObj.accumulate("ssrs", appliedSSRArray);
                }
                passengersObj.put(passengerObj);
            }
        }
    }

    /**
     * The i-th lap infant is nested in the i-th adult unless it has its own seat; with two adults
     * and one lap infant only the first adult gets an "infant" object.
     */
    private void attachInfantToPax(int adultCount, JSONObject adultObject) throws JSONException {
        if (adultCount < mDataManager.getLapInfantPassengers().size()) {
            InfantData infantData = mDataManager.getLapInfantPassengers().get(adultCount);
            if (!infantData.isSeatSelected())
                adultObject.accumulate("infant", getPaxBasicDetailsJSONObject(infantData));
        }
    }

    /**
     * The first adult of a signed-in user carries the session program; another adult with a
     * programKeyNumber gets code "NK" and that number; otherwise the object is sent empty.
     */
    private JSONObject getProgramJSONObject(int adultCount, Object passengerName) throws JSONException {
        JSONObject programJSONObject = new JSONObject();
        if (adultCount == 0 && mSession.isLoggedIn()) {
            programJSONObject.accumulate("code", mSession.getProgramCode());
            programJSONObject.accumulate("levelCode", mSession.getKeyProgramLevelCode());
            programJSONObject.accumulate("number", mSession.getKeyProgramNumber());
        } else if (!TextUtils.isEmpty(((BasePassenger) passengerName).programKeyNumber)) {
            programJSONObject.accumulate("code", "NK");
            programJSONObject.accumulate("levelCode", "");
            programJSONObject.accumulate("number", ((BasePassenger) passengerName).programKeyNumber);
        }
        return programJSONObject;
    }

    /**
     * An infant nested in an adult is described by the nationality object with the name added to
     * it.
     */
    private JSONObject getPaxBasicDetailsJSONObject(InfantData infantData) throws JSONException {
        JSONObject infantObject = getNationalityJSONObject(infantData);
        JSONObject infoNameObject = getPaxNameObject(infantData);
        infantObject.accumulate("name", infoNameObject);
        return infantObject;
    }

    /**
     * Nationality and resident country both follow countryCode; the date of birth is converted by
     * UtilityMethods.convertDateToYyyyMmDdT.
     */
    private JSONObject getNationalityJSONObject(BasePassenger passengerData) throws JSONException {
        JSONObject nationalityObject = new JSONObject();
        nationalityObject.accumulate("nationality", countryCode);
        nationalityObject.accumulate("dateOfBirth", UtilityMethods.convertDateToYyyyMmDdT(passengerData.dob));
        nationalityObject.accumulate("residentCountry", countryCode);
        nationalityObject.accumulate("gender", getPaxGender(passengerData));
        return nationalityObject;
    }

    /**
     * The title with dots removed is compared to "mr" ignoring case: "Mr." gives "1", while "Mrs",
     * "Ms" or an empty title give "2".
     */
    private String getPaxGender(BasePassenger passengerData) {
        return passengerData.title.replace(".", "").equalsIgnoreCase("mr") ? "1" : "2";
    }

    /**
     * Names pass through UtilityMethods.toCamalCase; title and suffix lose their dots, so "Jr." is
     * sent as "Jr".
     */
    private JSONObject getPaxNameObject(Object passengerName) throws JSONException {
        JSONObject nameObject = new JSONObject();
        nameObject.accumulate("first", UtilityMethods.toCamalCase(((BasePassenger) passengerName).firstName));
        nameObject.accumulate("middle", UtilityMethods.toCamalCase(((BasePassenger) passengerName).middleName));
        nameObject.accumulate("last", UtilityMethods.toCamalCase(((BasePassenger) passengerName).lastName));
        nameObject.accumulate("title", ((BasePassenger) passengerName).title.replace(".", ""));
        nameObject.accumulate("suffix", ((BasePassenger) passengerName).suffix.replace(".", ""));
        return nameObject;
    }

    /**
     * Only line one comes from the form; lines two and three are empty. State is stateCode when
     * set, else the typed text, where text longer than three characters is cut to its first two:
     * "Ontario" gives "On", while "NSW" is kept.
     */
    private JSONObject getAddressJSONObject() throws JSONException {
        JSONObject addressObject = new JSONObject();
        addressObject.accumulate("lineOne", addressET.getText().toString().trim());
        addressObject.accumulate("lineTwo", "");
        addressObject.accumulate("lineThree", "");
        addressObject.accumulate("countryCode", countryCode);
        String state;
        if (stateCode.isEmpty()) {
            state = stateNameET.getText().toString().trim();
            if (state.length() > 3)
                state = state.substring(0, 2);
        } else
            state = stateCode;
        addressObject.accumulate("provinceState", state);
        addressObject.accumulate("city", cityET.getText().toString().trim());
        addressObject.accumulate("postalCode", zipET.getText().toString().trim());

        return addressObject;
    }

    private void populatePassengerInfo(BasePassenger passengerName) throws JSONException {
        JSONObject infoObj = new JSONObject();
        infoObj.accumulate("nationality", countryCode);
        infoObj.accumulate("residentCountry", countryCode);
        infoObj.accumulate("gender", getPaxGender(passengerName));
        int size = mDataManager.getAdultPassengerCount();
        int childSize = mDataManager.getChildPassengerCount();
        // With no adults and at least one child, the first child's birth date is used; otherwise
        // the first adult's.
        if (size == 0 && childSize > 0 && mDataManager.getChildPassengerDataList() != null && !mDataManager.getChildPassengerDataList().isEmpty()) {
            infoObj.accumulate("dateOfBirth", UtilityMethods.convertDateToYyyyMmDdT(mDataManager.getChildPassengerDataList().get(0).getDob()));
        } else
            infoObj.accumulate("dateOfBirth", UtilityMethods.convertDateToYyyyMmDdT(mDataManager.getAdultPassengerDataList().get(0).getDob()));
    }

    /**
     * Takes the next key from the caller's iterator and routes the entry by passenger type code.
     * Android's optString turns a JSON null into the text "null", which is why the matchers below
     * treat "null" like an empty value.
     */
    private void populatePassengerData(JSONObject passengersObj, Iterator<String> keys) {
        String key = keys.next();
        JSONObject passengerValues = passengersObj.optJSONObject(key);
        if (passengerValues != null) {
            JSONObject passengerNameObj = passengerValues.optJSONObject("name");
            String firstName = passengerNameObj.optString("first");
            String middleName = passengerNameObj.optString("middle");
            String suffix = passengerNameObj.optString("suffix");
            String lastName = passengerNameObj.optString("last");
            String type = passengerValues.optString("passengerTypeCode");

            if (!TextUtils.isEmpty(type)) {
                if (type.equalsIgnoreCase("ADT")) {
                    populateAdultData(key, firstName, middleName, suffix, lastName);
                } else if (type.equalsIgnoreCase("CHD")) {
                    populateChildData(key, firstName, middleName, suffix, lastName);
                } else if (type.equalsIgnoreCase("INF")) {
                    populateInfantData(key, firstName, middleName, suffix, lastName);
                }
            }
        }
    }

    /**
     * Matching narrows by middle name when the reply has one, else by suffix with dots removed
     * from the stored value, else by first and last name only; the first match gets the key. A
     * reply suffix "Jr" matches a stored "Jr.".
     */
    private void populateInfantData(String key, String firstName, String middleName, String suffix, String lastName) {
        List<InfantData> matchedRecords;
        if (!TextUtils.isEmpty(middleName) && !middleName.equalsIgnoreCase("null")) {
            matchedRecords = mDataManager.getInfantPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getMiddle_name().equalsIgnoreCase(middleName))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        } else if (!TextUtils.isEmpty(suffix) && !suffix.equalsIgnoreCase("null")) {
            matchedRecords = mDataManager.getInfantPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getSuffix().replace(".", "").equalsIgnoreCase(suffix))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        } else {
            matchedRecords = mDataManager.getInfantPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        }
        if (!matchedRecords.isEmpty()) {
            matchedRecords.get(0).setPassengerKey(key);
        }
    }

    /**
     * Seated infants are sent as "CHD", so a "CHD" entry is looked up among infants as well as
     * children, and an infant match takes the key before any child match.
     */
    private void populateChildData(String key, String firstName, String middleName, String suffix, String lastName) {
        List<ChildData> matchedRecords;
        List<InfantData> matchedInfantRecords;
        if (!TextUtils.isEmpty(middleName) && !middleName.equalsIgnoreCase("null")) {
            matchedRecords = mDataManager.getChildPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getMiddle_name().equalsIgnoreCase(middleName))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
            matchedInfantRecords = mDataManager.getInfantPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getMiddle_name().equalsIgnoreCase(middleName))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        } else if (!TextUtils.isEmpty(suffix) && !suffix.equalsIgnoreCase("null")) {
            matchedRecords = mDataManager.getChildPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getSuffix().replace(".", "").equalsIgnoreCase(suffix))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
            matchedInfantRecords = mDataManager.getInfantPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getSuffix().replace(".", "").equalsIgnoreCase(suffix))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        } else {
            matchedRecords = mDataManager.getChildPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
            matchedInfantRecords = mDataManager.getInfantPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        }
        if (!matchedInfantRecords.isEmpty()) {
            matchedInfantRecords.get(0).setPassengerKey(key);
        } else if (!matchedRecords.isEmpty()) {
            matchedRecords.get(0).setPassengerKey(key);
        }
    }

    /**
     * Same matching rules as for infants, applied to the adult list.
     */
    private void populateAdultData(String key, String firstName, String middleName, String suffix, String lastName) {
        List<AdultData> matchedRecords;
        if (!TextUtils.isEmpty(middleName) && !middleName.equalsIgnoreCase("null")) {
            matchedRecords = mDataManager.getAdultPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getMiddle_name().equalsIgnoreCase(middleName))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        } else if (!TextUtils.isEmpty(suffix) && !suffix.equalsIgnoreCase("null")) {
            matchedRecords = mDataManager.getAdultPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getSuffix().replace(".", "").equalsIgnoreCase(suffix))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        } else {
            matchedRecords = mDataManager.getAdultPassengerDataList()
                    .stream()
                    .filter(passengerData -> passengerData.getFirst_name().equalsIgnoreCase(firstName))
                    .filter(passengerData -> passengerData.getLast_name().equalsIgnoreCase(lastName))
                    .collect(Collectors.toList());
        }
        if (!matchedRecords.isEmpty()) {
            matchedRecords.get(0).setPassengerKey(key);
        }
    }

    /**
     * The passengers array lists adults, then children, then seated infants, each in list order;
     * the first adult, or the first child when there is no adult, is passed to
     * populatePassengerInfo.
     */
    private JSONArray getPassengerJSONObject(BookingDataDeparture bookingDataDeparture, BookingDataReturn bookingDataReturn) throws JSONException {
        List<AdultData> adultDataList = mDataManager.getAdultPassengerDataList();
        List<ChildData> childDataList = mDataManager.getChildPassengerDataList();
        BasePassenger passengerName = (adultDataList.size() > 0 ? mDataManager.getAdultPassengerDataList().get(0) : (adultDataList.size() == 0 && childDataList.size() > 0 && mDataManager.getChildPassengerDataList() != null && !mDataManager.getChildPassengerDataList().isEmpty() && mDataManager.getChildPassengerDataList().get(0) != null && mDataManager.getChildPassengerDataList().get(0).getFirst_name() != null ? mDataManager.getChildPassengerDataList().get(0) : null));

        JSONArray passengersObj = new JSONArray();
        populatePassengerInfo(passengerName);
        populateAdultData(bookingDataDeparture, bookingDataReturn, adultDataList, passengersObj);
        populateChildData(bookingDataDeparture, bookingDataReturn, childDataList, passengersObj);
        populateInfantData(bookingDataDeparture, bookingDataReturn, passengersObj);

        return passengersObj;
    }

    /**
     * The departure journey is always listed and the return is added only for "round trip",
     * matched ignoring case; overlap prevention and age-validation suppression are requested in
     * both cases.
     */
    private JSONObject getJourneyJSON(BookingDataDeparture bookingDataDeparture, BookingDataReturn bookingDataReturn) throws JSONException {
        JSONObject journeyObj = new JSONObject();
        JSONArray keys = new JSONArray();
        JSONObject departureObj = new JSONObject();
        departureObj.accumulate("journeyKey", bookingDataDeparture.getJourneyKey());
        departureObj.accumulate("fareAvailabilityKey", getOutboundFareAvailabilityKey(mDataManager));
        departureObj.accumulate("standbyPriorityCode", "");
        departureObj.accumulate("inventoryControl", "");
        keys.put(departureObj);
        if (mDataManager.getTripTypeBooking().equalsIgnoreCase("round trip")) {
            JSONObject returnObj = new JSONObject();
            returnObj.accumulate("journeyKey", bookingDataReturn.getJourneyKey());
            returnObj.accumulate("fareAvailabilityKey", getInboundFareAvailabilityKey(mDataManager));
            returnObj.accumulate("standbyPriorityCode", "");
            returnObj.accumulate("inventoryControl", "");
            keys.put(returnObj);
        }
        journeyObj.accumulate("keys", keys);
        journeyObj.accumulate("preventOverlap", true);
        journeyObj.accumulate("suppressPassengerAgeValidation", true);
        return journeyObj;
    }

    /**
     * Contact holds one phone of type "Other", the trimmed email, the form address and the name of
     * the first adult, or of the first child when there are no adults.
     */
    private JSONObject getContactJSON() throws JSONException {
        JSONObject contactObj = new JSONObject();
        // Add phone number
        JSONArray phoneList = new JSONArray();
        JSONObject phone = new JSONObject();
        phone.accumulate("type", "Other");
        phone.accumulate("number", phoneET.getText().toString().trim());
        phoneList.put(phone);
        contactObj.accumulate("phoneNumbers", phoneList);
        contactObj.accumulate("cultureCode", "");
        contactObj.accumulate("emailAddress", emailET.getText().toString().trim());
        JSONObject addressObj = getAddressJSONObject();
        List<AdultData> adultDataList = mDataManager.getAdultPassengerDataList();
        List<ChildData> childDataList = mDataManager.getChildPassengerDataList();
        BasePassenger passengerName = (adultDataList.size() > 0 ? mDataManager.getAdultPassengerDataList().get(0) : (adultDataList.size() == 0 && childDataList.size() > 0 && mDataManager.getChildPassengerDataList() != null && !mDataManager.getChildPassengerDataList().isEmpty() && mDataManager.getChildPassengerDataList().get(0) != null && mDataManager.getChildPassengerDataList().get(0).getFirst_name() != null ? mDataManager.getChildPassengerDataList().get(0) : null));
        JSONObject paxNameObj = getPaxNameObject(passengerName);

        contactObj.accumulate("address", addressObj);
        contactObj.accumulate("name", paxNameObj);
        return contactObj;
    }

    /**
     * Fetches the booking and copies loyalty, military and program values onto each passenger
     * whose key appears in the reply; success, failure and an unsuccessful reply all continue to
     * requestBundleData so the flow moves on.
     */
    public void triggerGetBooking(String sessionToken, List<BasePassenger> passengerList) {

        final APIEndPoint tripService = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        tripService.getBookingWithPOJO(sessionToken, 0).enqueue(new Callback<GetBookingResponse>() {
            @Override
            public void onResponse(Call<GetBookingResponse> call, Response<GetBookingResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GetBookingResponse getBookingResponse = response.body();
                    for (BasePassenger passengerData : passengerList) {
                        RetrieveBookingPassengers passenger = getBookingResponse.retrieveBookingData.passengersArrayMap.get(passengerData.getPassengerKey());
                        if (passenger != null) {
                            passengerData.loyalty = passenger.loyalty;
                            passengerData.isMilitary = passenger.isMilitary;
                            passengerData.program = passenger.program;
                        }
                    }
                }
                requestBundleData();
            }

            @Override
            public void onFailure(Call<GetBookingResponse> call, Throwable t) {
                InstrumentInjector.log_e(TAG, "Exception:", t);
                requestBundleData();
            }
        });
    }
}
