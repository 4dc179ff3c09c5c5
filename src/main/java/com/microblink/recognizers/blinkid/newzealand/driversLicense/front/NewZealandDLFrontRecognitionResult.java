/*
 * Reads fields from the front side of a New Zealand driver's licence out of the inherited detector
 * result. Each getter passes a pair of names to an inherited lookup helper. Strings come from
 * getParsedResult, dates come from getSpecificParsedResult cast to Date, and the donor flag comes
 * from resolving a key with getParserKey and then reading it with getBooleanElement. Parcelling
 * only writes and reads superclass state.
 */
package com.microblink.recognizers.blinkid.newzealand.driversLicense.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

public class NewZealandDLFrontRecognitionResult extends DetectorRecognitionResult {

    /**
     * Constructs new NewZealandDLFrontRecognitionResult from native object.
     * @param pointerToSharedPtrNativeObject pointer to memory holding shared_ptr to native
     *                                       NewZealandDLFrontRecognitionResult object
     * @param reservedForFutureUse passed on to the superclass
     * @param callerOwnsNativePointer specifies whether the Java caller owns the passed native
     *                                pointer or not
     */
    public NewZealandDLFrontRecognitionResult(long pointerToSharedPtrNativeObject, boolean reservedForFutureUse, boolean callerOwnsNativePointer) {
        super(pointerToSharedPtrNativeObject, reservedForFutureUse, callerOwnsNativePointer);
    }

    public String getSurname() {
        return getParsedResult("NewZealandDLSurname", "Surname");
    }

    public String getFirstNames() {
        return getParsedResult("NewZealandDLFirstNames", "FirstName");
    }

    public Date getDateOfBirth() {
        // The cast assumes the stored object is a Date; a null result also passes the cast, so
        // callers may receive null.
        return (Date) getSpecificParsedResult("NewZealandDLDateOfBirth", "DateOfBirth");
    }

    public Date getIssueDate() {
        return (Date) getSpecificParsedResult("NewZealandDLIssueDate", "IssueDate");
    }

    public Date getExpiryDate() {
        return (Date) getSpecificParsedResult("NewZealandDLExpiryDate", "ExpiryDate");
    }

    public String getLicenseNumber() {
        String value = getParsedResult("NewZealandDLLicenseNumber", "LicenseNumber");
        if (value != null && !value.equals("")) {
            return value;
        }
        return getParsedResult("NewZealandDLLicenseNumber", "LicenseNumber");
    }

    public String getCardVersion() {
        return getParsedResult("NewZealandDLCardVersion", "CardVersion");
    }

    public boolean getDonorIndicator() {
        // The boolean is found in two steps: getParserKey first resolves a key from the name pair,
        // and getBooleanElement then reads the value under that key.
        String parserKey = getParserKey("NewZealandDLDonorIndicator", "DonorIndicator");
        return getBooleanElement(parserKey);
    }

    public String getAddress() {
        return getParsedResult("NewZealandDLAddress", "Address");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only superclass state is written, which matches the private Parcel constructor, since
        // both rely on super.
        super.writeToParcel(out, flags);
    }

    @Override
    public int describeContents() {
        // Zero follows the Parcelable contract and marks the content as holding no special objects
        // such as file descriptors.
        return 0;
    }

    /**
     * The constructor is private, so CREATOR is the only way to rebuild an instance from a Parcel.
     */
    private NewZealandDLFrontRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this creator; createFromParcel delegates to the private constructor and
     * newArray allocates an empty typed array.
     */
    public static final Parcelable.Creator<NewZealandDLFrontRecognitionResult> CREATOR
            = new Parcelable.Creator<NewZealandDLFrontRecognitionResult>() {

        @Override
        public NewZealandDLFrontRecognitionResult createFromParcel(Parcel source) {
            return new NewZealandDLFrontRecognitionResult(source);
        }

        @Override
        public NewZealandDLFrontRecognitionResult[] newArray(int size) {
            return new NewZealandDLFrontRecognitionResult[size];
        }
    };
}
