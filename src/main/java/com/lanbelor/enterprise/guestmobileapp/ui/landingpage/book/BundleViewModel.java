/*
 * Holds a one-bundle cart and drives the server calls that apply, replace or remove a bundle on
 * the current booking. getBundle publishes the available bundles into bundleModel, and addBundle
 * records a chosen item in the cart and the session. postBundle, clearCart and postEmptyBundle
 * call the server and then chain into getBookingServer, which reloads the booking into DataManager
 * before publishing the stored post response on responseBody. Failures are reported through
 * errorResponse, where null means no usable response.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundleResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundlesItem;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BundleViewModel extends AndroidViewModel {

    private static final String TAG = BundleViewModel.class.getSimpleName();

    /**
     * Fires only after both the bundle post and the booking refresh succeed, and it carries the
     * post response, not the booking one.
     */
    MutableLiveData<Response<ResponseBody>> responseBody = new MutableLiveData<>();
    MutableLiveData<BundleResponse> bundleModel = new MutableLiveData<>();
    MutableLiveData<Integer> cartQuantity = new MutableLiveData<>();
    MutableLiveData<Double> cartValue = new MutableLiveData<>();
    /**
     * Receives the failing Response, or null when the call failed outright or its body could not
     * be read or parsed; clearCart without a new bundle also posts its response here.
     */
    MutableLiveData<Response<ResponseBody>> errorResponse = new MutableLiveData<>();
    DataManager dataManager;
    SessionManagement mSession;

    BundlesItem bundlePackage;
    private String ssrCode;
    /**
     * Cleared at the start of each post and filled only when that post succeeds; getBookingServer
     * publishes it only when it is non-null.
     */
    private Response<ResponseBody> postBundleResponse;

    public BundleViewModel(Application application) {
        super(application);

        dataManager = DataManager.getInstance();
        mSession = new SessionManagement(application);

        cartQuantity.setValue(0);
        cartValue.setValue(0.0);
    }

    /**
     * The cart holds one bundle: quantity is set to 1, not incremented, and the price and discount
     * are all-passenger totals. It must run before postBundle, which reads ssrCode and cartValue.
     */
    public void addBundle(BundlesItem bundlePackage) {
        this.bundlePackage = bundlePackage;
        ssrCode = bundlePackage.getSsrCode();
        cartQuantity.setValue(1);
        cartValue.setValue(bundlePackage.getActualPriceAllPax());
        mSession.setBundleDiscount(bundlePackage.getDiscountAllPax());
        mSession.setBundlePrice(bundlePackage.getActualPriceAllPax());
    }

    /**
     * Removes any bundle on the server first. Retrofit calls onResponse for every HTTP status, so
     * the branch below runs whatever the removal returned: true chains into postBundle, false
     * posts the response to errorResponse and clears the applied flag.
     */
    public void clearCart(boolean isNewBundleApplied) {

        APIEndPoint apiService =
                RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);

        Call<ResponseBody> responseBodyCall = apiService.postRemoveBundlesData(mSession.getToken());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (isNewBundleApplied) {
                    postBundle();
                } else {
                    errorResponse.setValue(response);
                    dataManager.setBundleApplied(false, "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: ", t);
                errorResponse.setValue(null);
            }
        });
    }

    public void postBundle() {

        // The cart price and SSR code are stored before the call, so they are recorded even if the
        // post then fails.
        dataManager.setBundlePricesAndSsr(cartValue.getValue(), ssrCode);

        postBundleResponse = null;

        APIEndPoint apiService =
                RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);

        Call<ResponseBody> responseBodyCall = apiService.postBundlesData(mSession.getToken(), ssrCode);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response != null && response.body() != null) {
                    // Only 200, 201 and 202 are handled; the body is read once as a string and
                    // parsed as JSON.
                    if (response.code() == 200 || response.code() == 201 || response.code() == 202) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());

                            // Success needs a non-null "data" and an "error" that is null or
                            // absent; isNull is true both for missing keys and for JSON null.
                            if (!jsonObject.isNull("data") &&
                                    (jsonObject.isNull("error"))) {
                                dataManager.setBundleApplied(true, ssrCode);
                                postBundleResponse = response;
                                getBookingServer();
                            } else {
                                errorResponse.setValue(response);
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            // A read or parse failure is reported as null, the same way as a
                            // network failure.
                            errorResponse.setValue(null);
                        }
                    }
                } else {
                    errorResponse.setValue(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: ", t);
                errorResponse.setValue(null);
            }
        });
    }

    /**
     * Removes the bundle on the server and, whatever the status, refreshes the booking and then
     * publishes the removal response on responseBody.
     */
    public void postEmptyBundle() {
        postBundleResponse = null;

        APIEndPoint apiService =
                RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        Call<ResponseBody> responseBodyCall = apiService.postRemoveBundlesData(mSession.getToken());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                postBundleResponse = response;
                getBookingServer();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: ", t);
                errorResponse.setValue(null);
            }
        });
    }

    /**
     * Stores the reloaded booking JSON in DataManager; responseBody is set only when an earlier
     * post left postBundleResponse non-null.
     */
    private void getBookingServer() {

        APIEndPoint apiService =
                RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);

        Call<ResponseBody> responseBodyCall = apiService.getBooking(mSession.getToken(), 0);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        dataManager.setResponseJSONBooking(jsonObject);
                        if (postBundleResponse != null) {
                            responseBody.setValue(postBundleResponse);
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        errorResponse.setValue(null);
                    }
                } else {
                    errorResponse.setValue(response);
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: ", t);
                errorResponse.setValue(null);
            }
        });
    }

    /**
     * On a non-2xx reply Retrofit gives a null body, so bundleModel receives null and
     * errorResponse does not fire.
     */
    public void getBundle() {

        APIEndPoint apiService =
                RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);

        Call<BundleResponse> responseBodyCall = apiService.getBundlesDataK(mSession.getToken());
        responseBodyCall.enqueue(new Callback<BundleResponse>() {
            @Override
            public void onResponse(Call<BundleResponse> call, Response<BundleResponse> response) {
                bundleModel.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BundleResponse> call, Throwable t) {
                errorResponse.setValue(null);
            }
        });
    }

    /**
     * Empties the cart locally and in the session only; cartValue keeps its last value, and no
     * server call is made here.
     */
    public void removeBundle() {
        cartQuantity.setValue(0);
        ssrCode = null;
        mSession.removeBundleDiscount();
        mSession.removeBundlePrice();
    }

    @SuppressWarnings("unchecked")
    public List<BasePassenger> getPassengerList() {
        // Elements are not checked here, so every stored detail must be a BasePassenger. The new
        // list means callers can change it without touching DataManager's list.
        List<Object> passengerList = dataManager.getPassengerListDetails();
        List<BasePassenger> passengers = new ArrayList<>(passengerList.size());
        // The stored details are untyped; copy them without per-item casts
        passengers.addAll((List) passengerList);
        return passengers;
    }

}
