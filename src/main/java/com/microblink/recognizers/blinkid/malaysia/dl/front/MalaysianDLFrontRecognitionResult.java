package com.microblink.recognizers.blinkid.malaysia.dl.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Declares no fields of its own; getters read parsed values from the superclass by result name and
 * field name. The five address getters share result "MalaysianDLAddress" and differ only by field
 * key. The two date getters cast to Date, and a null result passes through the cast as null.
 */
public class MalaysianDLFrontRecognitionResult extends DetectorRecognitionResult {

    @Override
    public String getTitle() {
        return "Malaysian DL front result";
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form contains no file descriptors.
        return 0;
    }

    /**
     * Passes the handle and both flags unchanged to the superclass.
     */
    public MalaysianDLFrontRecognitionResult(long recognizerResultHandle, boolean owner, boolean removeNativePointer) {
        super(recognizerResultHandle, owner, removeNativePointer);
    }

    /**
     * Returns identity number from Malaysian DL front side
     * @return identity number
     */
    public String getIdentityNumber() { return getParsedResult("MalaysianDLIdentityNumber", "IdentityNumber"); }

    /**
     * Returns name from Malaysian DL front side
     * @return name
     */
    public String getName() { return getParsedResult("MalaysianDLName", "Name"); }

    /**
     * Returns nationality from Malaysian DL front side
     * @return nationality
     */
    public String getNationality() { return getParsedResult("MalaysianDLNationality", "Nationality"); }

    /**
     * Returns DL class from Malaysian DL front side
     * @return DL class
     */
    public String getDLClass() { return getParsedResult("MalaysianDLClass", "Class"); }

    /**
     * Returns date the document is valid from
     * @return valid from date
     */
    public Date getValidFrom() { return (Date) getSpecificParsedResult("MalaysianDLValidFrom", "ValidFrom"); }

    /**
     * Returns date the document is valid until
     * @return valid until
     */
    public Date getValidUntil() { return (Date) getSpecificParsedResult("MalaysianDLValidUntil", "ValidUntil"); }

    /**
     * Returns full address from Malaysian DL front side
     * @return full address
     */
    public String getFullAddress() { return getParsedResult("MalaysianDLAddress", "FullAddress"); }

    /**
     * Returns zip code from Malaysian DL front side
     * @return zip code
     */
    public String getZipCode() { return getParsedResult("MalaysianDLAddress", "ZipCode"); }

    /**
     * Returns street from Malaysian DL front side
     * @return street
     */
    public String getStreet() { return getParsedResult("MalaysianDLAddress", "Street"); }

    /**
     * Returns city from Malaysian DL front side
     * @return city
     */
    public String getCity() { return getParsedResult("MalaysianDLAddress", "City"); }

    /**
     * Returns state from Malaysian DL front side
     * @return state
     */
    public String getState() { return getParsedResult("MalaysianDLAddress", "State"); }

    /* parcelable support */

    public static final Parcelable.Creator<MalaysianDLFrontRecognitionResult> CREATOR = new Parcelable.Creator<MalaysianDLFrontRecognitionResult>() {
        // Android unparcels through this public static field named CREATOR.
        @Override
        public MalaysianDLFrontRecognitionResult createFromParcel(Parcel in) {
            return new MalaysianDLFrontRecognitionResult(in);
        }
        @Override
        public MalaysianDLFrontRecognitionResult[] newArray(int size) {
            return new MalaysianDLFrontRecognitionResult[size];
        }
    };

    /**
     * used for Parcelable implementation
     */
    private MalaysianDLFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the superclass state, so the Parcel constructor only needs
        // super(in). Any field added here must also be read there, in the same order.
        super.writeToParcel(dest, flags);
    }
}
