/*
 * Sends a reset-token request carrying firstName and returns at once; the response is ignored and
 * only a failure is logged, so callers get no result.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import android.content.Context;
import android.util.Log;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetToken {
    private final static String TAG = "ResetToken";

    public void resetToken(String firstName, Context context) {

        RestClientHandler.getClient(context).create(APIEndPoint.class).resetToken(firstName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "Exception", t);
            }
        });
    }
}
