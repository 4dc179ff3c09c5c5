/*
 * Request body that Gson writes under the keys TripsRequest and DeviceID, holding a list of trip
 * lookups plus a device id.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyTripsAPIRequestModel {
    @SerializedName("TripsRequest")
    public List<MyTripsRequest> myTripsRequest = null;
    @SerializedName("DeviceID")
    public String deviceId = null;
}
