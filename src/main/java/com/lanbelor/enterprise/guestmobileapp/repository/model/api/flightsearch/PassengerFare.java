/*
 * Holds one passenger's fare figures and service charges, filled by Gson from the JSON keys named
 * in each @SerializedName. The amounts are primitive doubles, so a key missing from the response
 * reads as 0.0 rather than null. The service charge list is copied on each get and set.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PassengerFare {

    @SerializedName("fareDiscountCode")
    @Expose
    private String fareDiscountCode;
    @SerializedName("passengerDiscountCode")
    @Expose
    private String passengerDiscountCode;
    @SerializedName("passengerType")
    @Expose
    private String passengerType;
    @SerializedName("fareAmount")
    @Expose
    private double fareAmount;
    @SerializedName("revenueFare")
    @Expose
    private double revenueFare;
    @SerializedName("publishedFare")
    @Expose
    private double publishedFare;
    @SerializedName("loyaltyPoints")
    @Expose
    private int loyaltyPoints;
    @SerializedName("discountedFare")
    @Expose
    private double discountedFare;
    @SerializedName("serviceCharges")
    @Expose
    private List<ServiceCharge> serviceCharges = null;
    @SerializedName("multiplier")
    @Expose
    private Integer multiplier;

    public Object getFareDiscountCode() {
        return fareDiscountCode;
    }

    public void setFareDiscountCode(String fareDiscountCode) {
        this.fareDiscountCode = fareDiscountCode;
    }

    public Object getPassengerDiscountCode() {
        return passengerDiscountCode;
    }

    public void setPassengerDiscountCode(String passengerDiscountCode) {
        this.passengerDiscountCode = passengerDiscountCode;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public double getFareAmount() {
        return fareAmount;
    }

    /**
     * The Integer argument is unboxed and widened into the double field, so setFareAmount(120)
     * makes getFareAmount() return 120.0, and a null argument throws NullPointerException. The
     * revenue, published and discounted setters behave the same way.
     */
    public void setFareAmount(Integer fareAmount) {
        this.fareAmount = fareAmount;
    }

    public double getRevenueFare() {
        return revenueFare;
    }

    public void setRevenueFare(Integer revenueFare) {
        this.revenueFare = revenueFare;
    }

    public double getPublishedFare() {
        return publishedFare;
    }

    public void setPublishedFare(Integer publishedFare) {
        this.publishedFare = publishedFare;
    }

    /**
     * Boxes the primitive field, so this never returns null and an absent JSON key yields 0.
     */
    public Integer getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(Integer loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public double getDiscountedFare() {
        return discountedFare;
    }

    public void setDiscountedFare(Integer discountedFare) {
        this.discountedFare = discountedFare;
    }

    /**
     * Swaps a null list for an empty one, then returns a shallow copy: adding to or removing from
     * the result leaves this fare unchanged, but the ServiceCharge objects are shared.
     */
    public List<ServiceCharge> getServiceCharges() {
        if (serviceCharges == null) {
            serviceCharges = new ArrayList<>();
        }
        return new ArrayList<>(serviceCharges);
    }

    public void setServiceCharges(List<ServiceCharge> serviceCharges) {
        // Null stores an empty list; otherwise a copy is stored, so later changes to the caller's
        // list don't reach this fare.
        if (serviceCharges == null) {
            this.serviceCharges = new ArrayList<>();
        } else {
            this.serviceCharges = new ArrayList<>(serviceCharges);
        }
    }

    public Integer getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Integer multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public String toString() {
        // Reads fields directly, so serviceCharges prints as null until a getter or setter has
        // run, and [] afterwards.
        return "PassengerFare{" +
                "fareDiscountCode='" + fareDiscountCode + '\'' +
                ", passengerDiscountCode='" + passengerDiscountCode + '\'' +
                ", passengerType='" + passengerType + '\'' +
                ", fareAmount=" + fareAmount +
                ", revenueFare=" + revenueFare +
                ", publishedFare=" + publishedFare +
                ", loyaltyPoints=" + loyaltyPoints +
                ", discountedFare=" + discountedFare +
                ", serviceCharges=" + serviceCharges +
                ", multiplier=" + multiplier +
                '}';
    }
}
