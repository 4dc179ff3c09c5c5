package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Narrows a flight search to a carrier, a flight number, a flight type or a number of connections;
 * unset fields are left out of the request.
 */
public class FlightFilters {

    @SerializedName("carrierCode")
    @Expose
    private String carrierCode;

    @SerializedName("flightNumber")
    @Expose
    private String flightNumber;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("maxConnectingFlights")
    @Expose
    private Integer maxConnectingFlights;

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getMaxConnectingFlights() {
        return maxConnectingFlights;
    }

    public void setMaxConnectingFlights(Integer maxConnectingFlights) {
        this.maxConnectingFlights = maxConnectingFlights;
    }
}
