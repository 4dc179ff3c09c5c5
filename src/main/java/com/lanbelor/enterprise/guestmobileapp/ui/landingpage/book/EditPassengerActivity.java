/*
 * Lets the user edit one traveler (adult, child or infant) chosen by the "tag" extra, then hands
 * the edited values back to the caller. In onCreate the activity reads the three passenger lists
 * from DataManager, finds the entry whose lower-cased identifier equals the tag, and pre-fills the
 * form from it. onCreate also wires the listeners. Those listeners share the tag, the selected
 * models, primary_passenger and calendar fields. The car-seat switch writes straight into the
 * selected child or infant model, and onResume restores the switch from that model. Pressing Done
 * runs updateData, which either shows the first validation error or returns the values as extras
 * with result code 200 and finishes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Supplies its layout id and log tag to BaseActivity through the two overrides below.
 */
public class EditPassengerActivity extends BaseActivity {

    private static final String TAG = "EditPassengerActivity";
    @BindView(R.id.tv_done)
    TextView tv_done;
    @BindView(R.id.layoutSignin)
    RelativeLayout layoutSignin;
    @BindView(R.id.et_first_name)
    EditText et_first_name;
    @BindView(R.id.et_middle_name)
    EditText et_middle_name;
    @BindView(R.id.et_last_name)
    EditText et_last_name;
    @BindView(R.id.tv_dob)
    TextView tv_dob;
    /**
     * Counts taps on the more-options row. Odd counts mean expanded and even counts mean
     * collapsed, so starting at 0 makes the first tap expand.
     */
    int option_count = 0;
    @BindView(R.id.iv_back_toolbar)
    ImageView iv_back_toolbar;
    @BindView(R.id.layoutMoreTap)
    RelativeLayout layoutMoreTap;
    @BindView(R.id.more_options_layout)
    LinearLayout more_options_layout;
    @BindView(R.id.tv_special_assistance)
    TextView tv_special_assistance;
    @BindView(R.id.more_options_image)
    ImageView ivMoreOptionsImage;
    @BindView(R.id.spinner_title)
    Spinner spinner_title;
    @BindView(R.id.spinner_suffix)
    Spinner spinner_suffix;
    @BindView(R.id.tvCarSeat)
    TextView tvCarSeat;
    @BindView(R.id.ivTitleError)
    ImageView ivTitleError;
    @BindView(R.id.ivFirstNameError)
    ImageView ivFirstNameError;
    @BindView(R.id.ivMiddleNameError)
    ImageView ivMiddleNameError;
    @BindView(R.id.ivLastNameError)
    ImageView ivLastNameError;
    @BindView(R.id.layoutSpecialAssistance)
    RelativeLayout layoutSpecialAssistance;
    @BindView(R.id.ivDOBError)
    ImageView ivDOBError;
    @BindView(R.id.text_input_free_spirit_number)
    TextInputLayout freeSpiritTextInput;
    @BindView(R.id.et_free_spirit_number)
    EditText freeSpiritNumber;
    @BindView(R.id.text_input_ktn)
    TextInputLayout ktnTextInput;
    @BindView(R.id.et_known_traveller_number)
    EditText knownTravellerNumber;
    @BindView(R.id.text_input_redress)
    TextInputLayout redressTextInput;
    @BindView(R.id.et_redress_number)
    EditText redressNumber;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    /**
     * Re-created each time the picker opens and after each date is set, so a chosen date is never
     * carried into the next dialog.
     */
    Calendar calendar;
    /**
     * Starts as "adult" and is set in onCreate to "child0" or "adult0". It is only compared with
     * "child0", so any other value gives the 15-year date limit.
     */
    String primary_passenger = "adult";
    DataManager mDataManager;
    @BindView(R.id.switch_the_car_seat)
    Switch switchthecarseat;
    /**
     * Filled once in onCreate from DataManager. The entries whose identifier matches the tag
     * become the selected models below.
     */
    List<ChildData> listChildData;
    List<AdultData> listAdultData;
    List<InfantData> listInfantData;
    /**
     * These start as fresh objects, so when no list entry matches the tag, the switch listener and
     * onResume act on these instead of null.
     */
    ChildData selectedChildModel = new ChildData();
    AdultData selectedAdultModel = new AdultData();
    InfantData selectedInfantModel = new InfantData();
    @BindView(R.id.ivSuffixError)
    ImageView ivSuffixError;
    SessionManagement mSession;
    /**
     * Holds the "tag" extra, for example "child0". It stays empty when the activity starts without
     * extras, so every startsWith check fails and nothing is pre-filled.
     */
    private String tag = "";
    /**
     * Holds the last suffix picked other than the optional placeholder. It stays empty until then,
     * and it is the value finally sent under the "suffix" key.
     */
    private String suffix = "";

    /**
     * Turns a zone-less timestamp into a display date. For example, "2015-03-09T00:00:00" becomes
     * "03/09/2015". Text that cannot be parsed is logged and gives "". The output formatter uses
     * the default locale.
     */
    public static String convertDOB(String isoDateString) {
        String dob;
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date parsedDate = parser.parse(isoDateString);
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            dob = formatter.format(parsedDate);
        } catch (ParseException e) {
            Logger.e(e.getMessage(), e);
            dob = "";
        }
        return dob;

    }

    /**
     * Hides the keyboard, then runs updateData. That call either flags one invalid field and stays
     * on screen, or returns the result and closes.
     */
    @OnClick(R.id.tv_done)
    public void sendData() {
        UtilityMethods.hideKeyboard(this);
        updateData();
    }

    /**
     * Opens the special-assistance screen without any extra. The tv_special_assistance handler
     * below also passes the tag.
     */
    @OnClick(R.id.layoutSpecialAssistance)
    public void requestSpclAssistance() {
        Intent intent = new Intent(getApplicationContext(), RequestSpecialAssistaceActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.edit_passenger_detail;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Each text watcher hides its field's error icon as soon as the text changes. updateData shows
     * the icon again if the field is still invalid on Done.
     */
    @OnTextChanged(R.id.et_first_name)
    public void textChangedPassword(CharSequence text) {
        ivFirstNameError.setVisibility(View.GONE);
    }

    @OnTextChanged(R.id.et_middle_name)
    public void textChangedMiddleName(CharSequence text) {
        ivMiddleNameError.setVisibility(View.GONE);
    }

    @OnTextChanged(R.id.et_last_name)
    public void textChangedLastName(CharSequence text) {
        ivLastNameError.setVisibility(View.GONE);
    }

    /**
     * The date picker also sets this text, so choosing a date clears the DOB error too.
     */
    @OnTextChanged(R.id.tv_dob)
    public void textChangedDOB(CharSequence text) {
        ivDOBError.setVisibility(View.GONE);
    }

    /**
     * Opens the same screen as requestSpclAssistance, but passes the current tag under the key
     * "TAG".
     */
    @OnClick(R.id.tv_special_assistance)
    public void callIntent() {
        Intent intent = new Intent(getApplicationContext(), RequestSpecialAssistaceActivity.class);
        intent.putExtra("TAG", tag);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSession = new SessionManagement(getApplicationContext());
        tv_title_toolbar.setText("Edit Traveler Details");
        tv_done.setVisibility(View.VISIBLE);
        tv_done.setText("Done");
        mDataManager = DataManager.getInstance();
        // The lists are read once here. Every lookup below loops over them.
        listAdultData = mDataManager.getAdultPassengerDataList();
        listChildData = mDataManager.getChildPassengerDataList();
        listInfantData = mDataManager.getInfantPassengerDataList();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The last name is cleared first, so a tag that matches no entry leaves it blank.
            et_last_name.setText("");
            tag = extras.getString("tag");
            // For a child, the DOB comes from the "DOB" extra, not the model. It is set before the
            // loop and again when an entry matches.
            if (tag.startsWith("child")) {
                if (!TextUtils.isEmpty(extras.getString("DOB"))) {
                    tv_dob.setText(extras.getString("DOB"));
                }
                for (ChildData data : listChildData) {

                    // The identifier is lower-cased and compared exactly with the tag. The loop
                    // never breaks, so if identifiers repeat, the last match wins.
                    if (data.identifier.toLowerCase().equals(tag)) {
                        selectedChildModel = data;
                        tv_dob.setText(extras.getString("DOB"));
                        // The car-seat switch shows only for ages up to 4. For example, age 4
                        // shows it and age 5 hides it.
                        if (selectedChildModel.getChildAge() <= 4) {
                            switchthecarseat.setVisibility(View.VISIBLE);
                        } else {
                            switchthecarseat.setVisibility(View.GONE);
                        }

                        if (data.getFirst_name() != null)
                            et_first_name.setText(data.getFirst_name());
                        if (data.getMiddle_name() != null)
                            et_middle_name.setText(data.getMiddle_name());
                        if (data.getLast_name() != null)
                            et_last_name.setText(data.getLast_name());
                        if (data.getTitle() != null) {

                            // The lookup needs an exact match with a title in the array. Unlike
                            // the adult branch, the stored title is not re-cased or given a period
                            // first.
                            spinner_title.setSelection(Arrays.asList(getResources().getStringArray(R.array.array_title)).indexOf(data.getTitle()));
                        }
                        if (data.getSuffix() != null) {

                            spinner_suffix.setSelection(Arrays.asList(getResources().getStringArray(R.array.array_suffix)).indexOf(data.getSuffix()));
                        }

                    }
                }
            }
            if (tag.startsWith("adult")) {
                for (AdultData data : listAdultData) {

                    if (data.identifier.toLowerCase().equals(tag)) {
                        selectedAdultModel = data;
                        if (data.getFirst_name() != null)
                            et_first_name.setText(data.getFirst_name());
                        if (data.getMiddle_name() != null)
                            et_middle_name.setText(data.getMiddle_name());
                        if (data.getLast_name() != null)
                            et_last_name.setText(data.getLast_name());
                        // An adult's DOB comes from the model rather than from the extras.
                        tv_dob.setText(data.getDob());
                        if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                            // Lower-case all but the first letter and match the spinner entry, adding a trailing period if missing
                            String formattedTitle = "";
                            formattedTitle += data.getTitle().charAt(0);
                            for (int i = 1; i < data.getTitle().length(); i++) {
                                char c = data.getTitle().charAt(i);
                                formattedTitle += Character.toLowerCase(c);
                            }
                            // Checks whether the re-cased title already ends in a period. For
                            // example, "MRS" becomes "Mrs" and is looked up as "Mrs.", while "DR."
                            // becomes "Dr." and is looked up as it is.
                            String lastChar = "";
                            lastChar += formattedTitle.charAt(formattedTitle.length() - 1);
                            if (!lastChar.equalsIgnoreCase("."))
                                spinner_title.setSelection(Arrays.asList(getResources().getStringArray(R.array.array_title)).indexOf(formattedTitle + "."));
                            else
                                spinner_title.setSelection(Arrays.asList(getResources().getStringArray(R.array.array_title)).indexOf(formattedTitle));
                        }
                        if (data.getSuffix() != null && !data.getSuffix().equals("")) {
                            String formattedSuffix = "";
                            formattedSuffix += data.getSuffix().charAt(0);
                            for (int i = 1; i < data.getSuffix().length(); i++) {
                                char c = data.getSuffix().charAt(i);
                                formattedSuffix += Character.toLowerCase(c);
                            }
                            // Looks up the suffix exactly as stored in the model, so it must match
                            // an entry of the suffix array letter for letter.
                            spinner_suffix.setSelection(Arrays.asList(getResources().getStringArray(R.array.array_suffix)).indexOf(data.getSuffix()));
                        }
                        // Each optional number, and its floating hint, is set only when the model
                        // holds a non-empty value.
                        if (!TextUtils.isEmpty(data.getProgramKeyNumber())) {
                            freeSpiritNumber.setText(data.getProgramKeyNumber());
                            freeSpiritTextInput.setHint("Free Spirit Number");
                        }
                        if (!TextUtils.isEmpty(data.getKtnNumber())) {
                            knownTravellerNumber.setText(data.getKtnNumber());
                            ktnTextInput.setHint("Known Traveler Number");
                        }
                        if (!TextUtils.isEmpty(data.getRedressNumber())) {
                            redressNumber.setText(data.getRedressNumber());
                            redressTextInput.setHint("Redress Number");
                        }

                    }
                }
            }
            if (tag.startsWith("infant")) {
                for (InfantData data : listInfantData) {

                    if (data.identifier.toLowerCase().equals(tag)) {
                        selectedInfantModel = data;
                        // An infant's DOB, like a child's, comes from the "DOB" extra.
                        tv_dob.setText(extras.getString("DOB"));
                        // Shows the switch only when the infant is at least 7 days old and has a
                        // seat selected. For example, 6 days old or no seat leaves the switch at
                        // the visibility the layout gives it.
                        if (data.getInfantAgeInDays() >= 7 && data.isSeatSelected()) {
                            switchthecarseat.setVisibility(View.VISIBLE);
                        }

                        if (data.getFirst_name() != null)
                            et_first_name.setText(data.getFirst_name());
                        if (data.getMiddle_name() != null)
                            et_middle_name.setText(data.getMiddle_name());
                        if (data.getLast_name() != null)
                            et_last_name.setText(data.getLast_name());
                        if (data.getTitle() != null) {

                            spinner_title.setSelection(Arrays.asList(getResources().getStringArray(R.array.array_title)).indexOf(data.getTitle()));
                        }
                        if (data.getSuffix() != null) {

                            spinner_suffix.setSelection(Arrays.asList(getResources().getStringArray(R.array.array_suffix)).indexOf(data.getSuffix()));
                        }

                    }
                }
            }

        }
        // Opens login with return_to set to "edit_passenger" so the login screen knows where it
        // came from.
        layoutSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditPassengerActivity.this, LoginActivity.class);

                intent.putExtra("return_to", "edit_passenger");

                startActivity(intent);
            }
        });
        iv_back_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A child's or infant's DOB is locked by default, because it arrives from the caller.
        if (tag.startsWith("child") || tag.startsWith("infant"))
            tv_dob.setEnabled(false);
        // This case is a lone first child: no adults, tag "child0", and the first child is not
        // marked as an unaccompanied minor. That child becomes primary and its DOB is unlocked
        // again. The call to get(0) is reached only after the first two checks pass.
        if (mDataManager.getAdultPassengerCount() == 0 && tag.equals("child0") && !listChildData.get(0).getIsUnaccompaniedMinor()) {
            primary_passenger = "child0";
            tv_dob.setEnabled(true);
        } else if (mDataManager.getAdultPassengerCount() > 0) {
            primary_passenger = "adult0";
        }
        calendar = Calendar.getInstance();

        // The picker's month is zero-based, like Calendar's, so it is set directly. For example,
        // picking 9 March 2010 gives monthOfYear 2, and the output is "03/09/2010".
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                // The pattern matches convertDOB's output, so typed, passed-in and picked dates
                // share one format.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

                String formatDateString = sdf.format(calendar.getTime());
                tv_dob.setText(formatDateString);
                calendar = Calendar.getInstance();
            }

        };

        tv_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on today, then its latest selectable date is set. That date is
                // two years before today when child0 is primary, and fifteen years before today in
                // every other case. For example, day D of year Y allows up to day D of year Y-15.
                calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(EditPassengerActivity.this, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));

                if (primary_passenger.equals("child0")) {
                    calendar.add(Calendar.YEAR, -2);
                } else {
                    calendar.add(Calendar.YEAR, -15);
                }
                dialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
                dialog.show();
            }
        });
        layoutMoreTap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap count's parity chooses between hiding the options with a down chevron
                // and showing them with an up chevron.
                option_count++;
                if (option_count % 2 == 0) {
                    more_options_layout.setVisibility(View.GONE);
                    ivMoreOptionsImage.setImageResource(R.drawable.ic_chevron_down_black_24dp);
                } else {
                    more_options_layout.setVisibility(View.VISIBLE);
                    ivMoreOptionsImage.setImageResource(R.drawable.ic_chevron_arrow_up_black_24dp);
                }
            }


        });
        spinner_title.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = (String) parentView.getSelectedItem();
                // Any selection hides the title error, including the placeholder. updateData still
                // rejects "Title*" on Done.
                ivTitleError.setVisibility(View.GONE);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                ivTitleError.setVisibility(View.VISIBLE);
            }
        });
        spinner_suffix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = (String) parentView.getSelectedItem();

                // The optional placeholder is matched case-insensitively against
                // R.string.suffix_optional. Choosing it leaves the suffix field at its earlier
                // value.
                if (!item.equalsIgnoreCase(getResources().getString(R.string.suffix_optional))) {
                    suffix = spinner_suffix.getSelectedItem().toString();
                }
                // The error icon shows only for an item equal to "Suffix" exactly. Every other
                // item hides it.
                if (item.equals("Suffix")) {
                    ivSuffixError.setVisibility(View.VISIBLE);
                } else {
                    ivSuffixError.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Turning the switch on marks the selected child or infant as needing a car seat, adds
        // "CRSR" to it, and shows tvCarSeat. Turning it off reverses all three. For any other tag,
        // such as an adult, only tvCarSeat changes.
        switchthecarseat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    tvCarSeat.setVisibility(View.VISIBLE);

                    if (tag.startsWith("child")) {
                        selectedChildModel.setCarSeatChild(isChecked);
                        selectedChildModel.setSSR("CRSR");
                    } else if (tag.startsWith("infant")) {
                        selectedInfantModel.setCarSeatChild(isChecked);
                        selectedInfantModel.setSSR("CRSR");
                    }


                } else {

                    tvCarSeat.setVisibility(View.GONE);

                    if (tag.startsWith("child")) {
                        selectedChildModel.setCarSeatChild(isChecked);
                        selectedChildModel.removeSSR("CRSR");
                    } else if (tag.startsWith("infant")) {
                        selectedInfantModel.setCarSeatChild(isChecked);
                        selectedInfantModel.removeSSR("CRSR");
                    }

                }
            }
        });

    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing only that field's error.
     * For example, if both the first and last names are invalid, only the first-name icon appears.
     * The middle name and KTN are checked only when their raw text is non-empty, so leaving them
     * blank passes.
     */
    private void updateData() {

        // "Title*" is the placeholder entry. Selecting position 0 puts the spinner back on the
        // first entry before the error icon shows.
        if (spinner_title.getSelectedItem().toString().equals("Title*")) {
            spinner_title.setSelection(0);
            ivTitleError.setVisibility(View.VISIBLE);
            return;
        } else if (!Validation.isName(et_first_name.getText().toString().trim(), true)) {
            et_first_name.clearFocus();
            ivFirstNameError.setVisibility(View.VISIBLE);
            return;
        } else if (!et_middle_name.getText().toString().isEmpty()
                && !Validation.isName(et_middle_name.getText().toString().trim(), true)) {
            et_middle_name.clearFocus();
            ivMiddleNameError.setVisibility(View.VISIBLE);
            return;
        } else if (!Validation.isName(et_last_name.getText().toString().trim(), true)) {
            et_last_name.clearFocus();
            ivLastNameError.setVisibility(View.VISIBLE);
            return;
        } else if (tv_dob.getText().toString().isEmpty()) {
            ivDOBError.setVisibility(View.VISIBLE);
            return;
        } else if (!knownTravellerNumber.getText().toString().isEmpty()
                && !Validation.isValidKTN(knownTravellerNumber.getText().toString().trim())) {
            // The KTN error is drawn as a drawable at the end of the field, not with a separate
            // icon view, so the text watchers do not clear it.
            knownTravellerNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_outline_red_24dp, 0);
            return;
        }

        // Names are trimmed here and passed through toCamalCase when they are added. The DOB is
        // sent exactly as displayed.
        String fName = et_first_name.getText().toString().trim();
        String lname = et_last_name.getText().toString().trim();
        String dob = tv_dob.getText().toString();
        Intent intent = new Intent();
        {
            intent.putExtra("name", UtilityMethods.toCamalCase(fName));
            intent.putExtra("dob", dob);
            intent.putExtra("tag", tag);
            intent.putExtra("lastName", UtilityMethods.toCamalCase(lname));
            // The title is sent as the spinner's displayed text, so a caller gets an entry from
            // R.array.array_title.
            intent.putExtra("title", spinner_title.getSelectedItem().toString());
            intent.putExtra("middleName", UtilityMethods.toCamalCase(et_middle_name.getText().toString().trim()));
            intent.putExtra("suffix", spinner_suffix.getSelectedItem().toString());
            intent.putExtra("fsn", freeSpiritNumber.getText().toString());
            intent.putExtra("ktn", knownTravellerNumber.getText().toString());
            intent.putExtra("redressNumber", redressNumber.getText().toString());
            // The put above already used the key "suffix". This second put replaces it, so the
            // caller receives the suffix field rather than the spinner text.
            intent.putExtra("suffix", suffix);


            // The result code is 200, so the caller must check for that value rather than
            // RESULT_OK.
            setResult(200, intent);
        }
        // Closes this screen and delivers the result to the activity that started it.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores the switch from the model when the screen comes back. setChecked fires the
        // listener when the state changes, which adds or removes "CRSR" again. A child or an
        // infant is restored only when its car seat is already on.
        if (tag.startsWith("child") && selectedChildModel != null && selectedChildModel.isCarSeatChild()) {
            switchthecarseat.setChecked(selectedChildModel.isCarSeatChild());
        }
        if (tag.startsWith("infant") && selectedInfantModel != null && selectedInfantModel.isCarSeatChild()) {
            switchthecarseat.setChecked(selectedInfantModel.isCarSeatChild());
        }
    }
}
