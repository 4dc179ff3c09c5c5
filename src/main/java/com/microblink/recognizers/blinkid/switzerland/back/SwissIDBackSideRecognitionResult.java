/*
 * Exposes the fields read from the back side of a Swiss ID as typed getters on top of the
 * machine-readable-zone result it extends, and lets the result be passed around as a Parcelable.
 * Each string getter hands a pair of string keys to the inherited getParsedResult lookup. The date
 * getters do the same with the inherited getSpecificParsedResult lookup and cast the object it
 * returns to Date. Parceling is left entirely to the parent, so the private Parcel constructor and
 * writeToParcel stay symmetric only while no state is added in this class.
 */
package com.microblink.recognizers.blinkid.switzerland.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

public class SwissIDBackSideRecognitionResult extends MRTDRecognitionResult {

    private SwissIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    public SwissIDBackSideRecognitionResult(long nativeContext, boolean isEmpty, boolean hasEnabledElements) {
        super(nativeContext, isEmpty, hasEnabledElements);
    }

    public String getPlaceOfOrigin() {
        return getParsedResult("SwissIDBackPlaceOfOrigin", "PlaceOfOrigin");
    }

    public String getNonMRZSex() {
        return getParsedResult("SwissIDBackSex", "Sex");
    }

    public String getHeight() {
        return getParsedResult("SwissIDBackHeight", "Height");
    }

    public String getAuthority() {
        return getParsedResult("SwissIDBackAuthority", "Authority");
    }

    public Date getDateOfIssue() {
        // The cast throws ClassCastException if the stored object is not a Date; a null result
        // passes through as null, and the same holds for the expiry date below.
        return (Date) getSpecificParsedResult("SwissIDBackDateOfIssue", "DateOfIssue");
    }

    public Date getNonMRZDateOfExpiry() {
        return (Date) getSpecificParsedResult("SwissIDBackDateOfExpiry", "DateOfExpiry");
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
        return "SwissIDBack";
    }

    public static final Parcelable.Creator<SwissIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SwissIDBackSideRecognitionResult>() {
        @Override
        public SwissIDBackSideRecognitionResult createFromParcel(Parcel source) {
            return new SwissIDBackSideRecognitionResult(source);
        }

        @Override
        public SwissIDBackSideRecognitionResult[] newArray(int size) {
            return new SwissIDBackSideRecognitionResult[size];
        }
    };


}
