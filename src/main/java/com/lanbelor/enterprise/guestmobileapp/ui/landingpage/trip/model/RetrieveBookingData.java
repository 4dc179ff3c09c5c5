/*
 * Top-level booking object that Gson fills from JSON; the keys info, journeys, passengers, sales
 * and breakdown land in fields with other names through @SerializedName, so renaming a field in
 * Java leaves the JSON mapping unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import androidx.collection.ArrayMap;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveBookingData {
    @SerializedName("info")
    public RetrieveBookingInfo retrieveBookingInfo;

    @SerializedName("journeys")
    public List<RetrieveBookingJourney> journeys;

    @SerializedName("passengers")
    public ArrayMap<String, RetrieveBookingPassengers> passengersArrayMap;

    @SerializedName("sales")
    public RetrieveBookingSales retrieveBookingSales;

    @SerializedName("breakdown")
    public RetrieveBookingBreakdown breakdown;

    /**
     * This field has no annotation, so Gson matches it by its field name.
     */
    public String recordLocator;
}
