/*
 * Runs the check-in booking lookup. It checks the typed first name, last name and confirmation
 * code, then fetches the booking using the session token. The response is unpacked into the shared
 * DataManager: journey and segment lists, passengers sorted into adult, child and infant lists
 * with their service codes, booking journey keys and trip type. Results reach the UI through two
 * LiveData streams: one for local validation text and one carrying "success" or "error" from the
 * server call. After a successful parse, one background insert task per journey writes a trips
 * row, push subscriptions are made per flight leg, and the task for the last journey sends a "Trip
 * Added" analytics event. The response's data object is kept in a field so these later steps can
 * read it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import android.app.Application;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddTripRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddTripRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.JourneyDetails;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.GlobalSubscribePushCall;
import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends AndroidViewModel so the network, database, notification and analytics helpers can all be
 * given the Application through getApplication().
 */
public class CheckInViewModel extends AndroidViewModel {

    /**
     * Only read and dismissed in the server-error branch; it is closed there only when it is
     * non-null and showing.
     */
    private CustomAlertDialog mProgressDialog;
    private ProgressDialog dialog;
    /**
     * Overwritten for every journey while parsing, so after the loop it holds the last journey's
     * origin; that value goes into JourneyDetails.
     */
    private String origin;
    /**
     * Same as origin: ends up holding the last journey's destination.
     */
    private String destination;
    /**
     * Carries the outcome of validateUserData: one of the format messages, or "success" once the
     * lookup request has been sent.
     */
    private final MutableLiveData<String> mValidationMsg = new MutableLiveData<>();
    /**
     * Carries the server lookup result, always either "success" or "error".
     */
    private final MutableLiveData<String> mServerMsg = new MutableLiveData<>();
    /**
     * Supplies the auth token for the request, plus the login flag, username and device ID used
     * when storing trips and subscribing to pushes.
     */
    private final SessionManagement mSession;
    /**
     * Shared singleton that receives the parsed booking; it is cleared before each lookup so its
     * passenger lists start empty.
     */
    private final DataManager mDataManager;
    /**
     * The "data" object of the most recent response. It is set before the error check and later
     * read by callAsyncToInsertValues, tripAddedAnalytics and countLapInfants, so those must run
     * after a response has been parsed.
     */
    private JSONObject dataJSON;


    /**
     * Both helpers are built from the Application rather than an Activity, so they can outlive
     * configuration changes along with the ViewModel.
     */
    public CheckInViewModel(Application application) {
        super(application);
        // A new SessionManagement per ViewModel, while DataManager comes from a shared
        // getInstance.
        mSession = new SessionManagement(application);
        mDataManager = DataManager.getInstance(application);

    }

    /**
     * Does nothing and posts nothing when all three inputs are empty. Otherwise the fields are
     * checked in order (first name, last name, confirmation code) and only the first failing
     * message is posted.
     */
    public void validateUserData(String firstName, String lastName, String confirmationCode) {
        if (!TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(lastName) || !TextUtils.isEmpty(confirmationCode)) {
            // Default message. It stays as the result when the first and last names pass but the
            // confirmation code check does not lead to a request.
            String msg = "Confirmation Code has an invalid format.";
            if (!Validation.isName(firstName, true)) {
                msg = "First Name has an invalid format.";
            } else if (!Validation.isName(lastName, true)) {
                msg = "Last Name has an invalid format";
            } else if (Validation.isRecordLocator(confirmationCode, true)) {
                if (TextUtils.isEmpty(confirmationCode) || confirmationCode.length() >= 5 || !Validation.isRecordLocator(confirmationCode, true)) {
                    // The lookup runs asynchronously. "success" here means only that the request
                    // was sent; the server outcome arrives separately through getServerMessage.
                    requestToGetTrips(firstName, lastName, confirmationCode, "CheckIn");
                    msg = "success";
                }
            }
            // setValue must run on the main thread, so this method is expected to be called from
            // UI code.
            postLocalValidation(msg);
        }
    }

    /**
     * Called from the Retrofit callbacks. On Android, enqueue callbacks run on the main thread by
     * default, which is what setValue requires.
     */
    private void postServerValidation(String val) {
        mServerMsg.setValue(val);
    }

    private void postLocalValidation(String msg) {
        mValidationMsg.setValue(msg);
    }

    /**
     * Exposed as read-only LiveData so observers cannot post values themselves.
     */
    public LiveData<String> getLocalValidationMessage() {
        return mValidationMsg;
    }

    /**
     * The firstName and pageOpenedFrom parameters are not sent in the request. firstName is only
     * copied into JourneyDetails after a successful parse.
     */
    private void requestToGetTrips(String firstName, String lastName, String confirmationCode, String pageOpenedFrom) {
        // Clears earlier results first, because the parsing below appends passengers to the
        // DataManager's existing lists. Without this, a second lookup would mix in passengers from
        // the previous booking.
        mDataManager.clearDataManager();
        // These request objects are filled in but not passed to the call below. The call takes the
        // token, code and last name directly.
        AddTripRequest mAddTripRequest = new AddTripRequest();
        AddTripRequestModel mAddTripRequestModel = new AddTripRequestModel();
        mAddTripRequestModel.setUserLastName(lastName);
        mAddTripRequestModel.setConfirmationCode(confirmationCode);

        mAddTripRequest.setAddTripRequestModel(mAddTripRequestModel);

        APIEndPoint mAPIEndPoint = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        // The booking is looked up by confirmation code and last name, authorised with the current
        // session token.
        Call<ResponseBody> responseCall = mAPIEndPoint.getTripsDetailRequest(mSession.getToken(), confirmationCode, lastName);

        // Asynchronous: the result is reported only through mServerMsg. Any exception thrown while
        // parsing is caught at the end of onResponse and turned into "error".
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A non-2xx status or an empty body goes to the else branch and posts "error".
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // string() reads the whole body. It can be consumed only once, so the raw
                        // text is parsed from this single read.
                        String rawResponse = response.body().string();
                        JSONObject reader = new JSONObject(rawResponse);
                        // The presence of an "errors" array marks the lookup as failed, even with
                        // a successful HTTP status.
                        JSONArray errorResponse = reader.optJSONArray("errors");

                        // Stored in the field before the error check, so later steps always read
                        // the data of the latest response.
                        dataJSON = reader.optJSONObject("data");

                        // When there are no errors and "data" is also absent, neither branch posts
                        // a server message.
                        if (errorResponse != null) {
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            postServerValidation("error");

                        } else {
                            if (dataJSON != null) {
                                // Keeps the full booking JSON as a string in DataManager before
                                // any of it is unpacked.
                                mDataManager.setmSaveBookingRetrieveData(dataJSON.toString());
                                String journeyKey;

                                // If "breakdown" is missing, the next line throws a
                                // NullPointerException, which the outer catch turns into "error".
                                JSONObject breakDownObject = dataJSON.optJSONObject("breakdown");

                                JSONObject jouneyKeyObject = breakDownObject.optJSONObject("journeys");

                                // Only when "journeys" under breakdown is present and non-null is
                                // a journey key stored. The key taken is the first one the
                                // object's key iterator yields.
                                if (!breakDownObject.isNull("journeys")) {
                                    journeyKey = jouneyKeyObject.keys().next();
                                    mDataManager.setJourneyKey(journeyKey);
                                }

                                // getJSONArray throws JSONException when "journeys" is missing,
                                // which ends parsing with "error".
                                JSONArray mJsonArrayJourney = dataJSON.getJSONArray("journeys");

                                // Journeys that pass the compareToDay filter, each stored as its
                                // JSON string.
                                ArrayList<String> mJourenyArrayList = new ArrayList<>();
                                // Segments from all journeys that pass the same compareToDay
                                // filter, each stored as its JSON string.
                                ArrayList<String> mSegmentArrayList = new ArrayList<>();


                                // Every journey is scanned. Its segments are tested one by one,
                                // regardless of whether the journey itself passed the filter.
                                for (int i = 0; i < mJsonArrayJourney.length(); i++) {
                                    JSONObject objectJourney = mJsonArrayJourney.optJSONObject(i);

                                    JSONObject designatorObject = objectJourney.optJSONObject("designator");

                                    origin = designatorObject.optString("origin");
                                    destination = designatorObject.optString("destination");
                                    String departure = designatorObject.optString("departure");
                                    // A journey is kept when SpiritBusinessHelper.compareToDay
                                    // returns zero or more for its departure string; a negative
                                    // result drops it.
                                    if (SpiritBusinessHelper.compareToDay(departure) >= 0) {
                                        mJourenyArrayList.add(mJsonArrayJourney.optJSONObject(i).toString());
                                    }

                                    JSONArray segmentArray = objectJourney.optJSONArray("segments");

                                    // Each segment is judged by its own designator departure. A
                                    // journey can be dropped while some of its segments are kept,
                                    // or the other way round.
                                    for (int j = 0; j < segmentArray.length(); j++) {
                                        String segmentDepartureTime = segmentArray.optJSONObject(j).getJSONObject("designator").optString("departure");
                                        if (SpiritBusinessHelper.compareToDay(segmentDepartureTime) >= 0) {
                                            mSegmentArrayList.add(segmentArray.optJSONObject(j).toString());
                                        }
                                    }

                                }


                                // getJSONObject throws when "passengers" is missing, so a booking
                                // without passengers posts "error".
                                JSONObject passangerObject = dataJSON.getJSONObject("passengers");
                                ArrayList<String> mPassangerArrayList = new ArrayList<>();
                                Iterator<String> passengerObjectIterator = passangerObject.keys();
                                while (passengerObjectIterator.hasNext()) {
                                    String passengerKey = passengerObjectIterator.next();
                                    // Keys whose value is not a JSON object are skipped. Only
                                    // object entries are added to the passenger list and sorted by
                                    // type.
                                    if (passangerObject.optJSONObject(passengerKey) != null) {
                                        mPassangerArrayList.add(passangerObject.optJSONObject(passengerKey).toString());
                                        JSONObject passObject = passangerObject.optJSONObject(passengerKey);
                                        if (passObject != null) {
                                            JSONObject nameJsonObject = passObject.optJSONObject("name");
                                            JSONObject infoJsonObject = passObject.optJSONObject("info");

                                            // These local names shadow the method's firstName and
                                            // lastName only inside this block; JourneyDetails
                                            // later uses the values the user typed.
                                            String firstName = nameJsonObject.optString("first");
                                            String middleName = nameJsonObject.optString("middle");
                                            String lastName = nameJsonObject.optString("last");
                                            String dateOfBirth = infoJsonObject.optString("dateOfBirth");
                                            String passengerTypeCode = passObject.optString("passengerTypeCode");

                                            // Set once per passenger, so DataManager ends up with
                                            // the type code of the last passenger iterated.
                                            mDataManager.setPassengerTypeCode(passengerTypeCode);

                                            // Passengers with an empty type code, or a code not
                                            // listed below, are kept in the raw passenger list but
                                            // added to no typed list.
                                            if (!TextUtils.isEmpty(passengerTypeCode)) {
                                                if (passengerTypeCode.equalsIgnoreCase("ADT")) {
                                                    AdultData mAdultData = new AdultData();
                                                    mAdultData.setFirst_name(firstName);
                                                    mAdultData.setLast_name(lastName);
                                                    mAdultData.setMiddle_name(middleName);
                                                    mAdultData.setPassengerKey(passObject.optString("passengerKey"));

                                                    // An adult carrying an "infant" object starts with
                                                    // the service list ["INFT"]. This list can be
                                                    // replaced later by the segment service codes.
                                                    JSONObject infantJsonObject = passObject.optJSONObject("infant");

                                                    if (infantJsonObject != null) {
                                                        ArrayList<String> mStrings = new ArrayList<String>();
                                                        mStrings.add("INFT");
                                                        mAdultData.setSsrlist(mStrings);
                                                    }
                                                    mDataManager.getAdultPassengerDataList().add(mAdultData);

                                                } else if (passengerTypeCode.equalsIgnoreCase("CHD")) {
                                                    ChildData childData = new ChildData();
                                                    childData.setFirst_name(firstName);
                                                    childData.setLast_name(lastName);
                                                    childData.setMiddle_name(middleName);
                                                    childData.setPassengerKey(passObject.optString("passengerKey"));


                                                    mDataManager.getChildPassengerDataList().add(childData);

                                                } else if (passengerTypeCode.equalsIgnoreCase("INF")) {
                                                    InfantData infantData = new InfantData();
                                                    infantData.setFirst_name(firstName);
                                                    infantData.setLast_name(lastName);
                                                    infantData.setMiddle_name(middleName);
                                                    infantData.setPassengerKey(passObject.optString("passengerKey"));
                                                    // Infants are created with seat-selected already
                                                    // true, both here and in the age-based branch below.
                                                    infantData.setSeatSelected(true);


                                                    mDataManager.getInfantPassengerDataList().add(infantData);

                                                } else if (passengerTypeCode.equalsIgnoreCase("NRSA") || passengerTypeCode.equalsIgnoreCase("NRSP")
                                                        || passengerTypeCode.equalsIgnoreCase("NRLP") || passengerTypeCode.equalsIgnoreCase("NROA")
                                                        || passengerTypeCode.equalsIgnoreCase("JC") || passengerTypeCode.equalsIgnoreCase("FSP")
                                                        || passengerTypeCode.equalsIgnoreCase("JS") || passengerTypeCode.equalsIgnoreCase("JSCSP")
                                                        || passengerTypeCode.equalsIgnoreCase("INET") || passengerTypeCode.equalsIgnoreCase("JF")
                                                        || passengerTypeCode.equalsIgnoreCase("NET") || passengerTypeCode.equalsIgnoreCase("OAIR")
                                                        || passengerTypeCode.equalsIgnoreCase("SNR") || passengerTypeCode.equalsIgnoreCase("WFCA")
                                                        || passengerTypeCode.equalsIgnoreCase("WFCD") || passengerTypeCode.equalsIgnoreCase("WWWA")
                                                        || passengerTypeCode.equalsIgnoreCase("WWWD")) {

                                                    // The codes in this branch are sorted by age instead
                                                    // of by type code. The date of birth is parsed with
                                                    // the pattern yyyy-MM-dd'T'HH:mm:ss.
                                                    int age = UtilityMethods.getAgeFromDateFormat(dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss");
                                                    // Age bands: above 15 is adult, 3 to 15 is child, 2
                                                    // or less is infant. For example, age 16 gives an
                                                    // adult, 15 gives a child and 2 gives an infant.
                                                    if (age > 15) {//Adult
                                                        AdultData adultData = new AdultData();
                                                        adultData.setFirst_name(firstName);
                                                        adultData.setLast_name(lastName);
                                                        adultData.setMiddle_name(middleName);
                                                        adultData.setPassengerKey(passObject.optString("passengerKey"));
                                                        mDataManager.getAdultPassengerDataList().add(adultData);
                                                    } else if (age > 2 && age <= 15) {//Child
                                                        ChildData childData = new ChildData();
                                                        childData.setFirst_name(firstName);
                                                        childData.setLast_name(lastName);
                                                        childData.setMiddle_name(middleName);
                                                        childData.setPassengerKey(passObject.optString("passengerKey"));
                                                        mDataManager.getChildPassengerDataList().add(childData);
                                                    } else if (age <= 2) {//Infant
                                                        InfantData infantData = new InfantData();
                                                        infantData.setFirst_name(firstName);
                                                        infantData.setLast_name(lastName);
                                                        infantData.setMiddle_name(middleName);
                                                        infantData.setPassengerKey(passObject.optString("passengerKey"));
                                                        infantData.setSeatSelected(true);
                                                        mDataManager.getInfantPassengerDataList().add(infantData);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // These references are taken after all passengers have been added;
                                // they are filtered below to attach service codes.
                                List<AdultData> adultDataList = mDataManager.getAdultPassengerDataList();
                                List<ChildData> childDataList = mDataManager.getChildPassengerDataList();
                                List<InfantData> infantDataList = mDataManager.getInfantPassengerDataList();


                                // The journeys array is read again here to collect journey keys in
                                // array order. The first key becomes the departure key and the
                                // second the return key.
                                List<String> mJourneyKeyList = new ArrayList<>();
                                JSONArray mJourneyArray = dataJSON.optJSONArray("journeys");

                                if (mJourneyArray != null) {
                                    for (int i = 0; i < mJourneyArray.length(); i++) {
                                        JSONObject object = mJourneyArray.optJSONObject(i);

                                        // getString throws when a journey has no "journeyKey",
                                        // which ends parsing with "error".
                                        journeyKey = object.getString("journeyKey");


                                        mJourneyKeyList.add(journeyKey);
                                        JSONArray mJSONArraySegments = object.optJSONArray("segments");
                                        if (mJSONArraySegments != null) {
                                            for (int j = 0; j < mJSONArraySegments.length(); j++) {
                                                JSONObject ob = mJSONArraySegments.optJSONObject(j);
                                                JSONObject passnagerObjs = ob.optJSONObject("passengerSegment");
                                                // Keys of passengerSegment are passenger keys. Each
                                                // one is matched against the passengerKey stored on
                                                // the adult, child and infant entries.
                                                Iterator<String> iterator = passnagerObjs.keys();
                                                while (iterator.hasNext()) {
                                                    String key = iterator.next();
                                                    JSONObject obSSr = passnagerObjs.optJSONObject(key);

                                                    //Adult

                                                    List<AdultData> filteredList = adultDataList.stream().filter(authors -> authors.getPassengerKey().equalsIgnoreCase(key)).collect(Collectors.toList());


                                                    JSONArray ssrsObj = obSSr.optJSONArray("ssrs");
                                                    // A fresh list is built for each passenger in each
                                                    // segment. A passenger's service list is set again
                                                    // for every segment they appear in.
                                                    List<String> mStringList = new ArrayList<>();

                                                    for (int h = 0; h < ssrsObj.length(); h++) {
                                                        JSONObject objet = ssrsObj.optJSONObject(h);
                                                        String ssrCode = objet.optString("ssrCode");
                                                        // Only the service codes listed here are kept; any
                                                        // other ssrCode is dropped. For example, ssrs of
                                                        // WCHR and XYZ yield the list [WCHR].
                                                        if (ssrCode.equalsIgnoreCase("ESAN") || ssrCode.equalsIgnoreCase("CRSR") || ssrCode.equalsIgnoreCase("SRVA") || ssrCode.equalsIgnoreCase("ESAA") ||
                                                                ssrCode.equalsIgnoreCase("INFT") || ssrCode.equalsIgnoreCase("PETC") || ssrCode.equalsIgnoreCase("POCS") || ssrCode.equalsIgnoreCase("UMNR") || ssrCode.equalsIgnoreCase("BLND") || ssrCode.equalsIgnoreCase("DEAF") || ssrCode.equalsIgnoreCase("LANG") || ssrCode.equalsIgnoreCase("WCBD")
                                                                || ssrCode.equalsIgnoreCase("WCBW") || ssrCode.equalsIgnoreCase("WCHC") || ssrCode.equalsIgnoreCase("WCHR") || ssrCode.equalsIgnoreCase("WCHS") || ssrCode.equalsIgnoreCase("WCMP") || ssrCode.equalsIgnoreCase("WCOB") || ssrCode.equalsIgnoreCase("EXST")) {
                                                            mStringList.add(ssrCode);
                                                        }
                                                    }


                                                    // For an adult match, the list is set on the first
                                                    // filtered entry and then on the first entry found
                                                    // through the DataManager getter with an exact key
                                                    // comparison.
                                                    if (!filteredList.isEmpty()) {
                                                        filteredList.get(0).setSsrlist(mStringList);
                                                        List<AdultData> newFilteredList = mDataManager.getAdultPassengerDataList().stream().filter(authors -> authors.getPassengerKey().equals(key)).collect(Collectors.toList());
                                                        newFilteredList.get(0).setSsrlist(mStringList);
                                                    }



                                                    //Child

                                                    List<ChildData> filteredListChild = childDataList.stream().filter(authors -> authors.getPassengerKey().equalsIgnoreCase(key)).collect(Collectors.toList());

                                                    // The child list uses setSsrList (capital L), unlike
                                                    // the setSsrlist used for adults and infants.
                                                    if (!filteredListChild.isEmpty()) {
                                                        List<ChildData> newFilteredList = mDataManager.getChildPassengerDataList().stream().filter(authors -> authors.getPassengerKey().equals(key)).collect(Collectors.toList());
                                                        newFilteredList.get(0).setSsrList(mStringList);
                                                    }

                                                    //Infant


                                                    List<InfantData> filteredListInfant = infantDataList.stream().filter(authors -> authors.getPassengerKey().equalsIgnoreCase(key)).collect(Collectors.toList());

                                                    // For infants, the service list is attached only
                                                    // through the DataManager getter, using an exact key
                                                    // match.
                                                    if (!filteredListInfant.isEmpty()) {
                                                        List<InfantData> newFilteredList = mDataManager.getInfantPassengerDataList().stream().filter(authors -> authors.getPassengerKey().equals(key)).collect(Collectors.toList());
                                                        newFilteredList.get(0).setSsrlist(mStringList);
                                                    }



                                                }
                                            }
                                        }
                                    }


                                    // The first journey key always becomes the departure journey
                                    // key when at least one journey exists.
                                    if (mDataManager != null && !mJourneyKeyList.isEmpty()) {
                                        mDataManager.getBookingDataDeparture().setJourneyKey(mJourneyKeyList.get(0));
                                    }

                                    // Exactly two journeys mark the booking as a round trip, and
                                    // the second key becomes the return key. With one journey, or
                                    // three or more, trip type is not set here.
                                    if (mJourneyKeyList.size() == 2) {
                                        mDataManager.setTripTypeBooking("round trip");
                                        mDataManager.getBookingDataReturn().setJourneyKey(mJourneyKeyList.get(1));
                                    }
                                }


                                // Collects the lookup inputs and parsed lists into one object for
                                // later screens. Origin and destination come from the last journey
                                // parsed.
                                JourneyDetails mJourneyDetails = new JourneyDetails();
                                // firstName, lastName and confirmationCode here are the method
                                // parameters, the values the user typed, not names from the
                                // response.
                                mJourneyDetails.setFirstName(firstName);
                                mJourneyDetails.setLastName(lastName);
                                mJourneyDetails.setPnr(confirmationCode);
                                mJourneyDetails.setOrigin(origin);
                                mJourneyDetails.setDestination(destination);
                                mJourneyDetails.setJouneyKey(mDataManager.getJourneyKey());
                                mJourneyDetails.setSegmentArray(mSegmentArrayList);
                                mJourneyDetails.setPassengerArrayList(mPassangerArrayList);
                                mJourneyDetails.setJourneyArrayAsString(mJsonArrayJourney.toString());
                                // Marks which flow built these details so consumers can tell where
                                // they came from.
                                mJourneyDetails.setCallFromClass("CheckInModel");
                                mDataManager.setmJourneyDetails(mJourneyDetails);

                                // The same lists are also stored directly on DataManager. Note
                                // that the full, unfiltered journey array string is stored as well
                                // as the filtered journey list.
                                mDataManager.setSegmentArray(mSegmentArrayList);
                                mDataManager.setPassengerArrayList(mPassangerArrayList);
                                mDataManager.setJourneyArray(mJsonArrayJourney.toString());
                                mDataManager.setJourneyArrayList(mJourenyArrayList);

                                // The record locator is saved before the trip inserts start, so it
                                // is in place while they run.
                                mDataManager.setSaveCheckInRecordLocator(confirmationCode);
                                // Starts the background inserts and push subscriptions. These do
                                // not finish before the next line.
                                callAsyncToInsertValues(mJsonArrayJourney,lastName,confirmationCode);
                                // "success" is posted without waiting for the database inserts or
                                // the analytics event.
                                postServerValidation("success");

                            }


                        }
                    } catch (Exception exception) {
                        // Any parsing failure, including missing keys, null nested objects or an
                        // empty filter match, ends here. Only "error" is posted; DataManager may
                        // keep whatever was set before the failure.
                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", exception);
                        postServerValidation("error");
                    }
                } else {
                    postServerValidation("error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures and request cancellation both post "error".
                Logger.e("CheckInViewModel", "onFailure", t);
                postServerValidation("error");
            }
        });

    }


    /**
     * Observers receive "error" for every failure path and "success" only after the whole response
     * was parsed.
     */
    public LiveData<String> getServerMessage() {
        return mServerMsg;
    }

    /**
     * Runs on the main thread from the callback. It starts one AsyncTask per journey and
     * subscribes to pushes while handling the first journey.
     */
    private void callAsyncToInsertValues(JSONArray JourneyArray, String lastName, String confirmationCode) {

            // Nothing is stored when the array is null or when the confirmation code or last name
            // is empty.
            if (JourneyArray != null && !TextUtils.isEmpty(JourneyArray.toString()) &&
                    !TextUtils.isEmpty(confirmationCode) && !TextUtils.isEmpty(lastName)) {
                if (JourneyArray != null) {
                    try {
                    if (JourneyArray.length() > 0) {

                        // Declared outside the loop, so a journey that is null at its index reuses
                        // the previous journey's values for its insert.
                        String origin = null;
                        String destination = null;
                        String arrivalTime = null;
                        String departureTime = null;
                        String stops = null;
                        String flightType = null;
                        String journeyKey = null;
                        String passengerKey = null;
                        String flightNumber = null;
                        String flightInternational = null;

                        for (int i = 0; i < JourneyArray.length(); i++) {
                            JSONObject journeyobj = JourneyArray.optJSONObject(i);

                            if (journeyobj != null) {
                                // optInt returns 0 for a missing value, so a missing flightType or
                                // stops is stored as "0".
                                flightType = String.valueOf(journeyobj.optInt("flightType"));
                                stops = String.valueOf(journeyobj.optInt("stops"));
                                journeyKey = journeyobj.optString("journeyKey");
                                // A journey without a designator throws here. The catch at the end
                                // stops the loop, but inserts already started for earlier journeys
                                // still run.
                                origin = journeyobj.optJSONObject("designator").optString("origin");
                                destination = journeyobj.getJSONObject("designator").optString("destination");
                                arrivalTime = journeyobj.getJSONObject("designator").optString("arrival");
                                departureTime = journeyobj.getJSONObject("designator").optString("departure");

                                // Every trips row gets this fixed literal as its passenger key,
                                // not the passenger keys parsed earlier.
                                passengerKey = "MCCERB-";

                                JSONArray segmentsArray = journeyobj.optJSONArray("segments");

                                if (segmentsArray != null && segmentsArray.length() > 0) {
                                    // Only the last segment's values survive. For example, with
                                    // segments of flight 101 then 102, the row stores 102 and the
                                    // second segment's international flag.
                                    for (int j = 0; j < segmentsArray.length(); j++) {
                                        JSONObject segObj = segmentsArray.optJSONObject(j);
                                        JSONObject segObjIdentifier = segObj.optJSONObject("identifier");

                                        if (segObj != null) {
                                            flightInternational = String.valueOf(segObj.optBoolean("international"));
                                        }

                                        if (segObjIdentifier != null) {
                                            flightNumber = segObjIdentifier.optString("identifier");
                                        }
                                    }
                                }
                            }

                            // Email choice: a logged-in session ("1") prefers the DataManager
                            // email and falls back to the username; otherwise the username is
                            // used.
                            String email = "";

                            if (mSession.isLoggedIn().equals("1")) {
                                if (!TextUtils.isEmpty(mDataManager.getUserEmailAddress())) {
                                    email = mDataManager.getUserEmailAddress();
                                } else {
                                    email = mSession.getUsername();
                                }
                            } else {
                                email = mSession.getUsername();
                            }
                            InsertValuesToDataBaseTrips insert = new InsertValuesToDataBaseTrips();

                            // Only the last journey's task launches the next step, so the
                            // analytics event is sent once per lookup.
                            if (i == JourneyArray.length() - 1) {
                                insert.setLaunchNextScreen(true);
                            }
                            // Argument order must match the indices read in doInBackground: 0
                            // origin through 11 flightInternational, 12 read as userFirstName and
                            // 13 as userLastName. The regex \n strips newline characters from the
                            // code, and "0" is the status.
                            insert.execute(origin, destination, arrivalTime, departureTime, confirmationCode.replaceAll("\\n", ""), stops, flightType, journeyKey, "0",
                                    passengerKey, flightNumber, flightInternational, email, lastName);

                            // Push subscriptions are made only on the first loop pass and cover
                            // every leg of every journey, so they are not repeated per journey.
                            if (i == 0 && !dataJSON.isNull("journeys")) {
                                JSONArray journeyArray = dataJSON.optJSONArray("journeys");
                                JSONObject passengerObj = dataJSON.optJSONObject("passengers");
                                Iterator<String> iterator = passengerObj.keys();
                                String passengerFirstName = "";

                                // Overwritten for each passenger object, so the first name used is
                                // that of the last passenger the iterator returns.
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    if (passengerObj.optJSONObject(key) != null) {
                                        passengerFirstName = passengerObj.optJSONObject(key).optJSONObject("name").optString("first");
                                    }
                                }

                                for (int j = 0; j < journeyArray.length(); j++) {
                                    JSONObject journeyOb = journeyArray.optJSONObject(j);
                                    JSONArray segmentArray1 = journeyOb.optJSONArray("segments");
                                    for (int k = 0; k < segmentArray1.length(); k++) {
                                        JSONObject segmentObject = segmentArray1.optJSONObject(k);
                                        JSONObject identifierObject = segmentObject.optJSONObject("identifier");
                                        String flightNo = identifierObject.optString("identifier");
                                        JSONArray legssArray = segmentObject.optJSONArray("legs");
                                        // One subscription is made per leg, not per segment. A
                                        // segment with two legs yields two calls with the same
                                        // flight number.
                                        for (int l = 0; l < legssArray.length(); l++) {
                                            JSONObject legsObject = legssArray.optJSONObject(l);
                                            String kArrivalTime = legsObject.optJSONObject("designator").optString("arrival");
                                            String kDestination = legsObject.optJSONObject("designator").optString("destination");
                                            String kDepartureTime = legsObject.optJSONObject("designator").optString("departure");
                                            String kOrigin = legsObject.optJSONObject("designator").optString("origin");


                                            GlobalSubscribePushCall mGlobalSubscribePushCall = new GlobalSubscribePushCall(getApplication());
                                            // The destination and the origin are each passed
                                            // twice, and the current date is passed alongside the
                                            // legs' times.
                                            mGlobalSubscribePushCall.subscribePush(kArrivalTime, kDestination, kDestination,
                                                    kDepartureTime, kOrigin, kOrigin, mSession.getDeviceID(), passengerFirstName,
                                                    lastName, flightNo, confirmationCode,
                                                    UtilityMethods.getCurrentDate(), "Test");


                                        }
                                    }
                                }
                            }

                            // Runs once per journey, with the same confirmation code each time.
                            NotificationHandler mNotificationHandler = new NotificationHandler(getApplication());
                            mNotificationHandler.updateRecordLocatorPreference(confirmationCode);
                        }


                    }
                    } catch (Exception e) {
                        // Logs the exception and leaves any remaining journeys unprocessed. The
                        // server message has already been posted separately.
                        Logger.e(e.getMessage(), e);
                    }
                }
            }
        }

        /**
         * Called from the last insert task's onPostExecute, so it reads the DataManager passenger
         * lists and dataJSON as they are after parsing. If any JSON read throws, no event is sent.
         */
        private void tripAddedAnalytics(String recordLocator) {

            AnalyticsUtilities analyticsUtilities = AnalyticsUtilities.getInstance();
            try {
                Properties properties = new Properties();
                properties.putValue("is_domestic", analyticsUtilities.getCategory(dataJSON.getJSONArray("journeys")));
                properties.putValue("destination", analyticsUtilities.getLocation(dataJSON.getJSONArray("journeys"), "destination"));
                properties.putValue("origin", analyticsUtilities.getLocation(dataJSON.getJSONArray("journeys"), "origin"));
                // pax_count is the number of keys under "passengers", including any non-object
                // entries that the typed lists skipped.
                properties.putValue("pax_count", dataJSON.getJSONObject("passengers").names().length());
                properties.putValue("pax_adult_count", mDataManager.getAdultPassengerDataList().size());
                properties.putValue("pax_child_count", mDataManager.getChildPassengerDataList().size());
                properties.putValue("pax_infant_count", mDataManager.getInfantPassengerDataList().size());
                properties.putValue("pax_lapinfant_count", countLapInfants());
                // The record locator comes from the task's params, where newlines were already
                // removed; it is uppercased before sending.
                properties.putValue("pnr", recordLocator.toUpperCase());
                properties.putValue("trip_flight_type", analyticsUtilities.getJourneyType(dataJSON.getJSONArray("journeys")).toLowerCase());
                Analytics.with(getApplication()).track("Trip Added", properties);

            } catch (JSONException e) {
            }

        }

        /**
         * Counts passenger objects that contain an "infant" object. For example, two adults, one
         * carrying an infant, give 1. A missing "passengers" object gives 0.
         */
        private int countLapInfants() {
            int count = 0;
            JSONObject passengers = dataJSON.optJSONObject("passengers");
            if (passengers != null) {
                Iterator<String> keys = passengers.keys();
                while (keys.hasNext()) {
                    JSONObject passenger = passengers.optJSONObject(keys.next());
                    if (passenger != null && passenger.optJSONObject("infant") != null) {
                        count++;
                    }
                }
            }
            return count;
        }


        /**
         * Inner (non-static) task, so it can call getApplication() and tripAddedAnalytics on the
         * enclosing ViewModel. Each instance stores one journey's row.
         */
        class InsertValuesToDataBaseTrips extends AsyncTask<String, Void, Void> {
            List<TripsEntry> mTrips;
            String origin, destination, arrivalTime, departureTime, recordLocator, stops, flightType, journeyKey, status, passengerKey,
                    flightNumber, flightInternational, departureTimeUtc, estimatedDeparture, estimatedDepartureUTC, userFirstName, userLastName;
            /**
             * True only for the task created for the last journey. It decides whether
             * onPostExecute sends analytics.
             */
            private boolean launchNextScreen;
            /**
             * Parses only the date part of the departure string. The task is single-use, so the
             * non-thread-safe SimpleDateFormat is not shared across tasks.
             */
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = null;
            /**
             * Collects one journey's values, then writes them to the log file together just before
             * the insert.
             */
            private StringBuilder writeToLog = new StringBuilder();

            void setLaunchNextScreen(boolean launchNextScreen) {
                this.launchNextScreen = launchNextScreen;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(String[] params) {
                origin = params[0];
                destination = params[1];
                arrivalTime = params[2];
                departureTime = params[3];
                recordLocator = params[4];
                stops = params[5];
                flightType = params[6];
                journeyKey = params[7];
                status = params[8];
                passengerKey = params[9];
                flightNumber = params[10];
                flightInternational = params[11];
                // Index 12 holds the email chosen by the caller and is stored as the first name.
                userFirstName = params[12];
                userLastName = params[13];

                writeToLog.append("*****************************************");
                writeToLog.append("\n\nOrigin : " + origin);
                writeToLog.append("\nDestination : " + destination);
                writeToLog.append("\nArrivalTime : " + arrivalTime);
                writeToLog.append("\nDepartureTime : " + departureTime);
                writeToLog.append("\nStops : " + stops);
                writeToLog.append("\nFlightType : " + flightType);
                writeToLog.append("\nJourneyKey : " + journeyKey);
                writeToLog.append("\nStatus : " + status);
                writeToLog.append("\nPassengerKey : " + passengerKey);
                writeToLog.append("\nFlightNumber : " + flightNumber);
                writeToLog.append("\nFlightInternational : " + flightInternational);
                try {
                    // The part before the first "T" in the departure string is parsed as
                    // yyyy-MM-dd. A parse failure is logged and recorded in the log text, and the
                    // insert still happens.
                    if (!TextUtils.isEmpty(params[3])) {
                        String[] dateupdat;
                        dateupdat = params[3].split("T");
                        if (dateupdat[0] != null) {
                            date = format.parse(dateupdat[0]);
                            Log.e("date val", "date" + date);

                            writeToLog.append("\n Date : " + date);
                        }
                    }
                } catch (ParseException e) {
                    Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                    writeToLog.append("\n\nException ParseException: \n" + e.getMessage());
                }

                // No row is written when the last name is empty, though the closing log line is
                // still written.
                if (!TextUtils.isEmpty(userLastName)) {
                    // Newlines are removed from the record locator again before it is stored.
                    TripsEntry mTripEntry = new TripsEntry(userFirstName, userLastName, origin, destination, arrivalTime, departureTime, recordLocator.replaceAll("\\n", ""), stops, flightType, journeyKey,
                            status, passengerKey, flightNumber, flightInternational, departureTimeUtc, estimatedDeparture, estimatedDepartureUTC);

                    Calendar currentTimeCal = Calendar.getInstance();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    String currentTime = dateFormat.format(currentTimeCal.getTime());
                    String departure = "";
                    if (!TextUtils.isEmpty(params[3])) {
                        departure = params[3].replace("T", " ");
                    }

                    currentTimeCal.add(Calendar.DATE, -1);

                    String timeBeforeOneDay = dateFormat.format(currentTimeCal.getTime());

                    int flightTimeCompare = timeBeforeOneDay.compareTo(departure);


                    // The log text is written before the insert attempt. Insert failures are
                    // caught and appended to the same log file instead of being thrown.
                    AppDatabase mDb = AppDatabase.getInstance(getApplication());
                    if (mDb != null) {
                        try {
                            UtilityMethods.writeLogsInSdCard(writeToLog.toString());
                            mDb.tripDAO().insertTrips(mTripEntry);
                        } catch (IllegalStateException e) {
                            Logger.e(e.getMessage());
                            UtilityMethods.writeLogsInSdCard("\n\nIllegalStateException : \n" + e.getMessage());
                        } catch (Exception e) {
                            Logger.e(e.getMessage());
                            UtilityMethods.writeLogsInSdCard("\n\nException : \n" + e.getMessage());
                        }
                    }
                }

                // Closing marker written for every task, whether or not a row was inserted.
                UtilityMethods.writeLogsInSdCard("**************************************");
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (launchNextScreen) {
                    tripAddedAnalytics(recordLocator);
                }
            }
        }


}
