/*
 * Gson model of a program name given in several languages: a kind, a list of TranslatedValue
 * entries and a DefaultValue. The list accessors protect the stored list by copying on both read
 * and write.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FrequentFlyerProgramName {

    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("translatedValues")
    @Expose
    private List<TranslatedValue> translatedValues = null;
    @SerializedName("defaultValue")
    @Expose
    private DefaultValue defaultValue;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Replaces a missing list with an empty ArrayList, then returns a new copy. For example, with
     * no translatedValues in the JSON the caller gets an empty list, not null, and adding to it
     * changes nothing here.
     */
    public List<TranslatedValue> getTranslatedValues() {
        if (translatedValues == null) {
            translatedValues = new ArrayList<>();
        }
        return new ArrayList<>(translatedValues);
    }

    /**
     * Copies the argument; a null argument throws NullPointerException from the ArrayList copy
     * constructor.
     */
    public void setTranslatedValues(List<TranslatedValue> translatedValues) {
        this.translatedValues = new ArrayList<>(translatedValues);
    }

    public DefaultValue getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(DefaultValue defaultValue) {
        this.defaultValue = defaultValue;
    }

}
