/*
 * Fetches the signed-in user's bookings and then opens the landing screen. requestUserBookings
 * collects each entry of the response's "data" array into userArrayList and hands a copy to
 * CallAsyncToSetUserData. That task reads the booking fields off the main thread and, in
 * onPostExecute, starts LandingActivity in a cleared new task. A failure posts "error" to the
 * server message instead, which observers read through getServerMessage.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserTripModel extends AndroidViewModel {
  private final Context mContext;
  private final SessionManagement mSession;
  /**
   * Refilled from each successful response, after being cleared first.
   */
  private final List<JSONObject> userArrayList = new ArrayList<>();

  // validation message to be shown on the UI
  private final MutableLiveData<String> mValidationMsg = new MutableLiveData<>();
  private final MutableLiveData<String> mServerMsg = new MutableLiveData<>();

  /**
   * Constructs a new view model for the user's trips.
   *
   * @param application application context
   */
  public UserTripModel(Application application) {
    super(application);
    this.mContext = application;
    this.mSession = new SessionManagement(application);
  }

  /**
   * Posts a local validation message.
   *
   * @param message validation message
   */
  private void postLocalValidation(String message) {
    mValidationMsg.setValue(message);
  }

  public LiveData<String> getLocalValidationMessage() {
    return mValidationMsg;
  }

  /** method to get the user bookings from the airline server based on host app token */
  public void requestUserBookings() {
    // Sent with the session token.
    RestClientHandler.getClient(getApplication())
        .create(APIEndPoint.class)
        .getUserBookings(mSession.getToken(), 10)
        .enqueue(
            new Callback<ResponseBody>() {

              @Override
              public void onResponse(
                  @NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Non-success responses post nothing to observers.
                if (response.isSuccessful()) {
                  // Clearing first stops a repeated response from appending to the bookings of an
                  // earlier one.
                  userArrayList.clear();
                  try {
                    if (response.isSuccessful() && response.body() != null) {
                      String responseBody = response.body().string();
                      JSONObject jsonObject = new JSONObject(responseBody);
                      // When "data" is missing or is not an array, nothing is posted and no
                      // navigation happens.
                      JSONArray jSONArrayData = jsonObject.optJSONArray("data");
                      if (jSONArrayData != null) {
                        for (int i = 0; i < jSONArrayData.length(); i++) {
                          JSONObject jsonObjectData = jSONArrayData.optJSONObject(i);
                          userArrayList.add(jsonObjectData);
                        }
                        // A copy is passed so the background task iterates a snapshot that a later
                        // clear on the main thread cannot change.
                        new CallAsyncToSetUserData().execute(new ArrayList<>(userArrayList));
                      }
                    }
                  } catch (Exception e) {
                    Logger.e("Exception", e);
                    // Any exception posts "error", and because of that status no task is started.
                    postServerReponse("error");
                  }
                }
              }

              @Override
              public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                postServerReponse("error");
              }
            });
  }

  /**
   * Posts the server response and processes the user data unless it is an error.
   *
   * @param message server response message
   */
  private void postServerReponse(String message) {
    // Any message other than "error", ignoring case, runs the task on the live list, not a copy,
    // and so leads to navigation. The message is set in both cases.
    if (!message.equalsIgnoreCase("error")) {
      new CallAsyncToSetUserData().execute(userArrayList);
    }
    mServerMsg.setValue(message);
  }

  class CallAsyncToSetUserData extends AsyncTask<List<JSONObject>, Void, Void> {

    @SafeVarargs
    @Override
    protected final Void doInBackground(List<JSONObject>... lists) {

      if (lists != null) {
        try {

          // execute passes one list, and this loop reads each booking in it. An empty list reads
          // nothing, and onPostExecute still runs.
          for (int i = 0; i < lists[0].size(); i++) {
            JSONObject jsonObjectData = lists[0].get(i);
            String bookingKey = jsonObjectData.optString("bookingKey");
            String bookingStatus = jsonObjectData.optString("bookingStatus");
            String flightDate = jsonObjectData.optString("flightDate");
            String flightNumber = jsonObjectData.optString("flightNumber");
            String origin = jsonObjectData.optString("origin");
            String recordLocator = jsonObjectData.optString("recordLocator");
            String destination = jsonObjectData.optString("destination");
            String passengerId = jsonObjectData.optString("passengerId");

            // A booking without a "name" object yields null here, and the resulting exception is
            // caught below, which ends the loop at that booking.
            JSONObject lNameJsonobj = jsonObjectData.optJSONObject("name");
            String user_firstname = lNameJsonobj.optString("first");
            String user_lastname = lNameJsonobj.optString("last");
          }
        } catch (Exception e) {
          // Because the exception is caught, doInBackground still returns normally and
          // onPostExecute runs, so navigation happens anyway.
          Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
        }
      }

      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);

      // mContext is the Application, not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
      // an activity from it. CLEAR_TASK removes the task's existing activities, leaving
      // LandingActivity as the only one.
      mContext.startActivity(
          new Intent(mContext, LandingActivity.class)
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
  }

  /**
   * Gets a reference to the server message text.
   *
   * @return an observable server message.
   */
  public LiveData<String> getServerMessage() {
    return mServerMsg;
  }
}
