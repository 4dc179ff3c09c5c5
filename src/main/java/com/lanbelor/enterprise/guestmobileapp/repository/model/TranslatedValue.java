/*
 * One translated string as Gson reads it: a language, the value text and a kind, all kept as raw
 * strings.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class TranslatedValue {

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
