package com.microblink.recognizers.blinkid.jordan.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Declares no fields of its own. Every getter reads a parsed value kept by the superclass, looked
 * up by result name and field name.
 */
public class JordanIDFrontRecognitionResult extends DetectorRecognitionResult {

    @Override
    public String getTitle() {
        return "Jordan ID front result";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JordanIDFrontRecognitionResult(long recognizerResultHandle, boolean owner, boolean removeNativePointer) {
        super(recognizerResultHandle, owner, removeNativePointer);
    }

    /**
     * Returns the scanned National number
     */
    public String getNatianalNumber() {
        // Reads field "NationalNumber" of result "JordanIDNationalNumber". Both keys must match
        // the names the parsed results are stored under.
        return getParsedResult("JordanIDNationalNumber", "NationalNumber");
    }

    /**
     * Returns the name from the Jordan ID front
     */
    public String getName() { return getParsedResult("JordanIDName", "Name"); }

    /**
     * Returns sex of the person extracted from the Jordan ID front
     */
    public String getSex() { return getParsedResult("JordanIDSex", "Sex"); }

    /**
     * Returns date of birth from the Jordan ID front
     */
    public Date getDateOfBirth() { return (Date) getSpecificParsedResult("JordanIDDateOfBirth", "DateOfBirth"); }

    /* parcelable support */

    public static final Parcelable.Creator<JordanIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDFrontRecognitionResult>() {
        // Android unparcels through this public static field named CREATOR.
        @Override
        public JordanIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new JordanIDFrontRecognitionResult(in);
        }
        @Override
        public JordanIDFrontRecognitionResult[] newArray(int size) {
            return new JordanIDFrontRecognitionResult[size];
        }
    };

    /**
     * used for Parcelable implementation
     */
    private JordanIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the superclass state, so the Parcel constructor only needs
        // super(in). Any field added here must also be read there, in the same order.
        super.writeToParcel(dest, flags);
    }
}
