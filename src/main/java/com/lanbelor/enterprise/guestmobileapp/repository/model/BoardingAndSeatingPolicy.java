/*
 * Package-private Gson model with a kind plus boarding policy and seat class policy strings, held
 * by FlightClass as boardingAndSeatingPolicy.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class BoardingAndSeatingPolicy {

    @SerializedName("kind")
    @Expose
    public String kind;
    @SerializedName("boardingPolicy")
    @Expose
    public String boardingPolicy;
    @SerializedName("seatClassPolicy")
    @Expose
    public String seatClassPolicy;

}
