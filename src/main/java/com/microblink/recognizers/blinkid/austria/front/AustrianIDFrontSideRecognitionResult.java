/*
 * Exposes the fields read from the front of an Austrian ID card. Each getter asks the inherited
 * parsed-result lookup with a prefixed and an unprefixed key, and the date getter casts its result
 * to Date. Parceling adds no state of its own: writeToParcel and the private Parcel constructor
 * defer wholly to the superclass, and CREATOR rebuilds instances through that constructor.
 */
package com.microblink.recognizers.blinkid.austria.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

public class AustrianIDFrontSideRecognitionResult extends DetectorRecognitionResult {

    public static final Parcelable.Creator<AustrianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<AustrianIDFrontSideRecognitionResult>() {
        public final AustrianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new AustrianIDFrontSideRecognitionResult(in);
        }

        public final AustrianIDFrontSideRecognitionResult[] newArray(int size) {
            return new AustrianIDFrontSideRecognitionResult[size];
        }
    };

    /**
     * Hands the native context and its ownership and copy flags straight to the parent; this class
     * keeps no fields.
     */
    public AustrianIDFrontSideRecognitionResult(long nativeContext, boolean owner, boolean useResultCopy) {
        super(nativeContext, owner, useResultCopy);
    }

    /**
     * Gets first name.
     *
     * @return first name
     */
    public String getFirstName() {
        return getParsedResult("AusIDFirstName", "FirstName");
    }

    /**
     * Gets last name.
     *
     * @return last name
     */
    public String getLastName() {
        return getParsedResult("AusIDLastName", "LastName");
    }

    /**
     * Gets ID number.
     *
     * @return ID number
     */
    public String getIdentityCardNumber() {
        return getParsedResult("AusIDDocumentNumber", "DocumentNumber");
    }

    /**
     * Gets sex.
     *
     * @return sex
     */
    public String getSex() {
        return getParsedResult("AusIDSex", "Sex");
    }

    /**
     * Gets date of birth.
     *
     * @return date of birth
     */
    public Date getDateOfBirth() {
        // The cast throws ClassCastException if the stored value is not a Date.
        return (Date) getSpecificParsedResult("AusIDDateOfBirth", "DateOfBirth");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Austrian ID Front Side";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must stay in step with the private Parcel constructor, which also reads only through the
        // superclass.
        super.writeToParcel(out, flags);
    }

    private AustrianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

}
