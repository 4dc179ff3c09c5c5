/*
 * Sends flight status notification subscribe and unsubscribe requests through Retrofit for the
 * current session. Each method builds an APIEndPoint from RestClientHandler's client, passes the
 * session token and enqueues the call, so it runs asynchronously. A successful reply is silent,
 * while a non-success HTTP reply or a network failure shows a short toast on the stored Context.
 * The request bodies come from the two private builders: one copies the flight, passenger and date
 * arguments plus the session's device ID, the other holds only the device ID.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.content.Context;
import android.widget.Toast;

import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalSubscribePushCall {
    Response<ResponseBody> responseBodyResponse;
    /**
     * Used to create the client, the session and the toasts; an enqueued call keeps it referenced
     * until its response or failure arrives.
     */
    Context activity;
    SessionManagement mSession;

    public GlobalSubscribePushCall(Context activity) {
        this.activity = activity;
        // Created once; the token and device ID are asked of it on each request rather than held
        // in this class.
        mSession = new SessionManagement(activity);
    }

    public void subscribePush(String arrivalDate, String arrivalStation, String arrivalStationCode, String departureDate
            , String departureStation, String departureStationCode, String deviceID
            , String firstName, String lastName, String flightNumber, String recordLocator,
                              String subscriptionDate, String submissionTrackingCode) {
        APIEndPoint apiEndPoint = RestClientHandler.getClient(activity).create(APIEndPoint.class);
        // The device ID placed in the body is read from the session, and getSubscribeData sets the
        // platform field itself.
        Call<ResponseBody> response = apiEndPoint.subscribeNotification(mSession.getToken(),
                getSubscribeData(arrivalDate, arrivalStation, arrivalStationCode, departureDate
                        , departureStation, departureStationCode, mSession.getDeviceID(), firstName, lastName, flightNumber, recordLocator,
                        subscriptionDate, submissionTrackingCode));
        // HTTP error responses and network failures are shown to the user in a toast; the caller
        // gets no result.
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful is false for any status outside 200 to 299; the body of a
                // successful reply is never read.
                if (!response.isSuccessful()) {
                    Toast.makeText(activity, "Unable to subscribe to flight status notifications.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(activity, "Unable to subscribe to flight status notifications.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void unSubscribePush() {
        APIEndPoint apiEndPoint = RestClientHandler.getClient(activity).create(APIEndPoint.class);
        // The unsubscribe body carries only the device ID, with no flight number or record
        // locator, and uses the same token and toast handling as subscribePush.
        Call<ResponseBody> response = apiEndPoint.unSubscribeNotification(mSession.getToken(), getUnsubscribeData());
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(activity, "Unable to unsubscribe from flight status notifications.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(activity, "Unable to unsubscribe from flight status notifications.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies each value into one setter; the order of the setters has no effect, and the platform
     * is always "Android".
     */
    private SubscribeFlightStatusModal getSubscribeData(String arrivalDate, String arrivalStation,
                                                        String arrivalStationCode, String departureDate,
                                                        String departureStation, String departureStationCode,
                                                        String deviceID, String firstName, String lastName, String flightNumber,
                                                        String recordLocator, String subscriptionDate, String submissionTrackingCode) {
        SubscribeFlightStatusModal mModal = new SubscribeFlightStatusModal();
        mModal.setArrivalDate(arrivalDate);
        mModal.setArrivalStation(arrivalStation);
        mModal.setArrivalStationCode(arrivalStationCode);
        mModal.setDepartureDate(departureDate);
        mModal.setDepartureStation(departureStation);
        mModal.setDepartureStationCode(departureStationCode);
        mModal.setDeviceID(deviceID);
        mModal.setFirstName(firstName);
        mModal.setLastName(lastName);
        mModal.setFlightNumber(flightNumber);
        mModal.setSubmissionTrackingCode(submissionTrackingCode);
        mModal.setRecordLocator(recordLocator);
        mModal.setSubscriptionDate(subscriptionDate);
        mModal.setPlatform("Android");
        return mModal;
    }

    private UnsubscribeFlightStatusModal getUnsubscribeData() {
        UnsubscribeFlightStatusModal mModal = new UnsubscribeFlightStatusModal();
        mModal.setDeviceID(mSession.getDeviceID());
        return mModal;
    }

    /**
     * Declares a callback with one method that takes a raw response and one that takes an error
     * message string.
     */
    public interface GetResponse {
        public void responseReceived(Response<ResponseBody> response);

        public void onError(String s);
    }
}
