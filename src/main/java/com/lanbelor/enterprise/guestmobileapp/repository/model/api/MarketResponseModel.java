/*
 * Plain mutable holder for one market location entry, with a getter and setter for each field and
 * no Gson annotations, so any Gson mapping uses the field names as keys.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

public class MarketResponseModel {
    /**
     * Check-in bounds are boxed Integers and stay null when unset; unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer earliestCheckInFrom;
    private Integer earliestCheckInTo;
    /**
     * This is a boxed Boolean, so it can be null, and a plain if on getInActive() throws
     * NullPointerException when it is unset.
     */
    private Boolean inActive;
    /**
     * Held as text rather than as a boolean, so callers compare its string value.
     */
    private String includesTaxesAndFees;
    private Integer latestCheckInFrom;
    private Integer latestCheckInTo;
    private String locationCode;
    private String locationType;
    /**
     * Also text rather than a boolean.
     */
    private String travelDocsRequired;
    private String travelLocationCode;
    private String travelLocationType;

    /**
     * Returns the public field below, which defaults to 0 and can be changed directly as well as
     * through setIndex.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Unlike the other fields this one is public and primitive, so it is never null.
     */
    public int index;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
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
