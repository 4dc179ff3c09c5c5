/*
 * Wraps a native recognition result for the back side of a Polish ID. It takes all field access
 * and parceling from the MRTD result base class and adds only a display title and its own
 * Parcelable creator.
 */
package com.microblink.recognizers.blinkid.poland.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of Polish ID back side recognition.
 */
public class PolishIDBackSideRecognitionResult extends MRTDRecognitionResult {
    private PolishIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Constructs a new instance from a native result context.
     */
    public PolishIDBackSideRecognitionResult(long nativeContext, boolean wrapNative, boolean isDisposable) {
        super(nativeContext, wrapNative, isDisposable);
    }

    @Override
    public String getTitle() {
        return "Polish ID Back Side";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adds nothing of its own, so the parcel layout is exactly the base class layout that the
        // private constructor reads back through super(in).
        super.writeToParcel(parcel, i);
    }

    public static final Parcelable.Creator<PolishIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<PolishIDBackSideRecognitionResult>() {
        @Override
        public PolishIDBackSideRecognitionResult createFromParcel(Parcel parcel) {
            return new PolishIDBackSideRecognitionResult(parcel);
        }

        @Override
        public PolishIDBackSideRecognitionResult[] newArray(int i) {
            return new PolishIDBackSideRecognitionResult[i];
        }
    };
}
