/*
 * Request wrapper holding a list of FlightObject entries under the JSON key flightObjects. Reads
 * and writes go through copies of the list.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GooglePayMinRequest {

    @SerializedName("flightObjects")
    @Expose
    private List<FlightObject> flightObjects = null;

    /**
     * Turns a null field into an empty ArrayList on first call, then returns a copy, so the result
     * is never null and edits to it must be saved with setFlightObjects.
     */
    public List<FlightObject> getFlightObjects() {
        if (flightObjects == null) {
            flightObjects = new ArrayList<>();
        }
        return new ArrayList<>(flightObjects);
    }

    public void setFlightObjects(List<FlightObject> flightObjects) {
        this.flightObjects = new ArrayList<>(flightObjects);
    }

    /**
     * Prints the field directly rather than through the getter. Before any getFlightObjects call a
     * missing list shows as null, and after one it shows as [].
     */
    @Override
    public String toString() {
        return "GooglePayMinRequest{" +
                "flightObjects=" + flightObjects +
                '}';
    }
}
