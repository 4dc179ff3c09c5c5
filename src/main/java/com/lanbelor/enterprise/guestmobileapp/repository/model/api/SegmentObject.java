/*
 * Parcelable holder for four segment strings. The strings are written to a Parcel as one string
 * array and read back in the same order, so a SegmentObject can be rebuilt on the other side.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SegmentObject implements Parcelable {

    private final String segmentKey;
    private final String journeySegmentKey;
    private final String flightNumber;
    private final String isFlightInternational;

    private SegmentObject(Parcel in) {
        // Index order fixes the mapping: 0 segmentKey, 1 journeySegmentKey, 2 flightNumber, 3
        // isFlightInternational, the same order writeToParcel uses.
        String[] data = new String[4];

        // readStringArray fills the given array and throws if the parceled length differs, so this
        // size must stay equal to the count written below.
        in.readStringArray(data);
        segmentKey = data[0];
        journeySegmentKey = data[1];
        flightNumber = data[2];
        isFlightInternational = data[3];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or reordering a field here needs the same change in the Parcel constructor.
        dest.writeStringArray(new String[]{segmentKey, journeySegmentKey, flightNumber, isFlightInternational});
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SegmentObject> CREATOR = new Parcelable.Creator<SegmentObject>() {
        public SegmentObject createFromParcel(Parcel in) {
            return new SegmentObject(in);
        }

        public SegmentObject[] newArray(int size) {
            return new SegmentObject[size];
        }
    };
}
