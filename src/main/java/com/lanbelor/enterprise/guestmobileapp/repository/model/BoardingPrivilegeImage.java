/*
 * Gson model for an image reference: a kind string and a nested SourceUri. Each is behind a getter
 * and setter that store and return the same reference, with no copying and no checks.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoardingPrivilegeImage {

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

    public void setSourceUri(SourceUri sourceUri) {
        this.sourceUri = sourceUri;
    }

}
