/*
 * Wraps the booking payload, which Gson reads from the JSON field named data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.SerializedName;

public class GetBookingResponse {

    @SerializedName("data")
    public RetrieveBookingData retrieveBookingData;


}
