/*
 * Gson-mapped item carrying an ssrCode, a price, a description and an ssrKey, each read and
 * written through plain getters and setters.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleSSR {

    @Expose
    @SerializedName("ssrCode")
    private String ssrCode;
    /**
     * Boxed Double, so the price stays null when the JSON has no "price" key.
     */
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("ssrDescription")
    private String ssrDescription;
    /**
     * Typed as Object, so Gson builds whatever JSON arrives here: a String, Double, Boolean, map
     * or list.
     */
    @Expose
    @SerializedName("ssrKey")
    private Object ssrKey;

    public String getSsrCode() {
        return ssrCode;
    }

    public void setSsrCode(String ssrCode) {
        this.ssrCode = ssrCode;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getSsrDescription() {
        return ssrDescription;
    }

    public void setSsrDescription(String ssrDescription) {
        this.ssrDescription = ssrDescription;
    }

    public Object getSsrKey() {
        return ssrKey;
    }

    public void setSsrKey(Object ssrKey) {
        this.ssrKey = ssrKey;
    }

}
