/*
 * Carries one country code entry made of three strings and lets Android pass it between components
 * as a Parcel, writing and reading the fields in one fixed order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryCodes implements Parcelable {
    public String countryCode;
    public String value;
    public String name;

    public CountryCodes(String countryCode, String value, String name) {
        this.countryCode = countryCode;
        this.value = value;
        this.name = name;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side would
     * swap the values on restore.
     */
    protected CountryCodes(Parcel in) {
        countryCode = in.readString();
        value = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CountryCodes> CREATOR = new Creator<CountryCodes>() {
        @Override
        public CountryCodes createFromParcel(Parcel in) {
            return new CountryCodes(in);
        }

        @Override
        public CountryCodes[] newArray(int size) {
            return new CountryCodes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(value);
        dest.writeString(name);
    }
}
