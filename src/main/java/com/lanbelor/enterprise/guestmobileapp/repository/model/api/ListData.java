/*
 * Parcelable record of booking and journey fields that Android can pass between components.
 * Writing packs all eleven fields into one string array, with the two ints as decimal text. The
 * Creator rebuilds the object through the private Parcel constructor, which reads that array back
 * by position.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ListData implements Parcelable {
    private String recordLocator;
    private int flightType;
    private int stops;
    private String origin;
    private String arrival;
    private String departure;
    private String destination;
    private String passengerKey;
    private String status;
    private String journeyKey;
    private String segmentKey;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Array order is the contract with the Parcel constructor, running from index 0
        // recordLocator to index 10 segmentKey; adding a field means changing both sides and the
        // array size.
        parcel.writeStringArray(new String[]{this.recordLocator,
                String.valueOf(this.flightType),
                String.valueOf(this.stops),
                this.origin,
                this.arrival,
                this.departure,
                this.destination,
                this.passengerKey,
                this.status,
                this.journeyKey,
                this.segmentKey});
    }

    private ListData(Parcel parcel) {
        // The size must match the written array length of eleven for readStringArray to fill it.
        String[] data = new String[11];

        parcel.readStringArray(data);
        // Read and set the values
        this.recordLocator = data[0];
        // Ints come back as text, so a flightType of 2 is written as "2" and parses back to 2.
        this.flightType = Integer.parseInt(data[1]);
        this.stops = Integer.parseInt(data[2]);
        this.origin = data[3];
        this.arrival = data[4];
        this.departure = data[5];
        this.destination = data[6];
        this.passengerKey = data[7];
        this.status = data[8];
        this.journeyKey = data[9];
        this.segmentKey = data[10];
    }

    private void readFromParcel(Parcel parcel) {
        this.recordLocator = parcel.readString();
        this.flightType = parcel.readInt();
        this.stops = parcel.readInt();
        this.origin = parcel.readString();
        this.arrival = parcel.readString();
        this.departure = parcel.readString();
        this.destination = parcel.readString();
        this.passengerKey = parcel.readString();
        this.status = parcel.readString();
        this.journeyKey = parcel.readString();
        this.segmentKey = parcel.readString();
    }

    /**
     * No file descriptors are written, so the content mask is zero.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ListData> CREATOR = new Parcelable.Creator<ListData>() {
        public ListData createFromParcel(Parcel parcel) {
            return new ListData(parcel);
        }

        public ListData[] newArray(int size) {
            return new ListData[size];
        }
    };
}
