/*
 * Gson body that pairs a currency code with a list of BagSSRs entries, under the JSON keys
 * "currencyCode" and "keys". Both fields start null, and the accessors only read and write them.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BagsRequest {

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("keys")
    @Expose
    private List<BagSSRs> keys;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public List<BagSSRs> getKeys() {
        return keys;
    }

    public void setKeys(List<BagSSRs> keys) {
        this.keys = keys;
    }

}
