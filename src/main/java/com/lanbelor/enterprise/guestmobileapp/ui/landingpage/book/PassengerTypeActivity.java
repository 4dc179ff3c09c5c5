/*
 * Collects how many adult, child and infant passengers a booking will have and returns the counts
 * to the landing screen. Start-up reads the route and start date from the intent extras and
 * rebuilds the rows from the passenger lists held by the DataManager singleton. The plus and minus
 * buttons keep each count, its model list and its inflated date-of-birth row in step.
 * Date-of-birth pickers limit choices relative to the start date. Done saves the lists to
 * DataManager, checks birth dates, lap infants and unaccompanied travel, then returns the counts
 * as result 110.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritDatePickerBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.PaxComparisonModel;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PassengerTypeActivity extends BaseRestoreActivity implements View.OnClickListener {
    private final static String TAG = "PassengerTypeActivity";
    /**
     * The three counts must match adultList, childList and infantList and the rows in childLayout
     * and infantLayout, because removal always drops the last entry of each at index count - 1.
     */
    int adultCount = 1;
    int childCount = 0;
    int infantCount = 0;
    Button btnAdultMinus;
    TextView tv_done;
    /**
     * Shared calendar that inflateInfantViewFromSavedList either sets to a saved infant's birth
     * date or moves back seven days when there is none.
     */
    Calendar calendar = Calendar.getInstance();
    LinearLayout infantLayout, childLayout;


    TextView tvAdult, tvChild, tvInfant;
    DatePickerDialog datePickerDialog;
    Calendar calendarChild;
    List<ChildData> childList = new ArrayList<>();
    List<InfantData> infantList = new ArrayList<>();
    List<AdultData> adultList = new ArrayList<>();
    DataManager mDataManager;
    /**
     * Stored in DataManager as it stands when Done is pressed.
     */
    List<PaxComparisonModel> paxComparisonModel = new ArrayList<>();
    /**
     * Both country codes stay empty when an airport lookup fails, so they compare equal and the
     * international no-adult check in validatePassenger does not fire.
     */
    private String originCountry = "";
    private String destinationCountry = "";
    /**
     * Expected as "year-month-day"; getCalendarData splits it on "-" and fails if it has fewer
     * than three parts or non-numeric parts.
     */
    private String beginDate = "";
    private final ILogger logger = SpiritMobileApplication.getInstance().getLogger();

    /**
     * A row counts as having a birth date only if its label parses strictly as "MMM d, yyyy" in
     * the default locale. The placeholder label set when a row is inflated fails this parse, so
     * the row is treated as not yet chosen.
     */
    private static boolean isValidDate(String inDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
        // Non-lenient parsing rejects out-of-range values such as a day of 32 instead of rolling
        // them into the next month.
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    @Override
    public InsetViews getToolbarAndContainerViewsForInsets() {
        // No toolbar view is given for insets; only the root content view is padded.
        return new InsetViews(null, findViewById(android.R.id.content));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAppActivityCreate() {
        setContentView(R.layout.activity_passenger_type);
        mDataManager = DataManager.getInstance();
        tvAdult = findViewById(R.id.tvAdult);
        tvChild = findViewById(R.id.tvChild);
        tvInfant = findViewById(R.id.tvInfant);
        TextView tv_title_toolbar = findViewById(R.id.tv_title_toolbar);
        tv_done = findViewById(R.id.tv_done);
        tv_done.setVisibility(View.VISIBLE);
        infantLayout = findViewById(R.id.infantLayout);
        childLayout = findViewById(R.id.childLayout);
        Button btnChildMinus = findViewById(R.id.btnChildMinus);
        Button btnChildPlus = findViewById(R.id.btnChildPlus);
        Button btnAdultPlus = findViewById(R.id.btnAdultPlus);
        btnAdultMinus = findViewById(R.id.btnAdultMinus);
        Button btnInfantMinus = findViewById(R.id.btnInfantMinus);
        Button btnInfantPlus = findViewById(R.id.btnInfantPlus);
        btnChildMinus.setOnClickListener(this);
        btnChildPlus.setOnClickListener(this);
        btnAdultPlus.setOnClickListener(this);
        btnAdultMinus.setOnClickListener(this);
        btnInfantMinus.setOnClickListener(this);
        btnInfantPlus.setOnClickListener(this);

        // Country codes are needed before validation so Done can tell whether the route is
        // international; lists are restored only when extras are present.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String origin = extras.getString("origin", "");
            String destination = extras.getString("destination", "");
            beginDate = extras.getString("beginDate", "");

            // The same airport lookup is repeated for each null check and again for the codes
            // below. Any empty code or missing location leaves both countries at their empty
            // defaults.
            if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(destination) && UtilityMethods.getAirportModel(this, origin) != null
                    && UtilityMethods.getAirportModel(this, destination) != null
                    && UtilityMethods.getAirportModel(this, origin).getLocationDetails() != null
                    && UtilityMethods.getAirportModel(this, destination).getLocationDetails() != null) {

                originCountry = UtilityMethods.getAirportModel(this, origin).getLocationDetails().getCountryCode();
                destinationCountry = UtilityMethods.getAirportModel(this, destination).getLocationDetails().getCountryCode();
                Log.e("Origin/Dest : ", originCountry + "/" + destinationCountry);
            }
            initPassengerList(extras);
        }

        // Done does not return directly; validatePassenger decides whether to finish or show an
        // error dialog.
        tv_done.setOnClickListener(v -> validatePassenger());


        tv_title_toolbar.setText("Passengers");

    }


    /**
     * Each passenger type is rebuilt from DataManager only when the incoming extra asks for it.
     * Otherwise the adult branch uses the extra count as it stands, and child and infant show zero
     * with no rows.
     */
    private void initPassengerList(Bundle extras) {
        if (extras == null)
            return;
        // init adult
        if (extras.getInt("adult") > 1) {
            initAdultFromSavedList();
        } else {
            // With an "adult" extra of 1 or 0 (0 also when the key is absent), the count comes
            // from the extra. The saved list is still appended, so its size may differ from the
            // count.
            tvAdult.setText(String.valueOf(adultCount = extras.getInt("adult")));
            adultList.addAll(mDataManager.getAdultPassengerDataList());
            // A single adult with nothing saved gets a default "ADT" model with identifier
            // "adult0", so the list matches the count of 1.
            if (adultList.isEmpty() && adultCount == 1) {
                AdultData adultModel = new AdultData();
                adultModel.identifier = "adult" + (adultCount - 1);
                adultModel.paxType = "ADT";
                adultList.add(adultModel);
            }
        }
        // init child
        if (extras.getInt("child", 0) > 0) {
            initChildFromSavedList(extras);
        } else {
            tvChild.setText("0");
        }

        // init infant
        if (extras.getInt("infant", 0) > 0) {
            initInfantFromSavedList();
        } else {
            tvInfant.setText("0");
        }
    }


    @SuppressLint("SetTextI18n")
    private void initAdultFromSavedList() {
        // The count is the number of saved adults, so the toolbar total and the list always agree
        // on this path.
        adultList.addAll(mDataManager.getAdultPassengerDataList());
        adultCount = adultList.size();
        tvAdult.setText(String.valueOf(adultCount));
        grayOutDoneButton();
    }

    private void initChildFromSavedList(Bundle extras) {
        // When nothing is saved, one child model is created. Its birth date is taken from the
        // "dob" extra, converted to month/day/year form, if that extra is non-empty.
        childList.addAll(mDataManager.getChildPassengerDataList());
        if (childList.isEmpty() && childCount == 0) {
            ChildData childModel = new ChildData();
            childModel.identifier = "child" + childCount;
            childModel.paxType = "CHD";
            if (extras != null && !TextUtils.isEmpty(extras.getString("dob"))) {
                childModel.setDob(UtilityMethods.convertDateToMmDdYyyy(extras.getString("dob")));
            }
            childList.add(childModel);
        }

        // childCount starts at 0 and rises once per inflated row, so it ends equal to
        // childList.size(); with three saved children the rows get tags "child1" to "child3".
        for (int i = 0; i < childList.size(); i++) {
            childCount++;
            inflateChildViewFromSavedList(i);
        }
        tvChild.setText(String.valueOf(childCount));
        grayOutDoneButton();
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void inflateChildViewFromSavedList(int i) {
        // The row label, id and tag use i + 1. checkChildDateNotSelected looks up the tag "child"
        // + (position + 1), so tags must follow layout order.
        ChildData passengerDataResponse = childList.get(i);
        calendarChild = Calendar.getInstance();
        View view = LayoutInflater.from(this).inflate(R.layout.item_child_layout, null);
        TextView child_dob = view.findViewById(R.id.child_dob);
        child_dob.setText(String.format(Locale.getDefault(), getString(R.string.child_dob_label), (i + 1)));
        child_dob.setId(i + 1);
        child_dob.setTag("child" + (i + 1));
        // A saved "MM/dd/yyyy" date is redisplayed as "MMM d, yyyy", the format isValidDate
        // accepts. A date that fails to parse leaves the placeholder label, which later counts as
        // not selected.
        if ((passengerDataResponse.getDob()) != null) {
            String dateString;
            SimpleDateFormat sdf;
            Date dob = null;
            sdf = new SimpleDateFormat("MM/dd/yyyy");
            dateString = passengerDataResponse.getDob();
            try {
                dob = sdf.parse(dateString);
                calendarChild.setTime(dob);
                String formatedDate = new SimpleDateFormat("MMM d, yyyy").format(calendarChild.getTime());
                child_dob.setText(formatedDate);
            } catch (ParseException ex) {
                Log.e("Error in parsing", "", ex);
            }
        }
        // The click handler captures this row's model, so a picked date updates that exact list
        // entry.
        child_dob.setOnClickListener(arg0 -> childDobDialog(child_dob, passengerDataResponse));
        childLayout.addView(view);
    }

    @SuppressLint("SetTextI18n")
    private void childDobDialog(TextView child_dob, ChildData childModel) {
        SpiritDatePickerBinding datePickerBinding =
                SpiritDatePickerBinding.bind(
                        getLayoutInflater().inflate(R.layout.spirit_date_picker, null));

        AlertDialog.Builder dlgAlert = new SpiritPicker().create(datePickerBinding.getRoot());

        final DatePicker dpResult = datePickerBinding.datePicker;
        Button btnOk = datePickerBinding.btnOk;
        Button btnCancel = datePickerBinding.btnCancel;
        // Allowed range: latest date is the start date minus 2 years; earliest is the start date
        // minus 15 years plus one day. A child must therefore be at least 2 and under 15 on the
        // start date.
        Calendar startDate = getCalendarData();
        startDate.add(Calendar.YEAR, -2);
        dpResult.setMaxDate(startDate.getTime().getTime());
        // After the -2 years above, another -13 years makes -15 years in total.
        startDate.add(Calendar.YEAR, -13);
        startDate.add(Calendar.DAY_OF_MONTH, 1);
        dpResult.setMinDate(startDate.getTime().getTime());

        final AlertDialog dialog = dlgAlert.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // On OK the picked day is written into startDate, displayed, and stored on the model as
        // "MM/dd/yyyy". It is then parsed back to compute the age.
        btnOk.setOnClickListener(v -> {
            startDate.set(Calendar.YEAR, dpResult.getYear());
            startDate.set(Calendar.MONTH, dpResult.getMonth());
            startDate.set(Calendar.DAY_OF_MONTH, dpResult.getDayOfMonth());
            child_dob.setText(new SimpleDateFormat("MMM d, yyyy").format(startDate.getTime()));
            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
            childModel.setDob(inputFormat.format(startDate.getTime()));
            Date birthDate = null;
            try {
                birthDate = inputFormat.parse(inputFormat.format(startDate.getTime()));
            } catch (ParseException e) {
                logger.e(TAG, e, "Error parsing birthDate");
            }
            // The age decides the unaccompanied-minor flag: 5 or older is flagged, so a 4-year-old
            // is not. addUNMRForChild applies the same limit of 5.
            int age = UtilityMethods.calculateAge(birthDate);
            childModel.setChildAge(age);
            childModel.setIsUnaccompaniedMinor(age >= 5);
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Converts beginDate to a Calendar that keeps the current time of day. The month is reduced by
     * one because Calendar months start at 0, so a month part of "03" becomes MONTH 2.
     */
    private Calendar getCalendarData() {
        String[] begin = beginDate.split("-");

        String yr = begin[0];
        String month = begin[1];
        String day = begin[2];
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(yr));
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        return calendar;
    }

    private void initInfantFromSavedList() {
        infantList.addAll(mDataManager.getInfantPassengerDataList());
        // infantCount starts at 0 and ends equal to infantList.size(), with rows tagged "infant1",
        // "infant2" and so on.
        for (int i = 0; i < infantList.size(); i++) {
            infantCount++;
            inflateInfantViewFromSavedList(i);
        }
        tvInfant.setText(String.valueOf(infantCount));
        grayOutDoneButton();
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void inflateInfantViewFromSavedList(int i) {
        InfantData passengerDataResponse = infantList.get(i);
        View view = LayoutInflater.from(this).inflate(R.layout.item_infant_layout, null);
        TextView infant_dob = view.findViewById(R.id.infant_dob);
        Switch infant_seat_switch = view.findViewById(R.id.infant_seat_switch);
        // The switch shows the saved seat choice. Its listener writes every later toggle back to
        // the same InfantData, which decides lap versus seated in validatePassenger.
        infant_seat_switch.setSelected(passengerDataResponse.isSeatSelected());
        infant_seat_switch.setChecked(passengerDataResponse.isSeatSelected());
        infant_seat_switch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                passengerDataResponse.setSeatSelected(true);
            } else {
                passengerDataResponse.setSeatSelected(false);
            }
        });

        infant_dob.setText(String.format(Locale.getDefault(), getString(R.string.infant_dob_label), (i + 1)));
        // Row id and tag follow list position, as checkInfantDateNotSelected requires.
        infant_dob.setId(i + 1);
        infant_dob.setTag("infant" + (i + 1));
        // As for children, a stored "MM/dd/yyyy" date is shown as "MMM d, yyyy". The shared
        // calendar field is set to it, or moved back seven days when there is no date.
        if (passengerDataResponse.getDob() != null) {
            String dateString;
            SimpleDateFormat sdf;
            Date dob = null;
            sdf = new SimpleDateFormat("MM/dd/yyyy");
            dateString = passengerDataResponse.getDob();
            try {
                dob = sdf.parse(dateString);
                calendar.setTime(dob);
                String formatedDate = new SimpleDateFormat("MMM d, yyyy").format(calendar.getTime());
                infant_dob.setText(formatedDate);
            } catch (ParseException e) {
                Log.e("Error in parsing", "", e);
            }
        } else {
            calendar.add(Calendar.DAY_OF_YEAR, -7);
        }
        infant_dob.setOnClickListener(arg0 -> infantDOBDialog(infant_dob, passengerDataResponse));
        infantLayout.addView(view);
    }

    private void sendData() {
        // UMNR markers must be set on the child models before finishing; the lists were already
        // stored in DataManager by validatePassenger.
        addUNMRForChild();
        Intent intent = new Intent(PassengerTypeActivity.this, LandingActivity.class);
        intent.putExtra("sender", "passenger_screen");
        intent.putExtra("adult", adultCount);
        intent.putExtra("child", childCount);
        intent.putExtra("infant", infantCount);
        // True only when no adult travels and at least one child is under 15. isChildLessThan15 is
        // false for an empty child list.
        boolean isUnnaccompaniedMinor = isChildLessThan15() && (adultCount == 0);
        intent.putExtra(getResources().getString(R.string.UMNR), isUnnaccompaniedMinor);
        // Result code 110 carries the three counts and the unaccompanied-minor flag back to
        // LandingActivity.
        setResult(110, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Every count button is routed here; plus is checked against the nine-passenger limit,
        // minus only acts when the count is above zero.
        switch (v.getId()) {
            case R.id.btnAdultMinus:
                addRemoveAdult(false);
                break;
            case R.id.btnAdultPlus:
                addRemoveAdult(true);
                break;
            case R.id.btnChildMinus:
                addRemoveChild(false);
                break;
            case R.id.btnChildPlus:
                addRemoveChild(true);
                break;
            case R.id.btnInfantMinus:
                addRemoveInfant(false);
                break;
            case R.id.btnInfantPlus:
                addRemoveInfant(true);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void addRemoveAdult(boolean isAdd) {
        if (isAdd) {
            // The limit is checked before the increment, so the new adult's identifier uses the
            // raised count; the third adult gets "adult2".
            if (checkTotalCount())
                adultCount++;
            else
                return;
            AdultData adultModel = new AdultData();
            adultModel.identifier = "adult" + (adultCount - 1);
            adultModel.paxType = "ADT";
            adultList.add(adultModel);
        } else {
            // Removal drops the last model at index adultCount - 1. The minus-button background
            // changes only as a side effect of pressing minus, not when the count reaches zero
            // through other paths.
            if (adultCount > 0) {
                btnAdultMinus.setBackground(getDrawable(R.drawable.border_plus));
                adultList.remove(adultCount - 1);
                adultCount--;
            } else {
                btnAdultMinus.setBackground(getDrawable(R.drawable.border_minus));
            }
        }
        tvAdult.setText(String.valueOf(adultCount));
        grayOutDoneButton();
    }

    @SuppressLint("SetTextI18n")
    private void addRemoveChild(boolean isAdd) {
        if (isAdd) {
            // The count is raised before inflateChildView runs, because that method reads
            // childCount for the label, tag and identifier.
            if (checkTotalCount())
                childCount++;
            else
                return;
            inflateChildView();
        } else {
            if (childCount > 0) {
                // The last model is removed, then the count drops, then the view at the new count
                // is removed; that view was the last row, so list, rows and tags stay in order.
                childList.remove(childCount - 1);
                childCount--;
                childLayout.removeViewAt(childCount);
            }
        }
        tvChild.setText(String.valueOf(childCount));
        grayOutDoneButton();
    }

    @SuppressLint("SetTextI18n")
    private void addRemoveInfant(boolean isAdd) {
        if (isAdd) {
            // As with children, the count is raised first so inflateInfantView numbers the new row
            // with it.
            if (checkTotalCount())
                infantCount++;
            else
                return;
            inflateInfantView();
        } else {
            if (infantCount > 0) {
                // Same order as for children: drop the last model, decrease the count, then remove
                // the row at the new count, which is the last one.
                infantList.remove(infantCount - 1);
                infantCount--;
                infantLayout.removeViewAt(infantCount);
            }
        }
        tvInfant.setText(String.valueOf(infantCount));
        grayOutDoneButton();
    }

    private void grayOutDoneButton() {
        // The total is read back from the three count labels, so they must always hold plain
        // integers. A total of zero greys out Done and disables it.
        int count = Integer.parseInt(tvAdult.getText().toString()) + Integer.parseInt(tvChild.getText().toString()) + Integer.parseInt(tvInfant.getText().toString());
        if (count < 1) {
            tv_done.setTextColor(getResources().getColor(R.color.colorGrayDark));
            tv_done.setEnabled(false);
        } else {
            tv_done.setTextColor(getResources().getColor(R.color.colorBlueDark));
            tv_done.setEnabled(true);
        }
    }

    private boolean checkTotalCount() {
        // The check runs before the add, so at most nine passengers are allowed; with 6 adults, 2
        // children and 1 infant (total 9) any plus shows a toast and changes nothing.
        if (adultCount + childCount + infantCount >= 9) {
            Toast.makeText(this, "Passenger count can't be more than 9.", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    @SuppressLint("InflateParams")
    private void inflateChildView() {
        ChildData childModel;
        TextView child_dob;
        View view = LayoutInflater.from(this).inflate(R.layout.item_child_layout, null);
        child_dob = view.findViewById(R.id.child_dob);
        // The label uses the already-raised count, so the second child row reads "Child 2 Date of
        // Birth". Its tag is "child2" and its identifier is "child1".
        child_dob.setText("Child " + childCount + " Date of Birth");
        child_dob.setId(childCount);
        child_dob.setTag("child" + (childCount));
        childModel = new ChildData();
        childModel.identifier = "child" + (childCount - 1);
        childModel.paxType = "CHD";
        // calendarChild is reset here and in the saved-row path; the date picker works from its
        // own Calendar.
        calendarChild = Calendar.getInstance();
        child_dob.setOnClickListener(arg0 -> childDobDialog(child_dob, childModel));
        childList.add(childModel);
        childLayout.addView(view);
    }

    @SuppressLint("InflateParams")
    private void inflateInfantView() {
        InfantData infantModel;
        TextView infant_dob;
        View view = LayoutInflater.from(this).inflate(R.layout.item_infant_layout, null);
        infant_dob = view.findViewById(R.id.infant_dob);
        Switch infant_seat_switch = view.findViewById(R.id.infant_seat_switch);
        infantModel = new InfantData();
        infantModel.identifier = "infant" + (infantCount - 1);
        infantModel.paxType = "INF";
        // New infants start as lap infants until the switch is turned on, so they count toward the
        // lap-infant limit.
        infantModel.setSeatSelected(false);
        infant_seat_switch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                infantModel.setSeatSelected(true);
            } else {
                infantModel.setSeatSelected(false);
            }
        });

        infant_dob.setText("Infant " + infantCount + " Date of Birth");
        infant_dob.setId(infantCount);
        infant_dob.setTag("infant" + (infantCount));
        infant_dob.setOnClickListener(arg0 -> infantDOBDialog(infant_dob, infantModel));
        infantList.add(infantModel);
        infantLayout.addView(view);
    }

    @SuppressLint("SimpleDateFormat")
    private void infantDOBDialog(TextView tvInfantDOB, InfantData infantData) {
        SpiritDatePickerBinding datePickerBinding =
                SpiritDatePickerBinding.bind(
                        getLayoutInflater().inflate(R.layout.spirit_date_picker, null));

        AlertDialog.Builder dlgAlert = new SpiritPicker().create(datePickerBinding.getRoot());

        final DatePicker dpResult = datePickerBinding.datePicker;
        Button btnOk = datePickerBinding.btnOk;
        Button btnCancel = datePickerBinding.btnCancel;

        // Allowed range: earliest is the start date minus 2 years plus one day. Latest is that
        // value plus 2 years minus 8 days, which is the start date minus 7 days.
        Calendar startDate = getCalendarData();
        startDate.add(Calendar.YEAR, -2);
        startDate.add(Calendar.DAY_OF_MONTH, 1);
        dpResult.setMinDate(startDate.getTime().getTime());
        startDate.add(Calendar.YEAR, 2);
        startDate.add(Calendar.DAY_OF_MONTH, -8);
        dpResult.setMaxDate(startDate.getTime().getTime());

        final AlertDialog dialog = dlgAlert.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        btnOk.setOnClickListener(v -> {
            // Only the date fields are replaced, so startDate keeps the time of day it got from
            // getCalendarData. The later comparison against the time-of-day-carrying limit depends
            // on this.
            startDate.set(dpResult.getYear(), dpResult.getMonth(), dpResult.getDayOfMonth());
            Calendar limit = Calendar.getInstance();
            limit.add(Calendar.DAY_OF_MONTH, -7);
            SimpleDateFormat sdf;
            Date chosenDate;
            chosenDate = new Date(startDate.getTime().getTime());
            sdf = new SimpleDateFormat("MMM d, yyyy");
            // a date later than seven days ago is replaced by the day after that cutoff
            if (chosenDate.after(limit.getTime())) {
                startDate.set(Calendar.YEAR, limit.get(Calendar.YEAR));
                startDate.set(Calendar.MONTH, limit.get(Calendar.MONTH));
                startDate.set(Calendar.DAY_OF_MONTH, limit.get(Calendar.DAY_OF_MONTH));
                startDate.add(Calendar.DAY_OF_MONTH, 1);
            }
            String formatedDate;
            formatedDate = sdf.format(startDate.getTime());
            tvInfantDOB.setText(formatedDate);
            // The stored date is "MM/dd/yyyy", the same form the saved-row path parses. Age in
            // years and in days both come from the final, possibly adjusted, date.
            infantData.setDob(new SimpleDateFormat("MM/dd/yyyy").format(startDate.getTime()));
            int age = UtilityMethods.getAgeOfNow(startDate.get(Calendar.YEAR));
            int ageInDays = UtilityMethods.getAgeDiffDaysOfNow(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            infantData.setInfantAgeInDays(ageInDays);
            infantData.setInfantAge(age);
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The message is rendered as HTML with clickable links. Only the exact unaccompanied-minor
     * acceptance string shows an Accept button, which calls sendData; every other message offers
     * just OK.
     */
    private void showDialog(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(PassengerTypeActivity.this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_passenger, null);
        alertDialog.setView(view);

        TextView tvMsg = view.findViewById(R.id.tvMsg);
        TextView tvOk = view.findViewById(R.id.tvOk);
        TextView tvAccept = view.findViewById(R.id.tvAccept);

        tvMsg.setText(Html.fromHtml(msg));
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());

        if (msg.equals(getResources().getString(R.string.msg_error_unaccompanied_minor_accept))) {
            tvOk.setText("Cancel");
            tvAccept.setVisibility(View.VISIBLE);
        } else {
            tvOk.setText("OK");
            tvAccept.setVisibility(View.GONE);
        }

        tvOk.setOnClickListener(v -> alertDialog.cancel());
        tvAccept.setOnClickListener(v -> {
            sendData();
        });
        // Not cancelable, so the dialog can only be closed through its own buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Returns true as soon as any child row's label does not parse as a chosen date. Rows are
     * found by layout position, so row i must carry the tag "child" + (i + 1). An empty layout
     * returns false.
     */
    private boolean checkChildDateNotSelected() {
        for (int i = 0; i < childLayout.getChildCount(); i++) {
            View view = childLayout.getChildAt(i);
            TextView child_dob = view.findViewWithTag("child" + (i + 1));
            if (!isValidDate(child_dob.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check for infant rows, matched by the "infant" + (i + 1) tags.
     */
    private boolean checkInfantDateNotSelected() {
        for (int i = 0; i < infantLayout.getChildCount(); i++) {
            View view = infantLayout.getChildAt(i);
            TextView infant_dob = view.findViewWithTag("infant" + (i + 1));
            if (!isValidDate(infant_dob.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A lap infant is one whose seat switch is off; these are compared with the number of adults.
     */
    private int getLapInfantCount() {
        int count = 0;
        for (InfantData i : infantList) {
            if (!i.isSeatSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * A seated infant is one whose seat switch is on; even one blocks a booking with no adults.
     */
    private int getNonLapInfantCount() {
        int count = 0;
        for (InfantData i : infantList) {
            if (i.isSeatSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * True as soon as any child is under 15. A child whose date was never picked keeps whatever
     * default getChildAge returns.
     */
    private boolean isChildLessThan15() {
        boolean isLessThan15 = false;
        for (ChildData c : childList) {
            if (c.getChildAge() < 15) {
                isLessThan15 = true;
                break;
            }
        }
        return isLessThan15;
    }

    private void validatePassenger() {
        Log.e("count : ", childLayout.getChildCount() + "");
        Log.e("child list : ", childList.size() + "");

        for (ChildData c : childList) {
            Log.e("child age : ", c.getChildAge() + "");
            Log.e("child dob : ", c.getDob() + "");

        }

        Log.e("infant list : ", infantList.size() + "");
        // Zero passengers is turned into one default adult before saving, so DataManager never
        // receives an empty booking. The Done button is normally disabled at zero anyway.
        if ((adultCount + childCount + infantCount) == 0) {
            adultCount = 1;
            AdultData adultModel = new AdultData();
            adultModel.identifier = "adult" + (adultCount - 1);
            adultModel.paxType = "ADT";
            adultList.add(adultModel);
        }
        // The lists and counts are stored before validation. A failed check still leaves the
        // current choices in DataManager, and the screen stays open for correction.
        mDataManager.setInfantPassengerDataList(infantList);
        mDataManager.setAdultPassengerDataList(adultList);
        mDataManager.setChildPassengerDataList(childList);
        mDataManager.setPaxComparisonModelList(paxComparisonModel);
        mDataManager.setPassengerCounts(adultCount, childCount, infantCount);
        mDataManager.setPassengers("");

        int lapCount = getLapInfantCount();
        int nonLapCount = getNonLapInfantCount();
        // The checks run in order and the first failure wins: missing child dates, missing infant
        // dates, more lap infants than adults (1 adult with 2 lap infants fails), a seated infant
        // with no adult, then an international route with no adult.
        if (checkChildDateNotSelected()) {
            showDialog("Please select child DOB.");
        } else if (checkInfantDateNotSelected()) {
            showDialog("Please select infant DOB.");
        } else if (lapCount > adultCount) {
            showDialog(getResources().getString(R.string.msg_error_lap_infant_exceed));
        } else if (nonLapCount >= 1 && adultCount == 0) {
            showDialog(getResources().getString(R.string.msg_error_lap_infant_exceed));
        } else if (!originCountry.equals(destinationCountry) && adultCount == 0) {
            showDialog(getResources().getString(R.string.msg_error_no_adult_child_is_international));
        } else {
            sendData();
        }
    }

    /**
     * Only a booking with no adults and at least one child is marked. Each child aged 5 or over
     * gets the "UMNR" SSR; younger children are left unchanged.
     */
    private void addUNMRForChild() {
        if (adultCount == 0 && childCount > 0) {
            for (ChildData c : childList) {
                if (c.getChildAge() >= 5) {
                    c.setSSR("UMNR");
                }
            }
        }
    }

    /**
     * The connectivity callback from the base class is left empty; going online or offline has no
     * effect on this screen.
     */
    @Override
    public void onChange(boolean isOnline) {
    }
}
