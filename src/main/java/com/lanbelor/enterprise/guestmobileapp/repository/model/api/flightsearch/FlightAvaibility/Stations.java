/*
 * Gives origin and destination station codes as string lists, plus two Boolean flags,
 * searchOriginMacs and searchDestinationMacs, each mapped by Gson to its key. The code lists are
 * copied on set and on get and never read back as null. The flags are stored as given and may be
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Stations {
    @SerializedName("destinationStationCodes")
    @Expose
    private List<String> destinationStationCodes = null;
    @SerializedName("originStationCodes")
    @Expose
    private List<String> originStationCodes = null;
    @SerializedName("searchDestinationMacs")
    @Expose
    private Boolean searchDestinationMacs;
    @SerializedName("searchOriginMacs")
    @Expose
    private Boolean searchOriginMacs;

    /**
     * Example: setDestinationStationCodes with a list of two codes stores its own copy. Clearing
     * the caller's list afterwards still leaves two codes here, and this getter returns a third,
     * separate list.
     */
    public List<String> getDestinationStationCodes() {
        if (destinationStationCodes == null) {
            this.destinationStationCodes = new ArrayList<>();
        }
        return new ArrayList<>(destinationStationCodes);
    }

    public void setDestinationStationCodes(List<String> destinationStationCodes) {
        if (destinationStationCodes == null) {
            this.destinationStationCodes = new ArrayList<>();
        } else {
            this.destinationStationCodes = new ArrayList<>(destinationStationCodes);
        }
    }

    public List<String> getOriginStationCodes() {
        if (originStationCodes == null) {
            this.originStationCodes = new ArrayList<>();
        }
        return new ArrayList<>(originStationCodes);
    }

    public void setOriginStationCodes(List<String> originStationCodes) {
        if (originStationCodes == null) {
            this.originStationCodes = new ArrayList<>();
        } else {
            this.originStationCodes = new ArrayList<>(originStationCodes);
        }
    }

    /**
     * Returns null when the key was absent or never set, so unboxing the result into a boolean
     * without a check throws NullPointerException.
     */
    public Boolean getSearchDestinationMacs() {
        return searchDestinationMacs;
    }

    public void setSearchDestinationMacs(Boolean searchDestinationMacs) {
        this.searchDestinationMacs = searchDestinationMacs;
    }

    public Boolean getSearchOriginMacs() {
        return searchOriginMacs;
    }

    public void setSearchOriginMacs(Boolean searchOriginMacs) {
        this.searchOriginMacs = searchOriginMacs;
    }
}
