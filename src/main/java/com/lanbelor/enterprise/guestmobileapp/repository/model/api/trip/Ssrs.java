/*
 * Holds one entry of a passenger's ssrs list. Only ssrCode and ssrKey carry explicit JSON keys;
 * under Gson's default naming, the other fields take their keys from their own names.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip;

import com.google.gson.annotations.SerializedName;

public class Ssrs {

    public boolean hasCarryOn;

    public int journeyIndex;

    @SerializedName("ssrCode")
    public String ssrCode;

    @SerializedName("ssrKey")
    public String ssrKey;

    public String paxKey;

    public String journeyKey;

}
