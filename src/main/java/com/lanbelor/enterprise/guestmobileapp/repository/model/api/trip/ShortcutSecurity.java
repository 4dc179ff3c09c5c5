/*
 * Holds the shortcut security option as the journeys it covers and its bundle; both are null if
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortcutSecurity {

    @SerializedName("journeys")
    public List<JourneysItem> journeys;

    @SerializedName("bundle")
    public Bundle bundle;
}
