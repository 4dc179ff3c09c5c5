/*
 * Gson target for a latitude and longitude pair plus a kind string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Location {

    /**
     * Boxed Double keeps a missing coordinate null instead of 0.0.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    @SerializedName("kind")
    @Expose
    public String kind;
}
