/*
 * Mutable bean for one market or location entry, with a getter and a setter for each field and no
 * logic of its own. Every value except index is a boxed or String type, so an unset field reads
 * back as null rather than 0 or false, and callers must check before unboxing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api;

public class MarketResponseModel {

    /**
     * Public and also reached through getIndex and setIndex, so it can change without the setter;
     * it is 0 when never set.
     */
    public int index;

    private String locationCode;
    /**
     * The four check-in bounds are Integer, so code such as int from = getEarliestCheckInFrom()
     * throws NullPointerException when the value was never set.
     */
    private Integer earliestCheckInFrom;
    private Integer earliestCheckInTo;
    /**
     * Boolean, not boolean: if (getInActive()) throws on null, while
     * Boolean.TRUE.equals(getInActive()) treats null as false.
     */
    private Boolean inActive;
    /**
     * Kept as a String, as is travelDocsRequired, so callers compare text rather than test a flag.
     */
    private String includesTaxesAndFees;
    private Integer latestCheckInFrom;
    private Integer latestCheckInTo;
    private String locationType;
    private String travelDocsRequired;
    private String travelLocationCode;
    private String travelLocationType;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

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
