/*
 * Gson model for one string value tagged with its language and a kind, held as defaultValue beside
 * a translatedValues list.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultValue {

    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("value")
    @Expose
    public String value;
    @SerializedName("kind")
    @Expose
    public String kind;

}
