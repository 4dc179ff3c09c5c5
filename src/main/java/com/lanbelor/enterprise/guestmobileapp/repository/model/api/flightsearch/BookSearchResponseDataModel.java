/*
 * Models the "data" object of a flight search reply as Gson maps it: a list of trips, a map of
 * available fares keyed by string, a currency code and a flag for whether taxes and fees are
 * included. Only the trips list gets null-guarding and copying; the other accessors read and write
 * fields as they are.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookSearchResponseDataModel {

    @SerializedName("trips")
    @Expose
    private List<Trips> trips;
    @SerializedName("faresAvailable")
    @Expose
    private Map<String, FaresAvailable> faresAvailableMap;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("includeTaxesAndFees")
    @Expose
    private Boolean includeTaxesAndFees;

    /**
     * On first read a null list is swapped for an empty one, so this getter can change state. It
     * then returns a shallow copy: adding to or removing from the result leaves the model
     * unchanged, but the Trips objects are shared. To change the stored list, call setTrips.
     */
    public List<Trips> getTrips() {
        if (trips == null) {
            trips = new ArrayList<>();
        }
        return new ArrayList<>(trips);
    }

    public void setTrips(List<Trips> trips) {
        if (trips == null) {
            this.trips = new ArrayList<>();
        } else {
            this.trips = new ArrayList<>(trips);
        }
    }

    /**
     * Returns the stored map itself, not a copy, and gives null when the JSON had no
     * faresAvailable key.
     */
    public Map<String, FaresAvailable> getFaresAvailable() {
        return faresAvailableMap;
    }

    public void setFaresAvailable(Map<String, FaresAvailable> faresAvailableMap) {
        this.faresAvailableMap = faresAvailableMap;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * The flag is boxed and null when absent, so use Boolean.TRUE.equals(...) instead of unboxing
     * it.
     */
    public Boolean getIncludeTaxesAndFees() {
        return includeTaxesAndFees;
    }

    public void setIncludeTaxesAndFees(Boolean includeTaxesAndFees) {
        this.includeTaxesAndFees = includeTaxesAndFees;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so trips prints null until a trips accessor has run.
        return "BookSearchResponseDataModel{" +
                "trips=" + trips +
                ", faresAvailableMap=" + faresAvailableMap +
                ", currencyCode='" + currencyCode + '\'' +
                ", includeTaxesAndFees=" + includeTaxesAndFees +
                '}';
    }
}
