/*
 * Gson target for a link object with kind, uri, plain description and a LocalizedDescription. Its
 * fields and keys match HomepageUri's.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SourceUri {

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
