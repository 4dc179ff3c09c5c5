/*
 * A passenger's seat, with two station strings, that can pass between Android components as a
 * Parcelable. writeToParcel writes the four strings in a fixed order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Order is the only link
 * between the two, so adding or moving a field means changing both together. Getters and setters
 * expose every field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Seat implements Parcelable {

    /**
     * Android looks up this static CREATOR by name to rebuild Seat objects from a Parcel, so it
     * must stay public, static and final.
     */
    public static final Parcelable.Creator<Seat> CREATOR
            = new Parcelable.Creator<Seat>() {
        @Override
        public Seat createFromParcel(Parcel in) {
            return new Seat(in);
        }

        @Override
        public Seat[] newArray(int size) {
            return new Seat[size];
        }
    };
    private String seatIdentifier;
    private String passengerKey;
    private String arrivalStation;
    private String destinationStation;

    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads would quietly put, for
     * example, the passenger key into seatIdentifier.
     */
    private Seat(Parcel in) {
        seatIdentifier = in.readString();
        passengerKey = in.readString();
        arrivalStation = in.readString();
        destinationStation = in.readString();
    }

    /**
     * Stores the four values as given; nulls are allowed and survive parceling, because
     * writeString accepts null and readString returns it.
     */
    public Seat(String seatIdentifier, String passengerKey, String arrivalStation, String destinationStation) {
        this.seatIdentifier = seatIdentifier;
        this.passengerKey = passengerKey;
        this.arrivalStation = arrivalStation;
        this.destinationStation = destinationStation;
    }

    public String getSeatIdentifier() {
        return seatIdentifier;
    }

    public void setSeatIdentifier(String seatIdentifier) {
        this.seatIdentifier = seatIdentifier;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written one by one so the Parcel constructor can read them back in the same order
        dest.writeString(this.seatIdentifier);
        dest.writeString(this.passengerKey);
        dest.writeString(this.arrivalStation);
        dest.writeString(this.destinationStation);
    }

    private void readFromParcel(Parcel in) {
        this.seatIdentifier = in.readString();
        this.passengerKey = in.readString();
        this.arrivalStation = in.readString();
        this.destinationStation = in.readString();

    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public String getDestinationStation() {
        return destinationStation;
    }

    public void setDestinationStation(String destinationStation) {
        this.destinationStation = destinationStation;
    }
}
