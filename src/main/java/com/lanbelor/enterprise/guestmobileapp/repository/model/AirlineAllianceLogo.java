/*
 * Gson-mapped model for a JSON object that pairs a kind string with a nested SourceUri for an
 * image.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlineAllianceLogo {

    @SerializedName("kind")
    @Expose
    public String kind;
    @SerializedName("sourceUri")
    @Expose
    public SourceUri sourceUri;

}
