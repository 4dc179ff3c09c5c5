/*
 * Groups three trip options that Gson reads from one response; any option whose key is absent
 * stays null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionsResponse {

    @SerializedName("shortcutBoarding")
    public ShortcutBoarding shortcutBoarding;

    @SerializedName("shortcutSecurity")
    public ShortcutSecurity shortcutSecurity;

    @SerializedName("flightFlex")
    public FlightFlex flightFlex;

    public List<String> pnrBundleCode;
}
