/*
 * Serializable holder for two doubles that Gson reads from the JSON keys a_14 and a_30 into
 * ontimePerformance and latePerformance; an absent key leaves its value at 0.0.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PercentAvailabilities implements Serializable {

    @SerializedName("a_14")
    @Expose
    private double ontimePerformance;

    @SerializedName("a_30")
    @Expose
    private double latePerformance;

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
