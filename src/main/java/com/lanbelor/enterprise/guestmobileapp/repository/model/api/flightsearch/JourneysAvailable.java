/*
 * Describes one journey option as Gson maps it from JSON: flight type, stop count, designator, a
 * fares map keyed by string, a journey key, its segments and a general-user flag. Besides these,
 * it carries three fields with no JSON annotation, an expand flag and two double amounts, which
 * callers set through setters. Only the segments accessors copy and null-guard their list. The
 * other accessors just read or write a field. As the class is Serializable, the Designator, Fares
 * and Segment values it holds must also be Serializable for Java serialization of an instance to
 * succeed.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.Designator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JourneysAvailable implements Serializable {

    @SerializedName("flightType")
    @Expose
    private Integer flightType;
    @SerializedName("stops")
    @Expose
    private Integer stops;
    @SerializedName("designator")
    @Expose
    private Designator designator;
    /**
     * Returned and stored as the same map object, with no copy. It is null when the "fares" key is
     * absent.
     */
    @SerializedName("fares")
    @Expose
    private Map<String, Fares> fares;
    @SerializedName("journeyKey")
    @Expose
    private String journeyKey;
    @SerializedName("segments")
    @Expose
    private List<Segment> segments = null;
    @SerializedName("notForGeneralUser")
    @Expose
    private Boolean notForGeneralUser;
    private boolean isExpand = false;
    private double fare_club_amount;
    private double lowest_fare;

    public double getLowest_fare() {
        return lowest_fare;
    }

    public void setLowest_fare(double lowest_fare) {
        this.lowest_fare = lowest_fare;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public double getFare_club_amount() {
        return fare_club_amount;
    }

    public void setFare_club_amount(double fare_club_amount) {
        this.fare_club_amount = fare_club_amount;
    }

    public Integer getFlightType() {
        return flightType;
    }

    public void setFlightType(Integer flightType) {
        this.flightType = flightType;
    }

    public Integer getStops() {
        return stops;
    }

    public void setStops(Integer stops) {
        this.stops = stops;
    }

    public Designator getDesignator() {
        return designator;
    }

    public void setDesignator(Designator designator) {
        this.designator = designator;
    }

    public Map<String, Fares> getFares() {
        return fares;
    }

    public void setFares(Map<String, Fares> fares) {
        this.fares = fares;
    }

    public String getJourneyKey() {
        return journeyKey;
    }

    public void setJourneyKey(String journeyKey) {
        this.journeyKey = journeyKey;
    }

    /**
     * Replaces a null list with an empty one on first read and then returns a shallow copy. Edits
     * to the result don't reach the stored list, but the Segment objects are shared. Use
     * setSegments to change the list, which also copies its input and maps null to empty.
     */
    public List<Segment> getSegments() {
        if (segments == null) {
            segments = new ArrayList<>();
        }
        return new ArrayList<>(segments);
    }

    public void setSegments(List<Segment> segments) {
        if (segments == null) {
            this.segments = new ArrayList<>();
        } else {
            this.segments = new ArrayList<>(segments);
        }
    }

    public Boolean getNotForGeneralUser() {
        return notForGeneralUser;
    }

    public void setNotForGeneralUser(Boolean notForGeneralUser) {
        this.notForGeneralUser = notForGeneralUser;
    }

    @Override
    public String toString() {
        // Prints isExpand with the JSON fields but leaves out fare_club_amount and lowest_fare. It
        // reads segments directly, so the output shows null if neither segments accessor has run.
        return "JourneysAvailable{" +
                "isExpand=" + isExpand +
                ", flightType=" + flightType +
                ", stops=" + stops +
                ", designator=" + designator +
                ", fares=" + fares +
                ", journeyKey='" + journeyKey + '\'' +
                ", segments=" + segments +
                ", notForGeneralUser=" + notForGeneralUser +
                '}';
    }
}
