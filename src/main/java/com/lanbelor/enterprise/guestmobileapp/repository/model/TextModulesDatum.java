/*
 * Gson target for a text module: plain header and body strings beside their LocalizedHeader and
 * LocalizedBody forms, each nullable on its own.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class TextModulesDatum {

    @SerializedName("header")
    @Expose
    public String header;
    @SerializedName("body")
    @Expose
    public String body;
    @SerializedName("localizedHeader")
    @Expose
    public LocalizedHeader localizedHeader;
    @SerializedName("localizedBody")
    @Expose
    public LocalizedBody localizedBody;
}
