/*
 * Callbacks a screen implements to receive passport-update results: an error dialog built from the
 * raw response, dialog dismissal and activity finish. Default no-op hooks for temporary-stay
 * prefill, temporary-stay handling and analytics are overridden only where needed.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.TempStayData;
import android.content.Context;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface PassportInformationListener {

    Context getContext();

    void showErrorDialog(Response<ResponseBody> response);

    /** Dismisses the loading dialog */
    void dismissDialog();

    /** Finishes the activity */
    void finishActivity();

    /** Prefills the temporary stay data */
    default void prefillTempStay(TempStayData tempStayData) {};

    default void tempStayHandler(String reservationDataResponseData, String stationData, @Nullable String flightNumber) {};

    default void trackPassportUpdatedAnalytics() {};
}
