/*
 * Collects one passenger's passport details during check-in, checks each field as it changes, and
 * on save sends them to the passport repository. It creates a new travel document when no document
 * key is known and updates the stored one otherwise. onCreate prefills fields and validity flags
 * from the intent extras before attaching the text watchers, so prefilled values are trusted
 * rather than re-checked. Validity lives in Boolean fields that watchers, the expiry picker, the
 * title dropdown and country-search results keep current, and passportSaveBtnClicked reads them in
 * a fixed order. The activity passes itself to the repository as the listener, and its listener
 * methods show or dismiss progress, show errors, finish, or route to the temporary-stay screen
 * with request code 1212.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.apptimize.Apptimize;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.PassportInformationScreenBinding;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PassportRepository;
import com.lanbelor.enterprise.guestmobileapp.repository.network.PassportInformationListener;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassportModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassportPutModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassportName;
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity;
import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class PassportInformationActivity extends BaseActivityViewBinding implements PassportInformationListener {

    private static final String TAG = "PassportInformationActivity";

    /**
     * Trimmed field text captured by passportSaveBtnClicked. The request builders and their models
     * read these values, so they hold what was in the fields at the last save press, not the live
     * text.
     */
    private String firstNameString;
    private String mMiddleNameString;
    private String lastNameString;
    private String suffixString;
    private String titleString;
    private String mPassportString;
    /**
     * When null or empty, sendPassport POSTs a new document; any other value makes it PUT against
     * this key. It comes from the intent extras or, for an empty extra, from the matching
     * passenger in the journey details.
     */
    private String mPassengerTravelDocKey;

    /**
     * Boxed flags that start null. currentlyDatePicker is set to true before the expiry picker
     * opens, and onDateSet unboxes it.
     */
    private Boolean currentlyDatePicker;
    /**
     * Chooses which field a country search result fills: true for citizenship, false for issuing
     * authority. The two click handlers set it before the search starts, and onActivityResult
     * reads it.
     */
    private Boolean currentlyCountryOfCitizenship;

    /**
     * Passenger key from the intent extras. postPassportInfo and putPassportInfo make no
     * repository call when it is null or empty.
     */
    private String passengerKeyValue;

    /**
     * Used both as the placeholder row index in the title and suffix lists and as the x and y
     * scroll target in scrollToTop.
     */
    private static final int FIRST_POS = 0;
    /**
     * Inclusive length bounds checked by the passport watcher, so a number of 1 to 30 characters
     * can pass.
     */
    private final int MIN_LEN_PASSPORT_NUMBER = 1;
    private final int MAX_LEN_PASSPORT_NUMBER = 30;
    /**
     * Inclusive middle-name bounds. An empty middle name is accepted by its own branch in the
     * watcher, since the field is optional.
     */
    private final int MIN_LEN_MIDDLE_NAME = 1;
    private final int MAX_LEN_MIDDLE_NAME = 32;
    /**
     * Formats with the device's default locale. monthNumToString uses it so prefilled months match
     * the month text that the picker writes.
     */
    private final Format SHORT_MONTH_FORMATTER = new SimpleDateFormat("MMM");

    /**
     * Each flag is set by its field's watcher, picker, dropdown, prefill or country result, and
     * read by passportSaveBtnClicked. Only the middle-name flag starts true, because an empty
     * middle name passes.
     */
    private Boolean mValidPassport = false;
    private Boolean validPassportExpiryDates = false;
    private Boolean validTitle = false;
    private Boolean validFirstName = false;
    private Boolean mValidMiddleName = true;
    private Boolean validLastName = false;
    private Boolean validBirthDate = false;
    private Boolean mValidCountryCitizenShip = false;
    private Boolean validIssuingCountry = false;

    //Default codes which has to be replaced later
    private String issuingAuthorityCode = "";
    /**
     * Hold country codes, not display names. They are set from the search result or prefill and
     * sent in both requests, and nationalityCode also fills birthCountry.
     */
    private String nationalityCode = "";

    /**
     * Sent as issuedDate in both the POST and the PUT model, because the screen has no field that
     * collects an issue date.
     */
    private String defaultIssuingDate = "2019-10-01T10:00:00";

    /**
     * Set only by dropdown item clicks. Picking row 0 sets it to empty, which noTitleSelected
     * treats as no title.
     */
    private String titleSelection;
    private String suffixSelection;

    /**
     * A new dialog is created on every showProgressDialog call, and dismissDialog only closes the
     * one created last.
     */
    private CustomAlertDialog mProgressDialog;

    private PassportInformationScreenBinding binding;
    /**
     * Scratch calendar for the expiry picker. It is reset to the current time when the picker
     * opens and again after a date is set.
     */
    private Calendar calendar;
    private DataManager mDataManager;

    /**
     * Split a picked date into the three expiry fields: short month name, four-digit year and
     * two-digit day. For example, day 5 is written as "05".
     */
    private static final SimpleDateFormat monthFormat =
            new SimpleDateFormat("MMM");
    private static final SimpleDateFormat yearFormat =
            new SimpleDateFormat("yyyy");
    private static final SimpleDateFormat dayFormat =
            new SimpleDateFormat("dd");
    /**
     * Supplies the token passed with each repository call.
     */
    private SessionManagement mSession;
    /**
     * Taken from the extras, defaulting to empty. They feed the temp-stay checks and the save
     * button label.
     */
    private String origin = "";
    private String destination = "";

    /**
     * The picker opens on today and cannot go earlier, so a past expiry cannot be chosen.
     * Cancelling clears the expiry flag only when no expiry date has been set.
     */
    public void passportExpiryEditTxtClick(View view) {
        // Refreshed to now, so the picker starts on today and setMinDate below uses the same
        // moment.
        calendar = Calendar.getInstance();
        // Lets onDateSet write into the expiry fields.
        currentlyDatePicker = true;
        final DatePickerDialog dialog = new DatePickerDialog(this, date,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.msg_cancel),
                (dialog1, which) -> {
                    // The month text alone stands in for "an expiry exists", since onDateSet and
                    // prefill always fill it together with the day and year.
                    if (which == DialogInterface.BUTTON_NEGATIVE
                            && binding.dateExpMonthEditTxt.getText().toString().isEmpty())
                        validPassportExpiryDates = false;
                });

        // setMinDate takes epoch milliseconds, hence the double getTime.
        dialog.getDatePicker().setMinDate(calendar.getTime().getTime());
        dialog.show();
    }

    /**
     * Clears only the error styling on the three expiry boxes. It leaves validPassportExpiryDates
     * unchanged; the month watcher calls displayPassportWarning right after to set the flag.
     */
    private void hideValidationToExpiryDate() {
        binding.dateExpInput.setError(null);
        binding.dateExpDayEditTxt.setBackground(getDrawable(this,
                R.drawable.ic_gray_border_white_solid_curve));
        binding.dateExpMonthEditTxt.setBackground(getDrawable(this,
                R.drawable.ic_gray_border_white_solid_curve));
        binding.dateExpYearEditTxt.setBackground(getDrawable(this,
                R.drawable.ic_gray_border_white_solid_curve));
    }

    /**
     * Marks all three expiry boxes red with one shared error message. Callers decide what happens
     * to validPassportExpiryDates.
     */
    private void showValidationToExpiryDate() {
        binding.dateExpInput.setError(getResources().getString(R.string.valid_passport_expiry));
        binding.dateExpDayEditTxt.setBackground(getDrawable(this,
                R.drawable.ic_red_border_white_solid_curve));
        binding.dateExpMonthEditTxt.setBackground(getDrawable(this,
                R.drawable.ic_red_border_white_solid_curve));
        binding.dateExpYearEditTxt.setBackground(getDrawable(this,
                R.drawable.ic_red_border_white_solid_curve));
    }


    /**
     * DatePicker months are zero-based like Calendar.MONTH, so the month passes through unchanged.
     * The month field is written last on purpose: its watcher fires on every setText and validates
     * only once all three fields are non-empty, so writing it last means the check sees the new
     * day and year rather than the previous ones.
     */
    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int month, int day) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            String monthText = monthFormat.format(calendar.getTime());
            String dayText = dayFormat.format(calendar.getTime());
            String yearText = yearFormat.format(calendar.getTime());

            if (currentlyDatePicker) {
                binding.dateExpDayEditTxt.setText(dayText);
                binding.dateExpYearEditTxt.setText(yearText);
                binding.dateExpMonthEditTxt.setText(monthText);

            }
            // Resets the scratch calendar so later reads start from now.
            calendar = Calendar.getInstance();
        }
    };

    /**
     * Both country fields share one search screen, so the target flag is set before makeActivity.
     */
    public void countryOfCitizenshipTxtClick(View view) {
        currentlyCountryOfCitizenship = true;
        makeActivity();
    }

    public void issuingAuthorityTxtClick(View view) {
        currentlyCountryOfCitizenship = false;
        makeActivity();
    }

    /**
     * Both fields use request code 101 and the same "sender" extra. onActivityResult tells them
     * apart only through currentlyCountryOfCitizenship.
     */
    private void makeActivity() {
        Intent intent = new Intent(this, CountrySearchActivity.class);
        intent.putExtra("sender", "Countries");
        startActivityForResult(intent, 101);
    }

    public void titleClicked(View view) {
        binding.titleAutoCompleteTxt.showDropDown();
    }

    public void suffixClick(View view) {
        binding.suffixAutoCompleteTxt.showDropDown();
    }

    /**
     * Copies the trimmed field text into the fields the request builders read, then checks the
     * flags in this order: passport, birth date, expiry, title, first, middle and last name,
     * citizenship, issuing authority. Only the first failing flag is marked red, and later ones
     * are left untouched. The view scrolls to the top only for passport, expiry and title
     * failures. When every flag passes, checkPassportWarning decides whether the expiry modal
     * appears before sending.
     */
    public void passportSaveBtnClicked(View view) {
        firstNameString = binding.firstNameEditTxt.getText().toString().trim();
        mMiddleNameString = binding.middleNameEditTxt.getText().toString().trim();
        lastNameString = binding.lastNameEditTxt.getText().toString().trim();

        suffixString = binding.suffixAutoCompleteTxt.getText().toString().trim();
        titleString = binding.titleAutoCompleteTxt.getText().toString().trim();
        mPassportString = binding.passportEditTxt.getText().toString().trim();

        if (!mValidPassport) {
            binding.passportInput.setError(getResources().getString(R.string.valid_passport));
            binding.passportEditTxt.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
            scrollToTop();
        } else if (!validBirthDate) {
            binding.birthInput.setError(getResources().getString(R.string.valid_dob));
            binding.dobEdittext.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
        } else if (!validPassportExpiryDates) {
            showValidationToExpiryDate();
            scrollToTop();
        } else if (!validTitle) {
            binding.titleInput.setError(getResources().getString(R.string.valid_select_title));
            binding.titleAutoCompleteTxt.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
            scrollToTop();
        } else if (!validFirstName) {
            binding.firstNameInput.setError(getResources().getString(R.string.valid_first_name));
            binding.firstNameEditTxt.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
        } else if (!mValidMiddleName) {
            binding.middleNameInput.setError(getResources().getString(R.string.valid_middle_name));
            binding.middleNameEditTxt.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
        } else if (!validLastName) {
            binding.lastNameInput.setError(getResources().getString(R.string.valid_last_name));
            binding.lastNameEditTxt.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
        } else if (!mValidCountryCitizenShip) {
            binding.countryOfCitizenshipInput.setError(getResources().getString(R.string.valid_country_citizenship));
            binding.countryOfCitizenshipEditTxt.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
        } else if (!validIssuingCountry) {
            binding.issuingAuthorityInput.setError(getResources().getString(R.string.valid_issuing_authority));
            binding.issuingAuthorityEditTxt.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
        } else {
            // Both outcomes of checkPassportWarning end in sendPassport; the modal only adds a
            // confirmation step.
            checkPassportWarning();
        }
    }

    private void scrollToTop() {
        // Posted so the scroll runs after the work already queued on the view, such as laying out
        // the error text that was just set.
        binding.passportScrollview.post(() -> binding.passportScrollview.scrollTo(FIRST_POS, FIRST_POS));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.
                setContentView(this, R.layout.passport_information_screen);
        // Sets the slide animation for this screen's entrance.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        mDataManager = DataManager.getInstance(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Runs before editTextWatchers attaches the watchers, so these setText calls trigger
            // no validation and the prefill sets the flags directly.
            setupPrefilledFields(bundle);

            passengerKeyValue = bundle.getString("passengerKey");

            // The journey lookup below can only run for an empty key string, because this check
            // excludes null before the inner null-or-empty test.
            if (bundle.getString("passengerTravelDocumentKey") != null) {
                mPassengerTravelDocKey = bundle.
                        getString("passengerTravelDocumentKey");

                if (mPassengerTravelDocKey == null || mPassengerTravelDocKey.isEmpty()) {
                    if (passengerKeyValue != null && !passengerKeyValue.isEmpty()) {
                        // Each passenger entry is a JSON string. A passenger with a matching
                        // passengerKey and a passportDetails object supplies the document key, and
                        // later matches overwrite earlier ones. An entry that fails to parse is
                        // logged and skipped.
                        List<String> passengerList = mDataManager.
                                getmJourneyDetails().getPassengerArrayList();
                        for (int i = 0; i < passengerList.size(); i++) {
                            try {
                                JSONObject passengerObject = new JSONObject(passengerList.get(i));
                                if (passengerObject.optString("passengerKey").equals(passengerKeyValue)) {
                                    if (passengerObject.has("passportDetails")) {
                                        mPassengerTravelDocKey = passengerObject.
                                                optJSONObject("passportDetails").
                                                optString("passengerTravelDocumentKey");
                                    }
                                }
                            } catch (JSONException e) {
                                Logger.e(TAG, e);
                            }
                        }
                    }
                }
            }
            // Both default to empty, which lets the journey-details fallback below replace them.
            origin = bundle.getString("origin", "");
            destination = bundle.getString("destination", "");
        }

        mSession = new SessionManagement(this);
        binding.toolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.passport_information));

        setupDropdownAdapters();

        // Attached after prefill on purpose; see setupPrefilledFields.
        editTextWatchers();

        binding.toolbar.ivBackToolbar.setOnClickListener(v -> onBackPressed());

        // Records the screen view for analytics.
        getAnalyticsProperties();

        if (mDataManager.getmJourneyDetails() != null) {
            // Falls back only when both values are empty. If just one extra was supplied, the
            // other stays empty.
            if (origin.isEmpty() && destination.isEmpty()) {
                origin = mDataManager.getmJourneyDetails().getOrigin();
                destination = mDataManager.getmJourneyDetails().getDestination();
            }
        }

        // When no temporary stay applies, the button gets the plain save label; otherwise the
        // layout's own label stays.
        if (!UtilityMethods.showTempStay(this, origin, destination)) {
            binding.btnSave.setText(R.string.save_btn_string);
        }
        //Enable save button
        binding.btnSave.setEnabled(true);

        // The cursor is hidden in these fields, so they act as selectors and a tap opens the list.
        binding.titleAutoCompleteTxt.setOnClickListener(v -> binding.titleAutoCompleteTxt.showDropDown());
        binding.suffixAutoCompleteTxt.setOnClickListener(v -> binding.suffixAutoCompleteTxt.showDropDown());
    }

    /**
     * The branch depends on whether data is present, not on resultCode. With data, code 101 puts
     * the country name in the target field, stores its code and marks the field valid. Without
     * data, for example when the search is left without a pick, code 101 marks the target field
     * invalid only if its text is empty, so an earlier pick survives.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 101) {
                String name = data.getStringExtra("name");
                String countryCode = data.getStringExtra("code");
                if (currentlyCountryOfCitizenship) {
                    binding.countryOfCitizenshipEditTxt.setText(name);
                    binding.countryOfCitizenshipInput.setError(null);
                    binding.countryOfCitizenshipEditTxt.setBackground(getDrawable(this,
                            R.drawable.ic_gray_border_white_solid_curve));
                    nationalityCode = countryCode;
                    mValidCountryCitizenShip = true;
                } else {
                    binding.issuingAuthorityEditTxt.setText(name);
                    binding.issuingAuthorityInput.setError(null);
                    binding.issuingAuthorityEditTxt.setBackground(getDrawable(this,
                            R.drawable.ic_gray_border_white_solid_curve));
                    issuingAuthorityCode = countryCode;
                    validIssuingCountry = true;

                }
            }

            // A 1212 result with data is tracked once and also closes this screen.
            if (requestCode == 1212) {
                trackPassportUpdatedAnalytics();
                finish();
            }
        } else if (requestCode == 101) {
            if (currentlyCountryOfCitizenship && binding.countryOfCitizenshipEditTxt.getText().
                    toString().isEmpty()) {
                binding.countryOfCitizenshipInput.
                        setError(getResources().getString(R.string.valid_country_citizenship));
                binding.countryOfCitizenshipEditTxt.setBackground(getDrawable(this,
                        R.drawable.ic_red_border_white_solid_curve));
                mValidCountryCitizenShip = false;

            } else if (!currentlyCountryOfCitizenship && binding.issuingAuthorityEditTxt.getText().
                    toString().isEmpty()) {
                binding.issuingAuthorityInput.
                        setError(getResources().getString(R.string.valid_issuing_authority));
                binding.issuingAuthorityEditTxt.setBackground(getDrawable(this,
                        R.drawable.ic_red_border_white_solid_curve));
                validIssuingCountry = false;
            }
        }
    }

    @Override
    public void showProgressDialog() {
        // Not cancelable, so the user cannot close it while a request runs; dismissDialog closes
        // it. post and putRequestPassport call it before the repository call.
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText(getString(R.string.please_wait));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Row 0 of each list acts as a placeholder: choosing it clears the selection and the field
     * text. A title pick is checked again through noTitleSelected; the suffix has no validity
     * flag. Each list reopens after a pick.
     */
    private void setupDropdownAdapters() {
        ArrayAdapter<String> titleAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, getResources().
                getStringArray(R.array.array_title));
        binding.titleAutoCompleteTxt.setAdapter(titleAdapter);
        binding.titleAutoCompleteTxt.setCursorVisible(false);

        binding.titleAutoCompleteTxt.setOnItemClickListener((parent, view, position, id) -> {
            if (position != FIRST_POS) {
                titleSelection = (String) parent.getItemAtPosition(position);
            } else {
                titleSelection = "";
                binding.titleAutoCompleteTxt.setText(titleSelection);
            }
            noTitleSelected();
            binding.titleAutoCompleteTxt.showDropDown();
        });

        ArrayAdapter<String> suffixAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, getResources().
                getStringArray(R.array.array_suffix));
        binding.suffixAutoCompleteTxt.setAdapter(suffixAdapter);

        binding.suffixAutoCompleteTxt.setCursorVisible(false);

        binding.suffixAutoCompleteTxt.setOnItemClickListener((parent, view, position, id) -> {
            if (position != FIRST_POS) {
                suffixSelection = (String) parent.getItemAtPosition(position);
            } else {
                suffixSelection = "";
                binding.suffixAutoCompleteTxt.setText(suffixSelection);
            }
            binding.suffixAutoCompleteTxt.showDropDown();
        });
    }

    /**
     * Each watcher acts only in afterTextChanged, reads the field's current text again, and keeps
     * both the validity flag and the red or gray styling in step.
     */
    private void editTextWatchers() {
        binding.passportEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A valid passport number passes both Validation checks and is 1 to 30 characters
                // long. Failing the alphanumeric check or the length marks the field invalid; for
                // example, 31 characters turns it red.
                if (Validation.isAlphaNumeric(binding.passportEditTxt.getText().toString(), true) &&
                        binding.passportEditTxt.getText().toString().length() >= MIN_LEN_PASSPORT_NUMBER &&
                        binding.passportEditTxt.getText().toString().length() <= MAX_LEN_PASSPORT_NUMBER) {
                    if (Validation.isAddress(binding.passportEditTxt.getText().toString(), true) &&
                            binding.passportEditTxt.getText().toString().length() >= MIN_LEN_PASSPORT_NUMBER &&
                            binding.passportEditTxt.getText().toString().length() <= MAX_LEN_PASSPORT_NUMBER) {
                        mValidPassport = true;
                        binding.passportInput.setError(null);
                        binding.passportEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                                R.drawable.ic_gray_border_white_solid_curve));
                    }
                } else {
                    mValidPassport = false;
                    binding.passportInput.setError(getResources().
                            getString(R.string.valid_passport));
                    binding.passportEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_red_border_white_solid_curve));
                }
            }
        });
        // Only the month field has a watcher. The picker and prefill both write the month, so
        // editing the day or year alone does not recheck the expiry.
        binding.dateExpMonthEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only once all three parts are present: it clears the red styling, and
                // displayPassportWarning then sets validPassportExpiryDates or turns the fields
                // red again.
                if (!binding.dateExpMonthEditTxt.getText().toString().isEmpty() &&
                        !binding.dateExpDayEditTxt.getText().toString().isEmpty() &&
                        !binding.dateExpYearEditTxt.getText().toString().isEmpty()) {
                    hideValidationToExpiryDate();
                    displayPassportWarning();
                }
            }
        });

        binding.firstNameEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text that fails isName, empty text included, marks the first name invalid;
                // text that passes marks it valid.
                if (!Validation.isName(binding.firstNameEditTxt.getText().toString(), true) &&
                        !binding.firstNameEditTxt.getText().toString().equals("")) {
                    validFirstName = false;
                    binding.firstNameInput.setError(getResources().
                            getString(R.string.valid_first_name));
                    binding.firstNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_red_border_white_solid_curve));
                } else if (!Validation.isName(binding.firstNameEditTxt.getText().toString(), true) &&
                        binding.firstNameEditTxt.getText().toString().length() == 0) {
                    validFirstName = false;
                    binding.firstNameInput.setError(getResources().
                            getString(R.string.valid_first_name));
                    binding.firstNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_red_border_white_solid_curve));
                } else if (Validation.isName(binding.firstNameEditTxt.getText().toString(), true)) {
                    validFirstName = true;
                    binding.firstNameInput.setError(null);
                    binding.firstNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_gray_border_white_solid_curve));
                }
            }
        });

        binding.middleNameEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Valid when isName passes and the length is 1 to 32, or when the field is empty,
                // since a middle name is optional. Any other text, such as 33 letters, marks it
                // invalid.
                if (Validation.isName(binding.middleNameEditTxt.getText().toString(), true) &&
                        binding.middleNameEditTxt.getText().toString().length() >=
                                MIN_LEN_MIDDLE_NAME &&
                        binding.middleNameEditTxt.getText().toString().length() <=
                                MAX_LEN_MIDDLE_NAME) {
                    if (Validation.isName(binding.middleNameEditTxt.getText().toString(), true) &&
                            binding.middleNameEditTxt.getText().toString().length() >=
                                    MIN_LEN_MIDDLE_NAME &&
                            binding.middleNameEditTxt.getText().toString().length() <=
                                    MAX_LEN_MIDDLE_NAME) {
                        mValidMiddleName = true;
                        binding.middleNameInput.setError(null);
                        binding.middleNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                                R.drawable.ic_gray_border_white_solid_curve));
                    }
                } else if (binding.middleNameEditTxt.getText().toString().length() == 0) {
                    mValidMiddleName = true;
                    binding.middleNameInput.setError(null);
                    binding.middleNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_gray_border_white_solid_curve));
                } else {
                    binding.middleNameInput.setError(getResources().
                            getString(R.string.valid_middle_name));
                    binding.middleNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_red_border_white_solid_curve));
                    mValidMiddleName = false;
                }
            }
        });

        binding.lastNameEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the first name: failing isName, empty included, is invalid and
                // passing is valid.
                if (!Validation.isName(binding.lastNameEditTxt.getText().toString(), true) &&
                        !binding.lastNameEditTxt.getText().toString().equals("")) {
                    validLastName = false;
                    binding.lastNameInput.setError(getResources().
                            getString(R.string.valid_last_name));
                    binding.lastNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_red_border_white_solid_curve));
                } else if (!Validation.isName(binding.lastNameEditTxt.getText().toString(), true) &&
                        binding.lastNameEditTxt.getText().toString().length() == 0) {
                    validLastName = false;
                    binding.lastNameInput.setError(getResources().
                            getString(R.string.valid_last_name));
                    binding.lastNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_red_border_white_solid_curve));
                } else if (Validation.isName(binding.lastNameEditTxt.getText().toString(), true)) {
                    validLastName = true;
                    binding.lastNameInput.setError(null);
                    binding.lastNameEditTxt.setBackground(getDrawable(PassportInformationActivity.this,
                            R.drawable.ic_gray_border_white_solid_curve));
                }
            }
        });
    }

    /**
     * Title validity depends only on titleSelection; null or empty counts as no title.
     */
    private void noTitleSelected() {
        if (titleSelection == null || titleSelection.isEmpty()) {
            binding.titleInput.setError(getResources().getString(R.string.valid_select_title));
            binding.titleAutoCompleteTxt.setBackground(getDrawable(this,
                    R.drawable.ic_red_border_white_solid_curve));
            validTitle = false;
        } else {
            binding.titleInput.setError(null);
            binding.titleAutoCompleteTxt.setBackground(getDrawable(this,
                    R.drawable.ic_gray_border_white_solid_curve));
            validTitle = true;
        }
    }


    /**
     * Fills fields from the intent extras and sets each field's flag directly. The watchers are
     * not attached yet, so none of these setText calls revalidate. The literal "null" is treated
     * as absent: exactly for the middle name, and ignoring case for the suffix, title and
     * nationality.
     */
    private void setupPrefilledFields(Bundle bundle) {
        if (bundle.get("firstname") != null && !bundle.getString("firstname").isEmpty()) {
            binding.firstNameEditTxt.setText(bundle.getString("firstname"));
            validFirstName = true;
        }
        if (bundle.get("middlename") != null && !bundle.getString("middlename").isEmpty() && !bundle.getString("middlename").equals("null")) {
            binding.middleNameEditTxt.setText(bundle.getString("middlename"));
        }
        if (bundle.get("lastname") != null && !bundle.getString("lastname").isEmpty()) {
            binding.lastNameEditTxt.setText(bundle.getString("lastname"));
            validLastName = true;
        }

        String suffix = bundle.getString("suffix");

        if (suffix != null && !suffix.isEmpty() && !suffix.equalsIgnoreCase("null")) {
            binding.suffixAutoCompleteTxt.setText(suffix);
        } else {
            binding.suffixAutoCompleteTxt.setText("");
        }

        String title = bundle.getString("title");
        if (title != null && !title.isEmpty() && !title.equalsIgnoreCase("null")) {
            // A stored title is shown through the title_with_period format. A missing title shows
            // the mandatory placeholder text, and the flag stays false.
            binding.titleAutoCompleteTxt.setText(String.format(getResources().getString(R.string.title_with_period),
                    bundle.getString("title")));
            validTitle = true;
        } else {
            binding.titleAutoCompleteTxt.setText(getResources().getText(R.string.title_mandatory));
            validTitle = false;
        }

        // The birth date is shown only when day, month and year are all non-empty. They are joined
        // with the date_format resource and converted before display.
        if (bundle.get("dobday") != null && !bundle.getString("dobday").isEmpty() &&
                bundle.get("dobmonth") != null && !bundle.getString("dobmonth").isEmpty() &&
                bundle.get("dobyear") != null && !bundle.getString("dobyear").isEmpty()) {
            String dobBirthdate = String.format(getString(R.string.date_format),
                    bundle.getString("dobmonth"), bundle.getString("dobday"), bundle.getString("dobyear"));
            dobBirthdate = UtilityMethods.convertMmmDdYyyyToMmDdYy(dobBirthdate);
            binding.dobEdittext.setText(dobBirthdate);
            validBirthDate = true;
        }
        if (bundle.getString("passportNumber") != null && !bundle.getString("passportNumber").isEmpty()) {
            binding.passportEditTxt.setText(bundle.getString("passportNumber"));
            mValidPassport = true;
        }
        if (bundle.getString("expirationDate") != null && !bundle.getString("expirationDate").isEmpty()) {
            // The expiry extra is expected as year-month-day followed by a "T" time part. The
            // prefill keeps only the date portion and marks the expiry valid without running the
            // six-month check.
            String expiryDate = bundle.getString("expirationDate");

            if (!TextUtils.isEmpty(expiryDate)) {
                String arr[] = null;
                String strToRemove = null;
                // Strip the time part before splitting into year, month and day
                strToRemove = expiryDate.substring(expiryDate.lastIndexOf("T"));
                if (!TextUtils.isEmpty(strToRemove) && expiryDate.contains(strToRemove)) {
                    expiryDate = expiryDate.replaceAll(strToRemove, "");
                }
                // Index 0 is the year, 1 the month number and 2 the day. For example, month "03"
                // becomes a short name such as "Mar", matching what the picker writes.
                arr = expiryDate.split("-");
                binding.dateExpYearEditTxt.setText(arr[0]);
                binding.dateExpMonthEditTxt.setText(monthNumToString(arr[1]));
                binding.dateExpDayEditTxt.setText(arr[2]);
                validPassportExpiryDates = true;
            }


        }
        // This local variable shadows the field. The field is assigned only when a usable code is
        // present, and the display text comes from getCountry.
        String nationalityCode = bundle.getString("nationality");
        if (nationalityCode == null || nationalityCode.equalsIgnoreCase("null") || nationalityCode.isEmpty()) {
            binding.countryOfCitizenshipEditTxt.setText(getResources().getString(R.string.select_issuing_citizenship));
            mValidCountryCitizenShip = false;
        } else {
            binding.countryOfCitizenshipEditTxt.setText(getCountry(nationalityCode));
            this.nationalityCode = nationalityCode;
            mValidCountryCitizenShip = true;
        }

        String issuedBy = bundle.getString("issuedBy");
        if (issuedBy != null && !issuedBy.isEmpty()) {
            // The display name comes from the country list, and the raw code is kept for the
            // requests.
            binding.issuingAuthorityEditTxt.setText(getCountry(bundle.getString("issuedBy")));
            issuingAuthorityCode = bundle.getString("issuedBy");
            validIssuingCountry = true;
        }
    }

    /**
     * Scans the country list for an exact code match and returns that country's name, or an empty
     * string when no entry matches.
     */
    private String getCountry(final String countryCode) {
        List<CountriesModel> countryList = UtilityMethods.getCountryList(this);
        for (CountriesModel countriesModel : countryList) {
            if (countriesModel.countryCode.equals(countryCode)) {
                return countriesModel.name;
            }
        }
        return "";
    }

    /**
     * Builds "day/month/year" text from the expiry fields, with the month as a short name, and
     * checks it against the first departure. A false result shows the expiry modal, whose button
     * then sends; a true result sends at once.
     */
    private void checkPassportWarning() {
        boolean passportExpiry = UtilityMethods.checkSixMonthsExpiryDate(binding.dateExpDayEditTxt.getText().
                toString() + "/" + binding.dateExpMonthEditTxt.getText().toString() + "/" +
                binding.dateExpYearEditTxt.getText().toString(), getDeparture());
        if (!passportExpiry) {
            showPassportExpiryWarningModal();
        } else {
            sendPassport();
        }
    }

    /**
     * Uses the same day/month/year text and departure as checkPassportWarning, but a different
     * check. Its result alone sets validPassportExpiryDates.
     */
    private void displayPassportWarning() {
        boolean validPassport = UtilityMethods.checkValidPassport(binding.dateExpDayEditTxt.getText().
                toString() + "/" + binding.dateExpMonthEditTxt.getText().toString() + "/" +
                binding.dateExpYearEditTxt.getText().toString(), getDeparture());
        if (validPassport) {
            validPassportExpiryDates = true;
        } else {
            showValidationToExpiryDate();
            validPassportExpiryDates = false;
        }
    }

    /**
     * Reads the departure from the first journey's designator object. It returns an empty string
     * when the key is absent, and also when the array is empty, the designator is missing or the
     * JSON fails to parse, since those throw and are caught.
     */
    private String getDeparture() {
        String journeyArrayString = mDataManager.getmJourneyDetails().getJourneyArrayAsString();
        String departureCityName = "";

        JSONArray journeyArray = null;
        JSONObject flightObj = null;
        try {
            journeyArray = new JSONArray(journeyArrayString);
            flightObj = journeyArray.getJSONObject(0);
            JSONObject designatorObj = flightObj.getJSONObject("designator");
            if (designatorObj.has("departure")) {
                departureCityName = designatorObj.getString("departure");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return departureCityName;
    }


    /**
     * Builds the create request. Unlike the update model, it sets document type "P". Both models
     * use nationalityCode as the birth country and take the expiry from getCombinedExpiryDate.
     */
    private void postRequestPassport() {
        showProgressDialog();
        CheckInPassportModel postModel = new CheckInPassportModel();
        PassportName name = new PassportName();

        name.setFirst(firstNameString);
        name.setMiddle(mMiddleNameString);
        name.setLast(lastNameString);
        name.setSuffix(suffixString);
        name.setTitle(titleString);

        postModel.setName(name);
        postModel.setNumber(mPassportString);
        postModel.setDocumentTypeCode("P");
        postModel.setBirthCountry(nationalityCode);

        String combinedDate = getCombinedExpiryDate();
        postModel.setExpirationDate(combinedDate);
        postModel.setIssuedByCode(issuingAuthorityCode);
        postModel.setNationality(nationalityCode);
        postModel.setIssuedDate(defaultIssuingDate);
        postPassportInfo(postModel, passengerKeyValue);
    }

    /**
     * Builds the update request from the same captured values. putPassportInfo adds the travel
     * document key that tells it which document to replace.
     */
    private void putRequestPassport() {
        showProgressDialog();
        CheckInPassportPutModel putModel = new CheckInPassportPutModel();

        String combinedExpiryDate = getCombinedExpiryDate();

        PassportName name = new PassportName();
        name.setFirst(firstNameString);
        name.setMiddle(mMiddleNameString);
        name.setLast(lastNameString);
        name.setSuffix(suffixString);
        name.setTitle(titleString);

        putModel.setName(name);
        putModel.setNumber(mPassportString);
        putModel.setBirthCountry(nationalityCode);
        putModel.setExpirationDate(combinedExpiryDate);
        putModel.setNationality(nationalityCode);
        putModel.setIssuedByCode(issuingAuthorityCode);
        putModel.setIssuedDate(defaultIssuingDate);
        putPassportInfo(putModel, passengerKeyValue);
    }

    /**
     * Joins the expiry parts month first ("month/day/year", with a short month name) before
     * converting to the request format. This order differs from the day-first text the expiry
     * checks use.
     */
    private String getCombinedExpiryDate() {
        String expirationMonth = binding.dateExpMonthEditTxt.getText().toString().trim();
        String expirationDay = binding.dateExpDayEditTxt.getText().toString().trim();
        String expirationYear = binding.dateExpYearEditTxt.getText().toString().trim();
        String date = expirationMonth + "/" + expirationDay + "/" + expirationYear;

        return UtilityMethods.convertMMMDateToYyyyMmDdT(date);
    }


    /**
     * Makes no repository call when the passenger key is missing. Otherwise it passes the token,
     * this activity as the listener, and the booking PNR.
     */
    private void postPassportInfo(CheckInPassportModel postModel, String passengerKeyValue) {
        if (passengerKeyValue != null && !passengerKeyValue.isEmpty()) {
            PassportRepository.getInstance(PassportInformationActivity.this).postPassportInfo(
                    postModel, passengerKeyValue, mSession.getToken(),
                    PassportInformationActivity.this, mDataManager.getmJourneyDetails().getPnr());
        }
    }

    private void putPassportInfo(CheckInPassportPutModel putModel, String passengerKeyValue) {
        if (passengerKeyValue != null && !passengerKeyValue.isEmpty()) {
            PassportRepository.getInstance(PassportInformationActivity.this).putPassportInfo(
                    putModel, passengerKeyValue, mSession.getToken(), mPassengerTravelDocKey,
                    PassportInformationActivity.this, mDataManager.getmJourneyDetails().getPnr());
        }
    }

    private void showPassportExpiryWarningModal() {

        //Initialize dialog.
        View alertLayout = getLayoutInflater().inflate(R.layout.passport_dialog, null);
        // Not cancelable, so the button is the only way out. The button always continues to
        // sendPassport, which means the warning never blocks the save.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(alertLayout)
                .create();

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset 24 pixels on the left and right, so the custom layout
        // draws its own card with side margins.
        InsetDrawable inset = new InsetDrawable(back,
                24, 0, 24, 0);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.setCancelable(false);

        //Show dialog
        dialog.show();

        //Track when modal came up.
        Analytics.with(this).screen("Expiring Passport Modal");

        //Set onclick for button
        Button closeButton = alertLayout.findViewById(R.id.dialogButton);
        closeButton.setOnClickListener(v -> {
                    dialog.dismiss();
                    sendPassport();
                }
        );

    }

    /**
     * An empty or null document key means there is nothing to update, so it creates a document;
     * otherwise it updates the known one.
     */
    public void sendPassport() {
        if (TextUtils.isEmpty(mPassengerTravelDocKey)) {
            postRequestPassport();
        } else {
            putRequestPassport();
        }
    }

    /**
     * Static two-argument helper used by all styling calls; it takes the context explicitly so
     * anonymous watchers can pass the activity.
     */
    private static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    @Override
    public void dismissDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void showErrorDialog(Response<ResponseBody> response) {
        UtilityMethods.showErrorMessageDialog(this, response);
    }

    /**
     * Reports RESULT_OK to the screen that started this one.
     */
    @Override
    public void finishActivity() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Either opens the temporary-stay screen under request code 1212, passing the passenger key,
     * the expiry in request format and the issuing code argument, or tracks the update and closes
     * now. A 1212 result that carries data later tracks and closes in onActivityResult.
     */
    @Override
    public void tempStayHandler(final String message, final String nationalityCode, final String issuingAuthorityCode) {
        if (shouldLaunchTempStay(issuingAuthorityCode)) {
            Intent intent = new Intent(this, TemporaryStayActivity.class);
            intent.putExtra("passengerKey", passengerKeyValue);
            intent.putExtra("expirationDate", getCombinedExpiryDate());
            intent.putExtra("tempStayDocs", issuingAuthorityCode);
            startActivityForResult(intent, 1212);
        } else {
            trackPassportUpdatedAnalytics();
            finish();
        }
    }

    /**
     * With the feature flag on, the decision is delegated to SpiritBusinessHelper using the stored
     * issuing code. Otherwise the argument only feeds the non-null test, and the "US" comparisons
     * use the fields. For example, a non-null argument with stored issuing "CA" and nationality
     * "US" gives false, so the caller tracks and finishes.
     */
    private boolean shouldLaunchTempStay(final String issuingAuthorityCode) {
        if (Apptimize.isFeatureFlagOn("android_show_contact_tracing_ux")) {
            return SpiritBusinessHelper.contactTracingShowTempStay(this.issuingAuthorityCode, this, origin, destination);
        }
        return (UtilityMethods.showTempStay(this, origin, destination) || (issuingAuthorityCode != null))
                && (!this.issuingAuthorityCode.equals("US") && !this.nationalityCode.equals("US"));
    }

    @Override
    public void trackPassportUpdatedAnalytics() {
        AnalyticsUtilities.getInstance();
        Properties properties = new Properties();
        properties.put("is_domestic", false);
        properties.put("country_of_citizenship", binding.countryOfCitizenshipEditTxt.getText().toString());
        properties.put("birth_date", binding.dobEdittext.getText().toString());
        properties.put("gender", UtilityMethods.getGenderFromTitle(binding.titleAutoCompleteTxt.getText().toString()));
        properties.put("issuing_authority", binding.issuingAuthorityEditTxt.getText().toString());
        properties.put("expiration_date", getCombinedExpiryDate());
        properties.put("pnr", mDataManager.getmJourneyDetails().getPnr().toUpperCase());

        Analytics.with(this).track("Passport Info Updated", properties);
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void getAnalyticsProperties() {
        // Records a screen view only.
        Analytics.with(this).screen("Passport Information");
    }

    /**
     * Converts a month number to its short name. For example, "11" becomes 11 - 1 = 10, which is
     * November, and formats as "Nov" in an English locale. Setting the day to 1 keeps the month
     * from rolling over when today's day number is past the end of that month; the year does not
     * affect the output. A non-numeric part makes parseInt throw NumberFormatException.
     */
    private String monthNumToString(String monthNumber) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 1988);
        cal.set(Calendar.MONTH, Integer.parseInt(monthNumber) - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date date = cal.getTime();
        return SHORT_MONTH_FORMATTER.format(date);
    }

}
