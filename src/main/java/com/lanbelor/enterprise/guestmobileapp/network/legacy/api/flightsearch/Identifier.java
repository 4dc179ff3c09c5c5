/*
 * Gson model for a flight identifier made of identifier, carrierCode and opSuffix, each marked
 * @Expose with a JSON key that matches its name. It implements Serializable rather than
 * Parcelable. The protected Parcel constructor reads identifier and then carrierCode, and leaves
 * opSuffix null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Identifier implements Serializable {

    @Expose
    @SerializedName("identifier")
    private String identifier;
    @Expose
    @SerializedName("carrierCode")
    private String carrierCode;
    /**
     * Typed as Object, so Gson fills it with a generic value: a JSON number 3 arrives as Double
     * 3.0, and a JSON object arrives as a map.
     */
    @Expose
    @SerializedName("opSuffix")
    private Object opSuffix;

    protected Identifier(Parcel in) {
        this.identifier = in.readString();
        this.carrierCode = in.readString();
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
