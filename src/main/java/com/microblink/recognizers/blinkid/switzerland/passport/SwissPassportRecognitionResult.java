package com.microblink.recognizers.blinkid.switzerland.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * <p>
 * Class representing the result of <code>SwissPassportRecognizer</code>.
 * </p>
 * <p>
 * Besides the machine readable zone data, supported fields are:
 * <ul>
 * <li><b>Personal info</b>:</li>
 * <ul>
 * <li>Surname</li>
 * <li>Name</li>
 * <li>Date of birth</li>
 * <li>Place of origin</li>
 * <li>Sex</li>
 * <li>Height</li>
 * </ul>
 * <li><b>Document info</b>:</li>
 * <ul>
 * <li>Authority</li>
 * <li>Date of issue</li>
 * <li>Date of expiry</li>
 * <li>Passport number</li>
 * </ul>
 * </ul>
 * </p>
 */

public class SwissPassportRecognitionResult extends MRTDRecognitionResult {

    /**
     * Constructs <code>SwissPassportRecognitionResult</code> from native code.
     * 
     * @param nativeContext
     *            pointer to the native object.
     */
    public SwissPassportRecognitionResult(long nativeContext, boolean owned, boolean isMRTDResult) {
        // The handle and both flags go straight to the superclass; this class adds no native state
        // of its own.
        super(nativeContext, owned, isMRTDResult);
    }

    /**
     * Returns the surname of the person on the document.
     * 
     * @return the surname of the person on the document.
     */
    public String getSurname() {
        // Every getter reads a value by its key strings. The strings are the only link to the
        // stored data, so renaming one changes which value is read.
        return getParsedResult("SwissPassportSurname", "Surname");
    }

    /**
     * Returns the first name of the person on the document.
     * 
     * @return the first name of the person on the document.
     */
    public String getName() {
        return getParsedResult("SwissPassportName", "Name");
    }

    /**
     * Returns the place of origin of the person on the document.
     * 
     * @return the place of origin of the person on the document.
     */
    public String getPlaceOfOrigin() {
        return getParsedResult("SwissPassportPlaceOfOrigin", "PlaceOfOrigin");
    }

    /**
     * Returns the sex of the person on the document.
     * 
     * @return the sex of the person on the document.
     */
    public String getNonMRZSex() {
        return getParsedResult("SwissPassportSex", "Sex");
    }

    /**
     * Returns the height of the person on the document.
     * 
     * @return the height of the person on the document.
     */
    public String getHeight() {
        return getParsedResult("SwissPassportHeight", "Height");
    }

    /**
     * Returns the authority of the document.
     * 
     * @return the authority of the document.
     */
    public String getAuthority() {
        return getParsedResult("SwissPassportAuthority", "Authority");
    }

    /**
     * Returns the passport number of the document.
     * 
     * @return the passport number of the document.
     */
    public String getPassportNumber() {
        return getParsedResult("SwissPassportPassportNumber", "PassportNumber");
    }

    /**
     * Returns the date of birth on the document.
     *
     * @return the date of birth on the document.
     */
    public Date getNonMRZDateOfBirth() {
        // The cast assumes the value stored under these keys is a Date. Any other type throws
        // ClassCastException here rather than returning null.
        return (Date) getSpecificParsedResult("SwissPassportDateOfBirth", "DateOfBirth");
    }

    /**
     * Returns the date of issue of the document.
     *
     * @return the date of issue of the document.
     */
    public Date getDateOfIssue() {
        return (Date) getSpecificParsedResult("SwissPassportDateOfIssue", "DateOfIssue");
    }

    /**
     * Returns the date of expiry of the document.
     *
     * @return the date of expiry of the document.
     */
    public Date getNonMRZDateOfExpiry() {
        return (Date) getSpecificParsedResult("SwissPassportDateOfExpiry", "DateOfExpiry");
    }

    /**
     * The Android framework uses CREATOR to rebuild instances from a Parcel. It must stay public,
     * static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<SwissPassportRecognitionResult> CREATOR = new Parcelable.Creator<SwissPassportRecognitionResult>() {
        @Override
        public final SwissPassportRecognitionResult createFromParcel( final Parcel source ) {
            return new SwissPassportRecognitionResult( source );
        }

        @Override
        public final SwissPassportRecognitionResult[] newArray( final int size ) {
            return new SwissPassportRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel( final Parcel dest, final int flags ) {
        // Only the superclass writes to the parcel. Any field added here must be written after
        // super and read after super(in) in the same order.
        super.writeToParcel( dest, flags );
    }

    private SwissPassportRecognitionResult( final Parcel in ) {
        // Reads back exactly what writeToParcel wrote, so the two must stay in step.
        super( in );
    }

    @Override
    public String getTitle() {
        // A fixed label that identifies this result type; it does not depend on the scanned data.
        return "SwissPassport";
    }
}
