/*
 * Plain bean that Gson fills and writes through its fields by their @SerializedName keys. The
 * getters and setters only copy values and parse nothing, so stations, times and the layover stay
 * text exactly as received. @Expose marks each field for Gson setups that serialize only exposed
 * fields.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where and when a leg flies: stations, local departure and arrival times as sent, and the layover
 * before the next leg.
 */
public class LegsDesignator implements Serializable {

  @Expose
  @SerializedName("origin")
  private String origin;
  @Expose
  @SerializedName("destination")
  private String destination;
  @Expose
  @SerializedName("departure")
  private String departure;
  @Expose
  @SerializedName("arrival")
  private String arrival;
  /**
   * The JSON key keeps this exact spelling; with a different key the field would stay null on
   * read.
   */
  @Expose
  @SerializedName("overLayDuration")
  private String overLayDuration;

  public String getOrigin() {
    return origin;
  }

  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public String getDestination() {
    return destination;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public String getDeparture() {
    return departure;
  }

  public void setDeparture(String departure) {
    this.departure = departure;
  }

  public String getArrival() {
    return arrival;
  }

  public void setArrival(String arrival) {
    this.arrival = arrival;
  }

  /**
   * Null when the JSON has no such key.
   */
  public String getOverLayDuration() {
    return overLayDuration;
  }

  public void setOverLayDuration(String overLayDuration) {
    this.overLayDuration = overLayDuration;
  }
}
