/*
 * Turns an incoming deep link into the app screen it points to, after first logging the user in.
 * requestServerLogin posts encrypted credentials and saves the returned token. A public link then
 * goes through triggerPublicScreen to a campaign on the landing screen. A booking link goes to
 * getBookingData, which fetches the trip, fills the instance fields and the shared DataManager
 * through prepareData, and then lets triggerNextScreen choose among the seats, bags, trip details,
 * check-in and options flows. Those flows read the fields that prepareData,
 * populateOriginDestination and displayBoardingLogic leave behind, so they only make sense after a
 * booking response has been processed. Most failure paths end at openLandingActivity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginCredentialsModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.JourneyDetails;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInPassengersDetailActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsActivity;
import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is kept per listener and carries state through a chain of asynchronous callbacks.
 * Screens are never started directly; every launch goes through listener.startActivity.
 */
public class DeepLinkHelper {
    //declare variables
    DeepLinkListener listener;
    /**
     * Shared object from DataManager.getInstance; this class writes the booking response,
     * passenger and segment lists and journey details into it before opening any screen.
     */
    private final DataManager dataManager;
    private Context context;
    private final static String TAG = "DeepLinkHelper";

    //Trip Details
    ArrayList<String> passengerArrayList;
    /**
     * Starts empty. prepareData appends segments departing today or later, then replaces this list
     * with the one returned by prepareTripDetailData. triggerNextScreen and
     * populateOriginDestination read get(0), so they rely on it holding at least one segment.
     */
    ArrayList<String> segmentArrayList = new ArrayList();
    /**
     * Result of UtilityMethods.getDifference for the first segment's departure. Values of zero or
     * less are sent to screens as "check-in window closed"; only positive values let the seats and
     * options flows go ahead. It starts at 0, so that extra is true until a booking has been
     * prepared.
     */
    long diff;
    /**
     * Leg status from getLegStatus, -1 until set. The code treats 2 as a cancelled journey: it
     * sets the JourneyCanceled extra and blocks the seats and options flows.
     */
    int lStatus = -1;

    /**
     * Set in prepareTripDetailData when the requested journey's departure compares as before
     * today. It blocks the seats, bags and trip details flows and stores the trip as inactive.
     */
    private boolean nonActiveTrip = false;
    private boolean checkinWindowClosed = false;
    /**
     * Set in getBookingData from the chosen segment; selects the minutes allowed that are passed
     * to getDifference.
     */
    private boolean isFlightDomestic = false;
    /**
     * journeyArray, journeyKey, origin and destination are set in prepareData from the journey at
     * the "journey" parameter's position.
     */
    private JSONArray journeyArray;
    private String journeyKey;
    private String origin;
    private String destination;

    /**
     * Built in populateOriginDestination from the first segment's origin and last segment's
     * destination; for example "AAA" and "BBB" give "AAA - BBB".
     */
    String originDestination = null;
    /**
     * These three are written by populateOriginDestination and displayBoardingLogic and read by
     * checkinDeeplinkFlow to pick check-in, trip details or landing.
     */
    private boolean boardingPassAvailable = false;
    private boolean checkInAvailable = false;
    private boolean outside24Hours = false;
    /**
     * Static, so these survive a new instance. setTripBooleans overwrites them for each passenger
     * of each segment, so they hold the last passenger of the last segment processed.
     */
    private static boolean isACIA;
    private static boolean isBPAvailableApp;
    private static boolean isBPAvailableOnlineKiosk;


    private final SessionManagement session;

    /**
     * Holds the one current instance returned by getInstance.
     */
    private static DeepLinkHelper INSTANCE = null;

    /**
     * The listener and context of the caller that built this instance are kept. A getInstance call
     * with a different listener builds a new instance. Calls with the same listener return this
     * same object, and the field values from earlier deep links carry over.
     */
    private DeepLinkHelper(DeepLinkListener deepLinkListener) {
        listener = deepLinkListener;
        context = deepLinkListener.getContext();
        session = new SessionManagement(context);
        dataManager = DataManager.getInstance(context);
        // The shared DataManager is cleared when an instance is built for a new listener, not on
        // each deep link.
        dataManager.clearDataManager();

    }

    /**
     * Listeners are compared by reference with !=, so a distinct listener object counts as
     * different even if it is of the same class.
     */
    public static DeepLinkHelper getInstance(DeepLinkListener listener) {
        if (INSTANCE == null || INSTANCE.listener != listener) {
            INSTANCE = new DeepLinkHelper(listener);
        }
        return INSTANCE;
    }

    /**
     * Shows a fixed "login" toast and always returns 1.
     */
    public int toast(){
        Toast.makeText(context, "login", Toast.LENGTH_LONG).show();
        return 1;
    }
    //Method to invoke login API call
    public void requestServerLogin(String identifier, String password, String domain, String nonBranchtags, String deeplinkPath, Boolean flagBranchPublic) {
        // The login runs asynchronously, so this method returns before any screen opens.
        // flagBranchPublic chooses the public-campaign route or the booking route inside the
        // callback.
        Call<LoginResponse> homeResponseCall = RestClientHandler.getClient(listener.getContext()).create(APIEndPoint.class).login(getLoginRequestModel(identifier, password, domain));
        homeResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Success needs a 2xx code, a body, a data object and no errors. Anything else
                // opens landing with both flags false.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getErrors() == null) {
                    String token = response.body().getData().getToken();
                    // The token is saved before any follow-up call because getBookingData and
                    // sendACIA read it back from the session.
                    session.saveToken(token);

                    if(flagBranchPublic) {
                        ArrayMap<String, String> parameters = UtilityMethods.getDeepLinkPublicParameters(deeplinkPath);
                        // An empty parameter map returns without opening any screen.
                        if (parameters.isEmpty()) return;

                        String flow = parameters.get("flow");
                        String campaign = parameters.get("campaign");
                        triggerPublicScreen(flow, campaign);
                    }

                    else {
                        ArrayMap<String, String> parameters = UtilityMethods.getDeepLinkQueryParameters(nonBranchtags, deeplinkPath);
                        if (parameters.isEmpty()) return;
                        // The booking route needs recordLocator, lastName and path all non-empty.
                        // Otherwise the user is sent to landing.
                        if (!TextUtils.isEmpty(parameters.get("recordLocator")) && !TextUtils.isEmpty(parameters.get("lastName"))
                                && !TextUtils.isEmpty(parameters.get("path"))) {
                            getBookingData(parameters);
                        } else {
                            openLandingActivity(false, false);
                        }
                    }
                } else {
                    openLandingActivity(false, false);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Log.e(TAG, "Throwable", t);
                openLandingActivity(false, false);
            }
        });
    }

    /**
     * A digits-only identifier is sent as the encrypted alternate identifier with an empty
     * username; for example "12345678" goes to alternateIdentifier. Any other identifier is sent
     * as the encrypted username. The password is always encrypted.
     */
    private LoginRequestModel getLoginRequestModel(String identifier, String password, String domain) {
        LoginRequestModel loginRequestModel = new LoginRequestModel();
        LoginCredentialsModel loginCredentialsModel = new LoginCredentialsModel();
        if (TextUtils.isDigitsOnly(identifier)) {
            loginCredentialsModel.setUsername("");
            loginCredentialsModel.setAlternateIdentifier(UtilityMethods._encrypt(identifier));
        } else {
            loginCredentialsModel.setUsername(UtilityMethods._encrypt(identifier));
            loginCredentialsModel.setAlternateIdentifier("");
        }
        loginCredentialsModel.setDomain(domain);
        loginCredentialsModel.setPassword(UtilityMethods._encrypt(password));
        loginCredentialsModel.setChannelType("");
        loginCredentialsModel.setLocation("");
        loginRequestModel.setCredentials(loginCredentialsModel);

        return loginRequestModel;
    }

    //Get booking data call
    private void getBookingData(ArrayMap<String, String> parameters) {
        // Requests the booking with the session token, record locator and last name. The callback
        // does all further routing.
        Call<ResponseBody> call = RestClientHandler.getClient(listener.getContext()).create(APIEndPoint.class).
                getTripsDetailRequest(session.getToken(), parameters.get("recordLocator"), parameters.get("lastName"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body opens landing with the invalid-PNR flag; Retrofit gives a null body
                // for non-2xx responses.
                if (response.body() != null) {
                    JSONObject responseJSONBooking;
                    try {
                        responseJSONBooking = new JSONObject(response.body().string());
                        // The raw response is stored in DataManager before its journeys are
                        // checked.
                        dataManager.setResponseJSONBooking(responseJSONBooking);
                        JSONObject dataBundle = responseJSONBooking.optJSONObject("data");

                        // Journeys must be present and non-empty. Otherwise landing opens with the
                        // cancelled-PNR flag.
                        if (dataBundle != null && (dataBundle != null && !dataBundle.isNull("journeys") && dataBundle.optJSONArray("journeys").length() > 0)) {
                            prepareData(dataBundle, parameters);
                            SpiritBusinessHelper.populateTripType(dataBundle.optJSONArray("journeys"), dataManager);

                            JourneyDetails journeyDetails = dataManager.getmJourneyDetails();
                            // A missing or non-numeric segment makes parseInt throw
                            // NumberFormatException, which the catch below turns into landing. For
                            // example, segment "2" with two segments fails the bound check (2 >=
                            // 2) and opens landing.
                            int segmentPosition = Integer.parseInt(parameters.get("segment"));
                            if (journeyDetails == null || segmentPosition >= journeyDetails.getSegmentArray().size()) {
                                openLandingActivity(false, false);
                                return;
                            }
                            // The segment's JSON text is used for the domestic check and is handed
                            // on to the check-in flow.
                            String segment = journeyDetails.getSegmentArray().get(segmentPosition);
                            dataManager.setSaveCheckInRecordLocator(parameters.get("recordLocator"));
                            JSONObject segmentJSONObject = new JSONObject(segment);
                            isFlightDomestic = SpiritBusinessHelper.isDomesticJourney(context, segmentJSONObject);

                            // The path is lowercased so that "Seats" matches the "seats" case.
                            // Exceptions from the flows are also inside this try.
                            if (!TextUtils.isEmpty(parameters.get("path")))
                                triggerNextScreen(parameters.get("path").toLowerCase(), parameters.get("recordLocator"), parameters.get("segment"), segment);
                        } else openLandingActivity(false, true);
                    } catch (IOException | JSONException | NumberFormatException e) {
                        Log.e(TAG, "Exception: ", e);
                        openLandingActivity(false, false);
                    }
                } else openLandingActivity(true, false);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("DeepLinkHelper", "Throwable", t);
                openLandingActivity(false, false);
            }
        });
    }

    /**
     * Sets nonActiveTrip and returns the segment JSON strings of journeys whose origin and
     * destination equal the requested ones, or, on the second branch, of the journey whose key
     * equals the journeyKey field. It then stores the result through setupJourneyDetails.
     */
    private ArrayList<String> prepareTripDetailData(ArrayList<String> passengerArrayList, String originEntry, String destinationEntry, JSONArray journeyArray, ArrayMap<String, String> parameters) throws JSONException {
        ArrayList<String> segmentArraList = new ArrayList<>();
        String originFromJourneyArray = "";
        String destinationFromJourneyArray = "";
        String journeyKeyEntry = "";

        // The "journey" parameter is parsed again here. A negative compareToDay result for that
        // journey's departure marks the trip as not active.
        nonActiveTrip = SpiritBusinessHelper.compareToDay(journeyArray.optJSONObject(Integer.parseInt(parameters.get("journey"))).optJSONObject("designator").optString("departure")) < 0;

        for (int i = 0; i < journeyArray.length(); i++) {
            JSONObject journeyObject = journeyArray.optJSONObject(i);
            String journeyKeyFromJourney = journeyObject.optString("journeyKey");
            JSONObject designatorObject = journeyObject.optJSONObject("designator");
            // After the loop these two hold the designator of the last journey in the array, and
            // that pair is what setupJourneyDetails stores.
            originFromJourneyArray = designatorObject.optString("origin");
            destinationFromJourneyArray = designatorObject.optString("destination");
            JSONArray segmentArray = journeyObject.optJSONArray("segments");
            for (int j = 0; j < segmentArray.length(); j++) {
                JSONObject segmentObject = segmentArray.optJSONObject(j);
                // getJSONObject throws JSONException when a designator is missing; the exception
                // propagates to getBookingData, which opens landing.
                String depature = segmentObject.getJSONObject("designator").optString("departure");
                String originFromSegment = segmentObject.getJSONObject("designator").optString("origin");

                // The continue also skips the lStatus and DataManager updates below for that
                // segment.
                if (TextUtils.isEmpty(depature))
                    continue;

                if (!depature.equalsIgnoreCase(destinationEntry) && depature.compareTo(destinationEntry) <= 0) {
                    if (originEntry.equalsIgnoreCase(originFromJourneyArray) && destinationEntry.equalsIgnoreCase(destinationFromJourneyArray)) {
                        segmentArraList.add(segmentArray.optJSONObject(j).toString());
                        journeyKeyEntry = journeyKeyFromJourney;
                    }
                } else {
                    if (originFromSegment.equalsIgnoreCase(destinationEntry)) {
                        break;
                    }
                    if (journeyKeyFromJourney.equalsIgnoreCase(journeyKey)) {
                        journeyKeyEntry = journeyKey;
                        segmentArraList.add(segmentArray.optJSONObject(j).toString());
                    } else {
                        if (originEntry.equalsIgnoreCase(originFromJourneyArray) && destinationEntry.equalsIgnoreCase(destinationFromJourneyArray)) {
                            segmentArraList.add(segmentArray.optJSONObject(j).toString());
                            journeyKeyEntry = journeyKeyFromJourney;
                        }
                    }
                }

                // lStatus is reassigned for every segment of the requested journey, so the value
                // left is the one from its last segment.
                if (i == Integer.parseInt(parameters.get("journey")))
                    lStatus = getLegStatus(segmentObject, Integer.parseInt(parameters.get("segment")));
                // The same journey object and key are written again on each segment pass.
                dataManager.setJourneyJSONArrayArray(journeyArray.optJSONObject(Integer.parseInt(parameters.get("journey"))));
                dataManager.setJourneyKey(journeyKey);
            }
        }

        /* Store Records to App. Cache */
        setupJourneyDetails(passengerArrayList, segmentArraList, journeyArray, originFromJourneyArray, destinationFromJourneyArray, journeyKeyEntry, parameters.get("lastName"), parameters.get("recordLocator"));
        return segmentArraList;
    }

    /**
     * Publishes the passenger and segment lists and a JourneyDetails built from them.
     * getBookingData then reads getmJourneyDetails and indexes its segment list by the segment
     * parameter.
     */
    private void setupJourneyDetails(ArrayList<String> passengerArrayList, ArrayList<String> segmentArraList, JSONArray journeyArray, String originFromJourneyArray, String destinationFromJourneyArray, String journeyKeyEntry, String LastName, String PNR) {
        dataManager.setPassengerArrayList(passengerArrayList);
        dataManager.setSegmentArray(segmentArraList);
        JourneyDetails journeyDetails = new JourneyDetails();
        journeyDetails.setLastName(LastName);
        journeyDetails.setPnr(PNR);
        journeyDetails.setOrigin(originFromJourneyArray);
        journeyDetails.setDestination(destinationFromJourneyArray);
        journeyDetails.setJouneyKey(journeyKey);
        journeyDetails.setSegmentArray(segmentArraList);
        journeyDetails.setPassengerArrayList(passengerArrayList);
        journeyDetails.setJourneyArrayAsString(journeyArray.toString());
        journeyDetails.setCallFromClass("TripFragment");
        dataManager.setmJourneyDetails(journeyDetails);

        UtilityMethods.setAppliedBundles(journeyArray, dataManager);

        List<TripsEntry> updatedTripReceived = UtilityMethods.buildTripsEntryFromJourneyArray(originFromJourneyArray, destinationFromJourneyArray, LastName, PNR, journeyArray);

        /* Saving updated Entries to the app database */
        UtilityMethods.addTripToAppDatabase(context, updatedTripReceived, !nonActiveTrip);
    }

    private void triggerNextScreen(String path, String pnr, String segmentIndex, String segment) {
        // diff comes from the first segment's date here; the check-in flow recomputes it from
        // departureTimeUtc in populateOriginDestination.
        diff = UtilityMethods.getDifference(UtilityMethods.getDateFromSegmentData(segmentArrayList.get(0)), SpiritBusinessHelper.getMinutesAllowed(isFlightDomestic));
        int PATH;

        // Maps the lowercased path to a code. "trip_details" and "trip-details" lead to the same
        // screen, and unknown paths become -1.
        switch (path) {
            // seats
            case "seats":
                PATH = 0;
                break;
            //bags
            case "bags":
                PATH = 1;
                break;
            //trip_details
            case "trip_details":
                PATH = 2;
                break;
            //trip-details
            case "trip-details":
                PATH = 3;
                break;
            //check-in
            case "check-in":
                PATH = 4;
                break;
            //options
            case "options":
                PATH = 5;
                break;
            //my-trips
            case "my-trips":
                PATH = 6;
                break;
            default:
                PATH = -1;
        }

        // "my-trips" and unknown paths both open landing with no flags.
        switch (PATH) {
            case 0:
                triggerSeatMapScreen(segmentIndex);
                break;

            case 1:
                bagsDeeplinkFlow(pnr);
                break;

            case 2:
            case 3:
                startTripDetailsActivity(false, false);
                break;

            case 4:
                // The value handed on is the segment's JSON text, which startCheckInActivity
                // stores with setSegmentCurrentPositionData.
                checkinDeeplinkFlow(pnr,segment);
            break;

             case 5:
                optionsDeeplinkFlow();
                break;

            case 6:
            case -1:
            default:
                openLandingActivity(false,false);
        }

    }

    /**
     * Only four flows open a campaign; any other flow opens landing. An empty campaign falls back
     * to the flow, so flow "mastercard" with campaign "" opens campaign "mastercard".
     */
    private void triggerPublicScreen(String flow, String campaign) {

        if(campaign.isEmpty())
        {
            campaign = flow;
        }
        switch (flow){
            case "account":
            case "mastercard":
            case "free-spirit":
            case "book-your-trip":
                openDeepLinkCampaign(campaign);
                break;
            default:
                openLandingActivity(false, false);
        }
    }


    /**
     * Options opens only when the leg is not cancelled, diff is positive and the stored passenger
     * type is not non-rev space positive. A non-rev passenger gets landing with the invalid-PNR
     * flag. A closed window or cancelled leg goes to trip details. The type checked is the last
     * one populatePassengerBasicDetails set.
     */
    private void optionsDeeplinkFlow() {
        if (lStatus != 2 && diff > 0) {
            if (!SpiritBusinessHelper.isPassengerNonRevSpacePositive(dataManager.getPassengerTypeCode())) {
                startOptionsActivity();
            } else
                openLandingActivity(true, false);
        } else
            startTripDetailsActivity(lStatus == 2, false); /* Trip Details */

    }

    private void checkinDeeplinkFlow(String pnr, String segmentIndex) {
       // Must run first: it recomputes diff and sets checkInAvailable, boardingPassAvailable and
       // outside24Hours, which the branches below read.
       populateOriginDestination();
        if (!nonActiveTrip && checkInAvailable) {
            startCheckInActivity(pnr, segmentIndex);
        } else if ((!nonActiveTrip && boardingPassAvailable) || outside24Hours || diff <= 0) {
            startTripDetailsActivity(false, boardingPassAvailable);
        } else openLandingActivity(false, false);
    }

    /**
     * For an inactive trip, startTripDetailsActivity itself opens landing, so this else branch
     * always ends there.
     */
    private void bagsDeeplinkFlow(String pnr) {
        if (!nonActiveTrip)
            startCheckInAddBagsActivity(pnr);
        else
            startTripDetailsActivity(false, false);
    }

    //Method to open Landing activity
    private void openLandingActivity(boolean invalidPNR, boolean cancelledPnr) {
        Intent landingIntent = new Intent(context, LandingActivity.class);
        landingIntent.putExtra("deeplink_invalid_pnr", invalidPNR);
        landingIntent.putExtra("deeplink_cancelled_pnr", cancelledPnr);
        // The non-active and window-closed extras come from fields, so they reflect the last
        // booking prepared by this instance.
        landingIntent.putExtra("deeplink_non_active_pnr", nonActiveTrip);
        landingIntent.putExtra("deeplink_checkin_window_closed", diff <= 0);

        // CLEAR_TOP with SINGLE_TOP reuses an existing landing activity in the stack instead of
        // creating another one on top.
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        listener.startActivity(landingIntent, false);
    }

    //Method to open Landing activity
    private void openLandingActivity(String checkinFlag) {
        // Puts only the named flag, set to true. Its one caller passes
        // "deeplink_checkin_window_closed" for seat links on inactive trips.
        Intent landingIntent = new Intent(context, LandingActivity.class);
        landingIntent.putExtra(checkinFlag, true);
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        listener.startActivity(landingIntent, false);
    }

    //Method to open Landing activity with a campaign
    private void openDeepLinkCampaign(String accChooser) {
        Intent landingIntent = new Intent(context, LandingActivity.class);
        // The landing screen gets the campaign name under "accountCampaign".
        landingIntent.putExtra("accountCampaign", accChooser);
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        listener.startActivity(landingIntent, false);
    }

    //Method to open Seat Map activity
    private void triggerSeatMapScreen(String segmentIndex) {
        // The seat map needs a non-cancelled leg, an open window and an active trip. An inactive
        // trip gets landing with only the window-closed flag, and any other case gets landing with
        // the cancelled flag set to lStatus == 2.
        if (lStatus != 2 && diff > 0 && !nonActiveTrip) {
            Intent seatMapsIntent = new Intent(context, SeatMapActivity.class);
            seatMapsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            seatMapsIntent.putExtra("sender", "deeplink");
            seatMapsIntent.putExtra("flightLegIndex", Integer.parseInt(segmentIndex));
            listener.startActivity(seatMapsIntent, true);
        } else if(nonActiveTrip)
        {
            openLandingActivity("deeplink_checkin_window_closed");
        }else
            openLandingActivity(false, lStatus == 2);
    }

    //Method to open trip Details activity
    private void startTripDetailsActivity(boolean cancelledPnr, boolean boardingPassAvailable) {
        // Inactive trips never reach trip details. A leg status of 2 forces cancelledPnr to true
        // whatever the caller passed.
        if(nonActiveTrip)
        {
            openLandingActivity(false,false);
        }else {
            Intent tripDetailsIntent = new Intent(context, TripDetailsActivity.class);
            if (lStatus == 2) {
                tripDetailsIntent.putExtra("JourneyCanceled", true);
                cancelledPnr = true;
            } else
                tripDetailsIntent.putExtra("JourneyCanceled", false);

            tripDetailsIntent.putExtra("deeplink_cancelled_pnr", cancelledPnr);
            tripDetailsIntent.putExtra("deeplink_boarding_pass_available", boardingPassAvailable);
            tripDetailsIntent.putExtra("deeplink_outside_24_hours", outside24Hours);
            tripDetailsIntent.putExtra("deeplink_checkin_window_closed", diff <= 0);
            tripDetailsIntent.putExtra("sender", "push");
            tripDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            listener.startActivity(tripDetailsIntent, false);
        }
    }

    private void startCheckInAddBagsActivity(String pnr) {

        // The bags intent carries only the sender, segments and journey key. The rest of the
        // journey state goes through DataManager and is set here before the launch, with the user
        // flow marked "manage_travel".
        dataManager.setJourneyInCheckInState(false);
        dataManager.setJourneyArray(journeyArray.toString());
        dataManager.setJourneyKey(journeyKey);

        dataManager.setPassengerArrayList(passengerArrayList);
        dataManager.setSegmentArray(segmentArrayList);
        dataManager.setSaveCheckInRecordLocator(pnr);

        dataManager.clearFlags();
        dataManager.setFromCartPaymentScreen(false);
        dataManager.setFromEditPaymentBagOrSeat(false);
        dataManager.setUserFlow("manage_travel");

        Intent bagsIntent = new Intent(context, BagsActivity.class)
                .putExtra("sender", "deeplink")
                .putStringArrayListExtra("segmentArray", segmentArrayList)
                .putExtra("journeyKey", dataManager.getJourneyKey())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        listener.startActivity(bagsIntent, true);
    }

    //Method to open options activity
    private void startOptionsActivity() {

        // Clears SSR prices, the shortcut options to delete and the flow flags. The intent carries
        // only the sender, so the options screen gets no journey data from here.
        dataManager.setJourneyInCheckInState(false);
        dataManager.setSaveAllSSRPrices("");
        dataManager.getmShortCutOptionsToDelete().clear();

        dataManager.clearFlags();
        dataManager.setFromCartPaymentScreen(false);
        dataManager.setFromEditPaymentBagOrSeat(false);

        Intent optionsIntent = new Intent(context, OptionsActivity.class);
        optionsIntent.putExtra("sender", "deeplink");
        optionsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        listener.startActivity(optionsIntent, false);
    }

    //Method to open checkin activity
    private void startCheckInActivity(String pnr, String segmentIndex) {
        // Copies the prepared journey state into DataManager and marks it as in check-in with the
        // user flow "deeplink". The other flows set the check-in state to false.
        dataManager.setSegmentArray(segmentArrayList);
        dataManager.setJourneyArray(journeyArray.toString());
        dataManager.setPassengerArrayList(passengerArrayList);
        dataManager.setJourneyKey(journeyKey);
        dataManager.setSegmentCurrentPositionData(segmentIndex);
        dataManager.setSaveCheckInRecordLocator(pnr);

        dataManager.clearFlags();
        dataManager.setFromCartPaymentScreen(false);
        dataManager.setFromEditPaymentBagOrSeat(false);
        dataManager.setUserFlow("deeplink");
        dataManager.setJourneyInCheckInState(true);

        // With no passengers, no screen opens.
        if (passengerArrayList != null && passengerArrayList.size() > 0) {
            //open Review Passenger Screen
            Intent reviewPassengersIntent = new Intent(context, CheckInPassengersDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("origin", origin);
            bundle.putString("destination", destination);
            bundle.putString("sender", "deeplink");
            bundle.putString("originDestination", originDestination);
            bundle.putStringArrayList("segmentArray", segmentArrayList);
            bundle.putString("sender",  "deeplink");
            bundle.putString("pnr", pnr);
            reviewPassengersIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            reviewPassengersIntent.putExtras(bundle);
            // sendACIA decides whether an ACIA call must succeed before the screen opens.
            sendACIA(reviewPassengersIntent);
        }
    }

    /**
     * Does nothing unless "journey" is present and below the journey count; for example "1" with
     * two journeys uses index 1, and "2" is skipped. In that case the fields keep their earlier
     * values.
     */
    private void prepareData(JSONObject dataBundle, ArrayMap<String, String> parameters) throws JSONException {
        journeyArray = dataBundle.optJSONArray("journeys");
        SpiritBusinessHelper.populateTripType(journeyArray, dataManager);
        if (parameters.get("journey") != null) {
            int positionJourney = Integer.parseInt(parameters.get("journey"));
            if (positionJourney < journeyArray.length()) {
                JSONObject journeyDetail = journeyArray.optJSONObject(Integer.parseInt(parameters.get("journey")));
                origin = journeyDetail.optJSONObject("designator").optString("origin");
                destination = journeyDetail.optJSONObject("designator").optString("destination");
                journeyKey = journeyDetail.optString("journeyKey");

                JSONArray segmentArray = journeyDetail.optJSONArray("segments");
                // The passenger list built here is the one passed to prepareTripDetailData below.
                populatePassengerBasicDetails(dataBundle);

                for (int j = 0; j < segmentArray.length(); j++) {
                    JSONObject segmentObject = segmentArray.optJSONObject(j);

                    // Only segments departing today or later are added.
                    if (SpiritBusinessHelper.compareToDay(segmentObject.optJSONObject("designator").optString("departure")) >= 0) {
                        segmentArrayList.add(segmentArray.optJSONObject(j).toString());
                    }

                    // Overwritten for each segment. The "segment" parameter indexes legs inside
                    // each segment, and getLegStatus falls back to leg 0.
                    lStatus = getLegStatus(segmentObject, Integer.parseInt(parameters.get("segment")));
                    dataManager.setJourneyJSONArrayArray(journeyDetail);
                    dataManager.setJourneyKey(journeyKey);
                    // Updates the static ACIA and boarding-pass flags for this segment's
                    // passengers.
                    populatePassengerSSRs(segmentObject);
                }

                SpiritBusinessHelper.populateTripType(journeyArray, dataManager); /* POPULATE TRIP TYPE */

                List<TripsEntry> updatedTripReceived = UtilityMethods.buildTripsEntryFromJourneyArray(origin, destination, parameters.get("lastName"), parameters.get("recordLocator"), journeyArray);
                // Picks the built TripsEntry at the requested journey position.
                dataManager.setTripsReceived(updatedTripReceived.get(positionJourney));

                // Replaces the list filled above with the one built by prepareTripDetailData.
                segmentArrayList = prepareTripDetailData(passengerArrayList, origin, destination, journeyArray, parameters);
            }
        }
    }

    /**
     * Rebuilds the passenger list from scratch. Keys whose value is not an object are skipped. The
     * passenger type code is overwritten per passenger, so the last key's code is the one
     * optionsDeeplinkFlow checks.
     */
    private void populatePassengerBasicDetails(JSONObject responseJSON) {
        passengerArrayList = new ArrayList<>();
        JSONObject mPassengersJSONObject = responseJSON.optJSONObject("passengers");
        Iterator<String> passengersKeys = mPassengersJSONObject.keys();

        while (passengersKeys.hasNext()) {
            String key = passengersKeys.next();
            if (mPassengersJSONObject.optJSONObject(key) != null) {
                passengerArrayList.add(mPassengersJSONObject.optJSONObject(key).toString());
                JSONObject passengerObj = mPassengersJSONObject.optJSONObject(key);
                String passengerTypeObj = passengerObj.optString("passengerTypeCode");
                dataManager.setPassengerTypeCode(passengerTypeObj);
                SpiritBusinessHelper.populateBasicPassengerDetails(passengerObj, key, dataManager);
            }
        }
    }

    /**
     * Runs for each passenger key in the segment's passengerSegment. The flags from the last key
     * are the ones that remain.
     */
    private void populatePassengerSSRs(JSONObject segmentObject) {
        JSONObject passengerSegmentObject = segmentObject.optJSONObject("passengerSegment");
        Iterator<String> keys = passengerSegmentObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();     // passenger keys
            JSONObject passengerSegmentObjectFromSegmentObject = passengerSegmentObject.optJSONObject(key);

            ArrayMap<String, Boolean> tripBoolean = SpiritBusinessHelper.appendPassengerSsrs(
                    passengerSegmentObjectFromSegmentObject.optJSONArray("ssrs"), key, dataManager,
                    passengerSegmentObjectFromSegmentObject.optBoolean("hasInfant"));
            setTripBooleans(tripBoolean);
        }
    }

    private void populateOriginDestination() {
        try {
            JSONObject initialDesignator = new JSONObject(segmentArrayList.get(0));
            JSONObject lastDesignator = new JSONObject(segmentArrayList.get(segmentArrayList.size() - 1));
            // save origin destination
            originDestination = initialDesignator.getJSONObject("designator").optString("origin")
                    + " - " + lastDesignator.getJSONObject("designator").optString("destination");
            String departureJourney = initialDesignator.optJSONObject("designator").optString("departureTimeUtc");
            // diff is assigned before displayBoardingLogic because that method branches on it. On
            // a JSONException, the fields set so far keep their values.
            diff = UtilityMethods.getDifference(departureJourney, SpiritBusinessHelper.getMinutesAllowed(isFlightDomestic));
            displayBoardingLogic(departureJourney);
            outside24Hours = !UtilityMethods.compareWithCurrentDateLessThan24Hrs(departureJourney);
        } catch (JSONException e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * isACIA is the static flag left by the last passenger processed in populatePassengerSSRs.
     */
    private void sendACIA(Intent reviewPassengersIntent) {
        // Without a prior ACIA the ACIA call is posted first. The check-in screen opens on a
        // successful response; an error code or a network failure opens landing instead.
        if (!isACIA) {
            Call<ResponseBody> responseBodyCall = RestClientHandler.getClient(listener.getContext())
                    .create(APIEndPoint.class).postACIA(session.getToken(), journeyKey);
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        listener.startActivity(reviewPassengersIntent, true);
                    } else {
                        openLandingActivity(false, false);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "Throwable", t);
                    openLandingActivity(false, false);
                }
            });
        } else
            listener.startActivity(reviewPassengersIntent, true);
    }

    private void setTripBooleans(ArrayMap<String, Boolean> tripBoolean) {
        // Missing keys give false through getOrDefault.
        isACIA = tripBoolean.getOrDefault("isACIA", false);
        isBPAvailableApp = tripBoolean.getOrDefault("isBPAvailableApp", false);
        isBPAvailableOnlineKiosk = tripBoolean.getOrDefault("isBPAvailableOnlineKiosk", false);
    }

    /**
     * Resets both flags, then decides. If diff is negative and time since departure is positive, a
     * boarding pass counts as available when the app or kiosk flag allows it. If diff is zero,
     * neither flag is set. If diff is positive, a boarding pass wins, then ACIA enables check-in,
     * and otherwise check-in opens when calculateDaysAvailable returns 0. For example, diff 30
     * with isACIA true and both boarding-pass flags false gives checkInAvailable true. A
     * ParseException leaves both flags false.
     */
    private void displayBoardingLogic(String departureTime) {
        boardingPassAvailable = false;
        checkInAvailable = false;
        if (diff <= 0) {
            if (diff < 0) {
                long diffSinceDeparture = UtilityMethods.getTimeDiffWithCurrentTime(departureTime);
                if (diffSinceDeparture > 0 && (checkSSR_APPBasedBP() || isBPAvailableOnlineKiosk)) {
                    boardingPassAvailable = true;
                }
            }
        } else if (checkSSR_APPBasedBP() || isBPAvailableOnlineKiosk) {
            boardingPassAvailable = true;
        } else if (isACIA) {
            checkInAvailable = true;
        } else {
            try {
                long daysAvailable = UtilityMethods.calculateDaysAvailable(departureTime);
                if (daysAvailable == 0) {
                    checkInAvailable = true;
                }
            } catch (ParseException e) {
                Log.e(TAG, "Exception: ", e);
            }
        }
    }

    /**
     * App-based boarding passes count only when ACIA is also set.
     */
    private boolean checkSSR_APPBasedBP() {
        return isACIA && isBPAvailableApp;
    }

    /**
     * An index past the segment's legs falls back to leg 0; for example, index 1 on a single-leg
     * segment reads leg 0. optInt gives 0 when the status is absent.
     */
    public int getLegStatus(JSONObject segmentObject, int segmentIndex) {
        if (segmentIndex < segmentObject.optJSONArray("legs").length())
            return segmentObject.optJSONArray("legs").optJSONObject(segmentIndex).optJSONObject("legInfo").optInt("status");
        else
            return segmentObject.optJSONArray("legs").optJSONObject(0).optJSONObject("legInfo").optInt("status");
    }

}
