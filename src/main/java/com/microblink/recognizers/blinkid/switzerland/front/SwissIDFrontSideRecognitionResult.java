/*
 * Exposes the first name, last name and date of birth read from the front side of a Swiss ID, on
 * top of the detector result it extends. The names come from the inherited getParsedResult lookup,
 * keyed by a pair of strings. The date comes from the inherited getSpecificParsedResult lookup and
 * is cast to Date. Parceling is delegated wholly to the parent through the private constructor and
 * writeToParcel.
 */
package com.microblink.recognizers.blinkid.switzerland.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

public class SwissIDFrontSideRecognitionResult extends DetectorRecognitionResult {

    private SwissIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    public SwissIDFrontSideRecognitionResult(long nativeContext, boolean isEmpty, boolean hasEnabledElements) {
        super(nativeContext, isEmpty, hasEnabledElements);
    }

    public String getFirstName() {
        return getParsedResult("SwissIDFirstName", "FirstName");
    }

    public String getLastName() {
        return getParsedResult("SwissIDLastName", "LastName");
    }

    public Date getDateOfBirth() {
        // Throws ClassCastException if the stored object isn't a Date; a null result passes
        // through as null.
        return (Date) getSpecificParsedResult("SwissIDDateOfBirth", "DateOfBirth");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Swiss ID Front Side";
    }

    public static final Parcelable.Creator<SwissIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<SwissIDFrontSideRecognitionResult>() {
        @Override
        public SwissIDFrontSideRecognitionResult createFromParcel(Parcel source) {
            return new SwissIDFrontSideRecognitionResult(source);
        }

        @Override
        public SwissIDFrontSideRecognitionResult[] newArray(int size) {
            return new SwissIDFrontSideRecognitionResult[size];
        }
    };


}
