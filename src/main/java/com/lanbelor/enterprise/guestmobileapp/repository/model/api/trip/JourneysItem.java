/*
 * Holds one journey entry as Gson reads it; the flight flex, shortcut boarding and shortcut
 * security lists all use this type.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneysItem {

    @SerializedName("isWithin24Hours")
    public boolean isWithin24Hours;

    @SerializedName("totalPrice")
    public double totalPrice;

    @SerializedName("tripType")
    public String tripType;

    @SerializedName("lapInfant")
    public boolean lapInfant;

    @SerializedName("pricePerPerson")
    public double pricePerPerson;

    @SerializedName("origin")
    public String origin;

    @SerializedName("destination")
    public String destination;

    @SerializedName("available")
    public boolean available;

    /**
     * The JSON key is "isPurchased" but the Java field is hasPurchased, so code must use this
     * field name. A missing key reads as false.
     */
    @SerializedName("isPurchased")
    public boolean hasPurchased;

    @SerializedName("journeyKey")
    public String journeyKey;

    @SerializedName("pax")
    public List<PaxItem> pax;

}
