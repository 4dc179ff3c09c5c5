/*
 * Carries five aggregate fare amounts, each read by Gson into a Double from the JSON key of the
 * same name. Because the fields are boxed, a key missing from the response makes its getter return
 * null rather than 0.0, unlike the primitive amounts in PassengerFare.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Totals {

    /**
     * Callers doing arithmetic with any total must null-check it first, since unboxing a null
     * Double throws NullPointerException.
     */
    @SerializedName("fareTotal")
    @Expose
    private Double fareTotal;
    @SerializedName("revenueTotal")
    @Expose
    private Double revenueTotal;
    @SerializedName("publishedTotal")
    @Expose
    private Double publishedTotal;
    @SerializedName("loyaltyTotal")
    @Expose
    private Double loyaltyTotal;
    @SerializedName("discountedTotal")
    @Expose
    private Double discountedTotal;

    public Double getFareTotal() {
        return fareTotal;
    }

    public void setFareTotal(Double fareTotal) {
        this.fareTotal = fareTotal;
    }

    public Double getRevenueTotal() {
        return revenueTotal;
    }

    public void setRevenueTotal(Double revenueTotal) {
        this.revenueTotal = revenueTotal;
    }

    public Double getPublishedTotal() {
        return publishedTotal;
    }

    public void setPublishedTotal(Double publishedTotal) {
        this.publishedTotal = publishedTotal;
    }

    public Double getLoyaltyTotal() {
        return loyaltyTotal;
    }

    public void setLoyaltyTotal(Double loyaltyTotal) {
        this.loyaltyTotal = loyaltyTotal;
    }

    public Double getDiscountedTotal() {
        return discountedTotal;
    }

    public void setDiscountedTotal(Double discountedTotal) {
        this.discountedTotal = discountedTotal;
    }

}
