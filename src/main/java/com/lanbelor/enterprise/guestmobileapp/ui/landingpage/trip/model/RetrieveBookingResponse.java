/*
 * Wrapper whose JSON data key maps to RetrieveBookingData, and that field stays null if the key is
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.SerializedName;

public class RetrieveBookingResponse{
    @SerializedName("data")
    public RetrieveBookingData retrieveBookingData;
}
