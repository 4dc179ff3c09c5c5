/*
 * Describes one search criterion by nesting Stations, Dates, FlightFilters and Filters objects
 * beside a few scalar values, and Gson reads and writes it under the listed keys. Nested objects
 * are held by reference: a getter hands back the same instance, so editing a returned Stations or
 * Dates changes this Criteria. The list getters inside those classes behave differently, because
 * they return copies.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class Criteria {
    @SerializedName("stations")
    @Expose
    private Stations stations;
    /**
     * Integer rather than int, so an absent key stays null instead of becoming 0 and can be told
     * apart from a real zero.
     */
    @SerializedName("lowFarePrice")
    @Expose
    private Integer lowFarePrice;
    @SerializedName("dates")
    @Expose
    private Dates dates;
    @SerializedName("ssrCollectionsMode")
    @Expose
    private String ssrCollectionsMode;
    @SerializedName("flightFilters")
    @Expose
    private FlightFilters flightFilters;
    @SerializedName("filters")
    @Expose
    private Filters filters;
    @SerializedName("type")
    @Expose
    private String type;

    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public Stations getStations() {
        return stations;
    }

    public void setStations(Stations stations) {
        this.stations = stations;
    }

    public Integer getLowFarePrice() {
        return lowFarePrice;
    }

    public void setLowFarePrice(Integer lowFarePrice) {
        this.lowFarePrice = lowFarePrice;
    }

    public Dates getDates() {
        return dates;
    }

    public void setDates(Dates dates) {
        this.dates = dates;
    }

    public String getSsrCollectionsMode() {
        return ssrCollectionsMode;
    }

    public void setSsrCollectionsMode(String ssrCollectionsMode) {
        this.ssrCollectionsMode = ssrCollectionsMode;
    }

    public FlightFilters getFlightFilters() {
        return flightFilters;
    }

    public void setFlightFilters(FlightFilters flightFilters) {
        this.flightFilters = flightFilters;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
