/*
 * Package-private holder for one baggage option (journey key, ssr key, price and name), mapped by
 * Gson to lowercase JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class BaggageModel {
    /**
     * The field is named journeyKeyBags but is written and read as "journeyKey".
     */
    @SerializedName("journeyKey")
    @Expose
    private String journeyKeyBags;
    @SerializedName("ssrKey")
    @Expose
    private String ssrKey;
    /**
     * Price is kept as text, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("name")
    @Expose
    private String name;

    public BaggageModel(String journeyKey, String ssrKey, String price, String name) {
        this.journeyKeyBags = journeyKey;
        this.ssrKey = ssrKey;
        this.price = price;
        this.name = name;
    }

    /**
     * The accessor and mutator share the field name without get/set prefixes, so bean-style
     * introspection looking for getJourneyKeyBags will not find them.
     */
    public String journeyKeyBags() {
        return journeyKeyBags;
    }

    public void journeyKeyBags(String journeyKey) {
        this.journeyKeyBags = journeyKey;
    }

    public String getSsrKey() {
        return ssrKey;
    }

    public void setSsrKey(String ssrKey) {
        this.ssrKey = ssrKey;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
