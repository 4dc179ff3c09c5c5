/*
 * Gson-mapped frequent flyer details: a kind, a program name given as a FrequentFlyerProgramName
 * with translations, and the member number as a string. Each field has a plain getter and setter
 * that stores and returns values as given, with no null or format checks.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrequentFlyerInfo {

    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("frequentFlyerProgramName")
    @Expose
    private FrequentFlyerProgramName frequentFlyerProgramName;
    @SerializedName("frequentFlyerNumber")
    @Expose
    private String frequentFlyerNumber;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public FrequentFlyerProgramName getFrequentFlyerProgramName() {
        return frequentFlyerProgramName;
    }

    /**
     * Stores the caller's object directly, so the program name's translation list is reached
     * through that shared instance.
     */
    public void setFrequentFlyerProgramName(FrequentFlyerProgramName frequentFlyerProgramName) {
        this.frequentFlyerProgramName = frequentFlyerProgramName;
    }

    public String getFrequentFlyerNumber() {
        return frequentFlyerNumber;
    }

    public void setFrequentFlyerNumber(String frequentFlyerNumber) {
        this.frequentFlyerNumber = frequentFlyerNumber;
    }

}
