/*
 * Holds five plain string codes that Gson maps to and from the JSON keys named in each annotation.
 * Each setter stores its argument with no check and each getter returns it unchanged, so any
 * value, null included, round-trips as given.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class Codes {
    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("fareDiscountCode")
    @Expose
    private String fareDiscountCode;

    @SerializedName("promotionCode")
    @Expose
    private String promotionCode;

    @SerializedName("sourceOrganization")
    @Expose
    private String sourceOrganization;

    @SerializedName("currentSourceOrganization")
    @Expose
    private String currentSourceOrganization;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFareDiscountCode() {
        return fareDiscountCode;
    }

    public void setFareDiscountCode(String fareDiscountCode) {
        this.fareDiscountCode = fareDiscountCode;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getSourceOrganization() {
        return sourceOrganization;
    }

    public void setSourceOrganization(String sourceOrganization) {
        this.sourceOrganization = sourceOrganization;
    }

    public String getCurrentSourceOrganization() {
        return currentSourceOrganization;
    }

    public void setCurrentSourceOrganization(String currentSourceOrganization) {
        this.currentSourceOrganization = currentSourceOrganization;
    }
}
