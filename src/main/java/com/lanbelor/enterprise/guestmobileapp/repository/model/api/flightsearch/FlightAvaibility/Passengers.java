/*
 * Holds the passenger type entries and a resident country string for a request. The types list is
 * copied both on set and on get, and a null or absent list reads back as empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Passengers {
    @SerializedName("types")
    @Expose
    private List<Type> types = null;
    @SerializedName("residentCountry")
    @Expose
    private String residentCountry;

    public List<Type> getTypes() {
        if (types == null) {
            this.types = new ArrayList<>();
        }
        return new ArrayList<>(types);
    }

    /**
     * Passing null clears the list rather than storing null.
     */
    public void setTypes(List<Type> types) {
        if (types == null) {
            this.types = new ArrayList<>();
        } else {
            this.types = new ArrayList<>(types);
        }
    }


    public String getResidentCountry() {
        return residentCountry;
    }

    public void setResidentCountry(String residentCountry) {
        this.residentCountry = residentCountry;
    }
}
