/*
 * Bean that Gson writes as the body of a flight-status search by flight number, one JSON key per
 * field. All four values are strings that are stored and returned unchanged, so the station codes,
 * the flight number and the date must already be in the form the route expects.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the flight-status search by flight number: stations, flight number and departure date
 * as the screen gives them.
 */
public class FlightStatusNumberRequest {

    @SerializedName("departureStation")
    @Expose
    private String departureStation;
    @SerializedName("arrivalStation")
    @Expose
    private String arrivalStation;
    @SerializedName("flightNumber")
    @Expose
    private String flightNumber;
    /**
     * Kept as text; this class does no date parsing or checking.
     */
    @SerializedName("departureDate")
    @Expose
    private String departureDate;

    public String getDepartureStation() {
        return departureStation;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }
}
