/*
 * Turns a reservation JSON into a TravelGuardModel, sends it with Retrofit as either a quote or a
 * purchase, and publishes the outcome as strings on two LiveData streams. requestToTravelGuards
 * and requestToPurchaseTravelGuards both read contacts, payments, passengers, the price breakdown
 * and journeys in the same order, and each derives a billing address with per-field fallbacks. The
 * address fields on the instance are overwritten by whichever request last read a contact address,
 * so later calls can reuse them. The purchase path also reads the first saved card and a policy
 * amount from the DataManager singleton, and the lookup call writes to the same stream as the
 * purchase.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.CreditCardModel;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends AndroidViewModel so that the Application can be passed to SessionManagement and to
 * RestClientHandler.getClient when each call is built.
 */
public class TravelGuardViewModel extends AndroidViewModel {
    /**
     * Receives the quote result: the JSON text of quoteXmlDetailsResponse on success, or the
     * literal "error".
     */
    private final MutableLiveData<String> mServerData = new MutableLiveData<>();
    /**
     * Shared by the purchase and the purchase lookup, so an observer sees whichever callback fired
     * last: policy JSON text, purchaseResponse JSON text, or "error".
     */
    private final MutableLiveData<String> mServerPurchaseData = new MutableLiveData<>();
    private final SessionManagement sessionManagement;
    private final DataManager mDataManager;
    /**
     * Rebuilt at the start of each request and filled only on the non-booking path when a payment
     * entry exists; the passenger loop then reads it as the billing fallback.
     */
    private AddressModel mAddressModel;
    /**
     * These five fields are the fallback address until a request finds a contact address. After
     * that they keep that reservation's values across later calls on the same instance.
     */
    private String addresUser = "asda";
    private String cityUser = "miramar";
    private String postalCodeUser = "23234";
    private String countryUser = "US";
    private String stateUser = "FL";

    /**
     * Builds the session helper from the Application and takes the process-wide DataManager
     * instance that supplies saved addresses and cards.
     */
    public TravelGuardViewModel(@NonNull Application application) {
        super(application);
        sessionManagement = new SessionManagement(application);
        mDataManager = DataManager.getInstance();
    }

    /**
     * Builds a quote request and enqueues it; the result arrives later on getServerMessage. A
     * "booking" channelSource takes the passenger address from DataManager; tripFlowType picks the
     * journey whose origin matches it. A missing "passengers" object throws JSONException before
     * any network call.
     */
    public void requestToTravelGuards(String channelSource, JSONObject mReservationJSONObject, String tripFlowType, String confirmationNumber) throws JSONException {
        // Left empty when no journey origin matches tripFlowType, and sent that way.
        String tripDepartureAirportCode = "",
                tripDestinationAirportCode = "",
                tripDepartureDate = "",
                tripReturnDate = "";
        // Ends up holding the flag of the last segment read, not whether any segment is
        // international.
        boolean boolInternational = false;
        TravelGuardModel mTravelGuardModel = new TravelGuardModel();
        PassengerModel mPassengerModel = new PassengerModel();
        mAddressModel = new AddressModel();
        // Email, contact address and billing address are all read inside this block; passengers,
        // cost and journeys below run regardless.
        if (!TextUtils.isEmpty(mReservationJSONObject.optJSONObject("contacts").toString())) {
            if (mReservationJSONObject.optJSONObject("contacts").has("P")) {
                // The isNull check skips an explicit JSON null, which optString would otherwise
                // hand back as non-empty text.
                if (!TextUtils.isEmpty(mReservationJSONObject.optJSONObject("contacts").optJSONObject("P").optString("emailAddress")) && !mReservationJSONObject.optJSONObject("contacts").optJSONObject("P").isNull("emailAddress")) {
                    mTravelGuardModel.setEmailAddress(mReservationJSONObject.optJSONObject("contacts").optJSONObject("P").optString("emailAddress"));
                }

                JSONObject mContactsJsonObject = mReservationJSONObject.optJSONObject("contacts");
                if (mContactsJsonObject != null) {
                    JSONObject mJsonObjectP = mContactsJsonObject.optJSONObject("P");
                    if (mJsonObjectP != null) {
                        if (mJsonObjectP.optJSONObject("address") != null) {
                            JSONObject mAddressJsonObject = mJsonObjectP.optJSONObject("address");

                            mPassengerModel.setCity(mAddressJsonObject.optString("city"));
                            mPassengerModel.setPostalCode(mAddressJsonObject.optString("postalCode"));
                            // The three address lines are joined with no separator, e.g. "1 Main
                            // St" + "Apt 2" + "" gives "1 Main StApt 2".
                            mPassengerModel.setAddress(mAddressJsonObject.optString("lineOne") + mAddressJsonObject.optString("lineTwo") + mAddressJsonObject.optString("lineThree"));
                            mPassengerModel.setCountry(mAddressJsonObject.optString("countryCode"));
                            mPassengerModel.setState(mAddressJsonObject.optString("provinceState"));

                            // Keeping the values for further reuse.

                            addresUser = mAddressJsonObject.optString("lineOne") + mAddressJsonObject.optString("lineTwo") + mAddressJsonObject.optString("lineThree");
                            cityUser = mAddressJsonObject.optString("city");
                            postalCodeUser = mAddressJsonObject.optString("postalCode");
                            countryUser = mAddressJsonObject.optString("countryCode");
                            stateUser = mAddressJsonObject.optString("provinceState");
                        }
                    }
                }
            }


            mTravelGuardModel.setBussinessPhone("");
            // The quote always requests package type "F"; the purchase sends an empty package type
            // instead.
            mTravelGuardModel.setPackageType("F");
            mTravelGuardModel.setHomePhone("");
            JSONArray mPaymentsArrays = mReservationJSONObject.optJSONArray("payments");

            if (mPaymentsArrays != null) {
                if (mPaymentsArrays.length() > 0) {
                    // Only the first payment is used; its details.fields carry the
                    // card-verification address keys.
                    JSONObject mPaymentJSONObject = mPaymentsArrays.optJSONObject(0);
                    JSONObject mMainPaymentJSONObjectDetails = mPaymentJSONObject.optJSONObject("details");
                    JSONObject mDetailsJSONObjectFields = mMainPaymentJSONObjectDetails.optJSONObject("fields");

                    String address = mDetailsJSONObjectFields.optString("Avs::Address1");
                    String city = mDetailsJSONObjectFields.optString("Avs::City");
                    String postalCode = mDetailsJSONObjectFields.optString("Avs::PostalCode");
                    String country = mDetailsJSONObjectFields.optString("Avs::Country");
                    String state = mDetailsJSONObjectFields.optString("Avs::StateOrProvince");

                    // Check here, if empty setting address from some other place.


                    if (!channelSource.equalsIgnoreCase("booking")) {
                        // Unlike the other fields, the address line is checked only for emptiness,
                        // so a "null" text value is kept as is.
                        if (!TextUtils.isEmpty(address)) {
                            mAddressModel.setAddress(address);
                        } else {
                            mAddressModel.setAddress(addresUser);
                        }

                        if (!TextUtils.isEmpty(city) && !city.equalsIgnoreCase("null")) {
                            mAddressModel.setCity(city);
                        } else {
                            mAddressModel.setCity(cityUser);
                        }

                        if (!TextUtils.isEmpty(postalCode) && !postalCode.equalsIgnoreCase("null")) {
                            mAddressModel.setPostalCode(postalCode);
                        } else {
                            mAddressModel.setPostalCode(postalCodeUser);
                        }

                        if (!TextUtils.isEmpty(country) && !country.equalsIgnoreCase("null")) {
                            mAddressModel.setCountry(country);
                        } else {
                            mAddressModel.setCountry(countryUser);
                        }

                        if (!TextUtils.isEmpty(state) && !state.equalsIgnoreCase("null")) {
                            mAddressModel.setState(state);
                        } else {
                            // State has a final fallback: if both the payment and the contact
                            // state are the text "null", "FL" is used.
                            if (!stateUser.equalsIgnoreCase("null")) {
                                mAddressModel.setState(stateUser);
                            } else {
                                mAddressModel.setState("FL");
                            }
                        }
                    }
                }
            }
        }


        // getJSONObject throws when "passengers" is absent, and the method passes the exception on
        // to its caller.
        JSONObject mPassengersJSONObject = mReservationJSONObject.getJSONObject("passengers");
        ArrayList<PassengerModel> mPassengerModelArrayList = new ArrayList<>();
        // One PassengerModel is built per key whose value is an object, in the iterator's key
        // order; non-object values are skipped.
        for (Iterator<String> iterator = mPassengersJSONObject.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            if (mPassengersJSONObject.optJSONObject(key) != null) {
                JSONObject mJsonObjectPassengersKey = mPassengersJSONObject.optJSONObject(key);
                if (mJsonObjectPassengersKey != null) {
                    // The PassengerModel filled from the contact address above is replaced here,
                    // so each passenger gets its address from the branches below.
                    mPassengerModel = new PassengerModel();
                    JSONObject mJSONObjectnames = mJsonObjectPassengersKey.optJSONObject("name");
                    JSONObject mJsonObjectInfo = mJsonObjectPassengersKey.optJSONObject("info");
                    mPassengerModel.setBirthDate(mJsonObjectInfo.optString("dateOfBirth"));
                    mPassengerModel.setFirstName(mJSONObjectnames.optString("first"));
                    mJSONObjectnames.optString("middle");
                    // Middle name is always sent empty, whatever "middle" holds.
                    mPassengerModel.setMiddleName("");
                    mPassengerModel.setLastName(mJSONObjectnames.optString("last"));


                    // Setting up the address model

                    if (channelSource.equalsIgnoreCase("booking")) {
                        if (mDataManager.getmAddressModel() != null && mDataManager.getmAddressModel().size() > 0) {
                            mPassengerModel.setAddress(mDataManager.getmAddressModel().get(0).getAddress());
                            mPassengerModel.setCity(mDataManager.getmAddressModel().get(0).getCity());
                            mPassengerModel.setCountry(mDataManager.getmAddressModel().get(0).getCountry());
                            mPassengerModel.setPostalCode(mDataManager.getmAddressModel().get(0).getPostalCode());
                            mPassengerModel.setState(mDataManager.getmAddressModel().get(0).getState());
                        } else {
                            mPassengerModel.setAddress("asda");
                            mPassengerModel.setCity("miramar");
                            mPassengerModel.setCountry("US");
                            mPassengerModel.setPostalCode("23234");
                            mPassengerModel.setState("FL");
                        }

                    } else {
                        // Outside booking, the contact address wins field by field, and
                        // mAddressModel (payment-first) is used only when the contact value is
                        // empty or "null". This is the reverse of the precedence used to build
                        // mAddressModel.
                        if (TextUtils.isEmpty(addresUser) || addresUser.equalsIgnoreCase("null")) {
                            mPassengerModel.setAddress(mAddressModel.getAddress());
                        } else {
                            mPassengerModel.setAddress(addresUser);
                        }

                        if (TextUtils.isEmpty(cityUser) || cityUser.equalsIgnoreCase("null")) {
                            mPassengerModel.setCity(mAddressModel.getCity());
                        } else {
                            mPassengerModel.setCity(cityUser);
                        }

                        if (TextUtils.isEmpty(postalCodeUser) || postalCodeUser.equalsIgnoreCase("null")) {
                            mPassengerModel.setPostalCode(mAddressModel.getPostalCode());
                        } else {
                            mPassengerModel.setPostalCode(postalCodeUser);
                        }

                        if (TextUtils.isEmpty(countryUser) || countryUser.equalsIgnoreCase("null")) {
                            mPassengerModel.setCountry(mAddressModel.getCountry());
                        } else {
                            mPassengerModel.setCountry(countryUser);
                        }

                        if (TextUtils.isEmpty(stateUser) || stateUser.equalsIgnoreCase("null")) {
                            mPassengerModel.setState(mAddressModel.getState());
                        } else {
                            mPassengerModel.setState(stateUser);
                        }
                    }

                    mPassengerModelArrayList.add(mPassengerModel);
                }
            }
        }

        mTravelGuardModel.setPassengers(mPassengerModelArrayList);

        // Trip cost is the reservation's breakdown.totalAmount; optDouble yields NaN when that key
        // is missing.
        double totalAmount = mReservationJSONObject.optJSONObject("breakdown").optDouble("totalAmount");
        mTravelGuardModel.setTripCost(totalAmount);

        JSONArray mNormalJournies = mReservationJSONObject.optJSONArray("journeys");
        JSONObject mJourniesJsonObject, mJsonObjectDesignator;

        JSONArray mSegmentNaturalArray;
        JSONObject mSegmentJsonObject;
        // Counts every journey, matched or not; the total alone decides the one-way flag below.
        int numberOfJournies = 0;
        if (mNormalJournies != null) {
            if (mNormalJournies.length() > 0) {
                numberOfJournies = mNormalJournies.length();
                for (int i = 0; i < mNormalJournies.length(); i++) {
                    mJourniesJsonObject = mNormalJournies.optJSONObject(i);
                    if (mJourniesJsonObject != null) {
                        mJsonObjectDesignator = mJourniesJsonObject.optJSONObject("designator");
                        if (mJsonObjectDesignator != null) {
                            // The case-insensitive origin match selects the journey; if several
                            // match, the last one's airports and dates win. The return date is
                            // that journey's own arrival.
                            if (tripFlowType.equalsIgnoreCase(mJsonObjectDesignator.optString("origin"))) {
                                tripDestinationAirportCode = mJsonObjectDesignator.optString("destination");
                                tripDepartureAirportCode = mJsonObjectDesignator.optString("origin");
                                tripReturnDate = mJsonObjectDesignator.optString("arrival");
                                tripDepartureDate = mJsonObjectDesignator.optString("departure");

                                mSegmentNaturalArray = mJourniesJsonObject.optJSONArray("segments");
                                if (mSegmentNaturalArray != null) {
                                    if (mSegmentNaturalArray.length() > 0) {
                                        for (int j = 0; j < mSegmentNaturalArray.length(); j++) {
                                            mSegmentJsonObject = mSegmentNaturalArray.optJSONObject(j);
                                            // The segment is dereferenced here before the null
                                            // check on the next line.
                                            mSegmentJsonObject.optJSONObject("identifier");
                                            if (mSegmentJsonObject != null) {
                                                mSegmentJsonObject.optString("segmentKey");
                                                // Overwritten for each segment, so the last segment
                                                // of the last matching journey decides the
                                                // international flag.
                                                boolInternational = mSegmentJsonObject.optBoolean("international");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


            }
        }


        mTravelGuardModel.setTripDepartureAirportCode(tripDepartureAirportCode);
        mTravelGuardModel.setTripDepartureDate(tripDepartureDate);
        mTravelGuardModel.setTripDestinationAirportCode(tripDestinationAirportCode);
        mTravelGuardModel.setTripInternational(boolInternational);
        // Exactly one journey means one-way; zero journeys or two or more are sent as not one-way,
        // e.g. an outbound plus a return gives false.
        if (numberOfJournies == 1) {
            mTravelGuardModel.setTripOneWay(true);
        } else {
            mTravelGuardModel.setTripOneWay(false);
        }
        // The purchase date is the device's local time at the moment the request is built.
        mTravelGuardModel.setTripPurchaseDate(getCurrentDate());

        mTravelGuardModel.setTripReturnDate(tripReturnDate);


        // A new Retrofit service is created per request from the shared client.
        APIEndPoint mAPIEndPoint = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        Call<ResponseBody> mCallTravelGuardCall = mAPIEndPoint.sendTravelGuard(mTravelGuardModel);
        // The call runs asynchronously; on Android, Retrofit delivers these callbacks on the main
        // thread, which is why setValue can be used instead of postValue.
        mCallTravelGuardCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Only 400 and 500 are matched by code; any other non-success status has a null
                // body and reaches the "error" branch below.
                if (response.code() == 400 || response.code() == 500) {
                    mServerData.setValue("error");
                } else {
                    if (response.body() != null) {

                        try {
                            // The body stream can be read only once, so it is parsed into a single
                            // JSONObject here.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // If quoteXmlDetailsResponse is absent, the toString call below
                            // throws, and the catch publishes "error".
                            JSONObject mJSONObjectDetails = jsonObject.optJSONObject("quoteXmlDetailsResponse");
                            Log.e("ERESPOOOO", "" + mJSONObjectDetails.toString());
                            mServerData.setValue("" + mJSONObjectDetails.toString());
                        } catch (Exception exception) {
                            Logger.e("Exception is", "" + exception.getMessage(), exception);
                            mServerData.setValue("error");
                        }

                    } else {
                        mServerData.setValue("error");
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                mServerData.setValue("error");
            }
        });


    }

    /**
     * Builds and sends the purchase request, with the outcome arriving on
     * getServerPurchaseMessage. Before calling, DataManager must hold at least one credit card
     * whose expiration has a "/" and a numeric travel guard policy amount; otherwise the method
     * throws before the request is sent.
     */
    public void requestToPurchaseTravelGuards(String channelSource, JSONObject mReservationJSONObject, String tripFlowType, String confirmationNumber, Double totalTripCost) throws JSONException {
        String tripDepartureAirportCode = "",
                tripDestinationAirportCode = "",
                tripDepartureDate = "",
                tripReturnDate = "";
        boolean boolInternational = false;
        TravelGuardModel mTravelGuardModel = new TravelGuardModel();
        PassengerModel mPassengerModel = new PassengerModel();
        mAddressModel = new AddressModel();

        // The email is taken unconditionally here, so "contacts" and its "P" entry must both
        // exist.
        mTravelGuardModel.setEmailAddress(mReservationJSONObject.optJSONObject("contacts").optJSONObject("P").optString("emailAddress"));
        JSONObject mContactsJsonObject = mReservationJSONObject.optJSONObject("contacts");
        if (mContactsJsonObject != null) {
            JSONObject mJsonObjectP = mContactsJsonObject.optJSONObject("P");
            if (mJsonObjectP != null) {
                // Unlike the quote path, the address object is read without a presence check.
                JSONObject mAddressJsonObject = mJsonObjectP.optJSONObject("address");

                mPassengerModel.setCity(mAddressJsonObject.optString("city"));
                mPassengerModel.setPostalCode(mAddressJsonObject.optString("postalCode"));
                mPassengerModel.setAddress(mAddressJsonObject.optString("lineOne") + mAddressJsonObject.optString("lineTwo") + mAddressJsonObject.optString("lineThree"));
                mPassengerModel.setCountry(mAddressJsonObject.optString("countryCode"));
                mPassengerModel.setState(mAddressJsonObject.optString("provinceState"));

                // Refreshes the instance's fallback address from this contact, as the quote path
                // does.
                addresUser = mAddressJsonObject.optString("lineOne") + mAddressJsonObject.optString("lineTwo") + mAddressJsonObject.optString("lineThree");
                cityUser = mAddressJsonObject.optString("city");
                postalCodeUser = mAddressJsonObject.optString("postalCode");
                countryUser = mAddressJsonObject.optString("countryCode");
                stateUser = mAddressJsonObject.optString("provinceState");
            }

            JSONArray mJsonArrayPhoneNumbers = mJsonObjectP.optJSONArray("phoneNumbers");
            for (int j = 0; j < mJsonArrayPhoneNumbers.length(); j++) {
                try {
                    mJsonArrayPhoneNumbers.getJSONObject(j);
                } catch (JSONException e) {
                    Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                }

            }
        }


        mTravelGuardModel.setBussinessPhone("");
        // Purchase sends an empty package type, where the quote sends "F".
        mTravelGuardModel.setPackageType("");
        mTravelGuardModel.setHomePhone("");
        JSONArray mPaymentsArrays = mReservationJSONObject.optJSONArray("payments");

        if (mPaymentsArrays != null) {
            // Again only the first payment entry supplies the card-verification address.
            JSONObject mPaymentJSONObject = mPaymentsArrays.optJSONObject(0);
            JSONObject mMainPaymentJSONObjectDetails = mPaymentJSONObject.optJSONObject("details");
            JSONObject mDetailsJSONObjectFields = mMainPaymentJSONObjectDetails.optJSONObject("fields");

            String address = mDetailsJSONObjectFields.optString("Avs::Address1");
            String city = mDetailsJSONObjectFields.optString("Avs::City");
            String postalCode = mDetailsJSONObjectFields.optString("Avs::PostalCode");
            String country = mDetailsJSONObjectFields.optString("Avs::Country");
            String state = mDetailsJSONObjectFields.optString("Avs::StateOrProvince");

            // Check here, if empty setting address from some other place.

            if (!channelSource.equalsIgnoreCase("booking")) {
                if (!TextUtils.isEmpty(address)) {
                    mAddressModel.setAddress(address);
                } else {
                    mAddressModel.setAddress(addresUser);
                }

                if (!TextUtils.isEmpty(city) && !city.equalsIgnoreCase("null")) {
                    mAddressModel.setCity(city);
                } else {
                    mAddressModel.setCity(cityUser);
                }

                if (!TextUtils.isEmpty(postalCode) && !postalCode.equalsIgnoreCase("null")) {
                    mAddressModel.setPostalCode(postalCode);
                } else {
                    mAddressModel.setPostalCode(postalCodeUser);
                }

                if (!TextUtils.isEmpty(country) && !country.equalsIgnoreCase("null")) {
                    mAddressModel.setCountry(country);
                } else {
                    mAddressModel.setCountry(countryUser);
                }

                if (!TextUtils.isEmpty(state) && !state.equalsIgnoreCase("null")) {
                    mAddressModel.setState(state);
                } else {
                    if (!stateUser.equalsIgnoreCase("null")) {
                        mAddressModel.setState(stateUser);
                    } else {
                        mAddressModel.setState("FL");
                    }
                }
            }

        }

        JSONObject mPassengersJSONObject = mReservationJSONObject.getJSONObject("passengers");
        ArrayList<PassengerModel> mPassengerModelArrayList = new ArrayList<>();
        for (Iterator<String> iterator = mPassengersJSONObject.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            if (mPassengersJSONObject.optJSONObject(key) != null) {
                JSONObject mJsonObjectPassengersKey = mPassengersJSONObject.optJSONObject(key);
                if (mJsonObjectPassengersKey != null) {
                    mPassengerModel = new PassengerModel();
                    JSONObject mJSONObjectnames = mJsonObjectPassengersKey.optJSONObject("name");
                    JSONObject mJsonObjectInfo = mJsonObjectPassengersKey.optJSONObject("info");
                    mPassengerModel.setBirthDate(mJsonObjectInfo.optString("dateOfBirth"));
                    mPassengerModel.setFirstName(mJSONObjectnames.optString("first"));
                    mJSONObjectnames.optString("middle");
                    mPassengerModel.setMiddleName("");
                    mPassengerModel.setLastName(mJSONObjectnames.optString("last"));

                    // In the booking channel without a saved address, the contact's address line,
                    // postal code and state are used when non-empty. City and country are always
                    // the fixed defaults here.
                    if (channelSource.equalsIgnoreCase("booking")) {
                        if (mDataManager.getmAddressModel() != null && mDataManager.getmAddressModel().size() > 0) {
                            mPassengerModel.setAddress(mDataManager.getmAddressModel().get(0).getAddress());
                            mPassengerModel.setCity(mDataManager.getmAddressModel().get(0).getCity());
                            mPassengerModel.setCountry(mDataManager.getmAddressModel().get(0).getCountry());
                            mPassengerModel.setPostalCode(mDataManager.getmAddressModel().get(0).getPostalCode());
                            mPassengerModel.setState(mDataManager.getmAddressModel().get(0).getState());
                        } else {
                            if (TextUtils.isEmpty(addresUser) || addresUser.equalsIgnoreCase("null")) {
                                mPassengerModel.setAddress("asda");
                            } else {
                                mPassengerModel.setAddress(addresUser);
                            }

                            mPassengerModel.setCity("miramar");
                            mPassengerModel.setCountry("US");

                            if (!TextUtils.isEmpty(postalCodeUser)) {
                                mPassengerModel.setPostalCode(postalCodeUser);
                            } else {
                                mPassengerModel.setPostalCode("23234");
                            }

                            if (!TextUtils.isEmpty(stateUser)) {
                                mPassengerModel.setState(stateUser);
                            } else {
                                mPassengerModel.setState("FL");
                            }
                        }

                    } else {
                        // Outside booking, every field comes straight from mAddressModel, i.e. the
                        // payment-first address; the quote path prefers the contact address
                        // instead.
                        mPassengerModel.setAddress(mAddressModel.getAddress());
                        mPassengerModel.setCity(mAddressModel.getCity());
                        mPassengerModel.setCountry(mAddressModel.getCountry());
                        mPassengerModel.setPostalCode(mAddressModel.getPostalCode());
                        mPassengerModel.setState(mAddressModel.getState());
                    }

                    mPassengerModelArrayList.add(mPassengerModel);
                }
            }
        }

        mTravelGuardModel.setPassengers(mPassengerModelArrayList);

        double totalAmount = mReservationJSONObject.optJSONObject("breakdown").optDouble("totalAmount");
        mTravelGuardModel.setTripCost(totalAmount);

        JSONArray mNormalJournies = mReservationJSONObject.optJSONArray("journeys");
        JSONObject mJourniesJsonObject, mJsonObjectDesignator;

        int numberOfJournies = 0;
        if (mNormalJournies != null) {
            if (mNormalJournies.length() > 0) {
                numberOfJournies = mNormalJournies.length();
                JSONArray mSegmentNaturalArray;
                JSONObject mSegmentJsonObject;

                // No origin filter is applied here: each journey with a designator overwrites the
                // trip fields, so the last journey wins. For an outbound A→B and a return B→A, the
                // request says departure B and destination A.
                for (int i = 0; i < mNormalJournies.length(); i++) {
                    mJourniesJsonObject = mNormalJournies.optJSONObject(i);
                    if (mJourniesJsonObject != null) {
                        mJsonObjectDesignator = mJourniesJsonObject.optJSONObject("designator");
                        if (mJsonObjectDesignator != null) {
                            tripDestinationAirportCode = mJsonObjectDesignator.optString("destination");
                            tripDepartureAirportCode = mJsonObjectDesignator.optString("origin");
                            tripReturnDate = mJsonObjectDesignator.optString("arrival");
                            tripDepartureDate = mJsonObjectDesignator.optString("departure");

                            mSegmentNaturalArray = mJourniesJsonObject.optJSONArray("segments");
                            if (mSegmentNaturalArray != null) {
                                if (mSegmentNaturalArray.length() > 0) {

                                    for (int j = 0; j < mSegmentNaturalArray.length(); j++) {
                                        mSegmentJsonObject = mSegmentNaturalArray.optJSONObject(j);
                                        mSegmentJsonObject.optJSONObject("identifier");
                                        if (mSegmentJsonObject != null) {
                                            mSegmentJsonObject.optString("segmentKey");
                                            // As in the quote, the last segment read decides the
                                            // international flag.
                                            boolInternational = mSegmentJsonObject.optBoolean("international");

                                        }
                                    }
                                }
                            }
                        }
                    }
                }


            }
        }


        // The same breakdown total is read again and replaces the trip cost set earlier with an
        // identical value.
        double pay = mReservationJSONObject.optJSONObject("breakdown").optDouble("totalAmount");
        // The first saved card's expiration is expected as "MM/YY". Splitting on "/" yields the
        // month "MM" and the year "20" + "YY".
        String payment = mDataManager.getListCreditCard().get(0).getExpiration();
        String[] splitExpiration = payment.split("/");
        String expirtationDate = splitExpiration[0];
        String expirationYear = "20" + splitExpiration[1];

        // The charged amount is the policy price held in DataManager as text, not the trip cost; a
        // non-numeric value makes parseDouble throw.
        mTravelGuardModel.setPaymentCCAmount(Double.parseDouble(mDataManager.getTravelGuardPolicyAmount()));
        mTravelGuardModel.setPaymentCCExpirationMonth(expirtationDate);
        mTravelGuardModel.setPaymentCCExpirationYear(expirationYear);
        // Holder name, number and payment type all come from the same first saved card as the
        // expiration.
        mTravelGuardModel.setPaymentCCHolderName(mDataManager.getListCreditCard().get(0).getAcountName());
        mTravelGuardModel.setPaymentCCNumber(mDataManager.getListCreditCard().get(0).getAccountNumber());
        mTravelGuardModel.setPaymentCCType(mDataManager.getListCreditCard().get(0).getPaymentMethodCode());
        // The record locator is set only on the purchase, tying the policy to this confirmation
        // number.
        mTravelGuardModel.setRecordLocator(confirmationNumber);
        mTravelGuardModel.setTripCost(pay);
        mTravelGuardModel.setTripDepartureAirportCode(tripDepartureAirportCode);
        mTravelGuardModel.setTripDepartureDate(tripDepartureDate);
        mTravelGuardModel.setTripDestinationAirportCode(tripDestinationAirportCode);
        mTravelGuardModel.setTripInternational(boolInternational);
        if (numberOfJournies == 1) {
            mTravelGuardModel.setTripOneWay(true);
        } else {
            mTravelGuardModel.setTripOneWay(false);
        }
        mTravelGuardModel.setTripPurchaseDate(getCurrentDate());

        mTravelGuardModel.setTripReturnDate(tripReturnDate);
        APIEndPoint mAPIEndPoint = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        // Unlike the quote, the purchase call carries the session token.
        Call<ResponseBody> mCallTravelGuardCall = mAPIEndPoint.purchaseTravelGuard(sessionManagement.getToken(), mTravelGuardModel);
        mCallTravelGuardCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // As in the quote, only 400 and 500 are mapped to the error string by status code.
                if (response.code() == 400 || response.code() == 500) {
                    postServerReponse("Error");
                } else {
                    // A response that is not 400 or 500 but has no body publishes nothing, so
                    // observers keep their previous value.
                    if (response.body() != null) {

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            JSONObject mJSONObjectDetails = jsonObject.optJSONObject("purchaseResponse");
                            String codeString = mJSONObjectDetails.optString("code");
                            Log.e("value of policy", "" + mJSONObjectDetails.toString());

                            // The response JSON is published first. If its code is "N", the stream
                            // is then set to "error" twice more, so an observer sees the JSON
                            // followed by "error".
                            mServerPurchaseData.setValue(mJSONObjectDetails.toString());
                            if (!TextUtils.isEmpty(codeString)) {
                                if (codeString.equalsIgnoreCase("N")) {
                                    mServerPurchaseData.setValue("error");
                                    postServerReponse("Error");

                                }
                            }
                        } catch (Exception exception) {
                            Logger.e("Exception is", "" + exception.getMessage(), exception);
                            postServerReponse("Error");
                        }

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                postServerReponse("Error");
            }
        });


    }

    /**
     * Asks the server for a policy tied to the record locator and publishes the policy JSON on the
     * purchase stream. A reply without "policy" throws inside the try and publishes "error"; a
     * null body publishes nothing.
     */
    public void requestToFindTravelGuardIfTaken(String recordLocator) {
        APIEndPoint mApiEndpoint = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        Call<ResponseBody> mCallTravelGuardResponse = mApiEndpoint.getIfTravelPurchaseDone(recordLocator);
        mCallTravelGuardResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        JSONObject mJSONObjectPolicy = jsonObject.optJSONObject("policy");
                        mJSONObjectPolicy.optString("transactionID");
                        Log.e("EOOO", "" + mJSONObjectPolicy.toString());

                        mServerPurchaseData.setValue("" + mJSONObjectPolicy.toString());
                    }
                } catch (Exception e) {
                    Logger.e("Exception", e);
                    mServerPurchaseData.setValue("error");
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                mServerPurchaseData.setValue("error");
            }
        });

    }

    /**
     * Case-insensitive, so the "Error" passed by the purchase callbacks maps to "error"; any other
     * text maps to "success".
     */
    private void postServerReponse(String type) {
        if (type.equalsIgnoreCase("error")) {
            mServerPurchaseData.setValue("error");
        } else {
            mServerPurchaseData.setValue("success");
        }
    }


    /**
     * Formats local time as yyyy-MM-ddTHH:mm:ss with no zone offset. Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale is.
     */
    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String strDate = sdf.format(calendar.getTime()).trim();
        // The pattern uses a space between date and time, which is swapped for "T" here.
        strDate = strDate.replace(" ", "T");
        return strDate;
    }

    /**
     * Exposed as read-only LiveData so observers cannot push values into the quote stream.
     */
    public LiveData<String> getServerMessage() {
        return mServerData;
    }

    /**
     * Read-only view of the stream shared by the purchase and the purchase lookup.
     */
    public LiveData<String> getServerPurchaseMessage() {
        return mServerPurchaseData;
    }
}
