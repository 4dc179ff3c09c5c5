/*
 * Gson model of one flight leg, Serializable, holding keys, a designator, leg info and untyped
 * nests, ssrs and reference objects. The nests and ssrs accessors copy in both directions and turn
 * null into an empty list, so callers never share the stored list. The protected Parcel
 * constructor reads legKey then seatmapReference and fills nothing else.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Leg implements Serializable {

  @Expose
  @SerializedName("nests")
  private List<Object> nests = null;
  @Expose
  @SerializedName("ssrs")
  private List<Object> ssrs = null;
  @Expose
  @SerializedName("seatmapReference")
  private String seatmapReference;
  @Expose
  @SerializedName("flightReference")
  private Object flightReference;
  @Expose
  @SerializedName("legKey")
  private String legKey;
  @Expose
  @SerializedName("designator")
  private LegsDesignator designator;
  @Expose
  @SerializedName("legInfo")
  private LegInfo legInfo;
  @Expose
  @SerializedName("operationsInfo")
  private Object operationsInfo;
  private String identifier;

  protected Leg(Parcel in) {
    this.legKey = in.readString();
    this.seatmapReference = in.readString();
  }

  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public String getLegKey() {
    return legKey;
  }

  public void setLegKey(String legKey) {
    this.legKey = legKey;
  }

  public Object getOperationsInfo() {
    return operationsInfo;
  }

  public void setOperationsInfo(Object operationsInfo) {
    this.operationsInfo = operationsInfo;
  }

  public LegsDesignator getDesignator() {
    return designator;
  }

  public void setDesignator(LegsDesignator designator) {
    this.designator = designator;
  }

  public LegInfo getLegInfo() {
    return legInfo;
  }

  public void setLegInfo(LegInfo legInfo) {
    this.legInfo = legInfo;
  }

  /**
   * Replaces a null field with a stored empty list, then returns a copy; getNests().add(x) leaves
   * this Leg unchanged.
   */
  public List<Object> getNests() {
    if (nests == null) {
      nests = new ArrayList<>();
    }
    return new ArrayList<>(nests);
  }

  /**
   * Copies the argument and turns null into an empty list, so after either this call or getNests
   * the field is non-null.
   */
  public void setNests(List<Object> nests) {
    if (nests == null) {
      this.nests = new ArrayList<>();
    } else {
      this.nests = new ArrayList<>(nests);
    }
  }

  /**
   * Same rule as getNests: a null field becomes a stored empty list, and callers get a copy.
   */
  public List<Object> getSsrs() {
    if (ssrs == null) {
      ssrs = new ArrayList<>();
    }
    return new ArrayList<>(ssrs);
  }

  public void setSsrs(List<Object> ssrs) {
    if (ssrs == null) {
      this.ssrs = new ArrayList<>();
    } else {
      this.ssrs = new ArrayList<>(ssrs);
    }
  }

  public String getSeatmapReference() {
    return seatmapReference;
  }

  public void setSeatmapReference(String seatmapReference) {
    this.seatmapReference = seatmapReference;
  }

  public Object getFlightReference() {
    return flightReference;
  }

  public void setFlightReference(Object flightReference) {
    this.flightReference = flightReference;
  }

  /**
   * Reads the fields directly, so a list that no accessor has touched prints as null, while after
   * an accessor call it prints as [].
   */
  @Override
  public String toString() {
    return "Leg{" +
        "legKey='" + legKey + '\'' +
        ", operationsInfo=" + operationsInfo +
        ", designator=" + designator +
        ", legInfo=" + legInfo +
        ", nests=" + nests +
        ", ssrs=" + ssrs +
        ", seatmapReference='" + seatmapReference + '\'' +
        ", flightReference=" + flightReference +
        '}';
  }
}
