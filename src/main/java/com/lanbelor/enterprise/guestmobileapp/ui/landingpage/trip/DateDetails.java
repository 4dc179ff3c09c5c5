/*
 * Gson model that maps a response's "data" object onto a TripDetail.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import com.google.gson.annotations.SerializedName;

public class DateDetails {
  @SerializedName("data")
  public TripDetail details;
}
