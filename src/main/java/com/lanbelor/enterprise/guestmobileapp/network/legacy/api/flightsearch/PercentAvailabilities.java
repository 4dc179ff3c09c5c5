/*
 * Carries two double values that Gson reads from the JSON keys a_30 and a_14, one instance per
 * entry of a segment's percentAvailabilities list.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PercentAvailabilities implements Serializable {

    /**
     * The a_30 key fills latePerformance and a_14 fills ontimePerformance. Because both are
     * primitive doubles, each reads 0.0 when its key is missing or null.
     */
    @SerializedName("a_30")
    @Expose
    private double latePerformance;
    @SerializedName("a_14")
    @Expose
    private double ontimePerformance;

    public double getOntimePerformance() {
        return ontimePerformance;
    }

    public void setOntimePerformance(double ontimePerformance) {
        this.ontimePerformance = ontimePerformance;
    }

    public double getLatePerformance() {
        return latePerformance;
    }

    public void setLatePerformance(double latePerformance) {
        this.latePerformance = latePerformance;
    }
}
