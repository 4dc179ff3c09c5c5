/*
 * Value object for one shortcut item offer or its error, read by Gson from keys such as
 * journeyKey, ssrKey, price, shortcutItem, available and passengerKey. The empty constructor suits
 * Gson, the one-argument form sets only rawMessage, and the two full forms differ in parameter
 * order and in whether available is set. Price and available are kept as strings, so callers must
 * parse any numeric or boolean meaning themselves.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortcutValuesModel {

    @SerializedName("errorId")
    @Expose
    private String errorId;
    @SerializedName("rawMessage")
    @Expose
    private String rawMessage;
    /**
     * The Java name lJourneyKey maps to the JSON key journeyKey, so getlJourneyKey and
     * setlJourneyKey handle journeyKey data.
     */
    @SerializedName("journeyKey")
    @Expose
    private String lJourneyKey;
    @SerializedName("ssrKey")
    @Expose
    private String ssrKey;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("shortcutItem")
    @Expose
    private String shortcutItem;
    @SerializedName("available")
    @Expose
    private String available;
    private String ssrCode;

    @SerializedName("passengerKey")
    @Expose
    private String passengerKey;


    public ShortcutValuesModel() {
    }

    /**
     * Leaves every field except rawMessage null.
     */
    public ShortcutValuesModel(String rawMessage) {
        this.rawMessage = rawMessage;
    }

    /**
     * Parameters run journey key, ssr key, price, item, available, passenger key and ssr code,
     * while errorId and rawMessage stay null.
     */
    public ShortcutValuesModel(String lJourneyKey, String ssrKey, String price, String shortcutItem, String available, String passengerKey, String ssrCode) {
        this.lJourneyKey = lJourneyKey;
        this.ssrKey = ssrKey;
        this.price = price;
        this.shortcutItem = shortcutItem;
        this.available = available;
        this.passengerKey = passengerKey;
        this.ssrCode = ssrCode;
    }

    /**
     * Puts price first and takes no available argument, so available stays null; mixing up the two
     * forms silently swaps strings of the same type.
     */
    public ShortcutValuesModel(String price, String shortcutItem, String ssrKey, String lJourneyKey, String passengerKey, String ssrCode) {
        this.price = price;
        this.shortcutItem = shortcutItem;
        this.ssrKey = ssrKey;
        this.lJourneyKey = lJourneyKey;
        this.passengerKey = passengerKey;
        this.ssrCode = ssrCode;

    }

    public String getSsrCode() {
        return ssrCode;
    }

    public void setSsrCode(String ssrCode) {
        this.ssrCode = ssrCode;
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

    public String getShortcutItem() {
        return shortcutItem;
    }

    public void setShortcutItem(String shortcutItem) {
        this.shortcutItem = shortcutItem;
    }

    public String getlJourneyKey() {
        return lJourneyKey;
    }

    public void setlJourneyKey(String lJourneyKey) {
        this.lJourneyKey = lJourneyKey;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getErrorId() {
        return errorId;
    }

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public String getRawMessage() {
        return rawMessage;
    }

    public void setRawMessage(String rawMessage) {
        this.rawMessage = rawMessage;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }
}
