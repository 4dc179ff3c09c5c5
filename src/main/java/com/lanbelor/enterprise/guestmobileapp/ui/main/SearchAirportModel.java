/*
 * Holds one airport search entry, which Gson maps from the JSON keys code, name, lat and lon, with
 * the coordinates kept as strings. An extra isHeader flag is false unless it is set; it has no
 * SerializedName, so Gson uses its field name as the key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import com.google.gson.annotations.SerializedName;

public class SearchAirportModel implements Comparable<SearchAirportModel> {
    @SerializedName("code")
    private String airport_code;

    @SerializedName("name")
    private String airport_name;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    private boolean isHeader = false;

    public String getAirportName() {
        return airport_name;
    }

    public void setAirportName(String airport_name) {
        this.airport_name = airport_name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Read from JSON key lat and kept as a String, so callers must parse it before doing any
     * maths.
     */
    @SerializedName("lat")
    private String lat;

    /**
     * Read from JSON key lon and exposed through getLng and setLng.
     */
    @SerializedName("lon")
    private String lng;

    public String getAirportCode() {
        return airport_code;
    }

    public void setAirportCode(String airport_code) {
        this.airport_code = airport_code;
    }

    @Override
    public int compareTo(SearchAirportModel searchAirportModel) {
        return 0;
    }
}
