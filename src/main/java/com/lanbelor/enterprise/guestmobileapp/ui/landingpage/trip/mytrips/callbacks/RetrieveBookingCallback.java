/*
 * Contract for handing a retrieved booking to its caller, with a message and whether it came from
 * cache.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingResponse;

import org.json.JSONObject;

public interface RetrieveBookingCallback {

    void onBookingReady(RetrieveBookingResponse model, String message,boolean fromCache);
    /**
     * The default does nothing, so implementers override it only when they want the error JSON.
     */
    default void onBookingJsonError(JSONObject jsonObject){

    }

}
