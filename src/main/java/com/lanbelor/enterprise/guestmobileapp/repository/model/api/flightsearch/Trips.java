/*
 * Pairs an origin and destination string with the JourneysAvailable entries Gson reads for that
 * route. The getter creates an empty journeys list on first use and returns a copy. The setter
 * copies its argument or stores an empty list for null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Trips {

    @SerializedName("origin")
    @Expose
    private String origin;

    @SerializedName("destination")
    @Expose
    private String destination;

    @SerializedName("journeysAvailable")
    @Expose
    private List<JourneysAvailable> journeysAvailable = null;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * The copy is shallow: removing entries from the result leaves this trip unchanged, but
     * changes made to a JourneysAvailable element are shared.
     */
    public List<JourneysAvailable> getJourneysAvailable() {
        if (journeysAvailable == null) {
            journeysAvailable = new ArrayList<>();
        }
        return new ArrayList<>(journeysAvailable);
    }

    public void setJourneysAvailable(List<JourneysAvailable> journeysAvailable) {
        if (journeysAvailable == null) {
            this.journeysAvailable = new ArrayList<>();
        } else {
            this.journeysAvailable = new ArrayList<>(journeysAvailable);
        }
    }

    @Override
    public String toString() {
        // Prints journeysAvailable directly, so it shows null until the getter or setter has run.
        return "Trips{" +
                "origin='" + origin + '\'' +
                ", destination='" + destination + '\'' +
                ", journeysAvailable=" + journeysAvailable +
                '}';
    }
}
