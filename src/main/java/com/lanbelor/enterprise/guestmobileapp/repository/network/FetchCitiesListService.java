/*
 * Fetches the city list asynchronously with the session token and only logs each returned name;
 * nothing is stored or returned. Because enqueue returns at once, onHandleWork finishes before the
 * callback runs.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CitiesResponse;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchCitiesListService extends JobIntentService {
    @Override
    protected void onHandleWork(Intent intent) {
        SessionManagement session = new SessionManagement(getApplicationContext());
        RestClientHandler.getClient(getApplicationContext()).create(APIEndPoint.class)
                .getCities(session.getToken())
                .enqueue(new Callback<List<CitiesResponse>>() {
                    @Override
                    public void onResponse(Call<List<CitiesResponse>> call, Response<List<CitiesResponse>> response) {

                        if (response.isSuccessful()) {
                            // isSuccessful already covers 200-299; of those, only 200, 201 and 202
                            // reach the loop.
                            if (response.code() == 200 || response.code() == 201 || response.code() == 202) {

                                for(CitiesResponse citiesName: response.body()){
                                    Log.e("city names", citiesName.getName());
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<List<CitiesResponse>> call, Throwable t) {

                        // Network or conversion failures are only logged.
                        Log.e("FetchCitiesListService", "message", t);

                    }
                });
    }
}
