/*
 * Adds a shortcut option and its price, both kept as strings, to the fields inherited from
 * BagSSRs, for Gson to fill from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BagsShortcut extends BagSSRs {

    /**
     * Gson uses the JSON key price for this field, and the key shortcut below for shortcutOption.
     */
    @SerializedName("price")
    @Expose
    private String priceShortcuts;

    @SerializedName("shortcut")
    @Expose
    private String shortcutOption;

    public String getPriceShortcuts() {
        return priceShortcuts;
    }

    public void setPriceShortcuts(String priceShortcuts) {
        this.priceShortcuts = priceShortcuts;
    }

    public String getShortcutOption() {
        return shortcutOption;
    }

    public void setShortcutOption(String shortcutOption) {
        this.shortcutOption = shortcutOption;
    }
}
