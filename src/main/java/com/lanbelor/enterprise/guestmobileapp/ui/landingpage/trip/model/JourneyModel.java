/*
 * Pairs a journey's origin and destination for Gson, which maps the JSON keys "origin" and
 * "destination" onto the l-prefixed fields through @SerializedName.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class JourneyModel {

    @Expose
    @SerializedName("destination")
    private String lDestination;


    /**
     * Takes the destination first and the origin second.
     */
    public JourneyModel(String lDestination, String lOrigin) {
        this.lDestination = lDestination;
        this.lOrigin = lOrigin;
    }

    @Expose
    @SerializedName("origin")
    private String lOrigin;

    public String getlDestination() {
        return lDestination;
    }

    public void setlDestination(String lDestination) {
        this.lDestination = lDestination;
    }

    public String getlOrigin() {
        return lOrigin;
    }

    public void setlOrigin(String lOrigin) {
        this.lOrigin = lOrigin;
    }
}
