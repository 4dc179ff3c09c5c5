/*
 * Error body whose errors key maps to a list that starts empty, so an absent key leaves an empty
 * list instead of null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveBookingErrorResponse {
    @SerializedName("errors")
    public List<RetrieveBookingError> retrieveBookingError = new ArrayList<>();

}
