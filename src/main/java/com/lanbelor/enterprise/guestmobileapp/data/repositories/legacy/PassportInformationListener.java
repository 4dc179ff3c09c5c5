package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy;

import android.content.Context;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayDataInfo;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Callbacks from PassportRepository. Only the first four must be implemented; the defaults do
 * nothing, so implementers override just the navigation and analytics hooks they use.
 */
public interface PassportInformationListener {
    void dismissDialog();

    void showErrorDialog(Response<ResponseBody> response);

    void finishActivity();

    Context getContext();

    /**
     * PassportRepository passes null or an empty string as passengerAddressKey when the passenger
     * has no saved address key.
     */
    default void tempStayOrResidencyCardNavigation(String origin, String destination, @Nullable String passengerAddressKey, boolean isResidencyInfoAvailable) {
        // This is the common navigation method for PASSPORT FLOW and RESIDENCY FLOW screen
    }

    default void tempStayHandler(String origin, String destination, @Nullable String passengerAddressKey) {
        // This method will be called from different places to navigate to TempStay Screen
    }

    default void trackPassportUpdatedAnalytics() {
        // This method will be used to track passport success analytics
    }

    default void trackResidencyInfoUpdatedAnalytics() {
        // This method will be used to track residency info success analytics
    }

    // This method for PASSPORT FLOW
    default void prefillTempStay(TempStayDataInfo tempStayDataInfo) {

    }
}
