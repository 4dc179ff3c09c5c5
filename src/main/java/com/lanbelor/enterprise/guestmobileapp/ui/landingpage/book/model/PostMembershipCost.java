/*
 * Gson-mapped trio of strings: origin, fee code and collected currency code.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostMembershipCost {

    /**
     * These keys start with capitals, unlike the camel-case keys in the other membership models.
     * Gson matches names case-sensitively, so the capitals must stay to read or write these
     * values.
     */
    @Expose
    @SerializedName("Origin")
    private String origin;

    @Expose
    @SerializedName("FeeCode")
    private String feeCode;

    @Expose
    @SerializedName("CollectedCurrencyCode")
    private String collectedCurrencyCode;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public String getCollectedCurrencyCode() {
        return collectedCurrencyCode;
    }

    public void setCollectedCurrencyCode(String collectedCurrencyCode) {
        this.collectedCurrencyCode = collectedCurrencyCode;
    }
}
