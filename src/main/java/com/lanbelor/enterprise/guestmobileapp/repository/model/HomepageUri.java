/*
 * Holds one link object that Gson fills from the JSON keys kind, uri, description and
 * localizedDescription. Any key absent from the input leaves its field null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class HomepageUri {

    @SerializedName("kind")
    @Expose
    public String kind;
    @SerializedName("uri")
    @Expose
    public String uri;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("localizedDescription")
    @Expose
    public LocalizedDescription localizedDescription;
}
