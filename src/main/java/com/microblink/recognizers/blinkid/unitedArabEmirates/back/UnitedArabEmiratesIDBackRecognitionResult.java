/*
 * Wraps a native recognition result for the back side of a United Arab Emirates ID card, adding no
 * fields or getters beyond the MRTD base class. Parceling is left entirely to the base class:
 * writeToParcel writes only what the superclass writes, and CREATOR rebuilds an object through the
 * private Parcel constructor, which reads back through the superclass.
 */
package com.microblink.recognizers.blinkid.unitedArabEmirates.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * <p>
 * Class representing the result of {@link UnitedArabEmiratesIDBackRecognizer}.
 * </p>
 */
public class UnitedArabEmiratesIDBackRecognitionResult extends MRTDRecognitionResult {
    /**
     * Constructs <code>UnitedArabEmiratesIDBackRecognitionResult</code> from native code.
     *
     * @param nativeContext
     *            pointer to the native object.
     */
    public UnitedArabEmiratesIDBackRecognitionResult(
            long nativeContext,
            boolean owned,
            boolean isMRTDResult) {
        super(nativeContext, owned, isMRTDResult);
    }

    public static final Parcelable.Creator<UnitedArabEmiratesIDBackRecognitionResult> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIDBackRecognitionResult>() {
        @Override
        public final UnitedArabEmiratesIDBackRecognitionResult createFromParcel(final Parcel source) {
            // Goes through the private constructor, so reading follows the base-class layout that
            // writeToParcel produced.
            return new UnitedArabEmiratesIDBackRecognitionResult(source);
        }

        @Override
        public final UnitedArabEmiratesIDBackRecognitionResult[] newArray(final int size) {
            return new UnitedArabEmiratesIDBackRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
    }

    private UnitedArabEmiratesIDBackRecognitionResult(final Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        // Fixed label for this result type.
        return "United Arab Emirates ID Back Side";
    }
}
