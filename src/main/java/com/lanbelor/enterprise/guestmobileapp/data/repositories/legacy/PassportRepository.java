/*
 * Handles the response to a passenger document update for the passport and residency flows, and
 * decides where the listener goes next. putBookingRequest builds the document-data call and hands
 * it to putBookingInfo, which parses bookingStatus.data and looks up origin and destination for
 * the given journey key. It then syncs saved passenger session states and caches the passenger's
 * first address and passport, plus an infant's passport on INT bookings. Finally it calls
 * finishActivity or tempStayOrResidencyCardNavigation on the listener. Parse errors and error
 * objects in the response become error dialogs. One lazily created instance keeps the first
 * caller's Context.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy;

import android.content.Context;

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.network.services.passport.PassengerPassportExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManagerExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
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

@Deprecated
public class PassportRepository {
    private static final String TAG = "PassportRepository";
    private static PassportRepository instance;
    /**
     * JSON key names for the response. bookingStatus.data holds the journeys array, each entry
     * with a journeyKey and a designator, and the passengers object.
     */
    private final String BOOKING_STATUS_KEY = "bookingStatus";
    private final String DATA_KEY = "data";
    private final String ORIGIN_KEY = "origin";
    private final String DESTINATION_KEY = "destination";
    private final String JOURNEYS_ARRAY_KEY = "journeys";
    private final String JOURNEY_KEY = "journeyKey";
    private final String DESIGNATOR_KEY = "designator";
    /**
     * Context from the first getInstance call; used only to build the REST client in
     * putBookingRequest.
     */
    private Context context;
    private PassportRepository(Context context) {
        this.context = context;
    }

    public static PassportRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PassportRepository(context);
        }
        return instance;
    }

    /**
     * isPassportFlow and isAnyResidencyDocAvailable choose the navigation branch below.
     * passengerKey selects the passenger whose addresses and documents are read, and journeyKey
     * selects the journey whose origin and destination are passed on. Whenever a body is present,
     * the finally block dismisses the listener's dialog, and onFailure dismisses it too.
     */
    public void putBookingInfo(PassportInformationListener passportListener, String passengerKey, Boolean isPassportFlow, final List<String> paxKeys, String currentRecordLocator, Call<ResponseBody> passportDocDataCall, boolean isAnyResidencyDocAvailable, boolean isInt, String journeyKey) {
        final String passengerAddressKey = "passengerAddressKey";
        passportDocDataCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    String responseBody = null;
                    try {
                        if (response.body() != null)
                            responseBody = response.body().string();
                        else if (response.errorBody() != null)
                            responseBody = response.errorBody().string();

                        JSONObject responseJsonObject = new JSONObject(responseBody);
                        // Only an errors value that is a JSON object counts as an error here; a
                        // null or array value falls through to normal handling.
                        if (responseJsonObject.has("errors") && responseJsonObject.optJSONObject("errors") != null) {
                            passportListener.dismissDialog();
                            passportListener.showErrorDialog(response);
                        } else if (responseJsonObject.has(BOOKING_STATUS_KEY) && responseJsonObject.optJSONObject(BOOKING_STATUS_KEY).has(DATA_KEY)) {
                            JSONObject segment = getSegmentBasedOnJourneyKey(responseJsonObject.optJSONObject(BOOKING_STATUS_KEY).optJSONObject(DATA_KEY).optJSONArray(JOURNEYS_ARRAY_KEY), journeyKey);
                            // Empty strings remain when no journey matches journeyKey, and this
                            // later sends control into the first navigation branch.
                            String origin = "", destination = "";
                            if (segment != null) {
                                // getString throws JSONException if the designator lacks origin or
                                // destination, which ends in the error dialog.
                                origin = segment.getString(ORIGIN_KEY);
                                destination = segment.getString(DESTINATION_KEY);
                            }
                            // Done before any navigation call, so the saved passenger data is
                            // already updated when the listener acts.
                            updatePassportSavedSessionStatus(responseJsonObject, passengerKey, isInt);
                            String passengerAddressKeyValue = "";
                            boolean isResidencyInfoAvailable = false;
                            // Expects an object for passengerKey under
                            // bookingStatus.data.passengers; only its first address is used.
                            JSONArray addressArray = responseJsonObject.optJSONObject(BOOKING_STATUS_KEY).optJSONObject(DATA_KEY).optJSONObject("passengers").optJSONObject(passengerKey).optJSONArray("addresses");
                            if (addressArray != null && addressArray.optJSONObject(0) != null) {
                                // The cache key combines passengerKey and the record locator
                                // through passengerKeyPnrAdder.
                                UtilityMethods.cacheTempStayAddress(UtilityMethods.passengerKeyPnrAdder(passengerKey, currentRecordLocator), addressArray.optJSONObject(0), paxKeys);
                                if (addressArray.optJSONObject(0).has(passengerAddressKey)) {
                                    passengerAddressKeyValue = addressArray.optJSONObject(0).optString(passengerAddressKey);
                                }
                            }
                            JSONArray travelDocuments = responseJsonObject.optJSONObject(BOOKING_STATUS_KEY).optJSONObject(DATA_KEY).optJSONObject("passengers").optJSONObject(passengerKey).optJSONArray("travelDocuments");
                            // The passport is saved only when the listener still has a Context;
                            // the residency flag comes from the adult's travel documents.
                            if (travelDocuments != null && travelDocuments.length() > 0 && travelDocuments.optJSONObject(0) != null) {
                                JSONObject passport = PassengerPassportExtensionKt.getPassportObject(travelDocuments);
                                if (passportListener.getContext() != null) {
                                    UtilityMethods.savePassport(UtilityMethods.passengerKeyPnrAdder(passengerKey, currentRecordLocator), passport, passportListener.getContext());
                                }
                                isResidencyInfoAvailable = SpiritBusinessHelper.isResidencyInformationAvailable(travelDocuments);
                            }
                            // Pre fill residency pop up based on infant or INT Flight
                            isResidencyInfoAvailable = isResidencyInfoAvailable(responseJsonObject, isResidencyInfoAvailable, isInt, passengerKey, currentRecordLocator, passportListener);

                            // First branch: not a passport flow, a residency document is involved,
                            // or origin or destination is missing. putBookingRequest passes
                            // isPassportFlow false, so its calls always land here. After
                            // analytics, a known address key finishes the activity; otherwise the
                            // listener navigates with the key, which may be empty.
                            if (!isPassportFlow || isAnyResidencyDocAvailable || origin == null || origin.isEmpty() || destination == null || destination.isEmpty()) {  //check for the passport flow or residency pop up from home screen on one way journey
                                if (isAnyResidencyDocAvailable) {
                                    passportListener.trackResidencyInfoUpdatedAnalytics();
                                } else {
                                    passportListener.trackPassportUpdatedAnalytics();
                                }
                                if (passengerAddressKeyValue != null && !passengerAddressKeyValue.isEmpty()) {
                                    passportListener.finishActivity();
                                } else {
                                    passportListener.tempStayOrResidencyCardNavigation(origin, destination, passengerAddressKeyValue, isResidencyInfoAvailable);
                                }
                            } else {
                                // Second branch: a passport flow with both origin and destination
                                // known. The full passengers object is stored first, then
                                // navigation passes the address key if one exists and null if not.
                                populatePassengerBasicDetails(responseJsonObject.optJSONObject(BOOKING_STATUS_KEY).optJSONObject(DATA_KEY).optJSONObject("passengers"));

                                if (addressArray != null && addressArray.optJSONObject(0) != null && passengerAddressKeyValue != null && !passengerAddressKeyValue.isEmpty()) {
                                    passportListener.tempStayOrResidencyCardNavigation(origin, destination, passengerAddressKeyValue, isResidencyInfoAvailable);
                                } else if (origin != null && !origin.isEmpty() && destination != null && !destination.isEmpty()) {
                                    passportListener.tempStayOrResidencyCardNavigation(origin, destination, null, isResidencyInfoAvailable);
                                } else {
                                    passportListener.finishActivity();
                                }
                            }
                        }
                    } catch (JSONException | IOException e) {
                        // A JSONException or IOException shows the error dialog, and the finally
                        // block still dismisses the progress dialog.
                        passportListener.showErrorDialog(response);
                    } finally {
                        passportListener.dismissDialog();
                    }
                } else {
                    passportListener.showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                passportListener.dismissDialog();
            }
        });
    }

    /**
     * Syncs each saved passenger's session state against the response for passengerKey and isInt,
     * then refreshes the passenger list from the same JSON.
     */
    private void updatePassportSavedSessionStatus(JSONObject responseJsonObject, String passengerKey, boolean isInt) {
        PassportRepositoryExtKt.syncAllPassengerSessionStates(responseJsonObject, DataManagerExtensionKt.getSavedPassengersList(DataManager.getInstance()), passengerKey, isInt);
        UtilityMethods.updatePassengerArrayList(responseJsonObject);
    }

    /**
     * Serializes each passenger object to a string, in the key order the JSON iterator gives,
     * skipping non-object entries. The list is then stored through a DataManager.
     */
    private void populatePassengerBasicDetails(JSONObject passengersJsonObject) {
        ArrayList<String> passengersList = new ArrayList<>();
        Iterator<String> passengerKeys = passengersJsonObject.keys();
        while (passengerKeys.hasNext()) {
            String passengerKey = passengerKeys.next();
            if (passengersJsonObject.optJSONObject(passengerKey) != null) {
                passengersList.add(passengersJsonObject.optJSONObject(passengerKey).toString());
            }
        }
        DataManager dataManager = new DataManager();
        dataManager.setPassengerArrayList(passengersList);
    }

    /**
     * Acts only on INT bookings. When the passenger's infant has travel documents, it saves the
     * infant passport under the passenger's key and replaces the flag with the infant's residency
     * result. Otherwise the flag comes back unchanged; with isInt false and a true flag, the
     * result is true. Expects an infant object on the passenger when isInt is true.
     */
    private boolean isResidencyInfoAvailable(JSONObject responseJsonObject, boolean isResidencyInfoAvailable, boolean isInt, String passengerKey, String currentRecordLocator, PassportInformationListener passportListener) {
        if (isInt) {
            JSONArray infantTravelDocuments = responseJsonObject.optJSONObject(BOOKING_STATUS_KEY).optJSONObject(DATA_KEY).optJSONObject("passengers").optJSONObject(passengerKey).optJSONObject("infant").optJSONArray("travelDocuments");
            if (infantTravelDocuments != null && infantTravelDocuments.length() > 0) {
                JSONObject passport = PassengerPassportExtensionKt.getPassportObject(infantTravelDocuments);
                UtilityMethods.savePassport(UtilityMethods.passengerKeyPnrAdder(passengerKey, currentRecordLocator), passport, passportListener.getContext());
                isResidencyInfoAvailable = SpiritBusinessHelper.isResidencyInformationAvailable(infantTravelDocuments);
            }
        }
        return isResidencyInfoAvailable;
    }

    /**
     * Builds the document-data request and delegates with isPassportFlow and
     * isAnyResidencyDocAvailable both false. It uses the journey key from the current journey
     * details held in DataManager.
     */
    public void putBookingRequest(String passengerKey, PassportInformationListener passportListener, final List<String> paxKeys, String additionalRecordLocator, boolean isInt) {
        ReceivedByRequest receivedByRequest = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
        NetworkDataProvider networkDataProvider = new NetworkDataProvider(DataManager.getInstance());
        APIEndPoint apiService = RestClientHandler.getClient(context, networkDataProvider, SpiritMobileApplication.getInstance().getDynatraceManager()).create(APIEndPoint.class);
        final Call<ResponseBody> passportDocDataCall = apiService.putDocData(receivedByRequest);
        putBookingInfo(passportListener, passengerKey, false, paxKeys, additionalRecordLocator, passportDocDataCall, false, isInt, DataManager.getInstance().getmJourneyDetails().getJourneyKey());
    }
    /**
     * Scans every journey and returns the designator of the last one whose journeyKey matches
     * case-insensitively, or null if none does. Example: keys A, b and B with journeyKey "b"
     * return the third journey's designator.
     */
    private JSONObject getSegmentBasedOnJourneyKey(JSONArray journeysArray, String journeyKey) throws JSONException {
        JSONObject designatorJson = null;
        for (int i=0;i<journeysArray.length();i++){
            if(journeysArray.getJSONObject(i).optString(JOURNEY_KEY).equalsIgnoreCase(journeyKey)){
                designatorJson = journeysArray.getJSONObject(i).optJSONObject(DESIGNATOR_KEY);
            }
        }
        return designatorJson;
    }
}
