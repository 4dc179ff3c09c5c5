/*
 * Holds flight flex pricing as Gson reads it: a bundle, per-person and total prices, a passenger
 * count, and lists of passengers and journeys. The primitive fields read 0 when their key is
 * missing.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightFlex {

    @SerializedName("bundle")
    public Bundle bundle;

    @SerializedName("pricePerPerson")
    public double pricePerPerson;

    @SerializedName("totalPrice")
    public double totalPrice;

    @SerializedName("totalPax")
    public int totalPax;

    @SerializedName("pax")
    public List<PaxItem> pax;

    @SerializedName("journeys")
    public List<JourneysItem> journeys;

}
