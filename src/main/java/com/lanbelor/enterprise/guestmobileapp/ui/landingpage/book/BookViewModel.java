/*
 * View model for the flight search form. It checks that the four required search fields are
 * non-empty and reports "success" or "failed" through the local validation LiveData. It starts the
 * search results screen with all form values as intent extras. A second LiveData for server
 * messages is also exposed to observers.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

public class BookViewModel extends AndroidViewModel {

    private final MutableLiveData<String> mServerMsg = new MutableLiveData<>();
    private final MutableLiveData<String> mValidationMsg = new MutableLiveData<>();
    /**
     * Holds the Application context rather than an activity, so a view model that outlives an
     * activity does not keep that activity alive.
     */
    private final Context mContext;
    private CustomAlertDialog mProgressDialog;

    public BookViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        // The Application must be a SpiritMobileApplication, otherwise this cast throws
        // ClassCastException.
        final SpiritMobileApplication applicationHandler = (SpiritMobileApplication) application;
        final SessionManagement sessionManagement = new SessionManagement(application);
    }


    public void validateSearch(String origin, String destination, String beginDate, String endDate) {

        // TextUtils.isEmpty treats null and "" alike, so origin "BOS" with a null destination
        // posts "failed". Whitespace-only values count as non-empty.
        if(TextUtils.isEmpty(origin) || TextUtils.isEmpty(destination) || TextUtils.isEmpty(beginDate) || TextUtils.isEmpty(endDate))
            postLocalValidation("failed");
        else
            postLocalValidation("success");

    }


    public void requestSearch(String origin, String destination, String beginDate,
                              String endDate, String promotionCode, String currencyCode,
                              String loyaltyFilter, String passengerType, String passengerCount) {

        // Started from the application context, which has no task of its own, hence
        // FLAG_ACTIVITY_NEW_TASK; Android rejects such a start without it.
        Intent intent = new Intent(mContext, FlightSearchResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These extra keys must match the ones the results activity reads. Every value is sent as
        // a String, passengerCount included.
        intent.putExtra("origin", origin);
        intent.putExtra("destination", destination);
        intent.putExtra("beginDate", beginDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("promotionCode", promotionCode);
        intent.putExtra("currencyCode", currencyCode);
        intent.putExtra("loyaltyFilter", loyaltyFilter);
        intent.putExtra("passengerType", passengerType);
        intent.putExtra("passengerCount", passengerCount);
        mContext.startActivity(intent);
    }



    private void postServerValidation(String msg){
        // Both post methods use setValue, which must run on the main thread, so callers of the
        // validation methods must be on the main thread too.
        mServerMsg.setValue(msg);
    }

    private void postLocalValidation(String msg){

        mValidationMsg.setValue(msg);
    }

    public MutableLiveData<String> getServerMessage(){
        return mServerMsg;
    }

    public MutableLiveData<String> getLocalValidationMessage(){
        return mValidationMsg;
    }
}
