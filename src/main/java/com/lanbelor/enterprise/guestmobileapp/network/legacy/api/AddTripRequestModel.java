/*
 * Holds the two values of an add-trip request, set only through setters and serialized by Gson
 * under the keys RecordLocator and LastName; @Expose keeps both fields when Gson is built to skip
 * unexposed ones.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTripRequestModel {


    @Expose
    @SerializedName("RecordLocator")
    private String confirmationCode;
    @Expose
    @SerializedName("LastName")
    private String userLastName;




    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

}
