/*
 * Top-level body of a low fare search: a list of CriteriaLowFare entries, three Boolean switches,
 * the passengers object from the flight search model and an optional Filters object. Callers fill
 * it through the setters and Gson serializes it using the @SerializedName keys. The criteria
 * accessors copy lists in and out, the same way CriteriaLowFare handles its station code lists.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.lowfaresearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.Passengers;

import java.util.ArrayList;
import java.util.List;

public class LowFareRequest {

    @SerializedName("criteria")
    @Expose
    private List<CriteriaLowFare> criteria = null;
    /**
     * Boxed Booleans, so an unset flag is null and, with Gson's default settings, omitted from the
     * output rather than sent as false.
     */
    @SerializedName("bypassCache")
    @Expose
    private Boolean bypassCache;
    @SerializedName("getAllDetails")
    @Expose
    private Boolean getAllDetails;
    @SerializedName("includeTaxesAndFees")
    @Expose
    private Boolean includeTaxesAndFees;
    @SerializedName("passengers")
    @Expose
    private Passengers passengers;
    @SerializedName("filters")
    @Expose
    private Filters filters;

    public Boolean getBypassCache() {
        return bypassCache;
    }

    public void setBypassCache(Boolean bypassCache) {
        this.bypassCache = bypassCache;
    }

    public Boolean getGetAllDetails() {
        return getAllDetails;
    }

    public void setGetAllDetails(Boolean getAllDetails) {
        this.getAllDetails = getAllDetails;
    }

    public Boolean getIncludeTaxesAndFees() {
        return includeTaxesAndFees;
    }

    public void setIncludeTaxesAndFees(Boolean includeTaxesAndFees) {
        this.includeTaxesAndFees = includeTaxesAndFees;
    }

    public Passengers getPassengers() {
        return passengers;
    }

    public void setPassengers(Passengers passengers) {
        this.passengers = passengers;
    }

    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public List<CriteriaLowFare> getCriteria()
    {
        if(criteria==null) criteria = new ArrayList<CriteriaLowFare>();
        // The copy is shallow: adding or removing entries in the result leaves this request
        // unchanged, but changing fields of a returned CriteriaLowFare changes the one stored
        // here.
        return new ArrayList<>(criteria);
    }

    public void setCriteria(List<CriteriaLowFare> criteria)
    {
        // Null becomes an empty list, so the request serializes "criteria" as [] instead of
        // omitting it.
        if(criteria==null) this.criteria = new ArrayList<CriteriaLowFare>();
        else this.criteria = new ArrayList<>(criteria);
    }

}
