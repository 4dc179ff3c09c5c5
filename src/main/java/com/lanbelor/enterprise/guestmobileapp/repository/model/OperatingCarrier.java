/*
 * Gson target for a carrier object: a kind string and an IATA code string, plus nested objects for
 * the airline's name, logo and alliance logo.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class OperatingCarrier {

    @SerializedName("kind")
    @Expose
    public String kind;
    @SerializedName("carrierIataCode")
    @Expose
    public String carrierIataCode;
    @SerializedName("airlineName")
    @Expose
    public AirlineName airlineName;
    @SerializedName("airlineLogo")
    @Expose
    public AirlineLogo airlineLogo;
    @SerializedName("airlineAllianceLogo")
    @Expose
    public AirlineAllianceLogo airlineAllianceLogo;
}
