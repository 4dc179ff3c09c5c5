/*
 * Sends a new payment card to the server and fetches the saved card list, reporting both outcomes
 * as strings on one LiveData. sendCreditCardToServer encrypts the card fields, wraps them in a
 * CreditCardModel and posts them with the session token. getCreditCardList requests the list with
 * the same token. Both callbacks write to mServerMsg, so an observer of getServerMessage receives
 * "success", an error sentence or a raw JSON body and must tell them apart itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardViewModel extends AndroidViewModel {

    private MutableLiveData<String> mValidationMsg;
    /**
     * Shared by both requests, so whichever call finishes last sets the value observers see.
     */
    private MutableLiveData<String> mServerMsg; // Response from server
    Context mContext;
    SessionManagement mSession;

    public CreditCardViewModel(Application application) {
        super(application);
        mValidationMsg = new MutableLiveData<>();
        mServerMsg = new MutableLiveData<>();
        mContext = application;
        // Supplies the auth token sent with every request in this class.
        mSession = new SessionManagement(application);
    }

    public void sendCreditCardToServer(String cc_number, String user_name, String exp_date, String cardCode, boolean defaultFlag, String securityCode) {

        // Number, holder name, expiry and CVV are encrypted before the request is built; cardCode
        // and defaultFlag go unchanged, and the payment type is always "ExternalAccount".
        CreditCardModel creditCardModel = new CreditCardModel(
                UtilityMethods._encrypt(cc_number),
                "ExternalAccount",
                UtilityMethods._encrypt(user_name),
                UtilityMethods._encrypt(exp_date),
                cardCode,
                defaultFlag,
                UtilityMethods._encrypt(securityCode)
        );

        // An endpoint proxy is created on each call from the client RestClientHandler returns for
        // this application.
        APIEndPoint client = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);

        Call<ResponseBody> call = client.sendCreditCard(mSession.getToken(), creditCardModel);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Any non-2xx status counts as failure, so a 400 and a 500 both publish "Error
                // adding the card."; the body is not read.
                mServerMsg.setValue(response.isSuccessful() ? "success" : "Error adding the card.");
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                mServerMsg.setValue("Error adding the card.");
            }
        });
    }

    /**
     * A successful, non-empty reply publishes the raw JSON body, not "success". A failed call, an
     * error reply or a body that cannot be read as a JSON object publishes "Error getting the
     * cards.", which observers fail to parse, so they keep their list and close their progress.
     */
    public void getCreditCardList() {
        APIEndPoint client = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        Call<ResponseBody> call = client.getCreditCards(mSession.getToken());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // An OkHttp body can be read only once, so the string is kept for both the
                        // parse and the publish.
                        String response_str = (response.body()).string();
                        // Parsing acts as a check: text that is not a JSON object throws
                        // JSONException and takes the error branch instead of being published.
                        JSONObject jsonObject = new JSONObject(response_str);
                        JSONArray existingFlightData = jsonObject.optJSONArray("data");

                        mServerMsg.setValue(response_str);
                    } catch (IOException | JSONException e) {
                        Logger.e("exception", e);
                        mServerMsg.setValue("Error getting the cards.");
                    }
                } else {
                    mServerMsg.setValue("Error getting the cards.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                mServerMsg.setValue("Error getting the cards.");
            }
        });
    }

    public LiveData<String> getLocalValidationMessage() {
        return mValidationMsg;
    }

    public LiveData<String> getServerMessage() {
        return mServerMsg;
    }

}
