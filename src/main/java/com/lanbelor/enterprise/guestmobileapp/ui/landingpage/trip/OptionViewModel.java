/*
 * Holds the state of a trip-options screen and keeps the server in step with it. getOptions loads
 * the offered options for a record locator. The addSsrKey and remove methods then edit a local
 * list of selected SSR entries. sendOptions, removeOption, removeAllOptions and
 * commitOptionChanges push those choices to the API. Each result is published through
 * MutableLiveData for the screen to observe. The order matters: the pax-based addSsrKey reads
 * prices from the response that getOptions published. removeOption only calls the server after
 * sendOptions has returned.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.OptionsResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.PaxItem;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Ssrs;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsDeleteRequestModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsRequest;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OptionViewModel extends AndroidViewModel {

    private static final String TAG = "OptionViewModel";
    /**
     * Last options response with a non-null body; the pax-based addSsrKey reads flight-flex and
     * per-journey prices from it.
     */
    public MutableLiveData<Response<OptionsResponse>> optionResponse = new MutableLiveData<>();
    /**
     * Stays null until getOptions succeeds and sets it to 0, so incrementNumber and
     * decrementNumber must not run before then.
     */
    public MutableLiveData<Integer> numOfItems = new MutableLiveData<>();
    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();
    /**
     * Working list of selected SSR entries. The addSsrKey methods append to it, the remove methods
     * take from it, and sendOptions turns it into the request keys.
     */
    public List<BagSSRs> options = new ArrayList<>();
    public MutableLiveData<Response<ResponseBody>> addOptionsResponse = new MutableLiveData<>();
    public ArrayList<BagSSRs> optionsSsrs = new ArrayList<>();
    /**
     * Together with productRemoved, holds the net change since the last getOptions response or
     * clearModels call, kept by addProduct and removeProduct.
     */
    public ArrayList<BagSSRs> productsAdded = new ArrayList<>();
    public ArrayList<BagSSRs> productRemoved = new ArrayList<>();
    /**
     * Set once a sendOptions call returns and cleared after removeAllOptions succeeds;
     * removeOption reads it to decide whether a server delete is needed.
     */
    public boolean ssrsHaveBeenSent = false;
    public MutableLiveData<JSONObject> bookingObj = new MutableLiveData<>();
    public MutableLiveData<Response<ResponseBody>> commitOptionResponse = new MutableLiveData<>();

    public OptionViewModel(Application application) {
        super(application);
        options = new ArrayList<>();
    }

    /**
     * Swaps in new LiveData instances instead of clearing the values, so observers still attached
     * to the old instances get no further updates and must observe again.
     */
    public void resetMutableObject() {
        bookingObj = new MutableLiveData<>();
        bookingResponse = new MutableLiveData<>();
    }

    public MutableLiveData<Response<ResponseBody>> bookingResponse = new MutableLiveData<>();
    /**
     * Tells the screen a removal is finished: it carries the delete response after a server call,
     * or null when no call was made.
     */
    public MutableLiveData<Response<ResponseBody>> dialogController = new MutableLiveData<>();

    public void getOptions(String recolLocator) {

        // The call runs asynchronously; setValue in these callbacks relies on Retrofit delivering
        // Android callbacks on the main thread.
        Call<OptionsResponse> sendGetRetrieveBookingRequest = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).getOptions(recolLocator);
        sendGetRetrieveBookingRequest.enqueue(new Callback<OptionsResponse>() {
            @Override
            public void onResponse(Call<OptionsResponse> call, Response<OptionsResponse> response) {
                // Counters and change lists are reset only when a body arrives, so an empty or
                // failed fetch keeps the previous selection state.
                if (response.body() != null) {
                    numOfItems.setValue(0);
                    totalPrice.setValue(0.0);
                    productsAdded = new ArrayList<>();
                    productRemoved = new ArrayList<>();
                    optionResponse.setValue(response);
                } else {
                    Log.e(TAG, "getOptions(): response body null ");
                }
            }

            @Override
            public void onFailure(Call<OptionsResponse> call, Throwable t) {

            }
        });
    }

    public void incrementNumber() {
        // Unboxes the current value, so numOfItems must already hold a number, which happens after
        // getOptions succeeds; totalPrice below has the same rule.
        numOfItems.setValue(numOfItems.getValue() + 1);
    }

    public void decrementNumber() {
        numOfItems.setValue(numOfItems.getValue() - 1);
    }

    public void increasePrice(double price) {
        totalPrice.setValue(totalPrice.getValue() + price);
    }

    public void decreasePrice(double price) {
        totalPrice.setValue(totalPrice.getValue() - price);

    }

    /**
     * Adds one entry per non-gold passenger for the given option type and journey index. Each
     * entry is recorded in options and in the change lists. Example: with two passengers, one of
     * them gold, only one entry is added.
     */
    public void addSsrKey(List<PaxItem> items, String type, int index, String segment) {

        // keys is the same list object as options, so each add goes straight into options; the
        // assignment at the end leaves it unchanged.
        List<BagSSRs> keys = options;

        for (PaxItem paxitem : items) {
            // A passenger counts as gold only with a non-empty tier equal to "gold" ignoring case;
            // a null loyalty or blank tier is treated as non-gold.
            if ((paxitem.loyalty != null) && (!TextUtils.isEmpty(paxitem.loyalty.tierType)) && (paxitem.loyalty.tierType.equalsIgnoreCase("gold"))) {
                // Gold-tier passengers are skipped.
            } else {
                BagSSRs bagSsr = new BagSSRs();
                bagSsr.ssrCode = type;
                bagSsr.ssrKey = paxitem.ssrKey;
                // FLX2 takes the flight-flex total price. Any other type takes both total and
                // per-person price from the shortcutSecurity journey at index, which must exist in
                // the loaded response.
                if (type.equals("FLX2")) {
                    bagSsr.price = optionResponse.getValue().body().flightFlex.totalPrice;
                } else {
                    bagSsr.price = optionResponse.getValue().body().shortcutSecurity.journeys.get(index).totalPrice;
                    bagSsr.pricePerPax = optionResponse.getValue().body().shortcutSecurity.journeys.get(index).pricePerPerson;
                }
                bagSsr.journeyKey = segment;
                bagSsr.journeyIndex = index;
                bagSsr.hasCarryOn = paxitem.hasPurchasedCarryOn;
                bagSsr.setPaxKey(paxitem.passengerKey);
                keys.add(bagSsr);
                addProduct(bagSsr);
            }
        }
        options = keys;
    }

    /**
     * Copies each given Ssrs into a new entry priced by the supplied per-passenger price; the
     * price field stays unset here, unlike the pax-based overload.
     */
    public void addSsrKey(List<Ssrs> ssrsList, double price) {
        List<BagSSRs> keys = options;
        for (Ssrs ssrs : ssrsList) {
            BagSSRs ssrobj = new BagSSRs();
            ssrobj.ssrCode = ssrs.ssrCode;
            ssrobj.ssrKey = ssrs.ssrKey;
            ssrobj.pricePerPax = price;
            ssrobj.hasCarryOn = ssrs.hasCarryOn;
            ssrobj.journeyIndex = ssrs.journeyIndex;
            ssrobj.journeyKey = ssrs.journeyKey;
            ssrobj.setPaxKey(ssrs.paxKey);
            keys.add(ssrobj);
            addProduct(ssrobj);
        }
        options = keys;
    }

    /**
     * Removes every entry whose ssrKey matches one of the passengers' keys, duplicates included.
     * The same matches are then sent to removeOption, or dialogController gets null when sendApi
     * is false.
     */
    public void removeSsrKeyWithPaxItems(List<PaxItem> items, String confirmCode, boolean sendApi) {
        List<BagSSRs> keys = options;
        List<BagSSRs> keyRemove = new ArrayList<>();
        for (int y = 0; y < items.size(); y++) {
            // Matches are only collected inside the loop and removed afterwards, since removing
            // from options while iterating it would throw ConcurrentModificationException.
            for (BagSSRs model : options) {
                if (model.ssrKey.equals(items.get(y).ssrKey)) {
                    removeProduct(model);
                    keyRemove.add(model);
                }
            }
        }
        // keys aliases options, so removeAll edits options in place.
        keys.removeAll(keyRemove);
        options = keys;
        if (sendApi) {
            removeOption(confirmCode, keyRemove);
        } else {
            dialogController.setValue(null);
        }
    }

    public void removeSsrKey(List<Ssrs> ssrsList) {
        // Works on a copy so entries can be removed while iterating the original, and the copy
        // then replaces options; no server call is made here.
        List<BagSSRs> keys = new ArrayList<>(options);
        List<BagSSRs> keyRemove = new ArrayList<>();
        for (int y = 0; y < ssrsList.size(); y++) {
            for (BagSSRs model : options) {
                if (model.ssrKey.equals(ssrsList.get(y).ssrKey)) {
                    keys.remove(model);
                    removeProduct(model);
                    keyRemove.add(model);
                }
            }
        }
        options = keys;
        dialogController.setValue(null);
    }

    public void sendOptions(String bookingReferenceNumber) {
        BagsRequest request = new BagsRequest();
        request.setCurrencyCode("USD");
        optionsSsrs = new ArrayList<>();
        // Each request key is a fresh entry carrying key, code and prices with a count of 1, so
        // the request never shares objects with options.
        for (int x = 0; x < options.size(); x++) {
            BagSSRs option = new BagSSRs();
            option.ssrKey = options.get(x).ssrKey;
            option.ssrCode = options.get(x).ssrCode;
            option.price = options.get(x).price;
            option.pricePerPax = options.get(x).pricePerPax;
            option.count = 1;
            optionsSsrs.add(option);
        }

        request.setKeys(optionsSsrs);
        Call<ResponseBody> sendGetRetrieveBookingRequest = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).addOptionsRequest(bookingReferenceNumber, request);
        sendGetRetrieveBookingRequest.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any HTTP status arrives here with a non-null response, so the flag is set and
                // the response published whatever the status code.
                if (response != null) {
                    addOptionsResponse.setValue(response);
                    ssrsHaveBeenSent = true;
                    optionsSsrs.clear();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "getOptions(): response body null ");
            }
        });
    }

    /**
     * Sends a delete for the keys of every entry in options; when options is empty, no keys are
     * set on the request.
     */
    public void removeAllOptions(String bookingReferenceNumber) {
        BagsDeleteRequestModel requestModel = new BagsDeleteRequestModel();
        if (options != null && options.size() > 0) {
            List<String> ssrKey = new ArrayList<>();
            for (int y = 0; y < options.size(); y++) {
                ssrKey.add(options.get(y).ssrKey);
            }
            requestModel.setKeys(ssrKey);
        }
        Call<ResponseBody> deleteBags = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).deleteBagsFromServer(bookingReferenceNumber, requestModel);
        deleteBags.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200 || response.code() == 201 || response.code() == 202 && response.body() != null) {
                            // On success the local selection is dropped as well: the add response
                            // is published as null, options is emptied and the sent flag is reset.
                            addOptionsResponse.setValue(null);
                            options.clear();
                            ssrsHaveBeenSent = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void getBooking(String bookingReferenceNumber, int statusCode) {
        Call<ResponseBody> sendGetRetrieveBookingRequest = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).getBooking(bookingReferenceNumber, statusCode);
        sendGetRetrieveBookingRequest.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The raw response is published first. Reading its body with string() consumes it,
                // so observers of bookingResponse cannot read the body again.
                bookingResponse.setValue(response);
                try {
                    if (bookingResponse.getValue().body() != null) {
                        String responseString = bookingResponse.getValue().body().string();
                        bookingObj.setValue(new JSONObject(responseString));
                    } else {
                        bookingObj.setValue(null);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Deletes the given keys on the server only after options were sent; otherwise nothing exists
     * server-side and dialogController is signalled with null at once.
     */
    public void removeOption(String bookingReferenceNumber, List<BagSSRs> ssrs) {
        if (ssrsHaveBeenSent) {
            BagsDeleteRequestModel requestModel = new BagsDeleteRequestModel();
            List<String> ssrKey = new ArrayList<>();
            for (int y = 0; y < ssrs.size(); y++) {
                ssrKey.add(ssrs.get(y).ssrKey);
            }
            requestModel.setKeys(ssrKey);
            Call<ResponseBody> deleteBags = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).deleteBagsFromServer(bookingReferenceNumber, requestModel);
            deleteBags.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dialogController.setValue(response);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } else {
            dialogController.setValue(null);
        }
    }

    /**
     * Collects the SCPS and SCBD keys from the selected passengers' SSRs into bare entries that
     * hold only ssrKey. These go to removeOption; options and the change lists are left untouched.
     */
    public void removeSsrs(List<PaxItem> selectedPaxItemList, String recordLocator) {
        List<BagSSRs> keyRemove = new ArrayList<>();
        Iterator<PaxItem> iterator = selectedPaxItemList.iterator();
        while (iterator.hasNext()) {
            for (Ssrs ssrs : iterator.next().ssrs) {
                if (ssrs.ssrCode.equalsIgnoreCase("SCPS") || ssrs.ssrCode.equalsIgnoreCase("SCBD")) {
                    BagSSRs model = new BagSSRs();
                    model.ssrKey = ssrs.ssrKey;
                    keyRemove.add(model);
                }

            }
        }
        removeOption(recordLocator, keyRemove);
    }

    /**
     * Gathers only SCPS SSRs from all passengers and adds them through addSsrKey at the given
     * per-passenger price.
     */
    public void addShortcutSecuritySsrs(List<PaxItem> allPax, double price) {
        ArrayList<Ssrs> ssrsList = new ArrayList<Ssrs>();
        Iterator<PaxItem> iterator = allPax.iterator();
        while (iterator.hasNext()) {
            for (Ssrs ssrs : iterator.next().ssrs) {
                if (ssrs.ssrCode.equalsIgnoreCase("SCPS")) {
                    ssrsList.add(ssrs);
                }
            }
        }
        addSsrKey(ssrsList, price);
    }

    public void clearModels() {
        productsAdded.clear();
        productRemoved.clear();
    }

    /**
     * An entry earlier recorded as removed has that removal cancelled instead of also being
     * counted as added. Example: removeProduct(X) then addProduct(X) leaves both lists without X.
     * Matching uses the equals of BagSSRs.
     */
    private void addProduct(BagSSRs ssrs) {
        if (productRemoved.contains(ssrs)) {
            productRemoved.remove(ssrs);
        } else if (!productsAdded.contains(ssrs)) {
            productsAdded.add(ssrs);
        }
    }

    /**
     * Mirrors addProduct: removing an entry added since the last reset cancels the addition, and
     * an entry is never listed twice as removed.
     */
    private void removeProduct(BagSSRs ssrs) {
        if (productsAdded.contains(ssrs)) {
            productsAdded.remove(ssrs);
        } else if (!productRemoved.contains(ssrs)) {
            productRemoved.add(ssrs);
        }
    }

    /**
     * Every response is published, whatever its status; a failed call publishes null.
     */
    public void commitOptionChanges(String bookingReferenceNumber) {
        // The received-by and booking-comment values come from UtilityMethods and are sent
        // together with the flag true as the commit body.
        ReceivedByRequest receivedByRequest = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
        Call<ResponseBody> sendaddOptionRequest = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).putDocData(bookingReferenceNumber, receivedByRequest);
        sendaddOptionRequest.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commitOptionResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commitOptionResponse.setValue(null);
            }
        });
    }
}
