/*
 * Receives one flight's status details from a response, keeping every value (times, gates,
 * terminals, stations, the cancellation flag, durations) as the raw string from the JSON. Gson
 * fills the private fields by reflection using the @SerializedName keys, so a key missing from the
 * payload leaves its field null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailModel {

    /**
     * Actual, estimated and scheduled times come as parallel strings; no parsing or time zone
     * handling happens in this class.
     */
    @SerializedName("actualArrivalDateTime")
    @Expose
    private String actualArrivalDateTime;
    @SerializedName("actualDepartureDateTime")
    @Expose
    private String actualDepartureDateTime;
    @SerializedName("arrivalGate")
    @Expose
    private String arrivalGate;
    @SerializedName("arrivalStation")
    @Expose
    private String arrivalStation;
    @SerializedName("arrivalStationCode")
    @Expose
    private String arrivalStationCode;
    @SerializedName("arrivalTerminal")
    @Expose
    private String arrivalTerminal;
    /**
     * Declared as String, so Gson's string adapter also accepts a JSON boolean or number here and
     * stores its text, for example true becomes "true".
     */
    @SerializedName("cancelled")
    @Expose
    private String cancelled;
    @SerializedName("departureGate")
    @Expose
    private String departureGate;
    @SerializedName("departureStation")
    @Expose
    private String departureStation;
    @SerializedName("departureStationCode")
    @Expose
    private String departureStationCode;
    @SerializedName("departureTerminal")
    @Expose
    private String departureTerminal;
    @SerializedName("estimatedArrivalDateTime")
    @Expose
    private String estimatedArrivalDateTime;
    @SerializedName("estimatedDepartureDateTime")
    @Expose
    private String estimatedDepartureDateTime;
    @SerializedName("flightDate")
    @Expose
    private String flightDate;
    @SerializedName("flightNumber")
    @Expose
    private String flightNumber;
    @SerializedName("legStatus")
    @Expose
    private String legStatus;
    @SerializedName("newArrivalCity")
    @Expose
    private String newArrivalCity;
    @SerializedName("newDepartureCity")
    @Expose
    private String newDepartureCity;
    @SerializedName("scheduledArrivalDateTime")
    @Expose
    private String scheduledArrivalDateTime;
    @SerializedName("scheduledDepartureDateTime")
    @Expose
    private String scheduledDepartureDateTime;
    /**
     * Duration is split into hours and minutes strings, for example "2" and "15" for two hours
     * fifteen minutes; any arithmetic needs both parsed first.
     */
    @SerializedName("hoursDuration")
    @Expose
    private String hoursDuration;
    @SerializedName("minutesDuration")
    @Expose
    private String minutesDuration;
    @SerializedName("inDateTime")
    @Expose
    private String inDateTime;
    @SerializedName("outDateTime")
    @Expose
    private String outDateTime;
    @SerializedName("offDateTime")
    @Expose
    private String offDateTime;
    @SerializedName("onDateTime")
    @Expose
    private String onDateTime;
    /**
     * journeyID and sequence are strings as well, so ordering by sequence compares text unless it
     * is parsed to a number.
     */
    @SerializedName("journeyID")
    @Expose
    private String journeyID;
    @SerializedName("sequence")
    @Expose
    private String sequence;

}
