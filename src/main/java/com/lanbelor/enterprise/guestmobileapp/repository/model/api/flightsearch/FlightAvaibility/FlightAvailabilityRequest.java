/*
 * Top-level body for a flight availability request: a list of Criteria, plus single Passengers,
 * FareFilters and Codes objects and a taxesAndFees string, which Gson writes under the listed
 * keys. Only the criteria list is copied on the way in and out. Nested objects are shared by
 * reference, so editing a Criteria taken from the list still changes this request.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class FlightAvailabilityRequest {
    @SerializedName("criteria")
    @Expose
    private List<Criteria> criteria = null;

    @SerializedName("passengers")
    @Expose
    private Passengers passengers;

    @SerializedName("fareFilters")
    @Expose
    private FareFilters fareFilters;

    @SerializedName("codes")
    @Expose
    private Codes codes;

    @SerializedName("taxesAndFees")
    @Expose
    private String taxesAndFees;

    public Passengers getPassengers() {
        return passengers;
    }

    public void setPassengers(Passengers passengers) {
        this.passengers = passengers;
    }

    public List<Criteria> getCriteria() {
        if (criteria == null) {
            this.criteria = new ArrayList<>();
        }
        return new ArrayList<>(criteria);
    }

    /**
     * The copy is shallow. The caller can later add or remove entries in its own list without
     * touching this request, but the Criteria objects are the same instances.
     */
    public void setCriteria(List<Criteria> criteria) {
        if (criteria == null) {
            this.criteria = new ArrayList<>();
        } else {
            this.criteria = new ArrayList<>(criteria);
        }
    }

    public Codes getCodes() {
        return codes;
    }

    public void setCodes(Codes codes) {
        this.codes = codes;
    }

    public FareFilters getFareFilters() {
        return fareFilters;
    }

    public void setFareFilters(FareFilters fareFilters) {
        this.fareFilters = fareFilters;
    }

    public String getTaxesAndFees() {
        return taxesAndFees;
    }

    public void setTaxesAndFees(String taxesAndFees) {
        this.taxesAndFees = taxesAndFees;
    }
}
