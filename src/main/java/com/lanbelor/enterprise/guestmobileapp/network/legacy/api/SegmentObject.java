/*
 * Parcelable holder of four strings that travel as one string array in a fixed order: segmentKey,
 * journeySegmentKey, flightNumber, isFlightInternational. Its only constructor is private and
 * reads a Parcel, so instances come from CREATOR.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SegmentObject implements Parcelable {
  private final String segmentKey;
  private final String journeySegmentKey;
  private final String flightNumber;
  private final String isFlightInternational;


  private SegmentObject(Parcel in) {
    // Length 4 must equal the length of the array that writeToParcel writes, since readStringArray
    // fills an array sized by the caller.
    String[] data = new String[4];
    in.readStringArray(data);

    this.segmentKey = data[0];
    this.journeySegmentKey = data[1];
    this.flightNumber = data[2];
    this.isFlightInternational = data[3];

  }


  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Element order must match the indexes the Parcel constructor reads.
    parcel.writeStringArray(new String[]{this.segmentKey,
        this.journeySegmentKey,
        this.flightNumber,
        this.isFlightInternational});
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SegmentObject> CREATOR = new Parcelable.Creator<SegmentObject>() {
    @Override
    public SegmentObject createFromParcel(Parcel in) {
      return new SegmentObject(in);
    }

    @Override
    public SegmentObject[] newArray(int size) {
      return new SegmentObject[size];
    }
  };
}
