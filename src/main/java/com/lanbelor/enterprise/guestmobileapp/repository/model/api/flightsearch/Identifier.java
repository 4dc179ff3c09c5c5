/*
 * Holds a flight identifier string, a carrier code and an Object-typed suffix, mapped by Gson from
 * the keys in each @SerializedName and readable through plain getters and setters.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Identifier implements Serializable {
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("carrierCode")
    @Expose
    private String carrierCode;
    @SerializedName("opSuffix")
    @Expose
    private Object opSuffix;

    /**
     * The only constructor, visible only to the package and subclasses. It reads identifier and
     * then carrierCode as two strings from the Parcel, so the writer must put them in that same
     * order. opSuffix is not read and stays null.
     */
    protected Identifier(Parcel in) {
        identifier = in.readString();
        carrierCode = in.readString();
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public Object getOpSuffix() {
        return opSuffix;
    }

    public void setOpSuffix(Object opSuffix) {
        this.opSuffix = opSuffix;
    }

    @Override
    public String toString() {
        return "Identifier{" +
                "identifier='" + identifier + '\'' +
                ", carrierCode='" + carrierCode + '\'' +
                ", opSuffix=" + opSuffix +
                '}';
    }
}
