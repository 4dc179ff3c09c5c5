package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.PostMembershipCost;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the membership fee for the current departure origin. JobIntentService runs onHandleWork
 * off the main thread.
 */
public class PostMembershipCostToServer extends JobIntentService {

    private DataManager mDataManager;
    private SessionManagement session;

    @Override
    protected void onHandleWork(Intent intent) {

        // we have received work to do.  The intent is the work.
        this.session = new SessionManagement(getApplicationContext());
        // Both helpers are taken from the application context, so they do not hold this
        // short-lived service.
        this.mDataManager = DataManager.getInstance();
        postMembershipCost();
    }

    private void postMembershipCost() {
        final APIEndPoint service = RestClientHandler.getClient(getApplicationContext()).create(APIEndPoint.class);

        PostMembershipCost postMembershipCost = new PostMembershipCost();
        // Departure booking data must already be present in DataManager when this work runs.
        postMembershipCost.setOrigin(mDataManager.getBookingDataDeparture().getOrigin());
        postMembershipCost.setCollectedCurrencyCode("USD");
        postMembershipCost.setFeeCode("LYSCN");

        // enqueue returns at once and the request completes on its own, so onHandleWork can finish
        // before any response arrives.
        Call<ResponseBody> call = service.postMembershipRegistration(session.getToken(), postMembershipCost);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
