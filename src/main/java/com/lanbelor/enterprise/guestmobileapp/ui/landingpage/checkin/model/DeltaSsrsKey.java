/*
 * Pairs an SSR key with the passenger key it belongs to, mapped by Gson from the ssrKey and
 * passengerKey JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeltaSsrsKey {

    @SerializedName("ssrKey")
    @Expose
    private String ssrKey;
    @SerializedName("passengerKey")
    @Expose
    private String passengerKey;
    /**
     * Has no Expose or SerializedName annotation, so a Gson that requires Expose skips it;
     * otherwise Gson uses the name ssrCode.
     */
    public String ssrCode ;

    public String getSsrKey() {
        return ssrKey;
    }

    public void setSsrKey(String ssrKey) {
        this.ssrKey = ssrKey;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

}
