/*
 * Singleton repository that makes Retrofit calls for check-in passport documents and
 * temporary-stay addresses and reports each outcome through listener callbacks, never by return
 * value. Read calls pass the chosen passport or address to a PassportResponseListener. Write calls
 * that come back with null "errors" and null "data" then build a putDocData booking request and
 * pass it to putBookingInfo. putBookingInfo parses "bookingStatus", caches the address and the
 * passport, and either moves on to the temporary-stay step or ends the activity. All work runs in
 * enqueue callbacks, so the order of callbacks across calls depends on when the network answers.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.repository.network.PassportInformationListener;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TempStayData;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TempStayResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassportModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassportPutModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayAddress;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.CheckinPassengerViewHolder;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.util.List;

import javax.annotation.CheckForNull;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassportRepository {

    /**
     * Created by the first getInstance call and reused for the life of the process.
     */
    private static PassportRepository instance;
    /**
     * Holds the context from the first getInstance call. Every request builds its client from this
     * context, and contexts passed on later calls are ignored.
     */
    private Context context;
    private static final String TAG = "PassportRepository";

    /**
     * The context argument only matters when no instance exists yet; after that the same object
     * comes back whatever is passed.
     */
    public static PassportRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PassportRepository(context);
        }
        return instance;
    }

    private PassportRepository(Context context) {
        this.context = context;
    }

    /**
     * Fetches the documents of the passenger named by jsonObject's "passengerKey" and hands the
     * first passport to updateInfantPassportDetails. A non-successful response hides the progress
     * bar.
     */
    public void checkInInfantGetPassport(final int position, final JSONObject jsonObject, final CheckinPassengerViewHolder holder, final String currentPassengerKey, final PassportResponseListener listener) {
        // optString gives an empty string when "passengerKey" is absent, so the request is still
        // sent in that case.
        final String infantPassengerkey = jsonObject.optString("passengerKey");
        // A new APIEndPoint proxy is created for each call. The result only reaches the listener
        // later, inside the callback.
        RestClientHandler.getClient(context).create(APIEndPoint.class).checkInInfantGetPassport(currentPassengerKey, infantPassengerkey).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // string() consumes the body stream, so the raw body is read exactly once
                        // here and all later lookups use jsonObject1.
                        JSONObject jsonObject1 = new JSONObject(response.body().string());
                        // The loop only runs when "data" is present, not JSON null and has at
                        // least one entry; every other shape just hides the progress bar.
                        if (jsonObject1.has("data") && !jsonObject1.isNull("data") && jsonObject1.optJSONArray("data").length() > 0) {
                            JSONArray jsonArray = jsonObject1.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Only entries coded "P", in any case, count. The first one wins
                                // and the method returns, so later passports are ignored. If no
                                // entry matches, the loop ends and the progress bar is hidden.
                                if (jsonArray.optJSONObject(i).optString("documentTypeCode").equalsIgnoreCase("P")) {
                                    // Reads the same element as jsonArray.optJSONObject(i),
                                    // fetched again through getJSONArray on the parsed root.
                                    listener.updateInfantPassportDetails(position, jsonObject1.getJSONArray("data").getJSONObject(i), holder, infantPassengerkey);
                                    return;
                                }
                            }
                            listener.hideProgressBar(holder);
                        } else {
                            listener.hideProgressBar(holder);
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e(TAG, "ExceptionOnCatch", e);
                        listener.hideProgressBar(holder);
                    }
                } else {
                    listener.hideProgressBar(holder);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.hideProgressBar(holder);
                Logger.e(TAG, "onFailure", t);
            }
        });
    }

    /**
     * Works like checkInInfantGetPassport but uses the non-infant endpoint and passes the first
     * "P" document to updatePassportDetails. A response that is not successful, a JSON or IO
     * error, or no matching entry hides the progress bar instead.
     */
    public void checkInGetPassport(final int position, final JSONObject jsonObject, final CheckinPassengerViewHolder holder, final String currentPassengerKey, final PassportResponseListener listener) {
        final String passengerKey = jsonObject.optString("passengerKey");
        RestClientHandler.getClient(context).create(APIEndPoint.class).checkInGetPassport(currentPassengerKey, passengerKey).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().string());
                        if (jsonObject1.has("data") && !jsonObject1.isNull("data") && jsonObject1.optJSONArray("data").length() > 0) {
                            JSONArray jsonArray = jsonObject1.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // The same first-match rule as the infant variant applies: "P"
                                // compared ignoring case, stop at the first hit.
                                if (jsonArray.optJSONObject(i).optString("documentTypeCode").equalsIgnoreCase("P")) {
                                    listener.updatePassportDetails(position, jsonObject1.getJSONArray("data").getJSONObject(i), holder, passengerKey);
                                    return;
                                }
                            }
                            listener.hideProgressBar(holder);
                        } else {
                            listener.hideProgressBar(holder);
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e(TAG, "ExceptionOnCatch", e);
                        listener.hideProgressBar(holder);
                    }
                } else {
                    listener.hideProgressBar(holder);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.hideProgressBar(holder);
                Logger.e(TAG, "onFailure", t);
            }
        });
    }

    /**
     * Fetches the passenger's temporary-stay address and turns the typed TempStayData into a
     * JSONObject with five keys. It caches that object per passenger and booking, then hands it to
     * updateTempAddress. A null data block triggers noTempAddressGiven instead.
     */
    public void getTempAddress(final int position, final String passengerKey, final CheckinPassengerViewHolder holder, final String currentPassengerKey, final PassportResponseListener listener, final String pnr) {
        RestClientHandler.getClient(context).create(APIEndPoint.class).getTempStay(currentPassengerKey, passengerKey).enqueue(new Callback<TempStayResponse>() {
            @Override
            public void onResponse(Call<TempStayResponse> call, Response<TempStayResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    TempStayData tempData = response.body().data;
                    if(tempData != null){
                        try {
                            // Built as JSON so the cache and the listener get the same object and
                            // key names that the booking response's address entries use elsewhere
                            // in this class.
                            JSONObject returnObj = new JSONObject();
                            returnObj.accumulate("city", tempData.getCity());
                            returnObj.accumulate("postalCode", tempData.getPostalCode());
                            returnObj.accumulate("provinceState", tempData.getProvinceState());
                            returnObj.accumulate("lineOne", tempData.getLineOne());
                            returnObj.accumulate("lineTwo", tempData.getLineTwo());

                            // The cache key is derived from both passengerKey and pnr, and
                            // putBookingInfo derives its keys the same way, so the two paths read
                            // and write the same entries.
                            final String passPnrKey = UtilityMethods.passengerKeyPnrAdder(passengerKey, pnr);
                            // No passenger list is passed here, unlike the booking paths that
                            // forward paxList.
                            UtilityMethods.cacheTempStayAddress(passPnrKey, returnObj, null);

                            listener.updateTempAddress(position, returnObj, holder);
                        } catch (JSONException exception) {
                            // A JSON error is only logged. The listener gets no callback, so
                            // neither the address nor a progress-bar hide reaches the UI.
                            Log.e(TAG, "Exception:", exception);
                        }
                    } else {
                        // A failed status does not reach this branch and only hides the progress
                        // bar.
                        listener.noTempAddressGiven(position, holder);
                    }
                } else {
                    listener.hideProgressBar(holder);
                }
            }

            @Override
            public void onFailure(Call<TempStayResponse> call, Throwable t) {
                listener.hideProgressBar(holder);
                Logger.e(TAG, "onFailure", t);
            }
        });
    }

    /**
     * Creates a new passport document for the passenger; isInfant picks the infant or the adult
     * POST endpoint. On success it commits the booking through putBookingInfo in passport mode, so
     * the passport gets saved and the temporary-stay step can follow.
     */
    public void postPassportInfo(CheckInPassportModel passportModel, final String passengerKey, final String currentPassengerKey, final PassportInformationListener listener, final String pnr, final boolean isInfant, String documentKey) {
        APIEndPoint endPoint = RestClientHandler.getClient(context).create(APIEndPoint.class);
        Call<ResponseBody> call = null;
        // Both endpoints take the same model and keys; only the route differs.
        call = isInfant ? endPoint.checkInInfantPostPassport(currentPassengerKey, passengerKey, passportModel) : endPoint.checkInPostPassport(currentPassengerKey, passengerKey, passportModel);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 200 and 201 count as success. Any other code just dismisses the dialog
                // without the error dialog that putPassportInfo shows.
                if (response != null && (response.code() == 200 || response.code() == 201)) {
                    String jsonString = null;
                    try {
                        // The body is preferred and errorBody is the fallback, so jsonString is
                        // whichever the response carries.
                        if (response.body() != null) {
                            jsonString = response.body().string();
                        } else if (response.errorBody() != null) {
                            jsonString = response.errorBody().string();
                        }
                        JSONObject responseJsonObject = new JSONObject(jsonString);
                        // A non-null "errors" entry ends the flow after the dialog is dismissed and
                        // the error is shown.
                        if (responseJsonObject.has("errors") && !responseJsonObject.isNull("errors")) {
                            listener.dismissDialog();
                            // getString throws JSONException when the first error has no
                            // "rawMessage". The catch below then dismisses and shows the error
                            // dialog again.
                            responseJsonObject.getJSONArray("errors").getJSONObject(0).getString("rawMessage");
                            listener.showErrorDialog(response);
                        } else if (responseJsonObject.isNull("errors") && responseJsonObject.isNull("data")) {
                            // notifyContacts is always true for this commit request.
                            ReceivedByRequest receivedByRequest = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
                            Call<ResponseBody> callBookingStatus = RestClientHandler.getClient(context).create(APIEndPoint.class).putDocData(currentPassengerKey, receivedByRequest);
                            // aIsPassportFlow is true and the current passenger list comes from
                            // DataManager, so putBookingInfo saves the passport and opens the
                            // temporary-stay step when origin and destination are known.
                            putBookingInfo(listener, passengerKey, true, DataManager.getInstance().getPassengerArrayList(), pnr, callBookingStatus);
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                        listener.dismissDialog();
                        listener.showErrorDialog(response);
                    }
                } else {
                    listener.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.dismissDialog();
                Logger.e("PassportInformationScreen", "onFailure", t);
            }
        });
    }

    /**
     * Updates an existing passport document named by documentKey; isInfant picks the endpoint as
     * in postPassportInfo. The success branch is the same, except the booking commit gets no
     * passenger list.
     */
    public void putPassportInfo(CheckInPassportPutModel passportModel, final String passengerKey, final String currentPassengerKey, final String documentKey, final PassportInformationListener listener, final String pnr, final boolean isInfant) {
        APIEndPoint endPoint = RestClientHandler.getClient(context).create(APIEndPoint.class);
        Call<ResponseBody> call = null;
        call = isInfant ? endPoint.checkInInfantPutPassport(currentPassengerKey, passengerKey, documentKey, passportModel) : endPoint.checkInPutPassport(currentPassengerKey, passengerKey, documentKey, passportModel);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && (response.code() == 200 || response.code() == 201)) {
                    String jsonString = null;
                    try {
                        if (response.body() != null) {
                            jsonString = response.body().string();
                        } else if (response.errorBody() != null) {
                            jsonString = response.errorBody().string();
                        }
                        JSONObject responseJsonObject = new JSONObject(jsonString);
                        if (responseJsonObject.has("errors") && !responseJsonObject.isNull("errors")) {
                            listener.dismissDialog();
                            responseJsonObject.getJSONArray("errors").getJSONObject(0).getString("rawMessage");
                            listener.showErrorDialog(response);
                        } else if (responseJsonObject.isNull("errors") && responseJsonObject.isNull("data")) {
                            ReceivedByRequest receivedByRequest = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
                            Call<ResponseBody> callBookingStatus = RestClientHandler.getClient(context).create(APIEndPoint.class).putDocData(currentPassengerKey, receivedByRequest);
                            // A null paxList is forwarded, so the address cached in putBookingInfo
                            // carries no passenger list on this path.
                            putBookingInfo(listener, passengerKey, true, null, pnr, callBookingStatus);
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e(TAG, "ExceptionOnCatch", e);
                        listener.dismissDialog();
                        listener.showErrorDialog(response);
                    }
                } else {
                    // Unlike postPassportInfo, a status other than 200 or 201 also shows the error
                    // dialog.
                    listener.dismissDialog();
                    listener.showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.dismissDialog();
                Logger.e("PassportInformationScreen", "onFailure", t);
            }
        });
    }

    /**
     * Sends the prepared booking-commit call and reads its "bookingStatus" block. It caches the
     * passenger's first address and refreshes the shared passenger list. Then it either saves the
     * passport and calls tempStayHandler (passport flow with origin and destination known) or
     * tracks analytics and finishes the activity.
     */
    public void putBookingInfo(final PassportInformationListener listener, final String passengerKey, final Boolean aIsPassportFlow, final List<String> paxList, final String pnr, Call<ResponseBody> callBookingStatus) {
        callBookingStatus.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed before any check, so every response path starts with it
                // closed.
                listener.dismissDialog();
                if (response != null && response.body() != null) {
                    try {
                        String jsonString = null;
                        if (response.body() != null) {
                            jsonString = response.body().string();
                        } else if (response.errorBody() != null) {
                            jsonString = response.errorBody().string();
                        }
                        JSONObject responseJsonObject = new JSONObject(jsonString);
                        // optJSONObject returns null when "errors" is an array or JSON null, so
                        // only an object-valued "errors" leads to the error dialog here.
                        if (responseJsonObject.has("errors") && responseJsonObject.optJSONObject("errors") != null) {
                            listener.dismissDialog();
                            listener.showErrorDialog(response);
                        } else if (responseJsonObject.has("bookingStatus") && responseJsonObject.optJSONObject("bookingStatus").has("data")) {
                            // Route of the first journey. optString gives "" when a key is
                            // missing, which the checks at the passport-flow test treat the same
                            // as absent.
                            String orgn = responseJsonObject.optJSONObject("bookingStatus").optJSONObject("data").optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("origin");
                            String dest = responseJsonObject.optJSONObject("bookingStatus").optJSONObject("data").optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("destination");
                            // Refreshes the shared passenger list from this response before the
                            // address and passport are read.
                            UtilityMethods.updatePassengerArrayList(responseJsonObject);
                            // Only the first address of this passenger is used below.
                            JSONArray addressArray = responseJsonObject.optJSONObject("bookingStatus").optJSONObject("data").optJSONObject("passengers").optJSONObject(passengerKey).optJSONArray("addresses");
                            if(addressArray != null && addressArray.optJSONObject(0) != null) {
                                final String passPnrKey = UtilityMethods.passengerKeyPnrAdder(passengerKey, pnr);
                                final JSONObject address = addressArray.optJSONObject(0);
                                // The address is cached under the passenger-and-pnr key along with
                                // paxList, which may be null.
                                UtilityMethods.cacheTempStayAddress(passPnrKey, address, paxList);
                            }

                            // Example: postPassportInfo passes true and the first journey has
                            // origin and destination, so the passport is saved and the
                            // temporary-stay step follows. postTemporaryStay and
                            // putTempStayAddress pass false, so they always end in analytics and
                            // finishActivity.
                            if (aIsPassportFlow && orgn != null && !orgn.isEmpty() && dest != null && !dest.isEmpty()) {
                                String passengerAddressKey = "";
                                // getJSONObject throws when a key is missing. The catch below then
                                // logs it and shows the error dialog.
                                final JSONObject documents = responseJsonObject.getJSONObject("bookingStatus").getJSONObject("data").getJSONObject("passengers").getJSONObject(passengerKey).getJSONArray("travelDocuments").getJSONObject(0);//todo fix array index might not be 0
                                final String passPnrKey = UtilityMethods.passengerKeyPnrAdder(passengerKey, pnr);
                                // The passport is saved under the same passenger-and-pnr key used
                                // for the address cache.
                                UtilityMethods.savePassport(passPnrKey, documents, listener.getContext());

                                if(addressArray != null && addressArray.optJSONObject(0) != null){
                                    final JSONObject address = addressArray.optJSONObject(0);
                                    // Stays an empty string when the address has no
                                    // "passengerAddressKey".
                                    passengerAddressKey = address.has("passengerAddressKey") ? address.optString("passengerAddressKey") : passengerAddressKey;
                                    // With an existing address key the temporary-stay step can
                                    // update that address rather than create one.
                                    listener.tempStayHandler(orgn, dest, passengerAddressKey);
                                } else {
                                    if (orgn != null && !orgn.isEmpty() && dest != null && !dest.isEmpty()) {
                                        // With no address in the response, a null key is passed
                                        // on.
                                        listener.tempStayHandler(orgn, dest, null);
                                    } else {
                                        listener.finishActivity();
                                    }
                                }

                            } else {
                                // Reached when the flow is not a passport flow or the route is
                                // unknown.
                                listener.trackPassportUpdatedAnalytics();
                                listener.finishActivity();
                            }
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                        listener.showErrorDialog(response);
                    }
                } else {
                    // A null body shows the error dialog; the dialog was already dismissed above.
                    listener.showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.dismissDialog();
                // Network failures only dismiss the dialog and log; no error dialog is shown.
                Logger.e("Exception : " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Creates a temporary-stay address. When the response has null "errors" and null "data", it
     * commits the booking through putBookingRequest, which always takes the analytics-and-finish
     * path.
     */
    public void postTemporaryStay(TempStayAddress model, final String currentPassengerKey, final PassportInformationListener listener, final String passengerKey, String passportExpiration, final List<String> paxList, final String pnr) {
        RestClientHandler.getClient(context).create(APIEndPoint.class).postTemporaryStay(currentPassengerKey, model).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    try {
                        JSONObject responseJsonObject = new JSONObject(response.body().string());
                        // An "errors" value that is present and not JSON null shows the error
                        // dialog.
                        if (responseJsonObject.has("errors") && !responseJsonObject.isNull("errors")) {
                            listener.dismissDialog();
                            listener.showErrorDialog(response);
                        } else if (responseJsonObject.isNull("errors") && responseJsonObject.isNull("data")) {
                            putBookingRequest(currentPassengerKey, passengerKey, listener, passportExpiration, paxList, pnr);
                        }
                    } catch (JSONException | IOException e) {
                        // A parse or read failure only dismisses the dialog. No error dialog is
                        // shown, unlike the passport methods.
                        listener.dismissDialog();
                        Logger.e("exception", e);
                    }
                } else {
                    listener.dismissDialog();
                    listener.showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.dismissDialog();
                Logger.e(TAG, "onFailure", t);
            }
        });

    }

    /**
     * Updates the address named by passengerAddressKey, then commits the booking the same way
     * postTemporaryStay does, but with no passenger list.
     */
    public void putTempStayAddress(TempStayAddress model, final String currentPassengerKey, final String passengerAddressKey, final PassportInformationListener listener, final String passengerKey, final String passportExpiration, final String pnr) {
        // TextUtils.isEmpty is true for both null and "", and the early return calls nothing on
        // the listener, so any open dialog stays open.
        if (TextUtils.isEmpty(passengerKey)) {
            return;
        }
        RestClientHandler.getClient(context).create(APIEndPoint.class).putTempStayAddress(currentPassengerKey, passengerAddressKey, passengerKey, model)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response != null && response.body() != null) {
                            try {
                                JSONObject responseJsonObject = new JSONObject(response.body().string());
                                if (responseJsonObject.has("errors") && !responseJsonObject.isNull("errors")) {
                                    listener.dismissDialog();
                                    // A missing "rawMessage" throws here and lands in the catch,
                                    // which only dismisses the dialog.
                                    responseJsonObject.getJSONArray("errors").getJSONObject(0).getString("rawMessage");
                                    listener.showErrorDialog(response);
                                } else if (responseJsonObject.isNull("errors") && responseJsonObject.isNull("data")) {
                                    putBookingRequest(currentPassengerKey, passengerKey, listener, passportExpiration, null, pnr);
                                }
                            } catch (JSONException | IOException e) {
                                listener.dismissDialog();
                                Logger.e("exception", e);
                            }
                        } else {
                            listener.dismissDialog();
                            listener.showErrorDialog(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.dismissDialog();
                        Logger.e(TAG, "onFailure", t);
                    }
                });
    }

    /**
     * Builds the commit request with notifyContacts true and always passes aIsPassportFlow as
     * false. putBookingInfo therefore never saves the passport or reopens the temporary-stay step
     * from here.
     */
    private void putBookingRequest(final String currentPassengerKey, final String passengerKey, final PassportInformationListener listener, String passportExpiration, final List<String> paxList, final String pnr) {
        ReceivedByRequest reservation = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
        Call<ResponseBody> call = RestClientHandler.getClient(context).create(APIEndPoint.class).putDocData(currentPassengerKey, reservation);
        putBookingInfo(listener, passengerKey, false, paxList, pnr, call);
    }

    /**
     * Fetches the stored temporary-stay data so the listener can prefill its form.
     */
    @CheckForNull
    public void getCachedTempStayAddress(final String currentPassengerKey, final String passengerKey,
                                         final PassportInformationListener listener) {
        RestClientHandler.getClient(context).create(APIEndPoint.class).getTempStay(currentPassengerKey, passengerKey)
                .enqueue(new Callback<TempStayResponse>() {
                    @Override
                    public void onResponse(Call<TempStayResponse> call, Response<TempStayResponse> response) {
                         // Only status 200 passes data through; any other status prefills with
                         // null. A network failure calls dismissDialog instead and never calls
                         // prefillTempStay.
                         if(response.code() == 200){
                            listener.prefillTempStay(response.body().data);
                        } else {
                            listener.prefillTempStay(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<TempStayResponse> call, Throwable t) {
                        listener.dismissDialog();
                    }
                });
    }
}
