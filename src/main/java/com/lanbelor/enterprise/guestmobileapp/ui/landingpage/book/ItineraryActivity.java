/*
 * Shows a trip summary for the flight booking held in the shared DataManager, then hands off to
 * traveler information. onCreate reads the departure and return booking data, fills the departure
 * leg and, for round trips, the return leg, and only then calls setFareDetails. That order matters
 * because the leg methods store the per-passenger fares in the deptFare and retnFare fields that
 * the fare total reads. The total, including any opted membership price, is written back to
 * DataManager and shown on the continue button. Connectivity changes switch an offline banner
 * through helpers inherited from the base activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.main.InAppBrowserActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerInformationActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataReturn;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

/**
 * Both booking data objects from DataManager must be non-null before onCreate runs. The
 * operated-by checks dereference bookingDataReturn even on one-way trips.
 */
public class ItineraryActivity extends BaseActivityNetworkCheck {

    private static final String TAG = "ItineraryActivity";
    /**
     * Compared against the result code, not the request code, in onActivityResult. A child screen
     * returning 10 makes this screen refill the departure leg, and 11 the return leg.
     */
    public static final int ITINERARY_DEPARTURE_CODE = 10;
    public static final int ITINERARY_RETURN_CODE = 11;
    Button btnContinue;
    SessionManagement mSession;
    DataManager mDataManager;
    BookingDataDeparture bookingDataDeparture;
    BookingDataReturn bookingDataReturn;
    CustomAlertDialog alertDialog;
    TextView tv_footer_text, tv_price_tax;
    @BindView(R.id.tvFromCode)
    TextView tvFromCodeReturn;
    @BindView(R.id.tvToCode)
    TextView tvToCodeReturn;
    @BindView(R.id.tvFlightNumberReturn)
    TextView tvFlightNumberReturn;
    @BindView(R.id.tvFlightTypeReturn)
    TextView tvFlightTypeReturn;
    @BindView(R.id.tv_flight_from)
    TextView tv_flight_from;
    @BindView(R.id.tv_flight_to)
    TextView tv_flight_to;
    @BindView(R.id.lastUpdateText)
    public TextView lastUpdateText;
    @BindView(R.id.offlineError)
    public TextView offlineError;
    @BindView(R.id.errorOffline)
    public View errorOffline;
    @BindView(R.id.offlineErrorView)
    public View offlineErrorView;
    @BindView(R.id.tvPricePerPerson)
    TextView tvPricePerPerson;
    @BindView(R.id.tvPriceTotal)
    TextView tvPriceTotal;
    /**
     * Request code for TravelerInformationActivity. A result of 2000 for this request is passed
     * back up and closes this screen.
     */
    public final int TRAVELER_INFORMATION_REQUEST_CODE = 1000;
    @BindView(R.id.tvFlightTypeDept)
    TextView tvFlightTypeDept;
    @BindView(R.id.tvFlightOperatedReturn)
    TextView operatedByReturn;
    @BindView(R.id.tvFromTime)
    TextView tvFromTimeReturn;
    @BindView(R.id.tvToTime)
    TextView tvToTimeReturn;
    @BindView(R.id.tvFromCountry)
    TextView tvFromCountryReturn;
    @BindView(R.id.tvToCountry)
    TextView tvToCountryReturn;
    @BindView(R.id.tvTravelDuration)
    TextView tvTravelDurationReturn;
    @BindView(R.id.tvToRedEye)
    TextView tvToRedEyeReturn;
    @BindView(R.id.tvFlightTypeOperated)
    TextView operatedByDepart;
    @BindView(R.id.tvTripType)
    TextView tvTripType;
    @BindView(R.id.layoutReturn)
    LinearLayout layoutReturn;
    @BindView(R.id.tvFcType)
    TextView tvFcType;
    @BindView(R.id.tvFlightNumberDept)
    TextView tvFlightNumberDept;
    @BindView(R.id.layout_banner)
    LinearLayout layout_banner;
    @BindView(R.id.tv_flight_travel_stop)
    TextView tv_flight_travel_stop;
    @BindView(R.id.tv_flight_travel__dept_stop)
    TextView tv_flight_travel__dept_stop;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    @BindView(R.id.tv_bags_and_fees)
    TextView tv_bags_and_fees;
    @BindString(R.string.msg_non_refunudable_taxes_and_fee)
    String msg_non_refunudable_taxes_and_fee;

    @BindView(R.id.tv_flight_from_code)
    TextView tv_flight_from_code;
    @BindView(R.id.tv_flight_to_code)
    TextView tv_flight_to_code;
    @BindView(R.id.tv_flight_dep_time)
    TextView tv_flight_dep_time;
    @BindView(R.id.tv_flight_arr_time)
    TextView tv_flight_arr_time;
    @BindView(R.id.tv_flight_dep_date)
    TextView tv_flight_dep_date;
    @BindView(R.id.tv_flight_arr_date)
    TextView tv_flight_arr_date;
    @BindView(R.id.tv_flight_travel_time)
    TextView tv_flight_travel_time;
    @BindView(R.id.tv_flight_arr_time_red)
    TextView tv_flight_arr_time_red;

    @BindView(R.id.tvFromDate)
    TextView tvFromDateReturn;
    @BindView(R.id.tvToDate)
    TextView tvToDateReturn;

    /**
     * Stays 0 unless the user opted into membership in DataManager. It is added to the fare total
     * only in the button and total labels and in the stored booking fare, not in the per-person
     * label.
     */
    double membershipCost = 0;
    String trip_type_booking = "";
    /**
     * Per-passenger-type fares for each leg, filled by setDepartureData and setReturnData. The
     * return fields stay 0 on one-way trips because setReturnData is not called then, so adding
     * them leaves the total unchanged.
     */
    double deptFareADT = 0, deptFareCHD = 0, deptFareINF = 0, retnFareADT = 0, retnFareCHD = 0, retnFareINF = 0;
    /**
     * Formatted fare plus membership, kept so the button and total labels show the same string.
     */
    private String totalAmountStr = "";
    /**
     * Read from the launching intent's "isUMNR" extra, false when the extras are absent. When
     * true, setFareDetails adds a surcharge per child.
     */
    private Boolean isUMNR = false;

    @OnClick(R.id.tv_bags_and_fees)
    public void openInAppBrowser() {
        // The "callFrom" extra tells InAppBrowserActivity which content to load for the bags and
        // optional fees link.
        startActivity(new Intent(this, InAppBrowserActivity.class)
                .putExtra("callFrom", "bags_and_option_fees"));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.itinerary_activity;
    }

    @Override
    protected String getTag() {
        return TAG;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The session is needed later by onResume to read the connected state. The booking objects
        // are cached in fields so the leg and fare methods share them.
        mSession = new SessionManagement(this);
        mDataManager = DataManager.getInstance();
        bookingDataDeparture = mDataManager.getBookingDataDeparture();
        bookingDataReturn = mDataManager.getBookingDataReturn();

        trip_type_booking = mDataManager.getTripTypeBooking();

        // getExtras returns null when the launching intent carried no extras, so the UMNR flag
        // keeps its false default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isUMNR = bundle.getBoolean("isUMNR", false);
        }

        btnContinue = findViewById(R.id.btnContinue);
        tv_price_tax = findViewById(R.id.tv_price_tax);
        tv_footer_text = findViewById(R.id.tv_footer_text);
        // The fee link text is HTML from a string resource and is rendered as styled text rather
        // than literal markup.
        tv_title_toolbar.setText(getResources().getString(R.string.trip_summary));
        tv_bags_and_fees.setText(Html.fromHtml(getString(R.string.msg_bags_and_options_fees), Html.FROM_HTML_MODE_LEGACY));

        tv_price_tax.setOnClickListener(view -> {
            startActivity(new Intent(ItineraryActivity.this, PriceTaxInfoActivity.class));
        });


        // Started for a result so the 2000 code from traveler information can be caught in
        // onActivityResult and passed further back.
        btnContinue.setOnClickListener(view -> {
            startActivityForResult(new Intent(ItineraryActivity.this, TravelerInformationActivity.class), TRAVELER_INFORMATION_REQUEST_CODE);
        });
        customTextView(tv_footer_text);
        String toastMsg="";
        // toastMsg is non-empty only when membership is opted. The toast below also requires that,
        // so it never shows an empty message.
        if (mDataManager.isOptedMembership()) {
            toastMsg = getResources().getString(R.string.saver_club_membership_has_been_added_to_cart);
            membershipCost = mDataManager.getOptedMembershipPrice();

        }
        // The shown flag lives in DataManager, so the membership toast appears once per booking
        // even when this screen is recreated. The session timeout flag is cleared at the same
        // time.
        if(mDataManager.isOptedMembership() && ! mDataManager.isMembershipToastShown()){
            mDataManager.setMembershipToastShown(true);
            mDataManager.setSessionTimeOut(false);
            CustomToast.showSuccess(this,toastMsg);
        }
        // The leg methods must run before setFareDetails, since they choose club or regular fares
        // and fill the fare fields it sums.
        if (SpiritBusinessHelper.isRoundTrip(trip_type_booking)) {
            tvTripType.setText(getResources().getString(R.string.round_trip));
            layoutReturn.setVisibility(View.VISIBLE);
            setDepartureData();
            setReturnData();
        } else {
            tvTripType.setText(getResources().getString(R.string.one_way));
            layoutReturn.setVisibility(View.GONE);
            setDepartureData();
        }

        // A leg with no operating-carrier text hides its label instead of showing an empty prefix.
        if (bookingDataDeparture.operatedByText != null) {
            operatedByDepart.setText("Flight operated by: " + bookingDataDeparture.operatedByText);
        } else {
            operatedByDepart.setVisibility(View.GONE);
        }

        if (bookingDataReturn.operatedByText != null) {
            operatedByReturn.setText("Flight operated by: " + bookingDataReturn.operatedByText);
        } else {
            operatedByReturn.setVisibility(View.GONE);
        }
        // This runs after both legs are filled so the fare fields hold their final values.
        setFareDetails();
        // The banner ends up hidden in both branches. For non-members, a tap handler that opens
        // the in-app browser with callFrom "Itinerary" is still attached.
        if (!UtilityMethods.checkIfUser9FCMember(this)) {
            layout_banner.setVisibility(View.GONE);
            layout_banner.setOnClickListener(view -> {
                startActivity(new Intent(ItineraryActivity.this, InAppBrowserActivity.class)
                        .putExtra("callFrom", "Itinerary"));
            });
        } else {
            layout_banner.setVisibility(View.GONE);
        }
        // The fare class reads "standard" only when the user is neither an existing member nor
        // opting in now. Either condition shows the saver club label.
        if (!UtilityMethods.checkIfUser9FCMember(this) && !mDataManager.isOptedMembership()) {
            tvFcType.setText(getResources().getString(R.string.standard));
        } else {
            tvFcType.setVisibility(View.VISIBLE);
            tvFcType.setText(getResources().getString(R.string.saver_club));
        }

    }


    /**
     * Builds the footer sentence "Fares listed as per person, are non-refundable and include all
     * taxes and fees ." with tappable phrases. Each span is set right after its text is appended,
     * so its end is the builder's current length.
     */
    private void customTextView(TextView view) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(
                "Fares listed as per person, are ");
        spanTxt.append("non-refundable");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(ItineraryActivity.this, RefundabilityActivity.class));
            }
        }, spanTxt.length() - "non-refundable".length(), spanTxt.length(), 0);
        spanTxt.append(" and include all ");
        spanTxt.append("taxes and fees");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(ItineraryActivity.this, TaxHTMLActivity.class));
            }
        }, spanTxt.length() - "non-refundable".length(), spanTxt.length(), 0);
        spanTxt.append(" .");
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would not open their screens.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }


    /**
     * Clears the session timeout flag whenever the screen leaves the foreground. A dialog still
     * showing is dismissed so it is not left attached to a paused activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mDataManager.setSessionTimeOut(false);
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }


    /**
     * Fills the departure views and picks the departure fares. A club fare applies when the user
     * is a member or has opted in, and the leg has a positive club amount.
     */
    private void setDepartureData() {
        String origin = bookingDataDeparture.getOrigin();
        // The return value is discarded; the fare type is only overwritten below when the club
        // fare is chosen.
        bookingDataDeparture.getFareType();
        String destination = bookingDataDeparture.getDestination();
        String flightNumber = bookingDataDeparture.getFlightNumber();
        String beginDate = bookingDataDeparture.getBeginDate();
        String endDate = bookingDataDeparture.getEndDate();
        if ((mDataManager.isOptedMembership() && bookingDataDeparture.getFareClubAmt() > 0.0)
                || (UtilityMethods.checkIfUser9FCMember(this) && bookingDataDeparture.getFareClubAmt() > 0.0)) {
            // The same club amount is used for adult, child and infant. The fare type on the
            // shared booking object is set to "$9FC", so later screens reading DataManager see the
            // change.
            deptFareADT = bookingDataDeparture.getFareClubAmt();
            deptFareCHD = bookingDataDeparture.getFareClubAmt();
            deptFareINF = bookingDataDeparture.getFareClubAmt();
            bookingDataDeparture.setFareType("$9FC");
        } else {
            deptFareADT = bookingDataDeparture.getTripFareADT();
            deptFareCHD = bookingDataDeparture.getTripFareCHD();
            deptFareINF = bookingDataDeparture.getTripFareINF();
        }
        // Stops arrive as a string. Integer.parseInt throws NumberFormatException if it is null or
        // not numeric, so the stop count must be present.
        int stops = Integer.parseInt(bookingDataDeparture.getStops());
        String tripDuration = bookingDataDeparture.getTripDuration();

        // 0 and 1 use localized resources, and larger counts are built in code. For example, 3
        // gives "3 stops".
        if(stops == 0) {
            tv_flight_travel_stop.setText(getResources().getString(R.string.nonstop));
        }
        else if(stops == 1){
            tv_flight_travel_stop.setText(getResources().getString(R.string.onestop));
        }
        else {
            tv_flight_travel_stop.setText(stops+" stops");
        }

        // Connecting flights list every segment. For example, numbers [101, 202] become "Flight
        // 101, Flight 202", while a nonstop flight shows the single flight number.
        if(stops >= 1){
            if (bookingDataDeparture != null && bookingDataDeparture.getFlightNumberList() != null
                    && !bookingDataDeparture.getFlightNumberList().isEmpty())
                tvFlightNumberDept.setText("Flight " + TextUtils.join(", Flight ", bookingDataDeparture.getFlightNumberList()));
        }else if(stops == 0) {
            tvFlightNumberDept.setText("Flight " + flightNumber);
        }
        // Aircraft types are joined the same way, for example [A320, A321] becomes "Airbus A320,
        // Airbus A321". A nonstop flight shows only the first type, and an empty list leaves the
        // label unchanged.
        if(stops >= 1){
                if (!bookingDataDeparture.getFlightTypeList().isEmpty())
            tvFlightTypeDept.setText("Airbus " + TextUtils.join(", Airbus ", bookingDataDeparture.getFlightTypeList()));
        }else if(stops == 0) {
            if (!bookingDataDeparture.getFlightTypeList().isEmpty() && bookingDataDeparture.getFlightTypeList().get(0) != null)
            tvFlightTypeDept.setText("Airbus " + bookingDataDeparture.getFlightTypeList().get(0));
        }


        tv_flight_from_code.setText(origin);
        tv_flight_to_code.setText(destination);
        // Both dates and times come from the same begin and end strings, converted by the
        // Validation helpers.
        tv_flight_dep_date.setText(Validation.convertDate(beginDate));
        tv_flight_arr_date.setText(Validation.convertDate(endDate));
        tv_flight_dep_time.setText(Validation.convertTime(beginDate));
        tv_flight_arr_time.setText(Validation.convertTime(endDate));
        tv_flight_travel_time.setText(tripDuration);

        // Station names are looked up from the airport codes. When a lookup returns null, the
        // label keeps its layout default.
        StationEntity stationResponseOrigin = UtilityMethods.getAirportModel(getApplicationContext(), origin);
        StationEntity stationResponseDestination = UtilityMethods.getAirportModel(getApplicationContext(), destination);

        if (stationResponseOrigin != null) {
            tv_flight_from.setText(stationResponseOrigin.getShortName());
        }
        if (stationResponseDestination != null) {
            tv_flight_to.setText(stationResponseDestination.getShortName());
        }

        // The "+1" marker shows whenever the arrival falls on a later calendar day than the
        // departure, and is hidden otherwise.
        if (UtilityMethods.getDateDifferenceInDays(beginDate, endDate) > 0) {
            tv_flight_arr_time_red.setVisibility(View.VISIBLE);
            tv_flight_arr_time_red.setText("+1");
        } else {
            tv_flight_arr_time_red.setVisibility(View.GONE);
        }

    }

    /**
     * Mirrors setDepartureData for the return leg. It writes the retnFare fields and the
     * return-leg views, and sets the return fare type to "$9FC" when the club fare applies.
     */
    private void setReturnData() {
        String origin = bookingDataReturn.getOrigin();
        String destination = bookingDataReturn.getDestination();
        String flightNumber = bookingDataReturn.getFlightNumber();
        String beginDate = bookingDataReturn.getBeginDate();
        String endDate = bookingDataReturn.getEndDate();
        // Club pricing follows the same rule as the departure leg.
        if ((mDataManager.isOptedMembership() && bookingDataReturn.getFareClubAmt() > 0.0)
                || (UtilityMethods.checkIfUser9FCMember(this) && bookingDataReturn.getFareClubAmt() > 0.0)) {
            retnFareADT = bookingDataReturn.getFareClubAmt();
            retnFareCHD = bookingDataReturn.getFareClubAmt();
            retnFareINF = bookingDataReturn.getFareClubAmt();
            bookingDataReturn.setFareType("$9FC");
        } else {
            retnFareADT = bookingDataReturn.getTripFareADT();
            retnFareCHD = bookingDataReturn.getTripFareCHD();
            retnFareINF = bookingDataReturn.getTripFareINF();
        }
        String tripDuration = bookingDataReturn.getTripDuration();

        // Parsed the same way as the departure stops, so a non-numeric value throws here too.
        int stops = Integer.parseInt(bookingDataReturn.getStops());

        tvFromCodeReturn.setText(origin);
        tvToCodeReturn.setText(destination);
        if(stops == 0) {
            tv_flight_travel__dept_stop.setText(getResources().getString(R.string.nonstop));
        }
        else if(stops == 1){
            tv_flight_travel__dept_stop.setText(getResources().getString(R.string.onestop));
        }
        else {
            tv_flight_travel__dept_stop.setText(stops+" stops");
        }

        if (UtilityMethods.getDateDifferenceInDays(beginDate, endDate) > 0) {
            tvToRedEyeReturn.setVisibility(View.VISIBLE);
            tvToRedEyeReturn.setText("+1");
        } else {
            tvToRedEyeReturn.setVisibility(View.GONE);
        }

        // The joins and the get(0) on these lists assume they are non-null and non-empty for the
        // stop count given.
        if(stops >= 1){
            tvFlightNumberReturn.setText("Flight " + TextUtils.join(", Flight ", bookingDataReturn.getFlightNumberList()));
        }else if(stops == 0) {
            tvFlightNumberReturn.setText("Flight " + flightNumber);
        }

        if(stops >= 1){
            tvFlightTypeReturn.setText("Airbus " + TextUtils.join(", Airbus ", bookingDataReturn.getFlightTypeList()));
        }else if(stops == 0) {
            tvFlightTypeReturn.setText("Airbus " + bookingDataReturn.getFlightTypeList().get(0));
        }

        tvFromDateReturn.setText(Validation.convertDate(beginDate));
        tvToDateReturn.setText(Validation.convertDate(endDate));
        tvFromTimeReturn.setText(Validation.convertTime(beginDate));
        tvToTimeReturn.setText(Validation.convertTime(endDate));
        tvTravelDurationReturn.setText(tripDuration);

        StationEntity stationResponseOrigin = UtilityMethods.getAirportModel(getApplicationContext(), origin);
        StationEntity stationResponseDestination = UtilityMethods.getAirportModel(getApplicationContext(), destination);
        // Here a station's short name is also checked for null before it is written.
        if (stationResponseOrigin != null && stationResponseOrigin.getShortName() != null)
            tvFromCountryReturn.setText(stationResponseOrigin.getShortName());
        if (stationResponseDestination != null && stationResponseDestination.getShortName() != null)
            tvToCountryReturn.setText(stationResponseDestination.getShortName());

    }

    /**
     * Computes the booking total from the leg fares and the passenger counts in DataManager. A
     * one-way trip uses only the departure fares, and any other trip type adds the return fares.
     */
    private void setFareDetails() {
        double totalFare = 0;
        if (trip_type_booking != null && trip_type_booking.equalsIgnoreCase("one way")) {
            // Each seated infant is priced at the child fare, and only seated infants are counted.
            // For example, a child fare of 90 with 2 seated infants gives an infant total of 180.
            if (mDataManager.getSeatInfantPassengers().size() > 0) {
                deptFareINF = deptFareCHD * mDataManager.getSeatInfantPassengers().size();
            } else {
                deptFareINF = 0.0;
            }
            totalFare = ((deptFareADT * mDataManager.getAdultPassengerDataList().size()) + (deptFareCHD * mDataManager.getChildPassengerDataList().size()) + deptFareINF);
            // Unaccompanied minor: add 100 per child
            if(isUMNR) {
                totalFare = totalFare + (mDataManager.getChildPassengerDataList().size() * 100);
            }
        } else {
            // Round-trip example: adult fares 100 and 120, child fares 90 and 110, 2 adults, 1
            // child and 1 seated infant. The infant total is 90 + 110 = 200, so the fare is 220·2
            // + 200·1 + 200 = 840.
            if (mDataManager.getSeatInfantPassengers().size() > 0) {
                deptFareINF = deptFareCHD * mDataManager.getSeatInfantPassengers().size();
                retnFareINF = retnFareCHD * mDataManager.getSeatInfantPassengers().size();
            } else {
                deptFareINF = 0.0;
                retnFareINF = 0.0;
            }

            totalFare = (((deptFareADT + retnFareADT) * mDataManager.getAdultPassengerDataList().size()) + ((deptFareCHD + retnFareCHD) * mDataManager.getChildPassengerDataList().size()) + (deptFareINF + retnFareINF));
            // The per-child surcharge is added once per booking, not per leg, even on round trips.
            if(isUMNR) {
                totalFare = totalFare + (mDataManager.getChildPassengerDataList().size() * 100);
            }
        }


        // This label shows the passenger total without membership, while the button and total
        // labels below include membership.
        tvPricePerPerson.setText("$" + UtilityMethods.getTwoDecimalFormatAmount(totalFare));

        totalAmountStr = UtilityMethods.getTwoDecimalFormatAmount(membershipCost + totalFare);
        // Stored unformatted in DataManager for later screens. With a membership of 50, the 840
        // example becomes 890.
        mDataManager.setTotalBookingFare(totalFare + membershipCost);
        btnContinue.setText("Continue - $" + totalAmountStr);
        tvPriceTotal.setText("$" + totalAmountStr +" all pax");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either leg can be refreshed on return from another screen, which re-reads the shared
        // booking objects. The displayed fare total is not recomputed here.
        if (resultCode == ITINERARY_DEPARTURE_CODE) {
            setDepartureData();
        } else if (resultCode == ITINERARY_RETURN_CODE) {
            setReturnData();
        }

        // When traveler information finishes with 2000, the same code is returned to this screen's
        // caller and this screen closes.
        if (requestCode == TRAVELER_INFORMATION_REQUEST_CODE && resultCode == 2000) {
            Intent intent = new Intent();
            setResult(2000,intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume the banner is hidden when the session says the device is connected. Otherwise
        // the offline view is shown with its last-update text.
        if (mSession.getConnected()) {
            errorOffline.setVisibility(View.GONE);
        } else {
            setOfflineViewWithUpdate(true, errorOffline, offlineErrorView,
                    offlineError, lastUpdateText);
        }
    }

    @Override
    public void onChange(boolean isOnline) {
        if (isOnline) {
            setOnlineViewNoUpdate(errorOffline, offlineErrorView, offlineError, lastUpdateText);
        } else {
            setOfflineViewNoUpdate(errorOffline, offlineErrorView, offlineError, lastUpdateText);
        }
    }
}
