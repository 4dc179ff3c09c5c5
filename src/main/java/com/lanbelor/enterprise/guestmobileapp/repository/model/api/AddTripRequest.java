/*
 * Wraps one add-trip payload under the JSON key "trips", giving a body like {"trips":
 * {"RecordLocator": ..., "LastName": ...}}.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTripRequest {

    @SerializedName("trips")
    @Expose
    private AddTripRequestModel addTripRequestModel;

    public void setAddTripRequestModel(AddTripRequestModel addTripRequestModel) {
        this.addTripRequestModel = addTripRequestModel;
    }
}
