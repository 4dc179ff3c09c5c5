/*
 * Gson model for one market entry of a markets API response. Each field is filled from the JSON
 * key named in its @SerializedName, and the getters and setters only read and write those fields,
 * with no validation or conversion. Numeric and boolean values use wrapper types, so a key missing
 * from the JSON leaves the field null rather than 0 or false.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.markets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketsResponse {

    @SerializedName("locationCode")
    @Expose
    private String locationCode;
    @SerializedName("locationType")
    @Expose
    private String locationType;
    /**
     * The four check-in values are Integer, so assigning a getter result to an int unboxes it and
     * throws NullPointerException when the response omitted the key.
     */
    @SerializedName("earliestCheckInFrom")
    @Expose
    private Integer earliestCheckInFrom;
    @SerializedName("earliestCheckInTo")
    @Expose
    private Integer earliestCheckInTo;
    /**
     * Has three states: true, false, or null when the response leaves the key out.
     */
    @SerializedName("inActive")
    @Expose
    private Boolean inActive;
    /**
     * Held as a String rather than a Boolean, so the value arrives exactly as the JSON sent it;
     * travelDocsRequired is handled the same way.
     */
    @SerializedName("includesTaxesAndFees")
    @Expose
    private String includesTaxesAndFees;
    @SerializedName("latestCheckInFrom")
    @Expose
    private Integer latestCheckInFrom;
    @SerializedName("latestCheckInTo")
    @Expose
    private Integer latestCheckInTo;

    @SerializedName("travelDocsRequired")
    @Expose
    private String travelDocsRequired;
    @SerializedName("travelLocationCode")
    @Expose
    private String travelLocationCode;
    @SerializedName("travelLocationType")
    @Expose
    private String travelLocationType;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public Integer getEarliestCheckInFrom() {
        return earliestCheckInFrom;
    }

    public void setEarliestCheckInFrom(Integer earliestCheckInFrom) {
        this.earliestCheckInFrom = earliestCheckInFrom;
    }

    public Integer getEarliestCheckInTo() {
        return earliestCheckInTo;
    }

    public void setEarliestCheckInTo(Integer earliestCheckInTo) {
        this.earliestCheckInTo = earliestCheckInTo;
    }

    /**
     * Returns the wrapper as stored; using it directly in an if without a null check throws when
     * the key was absent.
     */
    public Boolean getInActive() {
        return inActive;
    }

    public void setInActive(Boolean inActive) {
        this.inActive = inActive;
    }

    public String getIncludesTaxesAndFees() {
        return includesTaxesAndFees;
    }

    public void setIncludesTaxesAndFees(String includesTaxesAndFees) {
        this.includesTaxesAndFees = includesTaxesAndFees;
    }

    public Integer getLatestCheckInFrom() {
        return latestCheckInFrom;
    }

    public void setLatestCheckInFrom(Integer latestCheckInFrom) {
        this.latestCheckInFrom = latestCheckInFrom;
    }

    public Integer getLatestCheckInTo() {
        return latestCheckInTo;
    }

    public void setLatestCheckInTo(Integer latestCheckInTo) {
        this.latestCheckInTo = latestCheckInTo;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getTravelDocsRequired() {
        return travelDocsRequired;
    }

    public void setTravelDocsRequired(String travelDocsRequired) {
        this.travelDocsRequired = travelDocsRequired;
    }

    public String getTravelLocationCode() {
        return travelLocationCode;
    }

    public void setTravelLocationCode(String travelLocationCode) {
        this.travelLocationCode = travelLocationCode;
    }

    public String getTravelLocationType() {
        return travelLocationType;
    }

    public void setTravelLocationType(String travelLocationType) {
        this.travelLocationType = travelLocationType;
    }

}
