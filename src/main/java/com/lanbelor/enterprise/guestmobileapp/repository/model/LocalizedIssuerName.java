/*
 * Holds a localized issuer name as Gson reads it: a DefaultValue, a kind string and a list of
 * TranslatedValue entries. The list is null if absent.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class LocalizedIssuerName {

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
