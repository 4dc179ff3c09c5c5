/*
 * Holds a localized label as Gson reads it: a kind string, a DefaultValue and a list of
 * TranslatedValue entries. The list is null when the key is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalizedLabel {

    @SerializedName("kind")
    @Expose
    public String kind;
    @SerializedName("defaultValue")
    @Expose
    public DefaultValue defaultValue;
    @SerializedName("translatedValues")
    @Expose
    public List<TranslatedValue> translatedValues = null;
}
