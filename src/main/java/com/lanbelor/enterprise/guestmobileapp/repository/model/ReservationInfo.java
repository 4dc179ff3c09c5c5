/*
 * Holds a reservation's kind, confirmation code, frequent flyer info and e-ticket number. Unlike
 * most classes here, the fields are private and read through getters and setters. Gson still fills
 * them from their JSON keys through reflection, without calling the setters.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReservationInfo {
    @SerializedName("kind")
    @Expose
    private String kind;

    @SerializedName("confirmationCode")
    @Expose
    private String confirmationCode;
    @SerializedName("frequentFlyerInfo")
    @Expose
    private FrequentFlyerInfo frequentFlyerInfo;

    @SerializedName("eticketNumber")
    @Expose
    private String eticketNumber;

    /**
     * Accessors do no checks or copying: setters accept null, and getters return the stored
     * reference as is.
     */
    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public String getEticketNumber() {
        return eticketNumber;
    }

    public void setEticketNumber(String eticketNumber) {
        this.eticketNumber = eticketNumber;
    }

    public FrequentFlyerInfo getFrequentFlyerInfo() {
        return frequentFlyerInfo;
    }

    public void setFrequentFlyerInfo(FrequentFlyerInfo frequentFlyerInfo) {
        this.frequentFlyerInfo = frequentFlyerInfo;
    }

}
