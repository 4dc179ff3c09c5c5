/*
 * Sends a booking update request and reports its outcome to an EditPassengerListener. A single
 * lazily created instance keeps the Context from its first getInstance call and uses it to build
 * the REST client. putBookingInfo enqueues the request asynchronously. On a response it dismisses
 * the listener's dialog and refreshes the passenger list from the returned JSON, then either lets
 * the listener update and close or shows an error dialog. A transport failure only dismisses the
 * dialog.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy;

import android.content.Context;

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.EditPassengerListener;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassengerDetailsRepository {
    private static final String TAG = "PassengerDetailsReposit";
    /**
     * Created on the first getInstance call; later calls return it unchanged and ignore their
     * context argument.
     */
    private static PassengerDetailsRepository instance;
    private Context context;
    private Queue<Call<ResponseBody>> callQueue = new LinkedList<>();

    private PassengerDetailsRepository(Context context) {
        this.context = context;
    }

    public static PassengerDetailsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PassengerDetailsRepository(context);
        }

        return instance;
    }

    public void putBookingInfo(EditPassengerListener listener) {

        // A new client and service are built on every call rather than reused.
        NetworkDataProvider networkDataProvider = new NetworkDataProvider(DataManager.getInstance());
        APIEndPoint apiService = RestClientHandler.getClient(context, networkDataProvider, SpiritMobileApplication.getInstance().getDynatraceManager()).create(APIEndPoint.class);
        // The request body carries the received-by value, a true flag and the booking comment, all
        // supplied by UtilityMethods.
        final Call<ResponseBody> call = apiService.putDocData(new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment()));
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before the body is inspected, so the dialog goes away on success and
                // on error alike.
                listener.dismissDialog();

                // A missing body, as Retrofit gives for a non-2xx status, goes straight to the
                // error dialog.
                if (response != null && response.body() != null) {
                    String responseBody = null;
                    try {
                        if (response.body() != null)
                            responseBody = response.body().string();
                        else if (response.errorBody() != null)
                            responseBody = response.errorBody().string();

                        JSONObject responseJsonObject = new JSONObject(responseBody);
                        // The passenger list is refreshed before errors are checked, so it is
                        // updated even when the response reports errors.
                        UtilityMethods.updatePassengerArrayList(responseJsonObject);
                        // No errors (missing or JSON null) trigger updateValues and then
                        // cancelDialog; any errors show the error dialog.
                        if (responseJsonObject.isNull("errors")) {
                            listener.updateValues();
                            listener.cancelDialog();
                        } else {
                            listener.showErrorDialog(response);
                        }
                    } catch (JSONException | IOException e) {
                        // Unparseable JSON, or a failure reading the body, is reported the same
                        // way as an error response.
                        listener.showErrorDialog(response);
                    }

                } else {
                    listener.showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No error dialog is shown on transport failure; the listener only loses its
                // progress dialog.
                listener.dismissDialog();
            }
        });
    }
}
