/*
 * Gson target for an origin object: a kind string and an airport IATA code, an AirportNameOverride
 * object, and terminal and gate kept as strings.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Origin {

    @SerializedName("kind")
    @Expose
    public String kind;
    @SerializedName("airportIataCode")
    @Expose
    public String airportIataCode;
    @SerializedName("airportNameOverride")
    @Expose
    public AirportNameOverride airportNameOverride;
    @SerializedName("terminal")
    @Expose
    public String terminal;
    @SerializedName("gate")
    @Expose
    public String gate;
}
