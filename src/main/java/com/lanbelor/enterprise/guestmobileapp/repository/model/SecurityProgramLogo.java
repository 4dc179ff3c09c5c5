/*
 * Holds a logo as a kind string and a SourceUri, with private fields behind getters and setters.
 * Gson fills the fields through reflection, not through the setters.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityProgramLogo {

    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("sourceUri")
    @Expose
    private SourceUri sourceUri;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public SourceUri getSourceUri() {
        return sourceUri;
    }

    /**
     * Stores the given reference directly, null included, so the caller and this object share one
     * SourceUri.
     */
    public void setSourceUri(SourceUri sourceUri) {
        this.sourceUri = sourceUri;
    }
}
