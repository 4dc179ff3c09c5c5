/*
 * Holds the back-side result of a Jordan ID scan as an MRTD recognition result, adding only its
 * own title and a Parcelable creator, while parcel reading and writing are delegated to the
 * superclass.
 */
package com.microblink.recognizers.blinkid.jordan.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

public class JordanIDBackRecognitionResult extends MRTDRecognitionResult {
    @Override
    public String getTitle() {
        return "Jordan ID Back Side";
    }

    public JordanIDBackRecognitionResult(long nativeContext, boolean isDecoded, boolean isEmpty) {
        super(nativeContext, isDecoded, isEmpty);
    }

    /**
     * Adds no fields, so writing only delegates; the private Parcel constructor likewise calls
     * super(in), which keeps the write and the read in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<JordanIDBackRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDBackRecognitionResult>() {
        @Override
        public JordanIDBackRecognitionResult createFromParcel(Parcel in) {
            return new JordanIDBackRecognitionResult(in);
        }

        @Override
        public JordanIDBackRecognitionResult[] newArray(int size) {
            return new JordanIDBackRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    private JordanIDBackRecognitionResult(Parcel in) {
        super(in);
    }
}
