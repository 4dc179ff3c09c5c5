/*
 * Collects a temporary-stay address and contact details for one passenger, or for all travellers
 * on the booking, and posts them through PassportRepository. onCreate registers watchers that keep
 * one validity flag per field current, then asks the repository for a cached address, which comes
 * back through prefillTempStay. Typing in the street field drives a Places autocomplete adapter,
 * and a picked suggestion arrives in click, which fills street, state, city and zip. On save, the
 * flags decide whether to send or to paint red helper text. The isFromGet flag tells the street
 * watcher to ignore text that the code itself sets.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apptimize.Apptimize;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.TemporaryStayScreenBinding;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PassportRepository;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel;
import com.lanbelor.enterprise.guestmobileapp.repository.network.PassportInformationListener;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TempStayData;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.PlacesAutoCompleteAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayAddress;
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener;
import com.lanbelor.enterprise.guestmobileapp.ui.main.StateListDialogFragment;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One instance serves as listener for place picks, repository callbacks and the state and
 * country-code pickers, so all those components call back into this activity and share its fields.
 */
public class TemporaryStayActivity extends BaseActivityViewBinding implements PlacesClickListener, PassportInformationListener,
        PopulateStateListener {

    private static final String TAG = "TemporaryStayActivity";
    /**
     * Minimum street text length that starts an autocomplete query; with a value of 1, any
     * non-empty text is searched.
     */
    private final int ONE_OR_MORE_CHARACTERS = 1;
    /**
     * Country passed to the state and dial-code pickers; the request body sets its own country
     * code separately.
     */
    private String countryCode = "US";
    /**
     * Validity flags, all false at first (the initializer covers only validEmail; the others are
     * false by default). Watchers, prefill, place picks and the state picker update them, and
     * checkValidData passes only when all seven are true. onCreate forces the three contact flags
     * true when the contact section is hidden.
     */
    private boolean validStreet, validZip, validCity, validState, validPrimaryPhone, validEmergencyPhone, validEmail = false;
    private SessionManagement mSession;
    /**
     * passengerKey and passportExpirationDate come from the intent extras and stay null without
     * them; pnr starts empty and is replaced only when the journey details carry one.
     */
    private String passengerKey, passportExpirationDate, pnr = "";
    private CustomAlertDialog mProgressDialog;
    private PlacesAutoCompleteAdapter autoCompleteAdapter;
    private String stateCode = "";
    private DataManager mDataManager;
    private List<StatesModel> stateList;
    private String origin, destination;
    /**
     * isFromGet is true only while code sets field text, so the street watcher neither queries nor
     * revalidates. allPax mirrors the cached applyToAllPax value and decides whether checking the
     * box locks the fields.
     */
    private boolean isFromGet, allPax = false;

    TemporaryStayScreenBinding temporaryStayScreenBinding;

    /**
     * Clears the state error styling and opens the picker, preselecting the button's current text;
     * the choice returns through populateState.
     */
    public void stateSearch(View view) {
        temporaryStayScreenBinding.stateInput.setHelperTextEnabled(false);
        temporaryStayScreenBinding.stateBtn.setBackground(getDrawable(R.drawable.ic_gray_border_white_solid_curve));
        StateListDialogFragment.getInstance(temporaryStayScreenBinding.stateBtn
                .getText().toString(), this, countryCode).show(getSupportFragmentManager());
    }

    /**
     * Nothing is sent unless validation passes. With the all-travellers box checked, DataManager's
     * passenger list is sent; otherwise null is passed and the passengerKey set on the address
     * body identifies the single traveller.
     */
    public void saveTempStayInfo(View view) {
        if (checkValidData()) {
            DataManager manager = DataManager.getInstance(this);
            if(temporaryStayScreenBinding.checkAllTravelersInfo.isChecked()) {
                getTempStayAddressRequest(manager.getPassengerArrayList());
            } else {
                getTempStayAddressRequest(null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
        // The Places SDK is initialized before the autocomplete adapter is created further down.
        Places.initialize(this, AppConstants.GOOGLE_PLACE_KEY);
        temporaryStayScreenBinding = DataBindingUtil.setContentView(this, R.layout.temporary_stay_screen);
        mDataManager = DataManager.getInstance(this);

        temporaryStayScreenBinding.toolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
        temporaryStayScreenBinding.toolbar.tvTitleToolbar.setText("Temporary Stay");
        mSession = new SessionManagement(TemporaryStayActivity.this);
        // Extras are optional; without them both values stay null and are passed to the repository
        // as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            passengerKey = bundle.getString("passengerKey");
            passportExpirationDate = bundle.getString("expirationDate");
        }

        // The destination later becomes the station code of the request when it is non-empty.
        if (mDataManager.getmJourneyDetails() != null) {
            origin = mDataManager.getmJourneyDetails().getOrigin();
            destination = mDataManager.getmJourneyDetails().getDestination();
        }

        temporaryStayScreenBinding.toolbar.ivBackToolbar.setOnClickListener(view -> TemporaryStayActivity.this.onBackPressed());
        if (stateList != null && !stateList.isEmpty()) {
            stateList = mDataManager.getStatesList();
        } else {
            stateList = UtilityMethods.getStateList(TemporaryStayActivity.this);
        }

        // Watchers are attached before the cached address is requested, so the text set by
        // prefillTempStay also runs through them.
        edittextWatcher();

        // pnr stays the empty string when there is no journey or no PNR on it.
        if(mDataManager.getmJourneyDetails() != null && mDataManager.getmJourneyDetails().getPnr() != null)  {
            pnr = mDataManager.getmJourneyDetails().getPnr();
        }
        autoCompleteAdapter = new PlacesAutoCompleteAdapter(this, this);
        temporaryStayScreenBinding.placesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        temporaryStayScreenBinding.placesRecyclerView.setAdapter(autoCompleteAdapter);

        // Screen analytics properties: the PNR in upper case, or the literal text "null" when it
        // is empty, and is_domestic fixed to false.
        Properties properties = new Properties();
        if(pnr != null && !pnr.isEmpty()) {
            properties.put("pnr", pnr.toUpperCase());
        } else {
            properties.put("pnr", "null");
        }
        properties.put("is_domestic", false);

        getAnalyticsProperties(properties);

        // Requests the cached address; the reply lands in prefillTempStay, which also enables the
        // save button.
        prePopulateEdits();

        // Default dial codes for both phone fields; prefill or the dial-code picker can overwrite
        // them.
        temporaryStayScreenBinding.countryCodeContact.setText("+1");
        temporaryStayScreenBinding.emergencyCountryCode.setText("+1");
        //Check to see if this apptimize setting is turned on
        Boolean isCovidQuestions = Apptimize.isFeatureFlagOn("android_show_contact_tracing_ux");
        // When the flag is off, the contact group is hidden and its three flags are forced true.
        // checkValidData then succeeds on the four address flags alone.
        if(isCovidQuestions) {
            temporaryStayScreenBinding.covidGroup.setVisibility(View.VISIBLE);
        } else {
            temporaryStayScreenBinding.covidGroup.setVisibility(View.GONE);
            validEmail = true;
            validEmergencyPhone = true;
            validPrimaryPhone = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking the box locks the fields only when the cached data was already marked for all
        // travellers. Unchecking always unlocks them.
        temporaryStayScreenBinding.checkAllTravelersInfo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if(allPax) {
                    turnOffAllViews();
                }
            } else {
                turnOnAllViews();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is removed while paused and re-added in onResume, so check changes made
        // while paused do not lock or unlock fields.
        temporaryStayScreenBinding.checkAllTravelersInfo.setOnCheckedChangeListener(null);
    }

    /**
     * Parses the raw JSON resource with Gson into a CountryCodes array. Arrays.asList returns a
     * fixed-size list, which the click handlers copy into a new ArrayList before passing it to the
     * picker.
     */
    private List<CountryCodes> fillCountryCodes(){
        InputStream resourceReader = this.getResources().openRawResource(R.raw.country_codes);
        String fileAsString = readTextFile(resourceReader);
        Gson gson = new Gson();

        List<CountryCodes> countryList = Arrays.asList(gson.fromJson(fileAsString, CountryCodes[].class));

        return countryList;
    }

    /**
     * Copies the stream in 1024-byte chunks and decodes the bytes with the platform default
     * charset. If a read throws, it returns the bytes gathered before the failure.
     */
    public String readTextFile(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte buf[] = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {

        }
        return outputStream.toString();
    }

    /**
     * Returns true only when every flag is set. Otherwise it re-checks each field against
     * Validation, marks each failing one red, and returns false. The user edits, the watchers
     * update the flags, and the next save attempt passes.
     */
    private Boolean checkValidData() {
        if (validCity && validState && validStreet && validZip
                && validPrimaryPhone && validEmergencyPhone && validEmail) {
            return true;

        } else {
            // Flags the street when the text is non-empty and not a valid address, or when it is
            // empty; for example, "" has length 0 and is flagged.
            if ((!Validation.isAddress(temporaryStayScreenBinding.streetAddressEditTxt
                    .getText().toString(), true) && !temporaryStayScreenBinding.streetAddressEditTxt
                    .getText().toString().equals("")) || temporaryStayScreenBinding.streetAddressEditTxt
                    .getText().toString().length() == 0) {
                toggleHelperOn(temporaryStayScreenBinding.streetAddressInput, R.string.enter_an_address, R.drawable.ic_red_border_white_solid_curve);
            }

            if ((!Validation.isCity(temporaryStayScreenBinding.cityEditTxt.getText().toString(), true)
                    || temporaryStayScreenBinding.cityEditTxt.getText().toString().length() == 0)) {
                toggleHelperOn(temporaryStayScreenBinding.cityInput, R.string.enter_a_city, R.drawable.ic_red_border_white_solid_curve);
            }

            // The state has no text watcher. Its flag comes only from the picker, a place pick or
            // prefill, so here it is checked only for being empty.
            if (TextUtils.isEmpty(temporaryStayScreenBinding.stateBtn.getText().toString())) {
                toggleHelperOn(temporaryStayScreenBinding.stateInput, R.string.select_a_state, R.drawable.ic_red_border_white_solid_curve);
            }

            if ((!Validation.isPassengerInfoZip(temporaryStayScreenBinding.zipEditTxt.getText().toString(),
                    true) && !temporaryStayScreenBinding.zipEditTxt.getText().toString().equals(""))
                    || (temporaryStayScreenBinding.zipEditTxt.getText().toString().length() == 0)) {
                toggleHelperOn(temporaryStayScreenBinding.zipInput, R.string.enter_a_valid_zip, R.drawable.ic_red_border_white_solid_curve);
            }

            if (!Validation.isTempStayPhone(temporaryStayScreenBinding.primaryPhoneNumberEditTxt.getText().toString())
                || TextUtils.isEmpty(temporaryStayScreenBinding.primaryPhoneNumberEditTxt.getText().toString())) {
                toggleHelperOn(temporaryStayScreenBinding.primaryPhoneNumberInput, R.string.enter_a_valid_phone, R.drawable.ic_red_border_white_solid_curve);
            }

            if (!Validation.isTempStayPhone(temporaryStayScreenBinding.emergencyPhoneNumberEditTxt.getText().toString())
                    || TextUtils.isEmpty(temporaryStayScreenBinding.emergencyPhoneNumberEditTxt.getText().toString())) {
                toggleHelperOn(temporaryStayScreenBinding.emergencyPhoneNumberInput, R.string.enter_a_valid_phone, R.drawable.ic_red_border_white_solid_curve);
            }
            if(!Validation.isEmailAddress(temporaryStayScreenBinding.emailAddressEditTxt.getText().toString(), true)
                    || TextUtils.isEmpty(temporaryStayScreenBinding.emailAddressEditTxt.getText().toString())) {
                toggleHelperOn(temporaryStayScreenBinding.emailAddressInput, R.string.enter_a_valid_email, R.drawable.ic_red_border_white_solid_curve);
            }

            // Clearing focus means the next tap on that field is a focus gain, which makes its
            // focus listener reset the red styling. For the street field, losing focus also hides
            // the suggestion list.
            View v = this.getCurrentFocus();
            if (v != null)
                v.clearFocus();
        }
        return false;
    }

    /**
     * Shows the string resource as red helper text and swaps the background; each field's focus
     * listener undoes both when the field gains focus.
     */
    private void toggleHelperOn(TextInputLayout inputLayout, int helperText, int drawableSolidCurve) {
        inputLayout.setHelperTextEnabled(true);
        inputLayout.setHelperText(this.getResources().getString(helperText));
        inputLayout.setHelperTextColor(ColorStateList
                .valueOf(this.getResources().getColor(R.color.error_red, null)));
        inputLayout.setBackground(getDrawable(drawableSolidCurve));
    }

    /**
     * Each field gets a watcher that recomputes its flag on every edit and a focus listener that
     * removes error styling when the field gains focus.
     */
    private void edittextWatcher() {
        temporaryStayScreenBinding.streetAddressEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while click or prefill sets the text, so a chosen address does not start
                // a new query and validStreet is left unchanged.
                if(!isFromGet) {
                    // Non-empty text filters the adapter. Clearing the field hides any open
                    // suggestion list and shows the other fields again.
                    if(s.toString().length() >= ONE_OR_MORE_CHARACTERS) {
                        autoCompleteAdapter.getFilter().filter(s.toString());
                    } else {
                        if(temporaryStayScreenBinding.placesRecyclerView.getVisibility() == View.VISIBLE) {
                            hideStreetViewGroup();
                        }
                    }
                    if(Validation.isAddress(temporaryStayScreenBinding.streetAddressEditTxt.getText().toString(), true)) {
                        validStreet = true;
                    } else {
                        validStreet = false;
                    }
                }
            }
        });

        // Losing focus closes the suggestions. Gaining focus clears any street error styling.
        temporaryStayScreenBinding.streetAddressEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                hideStreetViewGroup();
            } else {
                temporaryStayScreenBinding.streetAddressInput.setHelperTextEnabled(false);
                temporaryStayScreenBinding.streetAddressEditTxt.setBackground(getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve));
            }
        });
        temporaryStayScreenBinding.cityEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // City validity follows Validation.isCity on the whole text after each edit.
                if(Validation.isCity(temporaryStayScreenBinding.cityEditTxt.getText().toString(),
                        true)){
                    validCity = true;
                } else {
                    validCity = false;
                }
            }
        });
        temporaryStayScreenBinding.cityEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                temporaryStayScreenBinding.cityInput.setHelperTextEnabled(false);
                temporaryStayScreenBinding.cityEditTxt.setBackground(getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve));
            }
        });

        temporaryStayScreenBinding.zipEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Zip validity follows Validation.isPassengerInfoZip on the whole text after each
                // edit.
                if(Validation.isPassengerInfoZip(temporaryStayScreenBinding.zipEditTxt.getText()
                        .toString(), true)){
                    validZip = true;
                } else {
                    validZip = false;
                }
            }
        });

        temporaryStayScreenBinding.zipEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                temporaryStayScreenBinding.zipInput.setHelperTextEnabled(false);
                temporaryStayScreenBinding.zipEditTxt.setBackground(getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve));
            }
        });

        temporaryStayScreenBinding.primaryPhoneNumberEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is reassigned on every edit, including text set by prefill, which then
                // forces it back to true.
                validPrimaryPhone = Validation.isTempStayPhone(temporaryStayScreenBinding.
                        primaryPhoneNumberEditTxt.getText().toString());
            }
        });

        temporaryStayScreenBinding.primaryPhoneNumberEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                temporaryStayScreenBinding.primaryPhoneNumberInput.setHelperTextEnabled(false);
                temporaryStayScreenBinding.primaryPhoneNumberEditTxt.setBackground(getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve));
            }
        });

        temporaryStayScreenBinding.emergencyPhoneNumberEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validEmergencyPhone = Validation.isTempStayPhone(temporaryStayScreenBinding
                        .emergencyPhoneNumberEditTxt.getText().toString());
            }
        });

        temporaryStayScreenBinding.emergencyPhoneNumberEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                temporaryStayScreenBinding.emergencyPhoneNumberInput.setHelperTextEnabled(false);
                temporaryStayScreenBinding.emergencyPhoneNumberEditTxt.setBackground(getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve));
            }
        });

        temporaryStayScreenBinding.emailAddressEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Email validity follows Validation.isEmailAddress after each edit, with the same
                // true argument used in checkValidData.
                validEmail = Validation.isEmailAddress(temporaryStayScreenBinding.emailAddressEditTxt.getText()
                        .toString(),true);
            }
        });

        temporaryStayScreenBinding.emailAddressEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                temporaryStayScreenBinding.emailAddressInput.setHelperTextEnabled(false);
                temporaryStayScreenBinding.emailAddressEditTxt.setBackground(getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve));
            }
        });
    }

    /**
     * Shows the rest of the form again and hides the suggestion list. toggleVisibility shows the
     * list but does not hide the group.
     */
    private void hideStreetViewGroup() {
        temporaryStayScreenBinding.nonStreetGroup.setVisibility(View.VISIBLE);
        temporaryStayScreenBinding.placesRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // While the street field has focus and suggestions are showing, back closes the list
        // instead of leaving the screen.
        if(temporaryStayScreenBinding.streetAddressEditTxt.hasFocus() &&
                temporaryStayScreenBinding.placesRecyclerView.getVisibility() ==
                        View.VISIBLE) {
            hideStreetViewGroup();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void click(Place place) {
        // The street text comes from the formatted address and the other parts from the address
        // components. Moving focus to city blurs the street field, whose listener then hides the
        // suggestions.
        List<AddressComponent> components = place.getAddressComponents().asList();
        setPlaceComponentTextFields(UtilityMethods.getStreetAddress(place.getAddress()),
                UtilityMethods.getPlaceComponents(components));
        if(!temporaryStayScreenBinding.cityEditTxt.hasFocus()) {
            temporaryStayScreenBinding.cityEditTxt.requestFocus();
        }
    }

    /**
     * placeComponents is positional: index 0 is state, 1 is city, 2 is zip. It needs at least
     * three entries, because List.get past the end throws. A null entry leaves that field
     * unchanged.
     */
    private void setPlaceComponentTextFields(String streetAddress, List<String> placeComponents) {
        // Setting isFromGet around the street setText keeps the watcher from querying again with
        // the picked address.
        isFromGet = true;
        temporaryStayScreenBinding.streetAddressEditTxt.setText(streetAddress);
        isFromGet = false;
        if(placeComponents.get(0) != null) {
            temporaryStayScreenBinding.stateBtn.setText(placeComponents.get(0));
            // The state has no watcher, so its flag is set here. Setting the city and zip text
            // below fires their watchers, which compute validCity and validZip.
            validState = true;
        }
        if(placeComponents.get(1) != null) {
            temporaryStayScreenBinding.cityEditTxt.setText(placeComponents.get(1));
        }
        if(placeComponents.get(2) != null) {
            temporaryStayScreenBinding.zipEditTxt.setText(placeComponents.get(2));
        }
    }

    @Override
    public void onFailSnackBar(String values) {
        SpiritSnackbar.create(this, values, R.drawable.failure).show();
    }

    private void getTempStayAddressRequest(List<String> allPax) {
        TempStayAddress tempStayAddress = new TempStayAddress();
        // Street lines are filled only when a state has been chosen. Line one carries the street
        // text; line two stays empty.
        if (!TextUtils.isEmpty(temporaryStayScreenBinding.stateBtn.getText().toString())) {
            tempStayAddress.lineOne = temporaryStayScreenBinding.streetAddressEditTxt.getText().toString();
            tempStayAddress.lineTwo = "";
            tempStayAddress.lineThree = "";
        }
        if (!TextUtils.isEmpty(temporaryStayScreenBinding.cityEditTxt.getText().toString())) {
            tempStayAddress.city = temporaryStayScreenBinding.cityEditTxt.getText().toString();
        }
        if (!TextUtils.isEmpty(destination)) {
            tempStayAddress.stationCode = destination;
        }

        // Company name, country code and status are fixed literals in every request body.
        tempStayAddress.companyName = "Spirit";
        tempStayAddress.phone = temporaryStayScreenBinding.primaryPhoneNumberEditTxt.getText().toString();
        tempStayAddress.emergencyPhoneNo = temporaryStayScreenBinding.emergencyPhoneNumberEditTxt.getText().toString();
        tempStayAddress.emailAddress = temporaryStayScreenBinding.emailAddressEditTxt.getText().toString();
        tempStayAddress.countryCode = "US";
        tempStayAddress.status = "InCountry";
        // The body carries passengerKey only for a single traveller, but passengerKey is still
        // passed to the repository call separately.
        if(!temporaryStayScreenBinding.checkAllTravelersInfo.isChecked()) {
            tempStayAddress.passengerKey = passengerKey;
        }
        if (!TextUtils.isEmpty(temporaryStayScreenBinding.zipEditTxt.getText().toString())) {
            tempStayAddress.postalCode = temporaryStayScreenBinding.zipEditTxt.getText().toString();
        }
        // Dial codes are taken from the button text as shown, for example "+1".
        tempStayAddress.emergencyInternationalCode = temporaryStayScreenBinding.emergencyCountryCode.getText().toString();
        tempStayAddress.internationalCode = temporaryStayScreenBinding.countryCodeContact.getText().toString();

        // Finds the US state whose provinceStateCode equals the button text, ignoring case and
        // skipping entries with an empty name. For example, button text "fl" matches code "FL",
        // and "FL" is sent. If nothing matches, provinceState is left unset.
        List<StatesModel> statesModelList = UtilityMethods.getStateListForCountry(this, "US");
        StatesModel selectedState = null;
        if (statesModelList != null && !statesModelList.isEmpty()) {
            for (StatesModel statesModel : statesModelList) {
                if (statesModel != null && !TextUtils.isEmpty(statesModel.getName())) {
                    if (!TextUtils.isEmpty(temporaryStayScreenBinding.stateBtn.getText().toString()) &&
                            statesModel.getProvinceStateCode().equalsIgnoreCase
                                    (temporaryStayScreenBinding.stateBtn.getText().toString())) {
                        selectedState = statesModel;
                        break;
                    }
                }
            }
        }
        if (selectedState != null) {
            tempStayAddress.provinceState = selectedState.getProvinceStateCode();
        }
        // The progress dialog opens before the post; the dismissDialog callback closes it.
        showProgressDialog();
        // This activity is the listener for the result. The allPax argument is the method
        // parameter, either the passenger list or null, not the field of the same name.
        PassportRepository.getInstance(this).postTemporaryStay(tempStayAddress, mSession.getToken(), this, passengerKey, passportExpirationDate, allPax, pnr);
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog(Response<ResponseBody> responseBodyResponse) {
        UtilityMethods.showErrorMessageDialog(this, responseBodyResponse);
    }

    @Override
    public void finishActivity() {
        // Returns result code 1212 with an empty Intent to the launching activity, then closes.
        Intent intent = new Intent();
        this.setResult(1212, intent);
        this.finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void getAnalyticsProperties(Properties properties) {
        // Records a "Temporary Stay" screen view with the PNR and domestic properties.
        Analytics.with(this).screen("Temporary Stay", properties);
    }

    private void prePopulateEdits() {

        // Passes the session token and passengerKey, which may be null; the reply arrives in
        // prefillTempStay.
        PassportRepository.getInstance(this).getCachedTempStayAddress(mSession.getToken(), passengerKey, this);
    }

    /**
     * Copies each non-null cached field into the form. Setting the text fires the watchers, and
     * the flag is then forced true afterward, so cached values count as valid even when Validation
     * would reject them. The save button is enabled even when no data came back.
     */
    @Override
    public void prefillTempStay(TempStayData tempStayData) {
        if (tempStayData != null) {
            // Set for the whole prefill so the street watcher neither queries autocomplete nor
            // overwrites validStreet.
            isFromGet = true;
            if(tempStayData.lineOne != null) {
                temporaryStayScreenBinding.streetAddressEditTxt.setText
                        ((String.format("%s", tempStayData.lineOne)));
                validStreet = true;
            }
            if(tempStayData.city != null) {
                temporaryStayScreenBinding.cityEditTxt.setText(tempStayData.city);
                validCity = true;
            }
            if(tempStayData.provinceState != null) {
                temporaryStayScreenBinding.stateBtn.setText(tempStayData.provinceState);
                validState = true;
            }
            if(tempStayData.postalCode != null) {
                temporaryStayScreenBinding.zipEditTxt.setText(tempStayData.postalCode);
                validZip = true;
            }
            if(tempStayData.phone != null) {
                temporaryStayScreenBinding.primaryPhoneNumberEditTxt.setText(tempStayData.phone);
                validPrimaryPhone = true;
            }
            if(tempStayData.intntlCode != null) {
                temporaryStayScreenBinding.countryCodeContact.setText(tempStayData.intntlCode);
            }
            if(tempStayData.emergencyPhoneNo != null) {
                temporaryStayScreenBinding.emergencyPhoneNumberEditTxt.setText(tempStayData.emergencyPhoneNo);
                validEmergencyPhone = true;
            }
            if(tempStayData.emergencyIntrnlCode != null) {
                temporaryStayScreenBinding.emergencyCountryCode.setText(tempStayData.emergencyIntrnlCode);
            }
            if(tempStayData.emailAddress != null) {
                temporaryStayScreenBinding.emailAddressEditTxt.setText(tempStayData.emailAddress);
                validEmail = true;
            }
            // The all-travellers box is shown only for more than one passenger; with a count of 1
            // or 0 it is hidden and left unchecked.
            if (tempStayData.paxCount > 1) {
                temporaryStayScreenBinding.checkAllTravelersInfo.setChecked(tempStayData.applyToAllPax);
            } else {
                temporaryStayScreenBinding.checkAllTravelersInfo.setVisibility(View.GONE);
            }
            allPax = tempStayData.applyToAllPax;

            // When the cached data applies to all travellers, every input is locked; otherwise all
            // are unlocked.
            if(tempStayData.applyToAllPax) {
                turnOffAllViews();
            } else {
                turnOnAllViews();
            }

            isFromGet = false;
        }

        temporaryStayScreenBinding.btnSave.setEnabled(true);

    }

    /**
     * Locks the nine address and contact inputs with a gray fill. turnOnAllViews reverses this for
     * the same nine inputs.
     */
    private void turnOffAllViews() {
        disabledIfChecked(temporaryStayScreenBinding.streetAddressEditTxt);
        disabledIfChecked(temporaryStayScreenBinding.cityEditTxt);
        disabledIfChecked(temporaryStayScreenBinding.stateBtn);
        disabledIfChecked(temporaryStayScreenBinding.zipEditTxt);
        disabledIfChecked(temporaryStayScreenBinding.countryCodeContact);
        disabledIfChecked(temporaryStayScreenBinding.primaryPhoneNumberEditTxt);
        disabledIfChecked(temporaryStayScreenBinding.emergencyCountryCode);
        disabledIfChecked(temporaryStayScreenBinding.emergencyPhoneNumberEditTxt);
        disabledIfChecked(temporaryStayScreenBinding.emailAddressEditTxt);
    }

    private void turnOnAllViews() {
        enabledIfNotChecked(temporaryStayScreenBinding.streetAddressEditTxt);
        enabledIfNotChecked(temporaryStayScreenBinding.cityEditTxt);
        enabledIfNotChecked(temporaryStayScreenBinding.stateBtn);
        enabledIfNotChecked(temporaryStayScreenBinding.zipEditTxt);
        enabledIfNotChecked(temporaryStayScreenBinding.countryCodeContact);
        enabledIfNotChecked(temporaryStayScreenBinding.primaryPhoneNumberEditTxt);
        enabledIfNotChecked(temporaryStayScreenBinding.emergencyCountryCode);
        enabledIfNotChecked(temporaryStayScreenBinding.emergencyPhoneNumberEditTxt);
        enabledIfNotChecked(temporaryStayScreenBinding.emailAddressEditTxt);
    }

    @Override
    public void populateState(String value) {
        if (!TextUtils.isEmpty(value)) {
            stateCode = value;
            temporaryStayScreenBinding.stateBtn.setText(stateCode);
            temporaryStayScreenBinding.stateInput.setHelperTextEnabled(false);
            validState = true;

        } else if (!temporaryStayScreenBinding.stateBtn.getText().toString().isEmpty()) {
            validState = true;
            temporaryStayScreenBinding.stateInput.setHelperTextEnabled(false);

        } else {
            validState = false;
            toggleHelperOn(temporaryStayScreenBinding.stateInput, R.string.select_a_state, R.drawable.ic_red_border_white_solid_curve);
        }
    }

    @Override
    public void populateCountry(CountryCodes country, Button btn) {
        // Formats country.value with the countryCodeFormat string into whichever dial-code button
        // the picker was opened for.
        btn.setText(String.format(getString(R.string.countryCodeFormat), country.value));
    }

    public void contactClick(View view) {
        // Opens the picker with the country list and the contact dial-code button as the target;
        // the result returns through populateCountry.
        StateListDialogFragment.getInstance("", this, countryCode, new ArrayList<>(fillCountryCodes()),
                temporaryStayScreenBinding.countryCodeContact).show(getSupportFragmentManager());
    }

    public void emergencyClick(View view) {
        // Same picker as contactClick, but targeting the emergency dial-code button.
        StateListDialogFragment.getInstance("", this, countryCode, new ArrayList<>(fillCountryCodes()),
                temporaryStayScreenBinding.emergencyCountryCode).show(getSupportFragmentManager());
    }

    /**
     * The EditText and Button overloads behave the same. The enable versions also restore
     * focusableInTouchMode along with the white background.
     */
    private void disabledIfChecked(EditText editText) {
        editText.setBackground(getDrawable(R.drawable.ic_gray_border_gray_solid_curve));
        editText.setEnabled(false);
    }

    private void enabledIfNotChecked(EditText editText) {
        editText.setBackground(getDrawable(R.drawable.ic_gray_border_white_solid_curve));
        editText.setFocusableInTouchMode(true);
        editText.setEnabled(true);
    }

    private void disabledIfChecked(Button button) {
        button.setBackground(getDrawable(R.drawable.ic_gray_border_gray_solid_curve));
        button.setEnabled(false);
    }

    private void enabledIfNotChecked(Button button) {
        button.setBackground(getDrawable(R.drawable.ic_gray_border_white_solid_curve));
        button.setFocusableInTouchMode(true);
        button.setEnabled(true);
    }

    @Override
    public void toggleVisibility() {
        // Shows the suggestion list only when the adapter holds at least one result; an empty
        // result hides it.
        if(autoCompleteAdapter.mResultList.size() > 0) {
            temporaryStayScreenBinding.placesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            temporaryStayScreenBinding.placesRecyclerView.setVisibility(View.GONE);
        }
    }
}
