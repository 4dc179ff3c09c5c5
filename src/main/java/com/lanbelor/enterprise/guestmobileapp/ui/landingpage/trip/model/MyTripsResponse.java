/*
 * Top-level trips response, in which the JSON key data maps to MyTripsData and messages and errors
 * are kept as plain strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.SerializedName;

public class MyTripsResponse {
    @SerializedName("data")
    public MyTripsData myTripsData;
    public String messages;
    public String errors;

}
