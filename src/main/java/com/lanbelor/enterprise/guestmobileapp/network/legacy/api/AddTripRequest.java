package com.lanbelor.enterprise.guestmobileapp.network.legacy.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Add trip request object filled up by the application.
 */
public class AddTripRequest {


  /**
   * Goes out as "trips" holding a single model object, not a list.
   */
  @Expose
  @SerializedName("trips")
  private AddTripRequestModel addTripRequestModel;


  public void setAddTripRequestModel(AddTripRequestModel addTripRequestModel) {
    this.addTripRequestModel = addTripRequestModel;
  }

}
