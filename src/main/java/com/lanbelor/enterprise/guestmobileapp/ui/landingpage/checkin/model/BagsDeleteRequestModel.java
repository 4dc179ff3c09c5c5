/*
 * Wraps one list of strings that Gson writes under "ssrKeys"; getKeys and setKeys read and write
 * that same field despite the shorter name.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BagsDeleteRequestModel {
    @SerializedName("ssrKeys")
    @Expose
    private List<String> ssrKeys;

    public List<String> getKeys() {
        return ssrKeys;
    }

    public void setKeys(List<String> keys) {
        this.ssrKeys = keys;
    }
}
