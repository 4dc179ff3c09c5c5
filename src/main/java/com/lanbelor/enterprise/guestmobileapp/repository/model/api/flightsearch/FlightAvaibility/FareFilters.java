/*
 * Holds fare filter values: a price range as two nullable Integers, two string settings and two
 * string lists, all mapped by Gson to the listed keys. The price bounds are stored as given, so
 * any pairing of minPrice and maxPrice is accepted. Both lists follow one pattern: setters copy
 * the argument and turn null into an empty list, and getters return a fresh copy.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class FareFilters {

    @SerializedName("classControl")
    @Expose
    private String classControl;

    @SerializedName("maxPrice")
    @Expose
    private Integer maxPrice;

    @SerializedName("minPrice")
    @Expose
    private Integer minPrice;

    @SerializedName("loyalty")
    @Expose
    private String loyalty;

    @SerializedName("types")
    @Expose
    private List<String> types = null;

    @SerializedName("classes")
    @Expose
    private List<String> classes = null;

    public String getClassControl() {
        return classControl;
    }

    public void setClassControl(String classControl) {
        this.classControl = classControl;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public String getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(String loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * Example: after setTypes(null), getTypes() returns a new empty list. Adding an entry to that
     * list leaves types empty, because only the copy changed.
     */
    public List<String> getTypes() {
        if (types == null) {
            this.types = new ArrayList<>();
        }
        return new ArrayList<>(types);
    }

    public void setTypes(List<String> types) {
        if (types == null) {
            this.types = new ArrayList<>();
        } else {
            this.types = new ArrayList<>(types);
        }
    }

    /**
     * Works like getTypes. On a Gson-filled object that lacks classes, the first call turns the
     * field from null into an empty list.
     */
    public List<String> getClasses() {
        if (classes == null) {
            this.classes = new ArrayList<>();
        }
        return new ArrayList<>(classes);
    }

    public void setClasses(List<String> classes) {
        if (classes == null) {
            this.classes = new ArrayList<>();
        } else {
            this.classes = new ArrayList<>(classes);
        }
    }
}
