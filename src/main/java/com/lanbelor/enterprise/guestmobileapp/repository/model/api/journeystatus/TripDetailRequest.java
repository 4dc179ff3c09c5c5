/*
 * Package-private wrapper that places a TripDetailRequestModel under the JSON key "request"; only
 * classes in the journeystatus package can build it.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class TripDetailRequest {

    @SerializedName("request")
    @Expose
    private TripDetailRequestModel tripRequestModel;

    public TripDetailRequestModel getTripRequestModel() {
        return tripRequestModel;
    }

    public void setTripRequestModel(TripDetailRequestModel tripRequestModel) {
        this.tripRequestModel = tripRequestModel;
    }
}
