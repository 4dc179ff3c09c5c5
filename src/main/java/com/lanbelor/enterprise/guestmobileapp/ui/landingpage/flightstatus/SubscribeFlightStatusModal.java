/*
 * Gson body for the flight status push subscription. A caller fills the fields through the
 * setters, and Gson serializes the object as it stands, writing each field under the capitalized
 * JSON key named by its @SerializedName. Every field carries @Expose, so all of them stay in the
 * JSON even when Gson is built with excludeFieldsWithoutExposeAnnotation. Every field is a String,
 * so dates, codes and the flight number go out exactly as the caller set them; nothing here parses
 * or checks them. Under Gson's default settings, a field left null is dropped from the JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the flight status push subscription (v2/Push/Subscribe): the flight, the booking and the device to notify.
 */
public class SubscribeFlightStatusModal {
    /**
     * Arrival and departure each come as three values: a date, a station and a station code. The
     * date is free text, so its format is whatever the caller sets.
     */
    @SerializedName("ArrivalDate")
    @Expose
    private String arrivalDate;

    @SerializedName("ArrivalStation")
    @Expose
    private String arrivalStation;

    @SerializedName("ArrivalStationCode")
    @Expose
    private String arrivalStationCode;

    @SerializedName("DepartureDate")
    @Expose
    private String departureDate;

    @SerializedName("DepartureStation")
    @Expose
    private String departureStation;

    @SerializedName("DepartureStationCode")
    @Expose
    private String departureStationCode;

    /**
     * Sent under the same "DeviceID" key as the unsubscribe body, which carries only this field.
     */
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("LastName")
    @Expose
    private String lastName;

    /**
     * Kept as a String, so leading zeros or letters that the caller sets go out unchanged.
     */
    @SerializedName("FlightNumber")
    @Expose
    private String flightNumber;

    @SerializedName("SubmissionTrackingCode")
    @Expose
    private String submissionTrackingCode;

    /**
     * The record locator names the booking, and the first and last names above go with it.
     */
    @SerializedName("RecordLocator")
    @Expose
    private String recordLocator;

    @SerializedName("SubscriptionDate")
    @Expose
    private String subscriptionDate;

    @SerializedName("Platform")
    @Expose
    private String platform;

    /**
     * The accessors store and return the reference they are given, null included, with no checks.
     */
    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public String getArrivalStationCode() {
        return arrivalStationCode;
    }

    public void setArrivalStationCode(String arrivalStationCode) {
        this.arrivalStationCode = arrivalStationCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public String getDepartureStationCode() {
        return departureStationCode;
    }

    public void setDepartureStationCode(String departureStationCode) {
        this.departureStationCode = departureStationCode;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getSubmissionTrackingCode() {
        return submissionTrackingCode;
    }

    public void setSubmissionTrackingCode(String submissionTrackingCode) {
        this.submissionTrackingCode = submissionTrackingCode;
    }

    public String getRecordLocator() {
        return recordLocator;
    }

    public void setRecordLocator(String recordLocator) {
        this.recordLocator = recordLocator;
    }

    public String getSubscriptionDate() {
        return subscriptionDate;
    }

    public void setSubscriptionDate(String subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
