/*
 * Sends a check-in passenger's document or free-spirit data to the booking API. Once every pending
 * document call has answered with neither errors nor data, it sends a final booking update through
 * putBookingInfo. A singleton holds the session, the context and a queue of in-flight calls; each
 * counted request adds its call before enqueueing and removes one entry when it answers, so the
 * queue size shows when the last call of a batch finishes. Redress updates skip the queue and only
 * tell the listener to start its next call, and results reach the UI through EditPassengerListener
 * dialogs.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import android.content.Context;
import android.util.Log;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.EditPassengerListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.ReviewPassengerFragmentListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassportModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassportPutModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.FreeSpirit;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassengerDetailsRepository {

    private static final String TAG = "PassengerDetailsReposit";

    /**
     * Created by the first getInstance call; the context passed then is kept for all later calls
     * and for every Retrofit client built here.
     */
    private static PassengerDetailsRepository instance;

    private SessionManagement mSession;
    private Context context;
    /**
     * remove() drops the head entry, not a specific call, so only the number of entries matters.
     * Example: three posts enqueued give size 3; the first two answers leave 2 and then 1 and send
     * nothing, and the third leaves 0 and triggers putBookingInfo.
     */
    private Queue<Call<ResponseBody>> callQueue = new LinkedList<>();

    private PassengerDetailsRepository(Context context) {
        mSession = new SessionManagement(context);
        this.context = context;
    }

    public static PassengerDetailsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PassengerDetailsRepository(context);
        }
        return instance;
    }

    /**
     * Posts a passport document for bookingId; expiryDateValue feeds the hold expiration of the
     * booking update, and isUpdateRedress selects the path that only signals the listener.
     */
    public void postDocumentInfo(CheckInPassportModel checkInPassportPostModel, final String bookingId, final String expiryDateValue, final EditPassengerListener editPassengerListener, boolean isUpdateRedress) {
        Call<ResponseBody> callback = RestClientHandler.getClient(context)
                .create(APIEndPoint.class).checkInPostPassport(mSession.getToken(),
                        bookingId, checkInPassportPostModel);

        // Redress updates are not counted, so they neither hold back nor trigger the booking
        // update.
        if (!isUpdateRedress){
            callQueue.add(callback);
        }

        callback.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For redress updates the body is not read: the listener is told to run its next
                // call with the tag post, whatever the status.
                if (isUpdateRedress){
                    editPassengerListener.triggerNextCall("post");
                    return;
                }
                // One entry is removed before any parsing, so the count drops even when this
                // response turns out to be an error.
                callQueue.remove();
                if (response != null && response.body() != null) {
                    try {
                        String bodyJSON = null;
                        if (response.body() != null) {
                            bodyJSON = response.body().string();
                        } else if (response.errorBody() != null) {
                            bodyJSON = response.errorBody().string();
                        }
                        JSONObject jsonObject = new JSONObject(bodyJSON);

                        // Reading rawMessage of the first error throws JSONException when the
                        // array is empty or the key is missing; the outer catch then shows the
                        // same error dialog.
                        if (jsonObject.has("errors") && !jsonObject.isNull("errors")) {
                            JSONArray errorArray = jsonObject.getJSONArray("errors");
                            errorArray.getJSONObject(0).getString("rawMessage");
                            editPassengerListener.dismissDialog();
                            editPassengerListener.showErrorDialog(response);
                        } else if (jsonObject.isNull("errors") && jsonObject.isNull("data")) {
                            try {
                                // Builds receivedBy, restrictionOverride, notifyContacts and a
                                // hold whose expiration is expiryDateValue converted by
                                // UtilityMethods.convertDateToYyyyMmDdTz.
                                JSONObject jsonObjectPutBookingInfo = new JSONObject();
                                jsonObjectPutBookingInfo.accumulate("receivedBy", UtilityMethods.populateFieldReceivedBy());
                                jsonObjectPutBookingInfo.accumulate("restrictionOverride", true);
                                jsonObjectPutBookingInfo.accumulate("notifyContacts", true);
                                JSONObject holdInfo = new JSONObject();
                                holdInfo.accumulate("expiration", UtilityMethods.convertDateToYyyyMmDdTz(expiryDateValue));
                                jsonObjectPutBookingInfo.accumulate("hold", holdInfo);
                                Log.e("PUT REQUEST >>> ", jsonObjectPutBookingInfo.toString());

                                // Only the answer that empties the queue sends the booking update;
                                // earlier answers stop here.
                                if (callQueue.size() == 0) {
                                    putBookingInfo(jsonObjectPutBookingInfo, editPassengerListener);
                                }
                            } catch (JSONException e) {
                                Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                            }
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                        editPassengerListener.dismissDialog();
                        editPassengerListener.showErrorDialog(response);
                    }
                } else {
                    editPassengerListener.dismissDialog();
                    editPassengerListener.showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> callSinglePassenger, Throwable t) {
                // A failure dismisses the dialog without showing an error dialog; a queued call
                // still lowers the count, and a redress call still lets the listener continue.
                editPassengerListener.dismissDialog();
                if (!isUpdateRedress) {
                    callQueue.remove();
                } else {
                    editPassengerListener.triggerNextCall("post");
                }
                Logger.e("KtnRedressUpadateActivity", "onFailure", t);
            }
        });
    }

    /**
     * Same flow as postDocumentInfo, but against the put-passport endpoint for one passengerId,
     * and it signals put to the listener for redress updates.
     */
    public void putDocumentInfo(CheckInPassportPutModel checkInPassportPutModel, final String bookingId, final String passengerId, final String expiryDateValue, final ReviewPassengerFragmentListener reviewPassengerFragmentListener, final EditPassengerListener editPassengerListener, boolean isUpdateRedress) {
        Call<ResponseBody> callback = RestClientHandler.getClient(context)
                .create(APIEndPoint.class).checkInPutPassport(mSession.getToken(),
                        bookingId, passengerId, checkInPassportPutModel);

        if (!isUpdateRedress){
            callQueue.add(callback);
        }

        callback.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (isUpdateRedress){
                    editPassengerListener.triggerNextCall("put");
                    return;
                }

                callQueue.remove();
                if (response != null && response.body() != null) {
                    try {
                        String bodyJSON = null;
                        if (response.body() != null) {
                            bodyJSON = response.body().string();
                        } else if (response.errorBody() != null) {
                            bodyJSON = response.errorBody().string();
                        }

                        JSONObject jsonObject = new JSONObject(bodyJSON);
                        if (jsonObject.has("errors") && !jsonObject.isNull("errors")) {
                            JSONArray errorArray = jsonObject.getJSONArray("errors");
                            errorArray.getJSONObject(0).getString("rawMessage");
                            editPassengerListener.dismissDialog();
                            editPassengerListener.showErrorDialog(response);
                        } else if (jsonObject.isNull("errors") && jsonObject.isNull("data")) {
                            try {
                                JSONObject jsonObjectPutBookingInfo = new JSONObject();
                                jsonObjectPutBookingInfo.accumulate("receivedBy", UtilityMethods.populateFieldReceivedBy());
                                jsonObjectPutBookingInfo.accumulate("restrictionOverride", true);
                                jsonObjectPutBookingInfo.accumulate("notifyContacts", true);
                                JSONObject holdInfo = new JSONObject();
                                holdInfo.accumulate("expiration", UtilityMethods.convertDateToYyyyMmDdTz(expiryDateValue));
                                jsonObjectPutBookingInfo.accumulate("hold", holdInfo);
                                // As in the post flow, only the last outstanding queued call sends
                                // the booking update.
                                if (callQueue.size() == 0) {
                                    Log.e("PUT REQUEST >>> ", jsonObjectPutBookingInfo.toString());
                                    putBookingInfo(jsonObjectPutBookingInfo, editPassengerListener);

                                }
                            } catch (JSONException e) {
                                Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                            }
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                        editPassengerListener.dismissDialog();
                        editPassengerListener.showErrorDialog(response);
                    }
                } else {
                    editPassengerListener.dismissDialog();
                    editPassengerListener.showErrorDialog(response);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> callSinglePassenger, Throwable t) {
                editPassengerListener.dismissDialog();
                if (!isUpdateRedress) {
                    callQueue.remove();
                } else {
                    editPassengerListener.triggerNextCall("put");
                }
                Logger.e("KtnRedressUpdateActivity", "onFailure", t);
            }
        });
    }

    /**
     * Always counted in the queue, unlike document calls. The listener is told to run its next
     * call with tag fsn on every response before the body is checked, but not on failure.
     */
    public void putFreeSpiritInfo(FreeSpirit freeSpiritPutModel, final String bookingId, final String expiryDateValue, final EditPassengerListener editPassengerListener) {
        Call<ResponseBody> callback = RestClientHandler.getClient(context)
                .create(APIEndPoint.class).checkInPutFreeSpirit(mSession.getToken(),
                        bookingId, freeSpiritPutModel);

        callQueue.add(callback);
        callback.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                editPassengerListener.triggerNextCall("fsn");
                callQueue.remove();
                // Here success also requires status 200, 201 or 202; any other status shows the
                // error dialog.
                if (response != null && response.body() != null
                        && (response.code() == 200 || response.code() == 201 || response.code() == 202)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // No errors and no data sends the booking update from
                        // getPutBookingJsonRequest once the queue is empty; a JSONException while
                        // building it lands in the catch below and shows the error dialog.
                        if (jsonObject.isNull("errors") && jsonObject.isNull("data")) {
                            if (callQueue.size() == 0) {
                                putBookingInfo(getPutBookingJsonRequest(expiryDateValue), editPassengerListener);
                            }
                        } else if (!jsonObject.isNull("errors")) {
                            editPassengerListener.dismissDialog();
                            editPassengerListener.showErrorDialog(response);
                        }
                    } catch (JSONException | IOException e) {
                        Log.e(TAG, "ExceptionOnCatch", e);
                        editPassengerListener.dismissDialog();
                        editPassengerListener.showErrorDialog(response);
                    }
                } else {
                    editPassengerListener.dismissDialog();
                    editPassengerListener.showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> callSinglePassenger, Throwable t) {
                editPassengerListener.dismissDialog();
                callQueue.remove();
                Log.e(TAG, "onFailure", t);
            }

        });
    }

    /**
     * Builds the same JSON as the inline code in the document flows: receivedBy from
     * UtilityMethods, restrictionOverride and notifyContacts set to true, and hold.expiration from
     * the converted expiry date.
     */
    private JSONObject getPutBookingJsonRequest(String expiryDateValue) throws JSONException {
        JSONObject jsonObjectPutBookingInfo = new JSONObject();
        jsonObjectPutBookingInfo.accumulate("receivedBy", UtilityMethods.populateFieldReceivedBy());
        jsonObjectPutBookingInfo.accumulate("restrictionOverride", true);
        jsonObjectPutBookingInfo.accumulate("notifyContacts", true);
        JSONObject holdInfo = new JSONObject();
        holdInfo.accumulate("expiration", UtilityMethods.convertDateToYyyyMmDdTz(expiryDateValue));
        jsonObjectPutBookingInfo.accumulate("hold", holdInfo);
        return jsonObjectPutBookingInfo;
    }

    /**
     * Sends the booking update to putDocData as a ReceivedByRequest of the received-by field, true
     * and the booking comment from UtilityMethods, then refreshes the passenger list from the
     * reply.
     */
    private void putBookingInfo(JSONObject jsonObjectPutBookingInfo, final EditPassengerListener editPassengerListener) {
        final APIEndPoint apiEndPoint = RestClientHandler.getClient(context).create(APIEndPoint.class);
        ReceivedByRequest model = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
        Call<ResponseBody> callUpdatePutTime = apiEndPoint.putDocData(mSession.getToken(), model);
        callUpdatePutTime.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loading dialog closes on every response, before the body is checked.
                editPassengerListener.dismissDialog();
                if (response != null && response.body() != null) {
                    String bodyJSON = null;
                    try {
                        if (response.body() != null) {
                            bodyJSON = response.body().string();
                        } else if (response.errorBody() != null) {
                            bodyJSON = response.errorBody().string();
                        }
                        JSONObject jsonObject = new JSONObject(bodyJSON);
                        // The passenger list is updated from the reply before its errors are
                        // checked, so this also runs for a reply that carries errors.
                        UtilityMethods.updatePassengerArrayList(jsonObject);
                        // isNull() is true when "errors" is missing or JSON null; any errors show
                        // the error dialog.
                        if (jsonObject.isNull("errors")) {
                            editPassengerListener.updateValues();
                            editPassengerListener.cancelDialog();
                        } else {
                            editPassengerListener.showErrorDialog(response);
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                        editPassengerListener.showErrorDialog(response);
                    }
                } else {
                    editPassengerListener.showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> callUpdatePutTime, Throwable t) {
                // A network failure only closes the dialog; no error dialog is shown.
                editPassengerListener.dismissDialog();
            }
        });
    }
}
