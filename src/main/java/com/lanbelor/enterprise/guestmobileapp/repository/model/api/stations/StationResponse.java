/*
 * Holds one station record as Gson reads it, including the nested LocationDetails, plus two fields
 * that the JSON mapping does not mark: a distance and an index, which client code fills in. All
 * fields are public and also have getters and setters, so code may read or write them either way
 * with the same effect.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StationResponse {
    @Expose
    @SerializedName("stationCode")
    public String stationCode;

    @Expose
    @SerializedName("inActive")
    public Boolean inActive;

    @Expose
    @SerializedName("allowed")
    public Boolean allowed;

    @Expose
    @SerializedName("icaoCode")
    public String icaoCode;

    @Expose
    @SerializedName("fullName")
    public String fullName;

    @Expose
    @SerializedName("shortName")
    public String shortName;

    @Expose
    @SerializedName("macCode")
    public String macCode;

    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;

    @Expose
    @SerializedName("conversionCurrencyCode")
    public String conversionCurrencyCode;

    @Expose
    @SerializedName("cultureCode")
    public String cultureCode;

    /**
     * The JSON key is "class", which cannot be a Java field name, so the field is _class. Its
     * accessors are getClass_ and setClass_; the underscore keeps them from clashing with
     * Object.getClass().
     */
    @Expose
    @SerializedName("class")
    public String _class;

    @Expose
    @SerializedName("locationDetails")
    public LocationDetails locationDetails;

    public double distanceFromCurrentLatLng = 0.0;

    /**
     * Like the distance field, this has no annotations and stays 0 until setIndex assigns it. A
     * fresh object therefore cannot be told apart from one placed at position 0.
     */
    public int index;

    public double getDistanceFromCurrentLatLng() {
        return distanceFromCurrentLatLng;
    }

    public void setDistanceFromCurrentLatLng(double distanceFromCurrentLatLng) {
        this.distanceFromCurrentLatLng = distanceFromCurrentLatLng;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public Boolean getInActive() {
        return inActive;
    }

    public void setInActive(Boolean inActive) {
        this.inActive = inActive;
    }

    public Boolean getAllowed() {
        return allowed;
    }

    public void setAllowed(Boolean allowed) {
        this.allowed = allowed;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getMacCode() {
        return macCode;
    }

    public void setMacCode(String macCode) {
        this.macCode = macCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getConversionCurrencyCode() {
        return conversionCurrencyCode;
    }

    public void setConversionCurrencyCode(String conversionCurrencyCode) {
        this.conversionCurrencyCode = conversionCurrencyCode;
    }

    public String getCultureCode() {
        return cultureCode;
    }

    public void setCultureCode(String cultureCode) {
        this.cultureCode = cultureCode;
    }

    public String getClass_() {
        return _class;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }

    public LocationDetails getLocationDetails() {
        return locationDetails;
    }

    public void setLocationDetails(LocationDetails locationDetails) {
        this.locationDetails = locationDetails;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
