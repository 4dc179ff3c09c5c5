/*
 * Fetches the check-in status of a journey and publishes the result through LiveData for the UI to
 * observe. getSegmentStatus sends the session token and journey key through Retrofit, then parses
 * the raw response body as JSON in the callback. When the response has no "errors" array but has a
 * "data" object, one status per key of data is pushed to the integer and string streams, and then
 * the whole data object goes to the JSON stream. Error paths show a toast and close the shared
 * progress dialog if it is open.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInSegmentStatusViewModel extends AndroidViewModel {

    /**
     * Holds the status read for each journey key, with -1 when no status could be found.
     */
    private final MutableLiveData<Integer> mData = new MutableLiveData<>();
    private final MutableLiveData<String> mServerMsg = new MutableLiveData<>();
    private final MutableLiveData<JSONObject> mJsonData = new MutableLiveData<>();
    private final Context mContext;
    /**
     * This class only ever dismisses this dialog, and only while it reports that it is showing.
     */
    private final CustomAlertDialog mProgressDialog;
    private final SessionManagement mSession;
    private ProgressDialog dialog;

    public CheckInSegmentStatusViewModel(Application application) {
        super(application);
        mContext = application;
        mSession = new SessionManagement(application);
        mProgressDialog = new CustomAlertDialog(application, 5);

    }

    public void getSegmentStatus(String journeyKey) {

        APIEndPoint endPoint = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        Call<ResponseBody> checkInCall = endPoint.getJourneyStatus(mSession.getToken(), journeyKey);
        // Runs asynchronously; Retrofit on Android delivers the callbacks on the main thread,
        // which the setValue calls below depend on.
        checkInCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A non-successful response or an empty body falls through with no toast and no
                // LiveData update.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            JSONArray errors = jsonObject.optJSONArray("errors");
                            // data exist after successful.
                            JSONObject data = jsonObject.optJSONObject("data");

                            // An "errors" array takes precedence: any data present alongside it is
                            // ignored.
                            if (errors != null) {
                                if (mProgressDialog != null && mProgressDialog.isShowing())
                                    mProgressDialog.dismiss();
                                Toast.makeText(mContext, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                            } else {
                                if (data != null) {
                                    Iterator keys = data.keys();
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        System.out.print("Key : " + key);
                                        // Stays -1 when the key's value is not an array, is empty,
                                        // or its first element is not an object; optInt gives 0
                                        // when "status" is missing or not numeric.
                                        int status = -1;
                                        JSONArray detailArray = data.optJSONArray(key);
                                        if (detailArray != null && detailArray.length() > 0) {
                                            JSONObject jsonObject1 = detailArray.optJSONObject(0);
                                            if (jsonObject1 != null) {
                                                status = jsonObject1.optInt("status");
                                            }
                                        }
                                        // Called once per key, so observers receive each status in
                                        // turn and the value left afterwards is the last key's;
                                        // for data {"a":[{"status":2}],"b":[]} they get 2 and then
                                        // -1.
                                        postServerData(status);
                                    }
                                    // Sent only after every key's status, so a JSON observer runs
                                    // after the status observers.
                                    postCheckInTripDetailData(data);
                                    if (mProgressDialog != null && mProgressDialog.isShowing())
                                        mProgressDialog.dismiss();
                                } else {
                                    Toast.makeText(mContext, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception ex) {
                            // A parse failure is only logged; no toast appears and the dialog is
                            // left as it is.
                            Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", ex);
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e(getClass().getSimpleName(), "onFailure", t);
                if (mProgressDialog != null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                Toast.makeText(mContext, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void postCheckInTripDetailData(JSONObject jsonObject) {
        mJsonData.setValue(jsonObject);
    }

    /**
     * Publishes the same status twice, for example 3 as the integer 3 and the string "3".
     */
    private void postServerData(int status) {
        mData.setValue(status);
        mServerMsg.setValue(String.valueOf(status));
    }

    /**
     * Returned as MutableLiveData, so callers can also set values on it.
     */
    public MutableLiveData<JSONObject> getCheckInTripDetailData() {
        return mJsonData;
    }

    public MutableLiveData<Integer> getServerData() {
        return mData;
    }

    public LiveData<String> getServerMessage() {
        return mServerMsg;
    }
}
