/*
 * Holds the shortcut boarding option: a purchasedWithFSMC flag, the journeys it covers, and its
 * bundle.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortcutBoarding {

    @SerializedName("purchasedWithFSMC")
    public boolean purchasedWithFSMC;

    @SerializedName("journeys")
    public List<JourneysItem> journeys;

    @SerializedName("bundle")
    public Bundle bundle;
}
