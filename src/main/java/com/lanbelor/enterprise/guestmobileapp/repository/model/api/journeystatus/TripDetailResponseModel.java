/*
 * Response wrapper that Gson maps from the getFlightInfoBIResult key into a TripDetailModel;
 * getTripDetailModel returns null when that key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailResponseModel {

    @SerializedName("getFlightInfoBIResult")
    @Expose
    private TripDetailModel tripDetailModel;

    public TripDetailModel getTripDetailModel() {
        return tripDetailModel;
    }

    public void setTripDetailModel(TripDetailModel tripDetailModel) {
        this.tripDetailModel = tripDetailModel;
    }
}
