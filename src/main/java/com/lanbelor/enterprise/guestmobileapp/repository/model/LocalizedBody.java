/*
 * Holds localized body text as Gson reads it: a DefaultValue, a kind string and a list of
 * TranslatedValue entries. The list is null when the key is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalizedBody {

    @SerializedName("defaultValue")
    @Expose
    public DefaultValue defaultValue;
    @SerializedName("kind")
    @Expose
    public String kind;
    @SerializedName("translatedValues")
    @Expose
    public List<TranslatedValue> translatedValues = null;
}
