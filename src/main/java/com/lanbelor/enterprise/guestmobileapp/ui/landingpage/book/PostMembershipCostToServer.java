/*
 * Posts a membership fee record to the server as background work. onHandleWork creates the session
 * and data manager, then postMembershipCost makes one synchronous request with the session token.
 * The body carries the origin of the current departure booking plus a fixed currency and fee code.
 * A failure, whether a non-success status or an IOException, is only logged; nothing is retried or
 * reported back.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.PostMembershipCost;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostMembershipCostToServer extends JobIntentService {

    /**
     * Both fields are assigned at the start of each onHandleWork, before postMembershipCost reads
     * them.
     */
    private DataManager mDataManager;
    private SessionManagement session;

    @Override
    protected void onHandleWork(Intent intent) {

        // we have received work to do.  The intent is the work.
        this.session = new SessionManagement(getApplicationContext());
        this.mDataManager = DataManager.getInstance();
        postMembershipCost();
    }

    private void postMembershipCost() {
        // A new service proxy is built on every call, from the client returned for the application
        // context.
        final APIEndPoint service = RestClientHandler.getClient(getApplicationContext()).create(APIEndPoint.class);

        PostMembershipCost postMembershipCost = new PostMembershipCost();
        postMembershipCost.setOrigin(mDataManager.getBookingDataDeparture().getOrigin());
        postMembershipCost.setCollectedCurrencyCode("USD");
        postMembershipCost.setFeeCode("LYSCN");

        // execute blocks until the response arrives, so onHandleWork finishes only after the request.
        Call<ResponseBody> call = service.postMembershipRegistration(session.getToken(), postMembershipCost);
        try {
            Response<ResponseBody> response = call.execute();
            if (!response.isSuccessful()) {
                Log.w("PostMembershipCost", "Membership fee post failed: " + response.code());
            }
            // A response carries either body or errorBody depending on its status, so the status
            // picks which one to close. Closing it releases the underlying connection.
            ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
            if (body != null) {
                body.close();
            }
        } catch (IOException e) {
            // After a network error the work still ends normally. JobIntentService treats the job
            // as done once onHandleWork returns.
            Log.w("PostMembershipCost", "Membership fee post failed", e);
        }
    }
}
