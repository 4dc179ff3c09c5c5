/*
 * Gson target for an image, made of a SourceUri and a kind string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainImage {

    @SerializedName("sourceUri")
    @Expose
    public SourceUri sourceUri;
    @SerializedName("kind")
    @Expose
    public String kind;
}
