package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import com.google.gson.annotations.SerializedName;

/**
 * The bundle offer response (v3/bundle/ssrs) as the legacy booking screens read it: its "data"
 * object holds the bundle packages.
 */
public class BundleResponseModal {

    @SerializedName("data")
    private BundleData data;

    public BundleData getData() {
        return data;
    }
}
