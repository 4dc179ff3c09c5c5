/*
 * Holds one travel protection purchase as a flat Gson data object: contact details, package type,
 * passengers, card payment details and trip details. Gson reads and writes the private fields
 * directly through their @SerializedName keys, so the camel-case JSON keys map onto the
 * capitalised field names without the getters or setters being called. Each field has a plain
 * getter and setter that store and return the value with no checks or conversion, so null or
 * malformed values pass through unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TravelGuardModel {

    @Expose
    @SerializedName("businessPhone")
    private String BussinessPhone;

    @Expose
    @SerializedName("emailAddress")
    private String EmailAddress;

    @Expose
    @SerializedName("homePhone")
    private String HomePhone;

    @Expose
    @SerializedName("packageType")
    private String PackageType;

    /**
     * Stays null when the JSON has no passengers key, while an empty JSON array gives an empty
     * list, so callers must handle both cases.
     */
    @Expose
    @SerializedName("passengers")
    private ArrayList<PassengerModel> Passengers;

    /**
     * A Double wrapper rather than a primitive, so a missing key leaves null instead of 0.0.
     */
    @Expose
    @SerializedName("paymentCCAmount")
    private Double PaymentCCAmount;

    /**
     * Expiry month and year are kept as strings exactly as received, so a value such as "05" keeps
     * its leading zero and nothing checks that it is a valid month.
     */
    @Expose
    @SerializedName("paymentCCExpirationMonth")
    private String PaymentCCExpirationMonth;

    @Expose
    @SerializedName("paymentCCExpirationYear")
    private String PaymentCCExpirationYear;

    @Expose
    @SerializedName("paymentCCHolderName")
    private String PaymentCCHolderName;

    @Expose
    @SerializedName("paymentCCNumber")
    private String PaymentCCNumber;

    @Expose
    @SerializedName("paymentCCType")
    private String PaymentCCType;

    @Expose
    @SerializedName("recordLocator")
    private String RecordLocator;

    /**
     * Also a Double wrapper; unboxing getTripCost() into a double throws NullPointerException when
     * the key was absent.
     */
    @Expose
    @SerializedName("tripCost")
    private Double TripCost;

    @Expose
    @SerializedName("tripDepartureAirportCode")
    private String TripDepartureAirportCode;

    /**
     * Dates are plain strings with no parsing, so their format is whatever the JSON carries and
     * nothing checks their order against the purchase or return dates.
     */
    @Expose
    @SerializedName("tripDepartureDate")
    private String TripDepartureDate;

    @Expose
    @SerializedName("tripDestinationAirportCode")
    private String TripDestinationAirportCode;

    /**
     * A primitive boolean, so a missing key leaves false and an absent value cannot be told apart
     * from an explicit false.
     */
    @Expose
    @SerializedName("tripInternational")
    private boolean TripInternational;

    @Expose
    @SerializedName("tripOneWay")
    private boolean TripOneWay;

    @Expose
    @SerializedName("tripPurchaseDate")
    private String TripPurchaseDate;

    @Expose
    @SerializedName("tripReturnDate")
    private String TripReturnDate;

    public String getBussinessPhone() {
        return BussinessPhone;
    }

    public void setBussinessPhone(String bussinessPhone) {
        BussinessPhone = bussinessPhone;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }

    public String getPackageType() {
        return PackageType;
    }

    public void setPackageType(String packageType) {
        PackageType = packageType;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes passengers changes this
     * model and what Gson writes next.
     */
    public ArrayList<PassengerModel> getPassengers() {
        return Passengers;
    }

    /**
     * Stores the given reference as is, null included, with no copy made.
     */
    public void setPassengers(ArrayList<PassengerModel> passengers) {
        Passengers = passengers;
    }

    public Double getPaymentCCAmount() {
        return PaymentCCAmount;
    }

    public void setPaymentCCAmount(Double paymentCCAmount) {
        PaymentCCAmount = paymentCCAmount;
    }

    public String getPaymentCCExpirationMonth() {
        return PaymentCCExpirationMonth;
    }

    public void setPaymentCCExpirationMonth(String paymentCCExpirationMonth) {
        PaymentCCExpirationMonth = paymentCCExpirationMonth;
    }

    public String getPaymentCCExpirationYear() {
        return PaymentCCExpirationYear;
    }

    public void setPaymentCCExpirationYear(String paymentCCExpirationYear) {
        PaymentCCExpirationYear = paymentCCExpirationYear;
    }

    public String getPaymentCCHolderName() {
        return PaymentCCHolderName;
    }

    public void setPaymentCCHolderName(String paymentCCHolderName) {
        PaymentCCHolderName = paymentCCHolderName;
    }

    public String getPaymentCCNumber() {
        return PaymentCCNumber;
    }

    public void setPaymentCCNumber(String paymentCCNumber) {
        PaymentCCNumber = paymentCCNumber;
    }

    public String getPaymentCCType() {
        return PaymentCCType;
    }

    public void setPaymentCCType(String paymentCCType) {
        PaymentCCType = paymentCCType;
    }

    public String getRecordLocator() {
        return RecordLocator;
    }

    public void setRecordLocator(String recordLocator) {
        RecordLocator = recordLocator;
    }

    public Double getTripCost() {
        return TripCost;
    }

    public void setTripCost(Double tripCost) {
        TripCost = tripCost;
    }

    public String getTripDepartureAirportCode() {
        return TripDepartureAirportCode;
    }

    public void setTripDepartureAirportCode(String tripDepartureAirportCode) {
        TripDepartureAirportCode = tripDepartureAirportCode;
    }

    public String getTripDepartureDate() {
        return TripDepartureDate;
    }

    public void setTripDepartureDate(String tripDepartureDate) {
        TripDepartureDate = tripDepartureDate;
    }

    public String getTripDestinationAirportCode() {
        return TripDestinationAirportCode;
    }

    public void setTripDestinationAirportCode(String tripDestinationAirportCode) {
        TripDestinationAirportCode = tripDestinationAirportCode;
    }

    /**
     * Named with get rather than is; Gson does not use it because it works on the field.
     */
    public boolean getTripInternational() {
        return TripInternational;
    }

    public void setTripInternational(boolean tripInternational) {
        TripInternational = tripInternational;
    }

    public boolean getTripOneWay() {
        return TripOneWay;
    }

    public void setTripOneWay(boolean tripOneWay) {
        TripOneWay = tripOneWay;
    }

    public String getTripPurchaseDate() {
        return TripPurchaseDate;
    }

    public void setTripPurchaseDate(String tripPurchaseDate) {
        TripPurchaseDate = tripPurchaseDate;
    }

    public String getTripReturnDate() {
        return TripReturnDate;
    }

    /**
     * Stored without regard to TripOneWay, so a one-way trip can still carry a return date.
     */
    public void setTripReturnDate(String tripReturnDate) {
        TripReturnDate = tripReturnDate;
    }
}
