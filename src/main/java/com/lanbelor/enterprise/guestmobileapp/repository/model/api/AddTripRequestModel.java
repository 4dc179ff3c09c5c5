/*
 * Carries the two values sent to add a trip, which Gson writes under the keys "RecordLocator" and
 * "LastName".
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTripRequestModel {
    /**
     * The wire key comes from the annotation, so renaming the field leaves the JSON unchanged.
     */
    @SerializedName("RecordLocator")
    @Expose
    private String confirmationCode;

    @SerializedName("LastName")
    @Expose
    private String userLastName;

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }
}
