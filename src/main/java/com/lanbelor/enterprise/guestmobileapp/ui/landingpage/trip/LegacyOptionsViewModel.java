/*
 * Sends the user's option changes to the server through the legacy REST client and hands the
 * outcome to the UI as LiveData. commitOptionChanges builds a ReceivedByRequest from
 * UtilityMethods values, enqueues it on the APIEndPoint putDocData call and later publishes the
 * response to commitOptionResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegacyOptionsViewModel extends AndroidViewModel {
    /**
     * Each LiveData holds only its latest value and reads null until something sets it.
     */
    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();
    public MutableLiveData<Response<ResponseBody>> commitOptionResponse = new MutableLiveData<>();
    public MutableLiveData<Response<ResponseBody>> bookingResponse = new MutableLiveData<>();


    public LegacyOptionsViewModel(@NonNull Application application) {
        super(application);
    }

    public void commitOptionChanges(){
        ReceivedByRequest req = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(),true,UtilityMethods.populateFieldBookingComment());

        // A new endpoint proxy is made on each call, using the Application context that
        // AndroidViewModel keeps.
        Call<ResponseBody> call = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).putDocData(req);
        // enqueue returns at once, so callers must observe commitOptionResponse rather than read
        // it right after calling.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every HTTP status reaches observers, who check isSuccessful; a network failure
                // publishes null. setValue works here because Retrofit on Android runs enqueue
                // callbacks on the main thread.
                commitOptionResponse.setValue(response);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Observers must null-check before calling isSuccessful.
                commitOptionResponse.setValue(null);
            }
        });
    }
}
