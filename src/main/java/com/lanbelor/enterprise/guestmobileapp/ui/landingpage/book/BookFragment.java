/*
 * Drives the flight search form: departure and arrival airports, travel dates and passenger counts
 * are each chosen in a separate activity started for a result, and onActivityResult routes each
 * returned Intent by request code into the fields that hold the current search. Once both airport
 * codes are known, every routed result sends the codes and dates to the activity-scoped
 * BookViewModel, and its local validation LiveData enables or dims the search button. The trip
 * type toggle switches between round trip and one way and resets the dates to defaults. Searching
 * runs unaccompanied-minor and international checks first, then opens the result screen. A result
 * coming back from that screen swaps origin and destination for a return search.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.network.ResetToken;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.main.AirportSearchActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.ToggleSwitch;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.CalendarSelection;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BookFragment extends BaseFragment {


    @BindView(R.id.btn_search)
    Button btn_search;

    @BindView(R.id.round_one_img)
    ImageView round_one_img;

    @BindView(R.id.toggleTrip)
    ToggleSwitch toggleTrip;

    @BindView(R.id.tv_arrv_name)
    TextView tvArrvName;

    @BindView(R.id.tv_dept_name)
    TextView tvDeptCity;

    @BindView(R.id.text_input_date)
    TextInputLayout text_input_date;

    @BindView(R.id.tv_passenger_type)
    EditText tv_passenger_type;

    @BindView(R.id.tv_date)
    EditText tv_date;

    @BindView(R.id.tv_from)
    TextView tvFrom;

    @BindView(R.id.tv_to)
    TextView tvTo;

    @BindView(R.id.layout_from)
    LinearLayout layout_from;

    @BindView(R.id.layout_to)
    LinearLayout layout_to;

    Context mContext;
    SessionManagement mSession;

    BookViewModel mBookViewModel;
    DataManager mDataManager;
    private CustomAlertDialog mProgressDialog;
    /**
     * Formats startDate and endDate as yyyy-MM-dd, the form sent to the view model and the search
     * screen.
     */
    private SimpleDateFormat mdformatEndDate;
    /**
     * Set once the search screen returns a result, and sent with every later search from then on.
     */
    boolean is_return_selected = false;
    /**
     * Airport codes from the pickers. They stay empty until chosen, and onResume keeps the search
     * button disabled while either one is empty.
     */
    String departureCode = "";
    String arrivalCode = "";
    /**
     * startDate and endDate hold yyyy-MM-dd strings. endDate is empty for one-way trips.
     */
    String startDate = "";
    String endDate = "";
    String currentDate = "";
    String deptCityGFullName = "";
    String arrvCityFullName = "";
    /**
     * Compared as exact text against "round trip" and "one way", and also passed to
     * SpiritBusinessHelper.isRoundTrip.
     */
    String trip_type = "round trip";
    boolean mIs_UMNR;
    String currentDateOriginal = "";
    /**
     * True only for a logged-in user whose stored date of birth is under 15. It drives the
     * unaccompanied-minor checks in onSearchClick, showDialog and passengerType.
     */
    private boolean isPrimaryPaxIsChildUnder15;
    /**
     * Last adult count returned by the passenger screen. It starts at 0, so a logged-in minor who
     * opens the picker before choosing passengers sends 0 adults and 1 child.
     */
    private int userSelectedAdultCount;
    private int adultCount = 1;
    private int childCount = 0;
    private int infantCount = 0;

    /**
     * Calendar selection sent to CalendarSelection and replaced by the one it returns, so
     * reopening the calendar shows the previous choice. The trip type toggle clears it.
     */
    private SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays = new SimpleMonthAdapter.SelectedDays<>();


    @OnClick(R.id.text_input_date)
    void selectDepartureArrivalDate() {
        // Request code 111 routes the result to setCalendarLabels.
        Intent mIntent = new Intent(getActivity(), CalendarSelection.class);
        mIntent.putExtra("selectedDays", selectedDays);
        startActivityForResult(mIntent, 111);
        if (getActivity() != null)
            getActivity().overridePendingTransition(R.anim.slide_in_up, android.R.anim.fade_out);
    }

    @OnClick(R.id.layout_from)
    void Destination() {
        // The row stays disabled until onResume re-enables it, so repeated taps during the 150 ms
        // delay cannot start the picker twice.
        layout_from.setEnabled(false);
        // The picker opens only if the fragment is still attached when the delay ends.
        new Handler().postDelayed(() -> {
            if (getActivity() != null)
                showDepartureAirportsListScreen();
        }, 150);

    }

    private void showDepartureAirportsListScreen() {
        Intent mIntent = new Intent(getActivity(), AirportSearchActivity.class);
        // The current arrival code goes with the request, and request code 102 routes the result
        // to setDepartureData.
        mIntent.putExtra("sender", "Departure Airport");
        mIntent.putExtra("arrivalCode", arrivalCode);
        startActivityForResult(mIntent, 102);
    }

    private void showArrivalAirportsListScreen() {
        // The current departure code goes with the request, and request code 103 routes the result
        // to setArrivalData.
        Intent mIntent = new Intent(getActivity(), AirportSearchActivity.class);
        mIntent.putExtra("sender", "Arrival Airport");
        mIntent.putExtra("departureCode", departureCode);
        startActivityForResult(mIntent, 103);
    }

    @OnClick(R.id.layout_to)
    void Arrival() {
        layout_to.setEnabled(false);
        new Handler().postDelayed(() -> {
            if (getActivity() != null)
                showArrivalAirportsListScreen();
        }, 150);
    }



    @OnClick(R.id.tv_passenger_type)
    void passengerType() {
        // For a logged-in minor, the counts sent to the picker are rebuilt from
        // userSelectedAdultCount, with exactly one child standing for the primary passenger.
        if (mSession.isLoggedIn()) {
            if (isPrimaryPaxIsChildUnder15) {
                this.adultCount = userSelectedAdultCount;
                this.childCount = 1;
            }
        }
        Intent mIntent = new Intent(getActivity(), PassengerTypeActivity.class);
        mIntent.putExtra("adult", adultCount);
        mIntent.putExtra("child", childCount);
        mIntent.putExtra("dob", mSession.getDOB());
        mIntent.putExtra("infant", infantCount);
        mIntent.putExtra("origin", departureCode);
        mIntent.putExtra("destination", arrivalCode);
        // Request code 110 routes the result to setPassengerTypeLabels.
        startActivityForResult(mIntent, 110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data, such as a canceled picker, skip both routing and revalidation.
        if (data != null) {
            switch (requestCode) {
                case 110:
                    setPassengerTypeLabels(data);
                    break;
                case 103:
                    setArrivalData(data);
                    break;
                case 102:
                    setDepartureData(data);
                    break;
                case 111:
                    setCalendarLabels(data);
                    break;
                case 300:
                    setReturnData(data);
                    break;
            }
            // Runs after any routed result once both codes are set. Each date gets a fixed time
            // and offset suffix, so an empty one-way endDate is sent as the suffix alone.
            if (!TextUtils.isEmpty(departureCode) && !TextUtils.isEmpty(arrivalCode)) {
                mBookViewModel.validateSearch(departureCode, arrivalCode, startDate + "T00:00:00+0530", endDate + "T00:00:00+0530");
            }
        } else {
            // Request code 1001 with no data reopens the departure picker.
            if (requestCode == 1001) {
                showDepartureAirportsListScreen();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_search)
    void onSearchClick() {
        // A minor with no adults is stopped before any DataManager state is reset.
        if (isPrimaryPaxIsChildUnder15 && adultCount == 0) {
            showDialog(getResources().getString(R.string.msg_error_unaccompanied_minor));
        } else {
            // Clears earlier round-trip and journey state so the new search starts from none.
            mDataManager.setRoundTripSelected(false);
            mDataManager.setmJourneyDetails(null);
            // Order matters: a one-way international trip is reported before the no-adult
            // international case.
            if (checkOWINTLFlight()) {
                showDialog(getResources().getString(R.string.msg_error_ow_intl_flight));
            } else if (checkChildINTLFlight()) {
                showDialog(getResources().getString(R.string.msg_error_no_adult_child_is_international));
            } else {
                openSearchActivity();
            }
        }
    }

    private void openSearchActivity() {
        mDataManager.setUserFlow(0);
        mDataManager.setTripTypeBooking(trip_type);

        Intent intent = new Intent(getActivity(), FlightSearchResultActivity.class);
        intent.putExtra("sender", "BookFragment");
        intent.putExtra("origin", departureCode);
        intent.putExtra("destination", arrivalCode);
        intent.putExtra("arrvCityFullName", arrvCityFullName);
        intent.putExtra("deptCityGFullName", deptCityGFullName);
        intent.putExtra("beginDate", startDate);
        intent.putExtra(getResources().getString(R.string.UMNR), mIs_UMNR);
        // One-way searches send an empty end date, even if endDate still holds a value.
        if (trip_type.equals("one way")) {
            intent.putExtra("endDate", "");
        } else {
            intent.putExtra("endDate", endDate);
        }
        intent.putExtra("promotionCode", "");
        intent.putExtra("currencyCode", "USD");
        intent.putExtra("loyaltyFilter", "");
        intent.putExtra("is_return_selected", is_return_selected);
        // Request code 300 sends the returned result through setReturnData.
        startActivityForResult(intent, 300);
    }

    private void subscribeResponse() {
        // Handles server responses. "success" shows a toast and opens LandingActivity, and any
        // other value shows an error dialog whose content is empty.
        Observer<String> observer = new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissProgressDialog();
                if (result.equals("success")) {
                    Toast.makeText(mContext, "Successful.", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, LandingActivity.class));
                } else {
                    new CustomAlertDialog(mContext, 1)
                            .setTitleText("Sorry !")
                            .setContentText("")
                            .setConfirmText("OK")
                            .setConfirmClickListener(new CustomAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(CustomAlertDialog sDialog) {
                                    sDialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        };
        // The view model is scoped to the activity, but the fragment is the lifecycle owner, so
        // this observer stops when the fragment is destroyed.
        mBookViewModel.getServerMessage().observe(this, observer);
    }

    /**
     * Returns true only for one-way trips whose two countries differ, counting any pair among US,
     * PR and VI as domestic. For example, US to PR gives false.
     */
    private boolean checkOWINTLFlight() {
        boolean isOwIntl = false;
        if (trip_type.equals("one way")) {
            String departureCountryCode = "";
            String arrivalCountryCode = "";
            // A missing airport model or location leaves that country code empty.
            if (UtilityMethods.getAirportModel(getActivity(), departureCode) != null && UtilityMethods.getAirportModel(getActivity(), departureCode).getLocationDetails() != null) {
                departureCountryCode = UtilityMethods.getAirportModel(getActivity(), departureCode).getLocationDetails().getCountryCode();
            }

            if (UtilityMethods.getAirportModel(getActivity(), arrivalCode) != null && UtilityMethods.getAirportModel(getActivity(), arrivalCode).getLocationDetails() != null) {
                arrivalCountryCode = UtilityMethods.getAirportModel(getActivity(), arrivalCode).getLocationDetails().getCountryCode();
            }
            // If both codes are empty, the result is false. If only one code resolves, the empty
            // string differs from it, so the trip counts as international.
            if (!TextUtils.isEmpty(departureCountryCode) || !TextUtils.isEmpty(arrivalCountryCode)) {
                // Trips between US, PR and VI are treated as domestic
                if (!departureCountryCode.equals(arrivalCountryCode) &&
                        !(departureCountryCode.equalsIgnoreCase("PR") && arrivalCountryCode.equalsIgnoreCase("US")) &&
                        !(departureCountryCode.equalsIgnoreCase("US") && arrivalCountryCode.equalsIgnoreCase("PR")) &&
                        !(departureCountryCode.equalsIgnoreCase("VI") && arrivalCountryCode.equalsIgnoreCase("US")) &&
                        !(departureCountryCode.equalsIgnoreCase("US") && arrivalCountryCode.equalsIgnoreCase("VI")) &&
                        !(departureCountryCode.equalsIgnoreCase("VI") && arrivalCountryCode.equalsIgnoreCase("PR")) &&
                        !(departureCountryCode.equalsIgnoreCase("PR") && arrivalCountryCode.equalsIgnoreCase("VI"))
                ) {
                    isOwIntl = true;
                }
            }
        }
        return isOwIntl;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the airport rows that Destination and Arrival disabled before opening a
        // picker.
        UtilityMethods.disableEnableView(true, layout_from, layout_to);
        mDataManager.clearOptedMembership();
        mDataManager.setMembershipToastShown(false);
        // Sets the search button from the codes alone. Later local validation results can still
        // change it.
        if (!TextUtils.isEmpty(arrivalCode) && !TextUtils.isEmpty(departureCode)) {
            btn_search.setAlpha(1f);
            btn_search.setEnabled(true);
        } else {
            btn_search.setAlpha(.7f);
            btn_search.setEnabled(false);
        }
        new ResetToken().resetToken(mSession.getToken(), getContext());
    }

    /**
     * Mirrors the view model's local validation: "success" enables the button at full opacity, and
     * anything else disables it and dims it to 0.7.
     */
    private void subscribeLocalValidation() {
        Observer<String> observer = new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if (result.equals("success")) {
                    btn_search.setAlpha(1f);
                    btn_search.setEnabled(true);
                } else {
                    btn_search.setAlpha(.7f);
                    btn_search.setEnabled(false);
                }
            }
        };
        mBookViewModel.getLocalValidationMessage().observe(this, observer);
    }

    public void showProgressDialog() {
        // Dialog type 5 is used with a progress helper here. It cannot be canceled, so it stays
        // until dismissProgressDialog runs.
        mProgressDialog = new CustomAlertDialog(mContext, 5);
        mProgressDialog.getProgressHelper().setBarColor(mContext.getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // Guards against dismissing when no dialog was created or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    protected int getFragmentLayoutResourceId() {
        return R.layout.fragment_book;
    }

    @Override
    protected void onCreateViewCustom(View view) {
        mContext = getActivity();
        mSession = new SessionManagement(mContext);
        // The view model is shared across the host activity, not kept per fragment.
        mBookViewModel = ViewModelProviders.of(getActivity()).get(BookViewModel.class);
        mDataManager = DataManager.getInstance();
        mSession.clearBundles();
        mDataManager.setTripTypeBooking("round trip");
        trip_type = "round trip";
        // Runs before the dates are set, and may write the passenger label for a logged-in minor.
        setDefaultPAX();
        mdformatEndDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Start is tomorrow and end is three days after that. Opened on day 10, start is day 11
        // and end is day 14, both shown as "E, MMM dd" labels and stored as yyyy-MM-dd.
        Calendar obBeginDate = Calendar.getInstance(Locale.US);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E, MMM dd", Locale.getDefault());
        obBeginDate.add(Calendar.DAY_OF_MONTH, 1);
        startDate = mdformatEndDate.format(obBeginDate.getTime());
        String begindate = simpleDateFormat.format(obBeginDate.getTime());
        obBeginDate.add(Calendar.DAY_OF_MONTH, 3);
        String enddate = simpleDateFormat.format(obBeginDate.getTime());

        currentDate = begindate;
        currentDateOriginal = startDate;
        tv_date.setText(begindate + " - " + enddate);
        endDate = mdformatEndDate.format(obBeginDate.getTime());
        subscribeResponse();
        subscribeLocalValidation();
        text_input_date.setHint("Dates");
        UtilityMethods.resetData(getContext());

        // The listener keeps the begindate and enddate labels computed here. Toggling later shows
        // those labels, while getDefaultDates recomputes the stored dates from the current time.
        toggleTrip.setOnToggleSwitchChangeListener((position, isChecked) -> {
            selectedDays.setFirst(null);
            selectedDays.setLast(null);
            if (position == 0 && isChecked) {
                mDataManager.setTripTypeBooking("round trip");
                trip_type = "round trip";
                round_one_img.setImageResource(R.drawable.round_trip);
                tv_date.setText(begindate + " - " + enddate);
                text_input_date.setHint("Dates");
                startDate = getDefaultDates(true);
                endDate = getDefaultDates(false);
            } else if (position == 1 && isChecked) {
                startDate = getDefaultDates(true);
                mDataManager.setTripTypeBooking("one way");
                trip_type = "one way";
                round_one_img.setImageResource(R.drawable.one_way);
                tv_date.setText(begindate);
                text_input_date.setHint("Depart");
                endDate = "";
            }
        });
    }

    /**
     * Rebuilds the defaults used in onCreateViewCustom: tomorrow when isStartDate is true,
     * otherwise four days from today.
     */
    private String getDefaultDates(boolean isStartDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar obBeginDate = Calendar.getInstance(Locale.US);
        obBeginDate.add(Calendar.DAY_OF_MONTH, 1);
        if (isStartDate)
            return dateFormat.format(obBeginDate.getTime());
        obBeginDate.add(Calendar.DAY_OF_MONTH, 3);
        return dateFormat.format(obBeginDate.getTime());
    }

    /**
     * A logged-in minor gets 0 adults and the "1 Child" label, and returns before any adult
     * passenger list is stored.
     */
    private void setDefaultPAX() {
        mDataManager.setTripTypeBooking("round trip");
        if (mSession.isLoggedIn()) {
            isPrimaryPaxIsChildUnder15 = UtilityMethods.isAgeUnder15(mSession.getDOB());
            if (isPrimaryPaxIsChildUnder15) {
                this.adultCount = 0;
                this.tv_passenger_type.setText("1 Child");
                return;
            }
        }
        List<AdultData> adultPassengerDataList = new ArrayList<>();
        AdultData mAdultData = new AdultData();
        // With the default adultCount of 1, the identifier becomes "Adult0".
        mAdultData.identifier = "Adult" + (adultCount - 1);
        adultPassengerDataList.add(mAdultData);
        mDataManager.setAdultPassengerDataList(adultPassengerDataList);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public void onPause() {
        super.onPause();
        UtilityMethods.hideKeyboard(getActivity());
    }

    public void showDialog(String msg) {
        // Shows the message as HTML with clickable links and only the OK button visible. The
        // dialog cannot be canceled by tapping outside it.
        final android.app.AlertDialog alert = new android.app.AlertDialog.Builder(getActivity()).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_passenger, null);
        alert.setView(view);
        TextView tvMsg = view.findViewById(R.id.tvMsg);
        TextView tvOk = view.findViewById(R.id.tvOk);
        TextView tvAccept = view.findViewById(R.id.tvAccept);
        tvMsg.setText(Html.fromHtml(msg));
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        tvOk.setVisibility(View.VISIBLE);
        tvAccept.setVisibility(View.GONE);
        tvOk.setText(getString(R.string.ok_dlg_btn_label));
        tvOk.setOnClickListener((v) -> {
            alert.cancel();
            // After closing, the search opens unless the primary passenger is a minor with no
            // adults.
            if (isPrimaryPaxIsChildUnder15 && adultCount == 0) {
                return;
            }
            openSearchActivity();
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Like checkOWINTLFlight, but for any trip type, and true only when adultCount is 0. It also
     * treats a null country code as empty.
     */
    private boolean checkChildINTLFlight() {
        boolean isInternationalFlight = false;
        String departureCountryCode = "";
        String arrivalCountryCode = "";
        if (UtilityMethods.getAirportModel(getActivity(), departureCode) != null && UtilityMethods.getAirportModel(getActivity(), departureCode).getLocationDetails() != null && UtilityMethods.getAirportModel(getActivity(), departureCode).getLocationDetails().getCountryCode() != null) {
            departureCountryCode = UtilityMethods.getAirportModel(getActivity(), departureCode).getLocationDetails().getCountryCode();
        }

        if (UtilityMethods.getAirportModel(getActivity(), arrivalCode) != null && UtilityMethods.getAirportModel(getActivity(), arrivalCode).getLocationDetails() != null && UtilityMethods.getAirportModel(getActivity(), arrivalCode).getLocationDetails().getCountryCode() != null) {
            arrivalCountryCode = UtilityMethods.getAirportModel(getActivity(), arrivalCode).getLocationDetails().getCountryCode();
        }
        // Same domestic rule as the one-way check. For example, with 0 adults, PR to VI gives
        // false, while two different countries outside that group give true.
        if (!TextUtils.isEmpty(departureCountryCode) || !TextUtils.isEmpty(arrivalCountryCode)) {
            // Trips between US, PR and VI are treated as domestic
            if (!departureCountryCode.equals(arrivalCountryCode) && this.adultCount == 0 &&
                    !(departureCountryCode.equalsIgnoreCase("PR") && arrivalCountryCode.equalsIgnoreCase("US")) &&
                    !(departureCountryCode.equalsIgnoreCase("US") && arrivalCountryCode.equalsIgnoreCase("PR")) &&
                    !(departureCountryCode.equalsIgnoreCase("VI") && arrivalCountryCode.equalsIgnoreCase("US")) &&
                    !(departureCountryCode.equalsIgnoreCase("US") && arrivalCountryCode.equalsIgnoreCase("VI")) &&
                    !(departureCountryCode.equalsIgnoreCase("VI") && arrivalCountryCode.equalsIgnoreCase("PR")) &&
                    !(departureCountryCode.equalsIgnoreCase("PR") && arrivalCountryCode.equalsIgnoreCase("VI"))) {
                isInternationalFlight = true;
            }
        }
        return isInternationalFlight;
    }

    private void setRecentSearchLabels(String beginDate, String endDate) {

        // Dates are assigned after the toggle is set, so they override any defaults the toggle's
        // listener writes.
        if (SpiritBusinessHelper.isRoundTrip(trip_type)) {
            toggleTrip.setCheckedTogglePosition(0, true);
            this.endDate = endDate;
            this.startDate = beginDate;
            tv_date.setText(String.format("%s - %s", Validation.convertDateFormat(beginDate), Validation.convertDateFormat(endDate)));
        } else {
            toggleTrip.setCheckedTogglePosition(1, true);
            // update single date
            this.endDate = "";
            this.startDate = beginDate;
            tv_date.setText(Validation.convertDateFormat(beginDate));
        }
    }

    private void setPassengerTypeLabels(Intent data) {

        // A missing extra falls back to 1 adult, 0 children and 0 infants. The adult count is also
        // saved in userSelectedAdultCount for later minor bookings.
        int adult = data.getIntExtra("adult", 1);
        adultCount = adult;
        userSelectedAdultCount = adult;
        childCount = data.getIntExtra("child", 0);
        infantCount = data.getIntExtra("infant", 0);
        mIs_UMNR = data.getBooleanExtra(getResources().getString(R.string.UMNR), false);

        String str_adult = "Adult";
        if (adultCount > 1)
            str_adult = "Adults";

        String str_child = "Child ";
        if (childCount > 1)
            str_child = "Children";

        String str_infant = "Infant";
        if (infantCount > 1)
            str_infant = "Infants";

        // The label lists only the non-zero groups. For example, 2 adults, 1 child and 0 infants
        // gives "2 Adults , 1 Child ", which keeps the trailing space of "Child ".
        if (infantCount > 0 && adultCount > 0 && childCount > 0) {
            tv_passenger_type.setText(String.format("%d %s , %d %s , %d %s", adultCount, str_adult, childCount, str_child, infantCount, str_infant));
        } else if (infantCount <= 0 && childCount <= 0) {
            tv_passenger_type.setText(String.format("%d %s", adultCount, str_adult));
        } else if (infantCount <= 0 && adultCount <= 0) {
            tv_passenger_type.setText(String.format("%d %s ", childCount, str_child));
        } else if (infantCount <= 0) {
            tv_passenger_type.setText(String.format("%d %s , %d %s", adultCount, str_adult, childCount, str_child));
        } else if (childCount <= 0) {
            tv_passenger_type.setText(String.format("%d %s , %d %s", adultCount, str_adult, infantCount, str_infant));
        }
    }

    private void setCalendarLabels(Intent data) {

        // The field gets the raw "start" value. The local startDate declared below shadows it and
        // holds only the display text.
        startDate = data.getStringExtra("start");

        String startDate = data.getStringExtra("displayFirstDate");
        // Kept so the next calendar launch shows this selection again.
        selectedDays = (SimpleMonthAdapter.SelectedDays) data.getSerializableExtra("selectedDays");

        if (SpiritBusinessHelper.isRoundTrip(trip_type)) {
            // Same split for the end: the field gets "end", and the local endDate holds
            // "displayLastDate" for the label.
            endDate = data.getStringExtra("end");
            String endDate = data.getStringExtra("displayLastDate");
            tv_date.setText(String.format("%s - %s", startDate, endDate));
        } else {
            this.endDate = "";
            tv_date.setText(startDate);
        }
    }

    private void setArrivalData(Intent data) {
        populateArrivalData(data);
        tvTo.setText(arrivalCode);
        tvArrvName.setText(arrvCityFullName);
        // A picker result that also carries an origin and trip type fills the departure and dates
        // too, as with a recent search.
        if (!TextUtils.isEmpty(data.getStringExtra("originCode")) && !TextUtils.isEmpty(data.getStringExtra("originName")) && !TextUtils.isEmpty(data.getStringExtra("tripType"))) {
            populateDepartureData(data);
            populateSearchDates(data);
        }
    }

    private void setDepartureData(Intent data) {
        populateDepartureData(data);
        // Labels change only when both code and name came back, unlike setArrivalData, which
        // always writes its labels.
        if (!TextUtils.isEmpty(departureCode) && !TextUtils.isEmpty(deptCityGFullName)) {
            tvFrom.setText(departureCode);
            tvDeptCity.setText(deptCityGFullName);
        }
        // A result that also carries a destination and trip type fills the arrival and the dates
        // as well.
        if (!TextUtils.isEmpty(data.getStringExtra("destinationCode")) && !TextUtils.isEmpty(data.getStringExtra("destinationName")) && !TextUtils.isEmpty(data.getStringExtra("tripType"))) {
            populateArrivalData(data);
            populateSearchDates(data);
        }
    }

    /**
     * Origin and destination from the search result are stored swapped: the result's origin
     * becomes the arrival. The returned date becomes both search dates, as the label shows.
     */
    private void setReturnData(Intent data) {
        // Stays true for the rest of this fragment's life and goes with every later search.
        is_return_selected = true;
        String arrival_date = data.getStringExtra("arrival");
        startDate = arrival_date;
        endDate = arrival_date;
        tv_date.setText(Validation.convertDateFormat(arrival_date));

        arrivalCode = data.getStringExtra("origin");
        departureCode = data.getStringExtra("destination");
        // The city names are swapped locally rather than read from the Intent.
        String previousDeptCityName = deptCityGFullName;
        deptCityGFullName = arrvCityFullName;
        arrvCityFullName = previousDeptCityName;
        tvFrom.setText(departureCode);
        tvTo.setText(arrivalCode);
        tvDeptCity.setText(deptCityGFullName);
        tvArrvName.setText(arrvCityFullName);
    }

    private void populateArrivalData(Intent data) {
        this.arrivalCode = data.getStringExtra("destinationCode");
        arrvCityFullName = (data.getStringExtra("destinationName"));
    }

    private void populateDepartureData(Intent data) {
        this.departureCode = (data.getStringExtra("originCode"));
        deptCityGFullName = (data.getStringExtra("originName"));
    }

    private void populateSearchDates(Intent data) {
        // The trip type from the Intent replaces the current one before setLabels decides between
        // a round-trip and a single-date label.
        trip_type = (data.getStringExtra("tripType"));
        setLabels(data.getStringExtra("departureDate"), data.getStringExtra("arrivalDate"));
    }

    private void setLabels(String beginDate, String endDate) {
        // Labels and dates are applied only when both airports have a code and a name. Otherwise
        // the dates from the Intent are ignored.
        if (!TextUtils.isEmpty(departureCode) && !TextUtils.isEmpty(deptCityGFullName) && !TextUtils.isEmpty(arrivalCode) && !TextUtils.isEmpty(arrvCityFullName)) {
            tvFrom.setText(departureCode);
            tvDeptCity.setText(deptCityGFullName);
            tvTo.setText(arrivalCode);
            tvArrvName.setText(arrvCityFullName);
            setRecentSearchLabels(beginDate, endDate);
        }
    }
}
