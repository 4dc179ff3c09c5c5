/*
 * Holds the location block of a station record as Gson reads it from JSON, with one field per key
 * and a plain getter and setter for each, doing no checks or conversion. StationResponse carries
 * one of these in its locationDetails field, so the whole object arrives nested inside a station
 * payload.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationDetails {
    @Expose
    @SerializedName("coordinates")
    private Coordinates coordinates;

    @Expose
    @SerializedName("zoneCode")
    private String zoneCode;

    @Expose
    @SerializedName("subZoneCode")
    private String subZoneCode;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("provinceStateCode")
    private String provinceStateCode;

    @Expose
    @SerializedName("cityCode")
    private String cityCode;

    @Expose
    @SerializedName("timeZoneCode")
    private String timeZoneCode;

    /**
     * This is a boxed Boolean, not a boolean, so it can be true, false, or null when the key is
     * missing. Callers that unbox it without a null check will throw.
     */
    @Expose
    @SerializedName("thirdPartyControlled")
    private Boolean thirdPartyControlled;

    @Expose
    @SerializedName("customsRequiredForCrew")
    private Boolean customsRequiredForCrew;

    /**
     * This is a boxed Integer and is null when the key is absent. Nothing here defines what its
     * numbers mean, so any mapping to meanings lives with the callers.
     */
    @Expose
    @SerializedName("weightType")
    private Integer weightType;

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getSubZoneCode() {
        return subZoneCode;
    }

    public void setSubZoneCode(String subZoneCode) {
        this.subZoneCode = subZoneCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvinceStateCode() {
        return provinceStateCode;
    }

    public void setProvinceStateCode(String provinceStateCode) {
        this.provinceStateCode = provinceStateCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getTimeZoneCode() {
        return timeZoneCode;
    }

    public void setTimeZoneCode(String timeZoneCode) {
        this.timeZoneCode = timeZoneCode;
    }

    public Boolean getThirdPartyControlled() {
        return thirdPartyControlled;
    }

    public void setThirdPartyControlled(Boolean thirdPartyControlled) {
        this.thirdPartyControlled = thirdPartyControlled;
    }

    public Boolean getCustomsRequiredForCrew() {
        return customsRequiredForCrew;
    }

    public void setCustomsRequiredForCrew(Boolean customsRequiredForCrew) {
        this.customsRequiredForCrew = customsRequiredForCrew;
    }

    public Integer getWeightType() {
        return weightType;
    }

    public void setWeightType(Integer weightType) {
        this.weightType = weightType;
    }

}
