/*
 * Exposes the recognition result for the front of a United Arab Emirates ID card, and lets it be
 * sent through an Android Parcel. The ID number, name and nationality getters each call the
 * inherited getParsedResult with two string keys and return the string it gives back. Parceling
 * adds no state of its own: writeToParcel and the private parcel constructor both defer to the
 * superclass, and CREATOR rebuilds instances through that constructor.
 */
package com.microblink.recognizers.blinkid.unitedArabEmirates.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;

public class UnitedArabEmiratesIDFrontRecognitionResult extends DetectorRecognitionResult {

    public UnitedArabEmiratesIDFrontRecognitionResult(long nativeContext, boolean nativeContextOwner, boolean nativePointerOwner) {
        super(nativeContext, nativeContextOwner, nativePointerOwner);
    }

    public String getIdNumber() {
        return getParsedResult("UnitedArabEmiratesIDNumber", "IDNumber");
    }

    public String getName() {
        return getParsedResult("UnitedArabEmiratesIDName", "Name");
    }

    public String getNationality() {
        return getParsedResult("UnitedArabEmiratesIDNationality", "Nationality");
    }

    @Override
    public String getTitle() {
        return "United Arab Emirates ID front result";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the superclass state is written, so the parcel constructor must read exactly what
        // the superclass reads, in the same order.
        super.writeToParcel(dest, flags);
    }

    private UnitedArabEmiratesIDFrontRecognitionResult(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable machinery looks this static field up by name to recreate instances, so
     * the field must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIDFrontRecognitionResult>() {
        @Override
        public UnitedArabEmiratesIDFrontRecognitionResult createFromParcel(Parcel parcel) {
            return new UnitedArabEmiratesIDFrontRecognitionResult(parcel);
        }

        @Override
        public UnitedArabEmiratesIDFrontRecognitionResult[] newArray(int size) {
            return new UnitedArabEmiratesIDFrontRecognitionResult[size];
        }
    };
}
