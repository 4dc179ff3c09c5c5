/*
 * Gson target for an image reference: a kind string and a SourceUri.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class WordMark {

    @SerializedName("kind")
    @Expose
    public String kind;
    @SerializedName("sourceUri")
    @Expose
    public SourceUri sourceUri;
}
