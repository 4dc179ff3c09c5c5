/*
 * Groups a free-form filter string, three string lists and an includeAllotments flag, and Gson
 * maps each of them to its key. Every list is copied when set and again when read, and a null or
 * absent list reads back as empty, so callers get [] rather than null. The flag has no such
 * default and can be null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Filters {
    @SerializedName("filter")
    @Expose
    private String filter;
    @SerializedName("sortKeys")
    @Expose
    private List<String> sortKeys = null;
    @SerializedName("productClasses")
    @Expose
    private List<String> productClasses = null;
    @SerializedName("travelClasses")
    @Expose
    private List<String> travelClasses = null;
    @SerializedName("includeAllotments")
    @Expose
    private Boolean includeAllotments;

    /**
     * Boolean rather than boolean keeps three states: true, false, or null when the key is absent.
     * Gson by default omits the key on output while the value is null.
     */
    public Boolean getIncludeAllotments() {
        return includeAllotments;
    }

    public void setIncludeAllotments(Boolean includeAllotments) {
        this.includeAllotments = includeAllotments;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Each call builds a new list, so comparing two results with == gives false even when their
     * contents match. Use equals instead.
     */
    public List<String> getSortKeys() {
        if (sortKeys == null) {
            this.sortKeys = new ArrayList<>();
        }
        return new ArrayList<>(sortKeys);
    }

    public void setSortKeys(List<String> sortKeys) {
        if (sortKeys == null) {
            this.sortKeys = new ArrayList<>();
        } else {
            this.sortKeys = new ArrayList<>(sortKeys);
        }
    }

    public List<String> getProductClasses() {
        if (productClasses == null) {
            this.productClasses = new ArrayList<>();
        }
        return new ArrayList<>(productClasses);
    }

    public void setProductClasses(List<String> productClasses) {
        if (productClasses == null) {
            this.productClasses = new ArrayList<>();
        } else {
            this.productClasses = new ArrayList<>(productClasses);
        }
    }

    public List<String> getTravelClasses() {
        if (travelClasses == null) {
            this.travelClasses = new ArrayList<>();
        }
        return new ArrayList<>(travelClasses);
    }

    /**
     * The copy is shallow: the list is new but its strings are shared, which is harmless because
     * strings are immutable.
     */
    public void setTravelClasses(List<String> travelClasses) {
        if (travelClasses == null) {
            this.travelClasses = new ArrayList<>();
        } else {
            this.travelClasses = new ArrayList<>(travelClasses);
        }
    }
}
