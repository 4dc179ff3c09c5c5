/*
 * Passenger record with a key, three name parts, carry-on, checked bag and seat, all strings, that
 * can move between Android components as a Parcelable. writeToParcel writes the seven fields in
 * one fixed order, and the private Parcel constructor, reached through CREATOR, reads them back in
 * that same order. A Parcel stores no field names, so any field that is added, removed or
 * reordered must be changed identically in every write and read sequence, or values land in the
 * wrong fields.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Passenger implements Parcelable {
    private String passengerKey;
    private String passengerFirstName;
    private String passengerMiddleName;
    private String passengerLastName;
    private String passengerCarryOn;
    private String passengerCheckedBag;
    private String passengerSeatNumber;

    /**
     * Stores the arguments as given; any of them may be null, because Parcel's writeString and
     * readString carry nulls through unchanged.
     */
    public Passenger(String passengerKey,
                     String passengerFirstName,
                     String passengerMiddleName,
                     String passengerLastName,
                     String passengerCarryOn,
                     String passengerCheckedBag,
                     String passengerSeatNumber) {

        this.passengerKey = passengerKey;
        this.passengerFirstName = passengerFirstName;
        this.passengerMiddleName = passengerMiddleName;
        this.passengerLastName = passengerLastName;
        this.passengerCarryOn = passengerCarryOn;
        this.passengerCheckedBag = passengerCheckedBag;
        this.passengerSeatNumber = passengerSeatNumber;

    }

    /**
     * Reads in exactly the order writeToParcel writes: key, first, middle, last, carry-on, checked
     * bag, seat.
     */
    private Passenger(Parcel in) {
        this.passengerKey = in.readString();
        this.passengerFirstName = in.readString();
        this.passengerMiddleName = in.readString();
        this.passengerLastName = in.readString();
        this.passengerCarryOn = in.readString();
        this.passengerCheckedBag = in.readString();
        this.passengerSeatNumber = in.readString();
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(Parcel parcel) {
            return new Passenger(parcel);
        }

        @Override
        public Passenger[] newArray(int i) {
            // Gives an array of nulls of the requested size, which Parcel uses when it reads typed
            // arrays of passengers.
            return new Passenger[i];
        }
    };

    public String getPassengerFirstName() {
        return passengerFirstName;
    }

    public void setPassengerFirstName(String passengerFirstName) {
        this.passengerFirstName = passengerFirstName;
    }

    public String getPassengerMiddleName() {
        return passengerMiddleName;
    }

    public void setPassengerMiddleName(String passengerMiddleName) {
        this.passengerMiddleName = passengerMiddleName;
    }

    public String getPassengerLastName() {
        return passengerLastName;
    }

    public void setPassengerLastName(String passengerLastName) {
        this.passengerLastName = passengerLastName;
    }

    public String getPassengerSeatNumber() {
        return passengerSeatNumber;
    }

    public void setPassengerSeatNumber(String passengerSeatNumber) {
        this.passengerSeatNumber = passengerSeatNumber;
    }

    public String getPassengerCarryOn() {
        return passengerCarryOn;
    }

    public void setPassengerCarryOn(String passengerCarryOn) {
        this.passengerCarryOn = passengerCarryOn;
    }

    public String getPassengerCheckedBag() {
        return passengerCheckedBag;
    }

    public void setPassengerCheckedBag(String passengerCheckedBag) {
        this.passengerCheckedBag = passengerCheckedBag;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored, and this order of writes is the format that both read
        // sequences depend on.
        dest.writeString(this.passengerKey);
        dest.writeString(this.passengerFirstName);
        dest.writeString(this.passengerMiddleName);
        dest.writeString(this.passengerLastName);
        dest.writeString(this.passengerCarryOn);
        dest.writeString(this.passengerCheckedBag);
        dest.writeString(this.passengerSeatNumber);
    }

    /**
     * Overwrites every field of this existing instance from the Parcel's current position, so
     * reading must start where writeToParcel wrote its first string.
     */
    private void readFromParcel(Parcel in) {
        this.passengerKey = in.readString();
        this.passengerFirstName = in.readString();
        this.passengerMiddleName = in.readString();
        this.passengerLastName = in.readString();
        this.passengerCarryOn = in.readString();
        this.passengerCheckedBag = in.readString();
        this.passengerSeatNumber = in.readString();
    }

}
