/*
 * Looks up a trip's booking and the status of its journeys over the network, and reports the
 * outcome through two LiveData streams. requestToRetrieveBooking asks for the trip details, and
 * only when the reply holds a "data" object does it call requestToGetJourneyStatus. That method
 * reads the passenger statuses and posts a "status:code:journeyKey" string to the server message.
 * requestToGetInstateTrips fetches in-state trip data, posts the data object to the server data
 * message and copies journey and segment values into instance fields. Every request runs through
 * Retrofit enqueue, so results reach callers through the LiveData getters, not through return
 * values.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddTripRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddTripRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus.JourneyStatusRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus.JourneyStatusRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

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

/**
 * Keeps the per-trip values as mutable fields that the network callbacks write, so after several
 * responses the fields hold whatever the last parsed response put there.
 */
class UpdateStatusViewModel extends AndroidViewModel {
  String userFirstName;
  String userLastName;
  String passengers;
  /**
   * Segment status as decimal text, built from optInt. It stays "0" until an in-state response
   * with segments sets it.
   */
  private String lStatus = "0";
  /**
   * Number of journeys in the most recent in-state response that had any.
   */
  private int lJourneySize = 0;
  CallToUpdateValOfTrip updateoTableTrips = null;

  private final Context mContext;
  private final SessionManagement mSession;

  List<TripsEntry> valuesToArrayList = new ArrayList<>();
  List<String> passengerKeyList = new ArrayList<>();
  /**
   * Each in-state response appends its journey keys here, and nothing in this class removes them,
   * so keys from repeated calls accumulate.
   */
  private final List<String> journeyKeyList = new ArrayList<>();
  ArrayList<String> lPassengerArrayList = new ArrayList<>();
  /**
   * Last passenger status parsed from a status reply that has no "errors" key. The non-2xx branch
   * of requestToGetJourneyStatus also posts it, so an earlier reply's value can reach a later
   * message, with -1 before any parse.
   */
  private int statusRec = -1;

  private String isFlightInternational;
  private String flightNumber;
  private String departureTime;
  private String arrivalTime;
  private String origin;
  private String destination;
  private String recordLocator;
  private String stops;
  private String flightType;
  private String passengerKey;
  private String journeyKey;

  /**
   * Carries "status:code:journeyKey" strings built by postToSetStatus.
   */
  private final MutableLiveData<String> mServerMsg = new MutableLiveData<>();
  /**
   * Carries either the in-state data object as a JSON string or the literal "error".
   */
  private final MutableLiveData<String> mServerDataMsg = new MutableLiveData<>();

  /**
   * Constructs a new view model.
   *
   * @param application application context
   */
  public UpdateStatusViewModel(Application application) {
    super(application);
    this.mContext = application;
    // Supplies the token that is sent with every request in this class.
    this.mSession = new SessionManagement(application);
  }

  /**
   * Request to retrieve booking
   *
   * @param lastName lastName
   * @param confirmationCode confirmationCode
   */
  public void requestToRetrieveBooking(
      String firstName, String lastName, String confirmationCode, String tripsJourneyKey) {
    AddTripRequest addTripRequest = new AddTripRequest();
    AddTripRequestModel addTripRequestModel = new AddTripRequestModel();
    addTripRequestModel.setUserLastName(lastName);
    addTripRequestModel.setConfirmationCode(confirmationCode);
    addTripRequest.setAddTripRequestModel(addTripRequestModel);

    // The details lookup is sent with the session token, the confirmation code and the last name.
    // Its outcome only decides whether the journey status is fetched next.
    RestClientHandler.getClient(getApplication())
        .create(APIEndPoint.class)
        .getTripsDetailRequest(mSession.getToken(), confirmationCode, lastName)
        .enqueue(
            new Callback<ResponseBody>() {

              @Override
              public void onResponse(
                  @NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // A null body returns without posting anything, so observers get no message for
                // this journey key.
                if (response.body() == null) return;
                try {
                  // string() consumes the body, so it is read exactly once here.
                  JSONObject jsonObject = new JSONObject(response.body().string());
                  // Journey status is requested only when the response has a "data" object. An
                  // "errors" response posts an error status for the journey key.
                  if (jsonObject.optJSONObject("data") != null) {
                    requestToGetJourneyStatus(tripsJourneyKey);
                  } else if (jsonObject.has("errors")) {
                    jsonObject.optJSONArray("errors");
                    postToSetStatus("error", tripsJourneyKey, 0);
                  }
                } catch (Exception e) {
                  // Any read or parse failure posts "error:0:<journeyKey>".
                  Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                  postToSetStatus("error", tripsJourneyKey, 0);
                }
              }

              @Override
              public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Logger.e(getClass().getSimpleName(), "onFailure", t);
                // A network failure gives the same "error:0:<journeyKey>" message.
                postToSetStatus("error", tripsJourneyKey, 0);
              }
            });
  }

  /** Requests the journey status using the journey key */
  private void requestToGetJourneyStatus(String journeyKey) {
    // create journey status request and pass journey key
    JourneyStatusRequest journeyStatusRequest = new JourneyStatusRequest();
    JourneyStatusRequestModel journeyStatusRequestModel = new JourneyStatusRequestModel();
    journeyStatusRequestModel.setJourneyKey(journeyKey);
    journeyStatusRequest.setJourneyStatusRequestModel(journeyStatusRequestModel);

    // The status lookup is keyed only by the session token and the journey key.
    Call<ResponseBody> journeyStatus =
        RestClientHandler.getClient(getApplication())
            .create(APIEndPoint.class)
            .getTripStatus(mSession.getToken(), journeyKey);
    Log.e("tokenN Journey", " :" + journeyKey);
    journeyStatus.enqueue(
        new Callback<ResponseBody>() {
          @Override
          public void onResponse(
              @NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response != null) {
              // Only 200, 201 and 202 are parsed. Any other code posts from the branches below.
              if (response.code() == 200 || response.code() == 201 || response.code() == 202) {
                // Stays null if reading fails, and then the isEmpty check below skips parsing, so
                // no status is posted.
                String responseBody = null;
                if (response.body() != null) {
                  try {
                    // the body can only be read once
                    responseBody = response.body().string();
                    if (responseBody != null) {
                      Log.e("statusModelYYY", "" + responseBody);
                    }
                  } catch (IOException e) {
                    Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                  }
                  if (!TextUtils.isEmpty(responseBody)) {
                    try {
                      JSONObject objResponse = new JSONObject(responseBody);
                      // With an "errors" key, a non-empty array posts an error. An empty or
                      // non-array "errors" falls through and parses "data" like the branch below,
                      // but into a local variable.
                      if (objResponse.has("errors")) {
                        JSONArray jsonArrayErrors = objResponse.optJSONArray("errors");
                        if (jsonArrayErrors != null && jsonArrayErrors.length() > 0) {
                          postToSetStatus("error", journeyKey, 0);
                        } else {
                          JSONObject jsonData = objResponse.optJSONObject("data");
                          if (jsonData != null) {
                            Iterator<String> iterator = jsonData.keys();
                            // Starts at -1 and is overwritten by every passenger entry, so it ends
                            // as the last passenger of the last key in keys() order. For example,
                            // {"P1":[{"status":1}],"P2":[{"status":4}]} iterated in that order
                            // gives "success:4:<key>". optInt yields 0 when "status" is absent.
                            int status = -1;
                            while (iterator.hasNext()) {
                              String key = iterator.next();
                              if (!TextUtils.isEmpty(key)) {
                                JSONArray passengerArray = jsonData.optJSONArray(key);
                                if (passengerArray != null && passengerArray.length() > 0) {
                                  for (int i = 0; i < passengerArray.length(); i++) {
                                    JSONObject passObj = passengerArray.optJSONObject(i);
                                    status = passObj.optInt("status");
                                    Log.e("statusRec1", "" + status);
                                  }
                                }
                              }
                            }
                            postToSetStatus("success", journeyKey, status);
                          }
                        }
                      } else {
                        JSONObject jsonData = objResponse.optJSONObject("data");
                        if (jsonData != null) {
                          // Reset before parsing so that a status left by an earlier response does
                          // not carry into this one when "data" holds no passenger arrays.
                          statusRec = -1;
                          Iterator<String> iterator = jsonData.keys();
                          while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (!TextUtils.isEmpty(key)) {
                              JSONArray jsonArray = jsonData.optJSONArray(key);
                              if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                  JSONObject passengerKey = jsonArray.optJSONObject(i);
                                  statusRec = passengerKey.optInt("status");
                                  Log.e("statusRec", "" + statusRec);
                                }
                              }
                            }
                          }
                          // Posted even when no passenger was found, in which case the message is
                          // "success:-1:<key>".
                          postToSetStatus("success", journeyKey, statusRec);
                        }
                      }
                    } catch (JSONException e) {
                      // Malformed JSON is only logged, and no message is posted for this journey
                      // key.
                      Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                    }
                  }
                }
              } else if (response.errorBody() != null) {
                // A code outside 200 to 202 that has an error body posts "success" with the
                // current statusRec.
                postToSetStatus("success", journeyKey, statusRec);
              } else {
                // A code outside 200 to 202 with no error body posts "error:0:<journeyKey>".
                postToSetStatus("error", journeyKey, 0);
              }
            }
          }

          @Override
          public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            Log.e("Error", "ERROR");
            // A network failure posts "error:0:<journeyKey>".
            postToSetStatus("error", journeyKey, 0);
          }
        });
  }

  /** call to post Message */
  private void postToSetStatus(String status, String journeyKey, int mStatus) {
    // The match is case-insensitive, and only "success" keeps the given code. For example,
    // ("success","JK1",2) posts "success:2:JK1", while ("error","JK1",5) posts "error:0:JK1".
    // setValue must be called on the main thread.
    if (status.equalsIgnoreCase("success")) mServerMsg.setValue(status + ":" + mStatus + ":" + journeyKey);
    else mServerMsg.setValue(status + ":" + 0 + ":" + journeyKey);
  }

  private void postServerReponse(String status, String msg) {
    // Only a status equal to "success", ignoring case, passes msg through. Any other status posts
    // the literal "error", so ("Error","errormsg") yields "error".
    if (status.equalsIgnoreCase("success")) mServerDataMsg.setValue(msg);
    else mServerDataMsg.setValue("error");
  }

  /**
   * Gets a reference to the server message text.
   *
   * @return an observable server message.
   */
  public LiveData<String> getServerMessage() {
    return mServerMsg;
  }

  /**
   * Runs tripDAO().update off the main thread with the first two arguments, so execute needs at
   * least two strings, or indexing params[1] throws.
   */
  private class CallToUpdateValOfTrip extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
      AppDatabase.getInstance(mContext).tripDAO().update(params[0], params[1]);
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
    }
  }

  /**
   * Fetches in-state trip data for a confirmation code and a last name, both trimmed. It posts the
   * data to the server data message and copies the values of each journey into the fields, so the
   * last journey's values remain.
   */
  public void requestToGetInstateTrips(
      String firstName, String lastName, String tripsConfirmationCode) {

    Log.d("TAG", "requestToGetInstateTrips");
    AddTripRequest addTripRequest = new AddTripRequest();
    AddTripRequestModel addTripRequestModel = new AddTripRequestModel();
    addTripRequestModel.setUserLastName(lastName.trim());
    addTripRequestModel.setConfirmationCode(tripsConfirmationCode.trim());
    addTripRequest.setAddTripRequestModel(addTripRequestModel);
    // trim drops newlines at the ends, and replaceAll drops inner ones, so "AB\n12" is sent as
    // "AB12".
    String confirmationCode = tripsConfirmationCode.trim().replaceAll("\n", "");
    RestClientHandler.getClient(getApplication())
        .create(APIEndPoint.class)
        .getTripsInstateRequest(mSession.getToken(), confirmationCode, lastName.trim())
        .enqueue(
            new Callback<ResponseBody>() {

              @Override
              public void onResponse(
                  @NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response != null) {
                  Log.d("TAG", "requestToGetInstateTrips : response" + response.body());
                  try {
                    // An unsuccessful response, or one with no body, is handled by the errorBody
                    // branch further down.
                    if (response.isSuccessful() && response.body() != null) {
                      String responseBody = response.body().string();
                      JSONObject objResponse = new JSONObject(responseBody);

                      // A non-empty "errors" array returns without posting anything.
                      if (objResponse.has("errors")) {
                        JSONArray jsonArrayErrors = objResponse.optJSONArray("errors");
                        if (jsonArrayErrors != null && jsonArrayErrors.length() > 0) {
                          return;
                        }
                      }
                      // When "data" is missing and "errors" is empty or absent, nothing is posted
                      // at all.
                      if (objResponse.has("data")) {
                        JSONObject objData = objResponse.optJSONObject("data");
                        // Observers see the data here first. They see it again from
                        // postServerReponse, or see it replaced by "error" when there are no
                        // journeys.
                        mServerDataMsg.setValue(objData.toString());

                        recordLocator = objData.optString("recordLocator");
                        JSONArray jsonArrayJourney = objData.optJSONArray("journeys");

                        if (jsonArrayJourney != null && jsonArrayJourney.length() > 0) {
                          lJourneySize = jsonArrayJourney.length();

                          // Every journey overwrites the same fields, so after the loop they
                          // describe the last journey, while journeyKeyList keeps every key.
                          for (int j = 0; j < jsonArrayJourney.length(); j++) {
                            JSONObject lObjJourney = jsonArrayJourney.optJSONObject(j);

                            if (lObjJourney != null) {
                              int flightType = lObjJourney.optInt("flightType");
                              int stops = lObjJourney.optInt("stops");
                              String lJourneyKey = lObjJourney.optString("journeyKey");
                              journeyKey = lJourneyKey;
                              journeyKeyList.add(journeyKey);
                              Log.e("lJourneyKey", "" + lJourneyKey);
                              UpdateStatusViewModel.this.stops = Integer.toString(stops);
                              UpdateStatusViewModel.this.flightType = Integer.toString(flightType);
                              UpdateStatusViewModel.this.destination = lObjJourney.optString("destination");
                              UpdateStatusViewModel.this.origin = lObjJourney.optString("origin");
                              UpdateStatusViewModel.this.arrivalTime = lObjJourney.optString("arrival");
                              UpdateStatusViewModel.this.departureTime = lObjJourney.optString("departure");
                              Log.e("print lDeparture", "" + departureTime);

                              JSONObject jsonObjectjourneystatus =
                                  lObjJourney.optJSONObject("journeystatus");
                              if (jsonObjectjourneystatus != null) {

                                // This return leaves onResponse entirely. The remaining journeys
                                // are skipped and no final postServerReponse follows, though the
                                // data was already posted above.
                                if (jsonObjectjourneystatus.optJSONObject("data") == null) return;
                                JSONObject lObjPassengerKey =
                                    jsonObjectjourneystatus.optJSONObject("data");

                                Iterator<String> iterator = lObjPassengerKey.keys();
                                while (iterator.hasNext()) {
                                  String key = iterator.next();
                                  if (!TextUtils.isEmpty(key)) {
                                    // Holds the last non-empty passenger key in keys() order.
                                    UpdateStatusViewModel.this.passengerKey = key;
                                    JSONArray jsonArray = lObjPassengerKey.optJSONArray(key);
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                      for (int l = 0; l < jsonArray.length(); l++) {
                                        JSONObject jsonObjectPassengerDetails =
                                            jsonArray.optJSONObject(l);
                                        JSONObject jsonObjectNameDetails =
                                            jsonObjectPassengerDetails.optJSONObject("identifier");
                                        String userfirstName =
                                            jsonObjectNameDetails.optString("identifier");

                                        String userlastName =
                                            jsonObjectNameDetails.optString("carrierCode");
                                      }
                                    }
                                  }
                                }
                              }

                              JSONArray jsonArraySegments = lObjJourney.optJSONArray("segments");
                              if (jsonArraySegments != null && jsonArraySegments.length() > 0) {
                                // After this loop, lStatus, the flightNumber field (taken from
                                // "identifier") and isFlightInternational all reflect the last
                                // segment.
                                for (int k = 0; k < jsonArraySegments.length(); k++) {
                                  JSONObject lsegmentObjJ = jsonArraySegments.optJSONObject(k);
                                  lStatus = "" + lsegmentObjJ.optInt("status");
                                  flightNumber = lsegmentObjJ.optString("identifier");
                                  String flightNumber = lsegmentObjJ.optString("carrierCode");
                                  boolean isFlightInternational =
                                      lsegmentObjJ.optBoolean("international");
                                  UpdateStatusViewModel.this.isFlightInternational =
                                      String.valueOf(isFlightInternational);
                                }

                                // lStatus ends at the first segment whose status is 2, or else at
                                // the last non-null segment. Statuses [1,2,3] give "2", and [1,3]
                                // give "3".
                                for (int m = 0; m < jsonArraySegments.length(); m++) {
                                  JSONObject lObjSegment = jsonArraySegments.optJSONObject(m);

                                  if (lObjSegment != null) {
                                    lStatus = "" + lObjSegment.optInt("status");
                                    if (lStatus.equalsIgnoreCase("2")) break;
                                  }
                                }
                              }
                            }
                          }

                          // Posts the same data string a second time, now through the success
                          // path.
                          postServerReponse("success", objData.toString());
                        } else {
                          // A missing or empty "journeys" array replaces the data posted above
                          // with "error".
                          postServerReponse("error", "errormsg");
                        }
                      }
                    } else if (response.errorBody() != null) {
                      // The error body is parsed as JSON too. When it has a "data" object, that
                      // object is posted and then replaced by "error", because its JSON text is
                      // passed as the status and so never equals "success".
                      String responseBody = response.errorBody().string();
                      JSONObject objResponse = new JSONObject(responseBody);

                      if (objResponse.has("data")) {
                        if (objResponse.optJSONObject("data") != null) {
                          JSONObject objData = objResponse.optJSONObject("data");
                          mServerDataMsg.setValue(objData.toString());
                          postServerReponse(objData.toString(), "errormsg");
                        } else postServerReponse("Error", "errormsg");
                      } else postServerReponse("Error", "errormsg");
                    } else postServerReponse("Error", "errormsg");

                  } catch (IOException | JSONException e) {
                    // Read and parse failures are only logged, and nothing is posted.
                    Log.d("TAG", "Exception" + e.toString());
                    Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                  }
                } else {
                  // A null response posts "error".
                  postServerReponse("Error", "errormsg");
                }
              }

              @Override
              public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Logger.e(getClass().getSimpleName(), "onFailure", t);
                // A network failure posts "error" to the server data message.
                postServerReponse("Error", "errormsg");
              }
            });
  }

  /**
   * Gets a reference to the server data message text.
   *
   * @return an observable server data message.
   */
  public LiveData<String> getServerDataMessage() {
    return mServerDataMsg;
  }
}
