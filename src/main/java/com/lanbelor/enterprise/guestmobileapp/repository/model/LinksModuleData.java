/*
 * Gson target for a links module, holding a list of SourceUri entries.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinksModuleData {

    @SerializedName("uris")
    @Expose
    public List<SourceUri> uris = null;

}
