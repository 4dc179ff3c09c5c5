/*
 * Holds one help phone entry, filled by Gson from the country, phoneNumber and callModalDetails
 * keys, and passed between Android components as a Parcelable. CREATOR rebuilds an instance
 * through the private constructor, which reads the three values in the same order writeToParcel
 * writes them.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.helpdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhoneDetail implements Parcelable{

    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("callModalDetails")
    @Expose
    private List<String> callModalDetails = null;

    /**
     * Reads must follow writeToParcel's order exactly (string, string, then string list);
     * reordering either side would put values into the wrong fields.
     */
    private PhoneDetail(Parcel in) {
        country = in.readString();
        phoneNumber = in.readString();
        callModalDetails = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(phoneNumber);
        // A null list is written as a null marker, so createStringArrayList returns null for it on
        // the reading side.
        dest.writeStringList(callModalDetails);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<PhoneDetail> CREATOR = new Creator<PhoneDetail>() {
        @Override
        public PhoneDetail createFromParcel(Parcel in) {
            return new PhoneDetail(in);
        }

        @Override
        public PhoneDetail[] newArray(int size) {
            return new PhoneDetail[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public List<String> getCallModalDetails() {
        return callModalDetails;
    }

    public void setCallModalDetails(List<String> callModalDetails) {
        this.callModalDetails = callModalDetails;
    }

    @Override
    public String toString() {
        return "PhoneDetail{" +
                "country='" + country + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", callModalDetails=" + callModalDetails +
                '}';
    }
}
