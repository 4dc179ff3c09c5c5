/*
 * Mutable holder for one flight's seat-map data: an origin-destination string, a single passenger,
 * a passenger list and a seat response JSONObject. Each is set and read on its own, with no
 * checks.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import java.util.List;

import org.json.JSONObject;

public class PerFlightPassengerListModel {

    private String flightOriginDesitination;
    /**
     * The passenger and the list items are untyped Object, so callers cast them to whatever they
     * stored. Nothing links the single passenger to the list.
     */
    private Object Passenger;
    private List<Object> passengerList;

    public Object getPassenger() {
        return Passenger;
    }

    public void setPassenger(Object passenger) {
        Passenger = passenger;
    }

    public JSONObject getPerSeatResponseJSON() {
        return perSeatResponseJSON;
    }

    public void setPerSeatResponseJSON(JSONObject perSeatResponseJSON) {
        this.perSeatResponseJSON = perSeatResponseJSON;
    }

    /**
     * Declared after its accessors, which makes no difference in Java. The setter keeps the
     * JSONObject reference it receives, so later changes to that object show here too.
     */
    private JSONObject perSeatResponseJSON;

    public String getFlightOriginDesitination() {
        return flightOriginDesitination;
    }

    public void setFlightOriginDesitination(String flightOriginDesitination) {
        this.flightOriginDesitination = flightOriginDesitination;
    }

    public List<Object> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<Object> passengerList) {
        this.passengerList = passengerList;
    }
}
