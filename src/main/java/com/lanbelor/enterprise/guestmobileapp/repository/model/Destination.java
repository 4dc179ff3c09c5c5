/*
 * Package-private Gson model of one airport in a flight: IATA code, terminal and gate as strings,
 * plus an AirportNameOverride with localized names. FlightClass holds one as destination.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Destination {

@SerializedName("kind")
@Expose
public String kind;
@SerializedName("airportIataCode")
@Expose
public String airportIataCode;
@SerializedName("terminal")
@Expose
public String terminal;
@SerializedName("gate")
@Expose
public String gate;
@SerializedName("airportNameOverride")
@Expose
public AirportNameOverride airportNameOverride;

}
