/*
 * Exposes the front side of an Egypt ID result by asking the superclass for parsed values, each
 * named by a group and a field. Parceling is left entirely to the superclass, because this class
 * keeps no state of its own.
 */
package com.microblink.recognizers.blinkid.egypt.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;

public class EgyptIDFrontRecognitionResult extends DetectorRecognitionResult {
    // Parcelable

    public static final Parcelable.Creator<EgyptIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<EgyptIDFrontRecognitionResult>() {
        @Override
        public EgyptIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new EgyptIDFrontRecognitionResult(in);
        }

        @Override
        public EgyptIDFrontRecognitionResult[] newArray(int size) {
            return new EgyptIDFrontRecognitionResult[size];
        }
    };

    public EgyptIDFrontRecognitionResult(long nativeContext, boolean isProcessed, boolean apiFailureIsFatal) {
        super(nativeContext, isProcessed, apiFailureIsFatal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Egypt ID Front result";
    }

    public String getDocumentNumber() {
        // The first argument names the parser group and the second names the field inside it, so
        // the document number and the national number each come from their own group.
        return getParsedResult("EgyptIDDocumentNumberGroup", "EgyptIDDocumentNumber");
    }

    public String getNationalNumber() {
        return getParsedResult("EgyptIDNationalNumberGroup", "NationalNumber");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With no fields of its own, the superclass already writes everything that the Parcel
        // constructor reads back.
        super.writeToParcel(dest, flags);
    }

    private EgyptIDFrontRecognitionResult(Parcel parcel) {
        super(parcel);
    }
}
