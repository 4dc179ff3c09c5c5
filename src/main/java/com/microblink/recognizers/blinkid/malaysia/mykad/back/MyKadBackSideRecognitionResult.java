package com.microblink.recognizers.blinkid.malaysia.mykad.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Contains information extracted from Malaysian ID card back side recognition
 */
public class MyKadBackSideRecognitionResult extends DetectorRecognitionResult {

    /**
     * Constructs object from native result.
     *
     * @param nativeContext native BaseRecognitionResult object pointer
     * @param fromCopy      is this object copy of native result
     */
    public MyKadBackSideRecognitionResult(long nativeContext, boolean fromCopy, boolean didRecognitionSucceed) {
        super(nativeContext, fromCopy, didRecognitionSucceed);
    }

    /*
        MyKad data extraction operations
     */

    /**
     * Gets user's extended national registration identity card number
     *
     * @return user's extended national registration identity card number or null if result is empty
     */
    public String getExtendedNRIC() {
        // The extended NRIC, NRIC, date of birth and sex are all fields of the one
        // "MyKadExtendedNRIC" parser group, differing only in field name.
        return super.getParsedResult("MyKadExtendedNRIC", "ExtendedNRIC");
    }

    /**
     * Gets user's national registration identity card number
     *
     * @return user's national registration identity card number or null if result is empty
     */
    public String getNRIC() {
        // Same parser group as getExtendedNRIC. Only the field name selects the shorter number.
        return super.getParsedResult("MyKadExtendedNRIC", "NRIC");
    }

    /**
     * Gets user's date of birth.
     *
     * @return user's date of birth or null if result is empty
     */
    public Date getDateOfBirth() {
        // The stored object is cast to Date. A value of another type under this field would throw
        // ClassCastException.
        return (Date) super.getSpecificParsedResult("MyKadExtendedNRIC", "DateOfBirth");
    }

    /**
     * Gets user's sex.
     *
     * @return user's sex or null if result is empty
     */
    public String getSex() {
        return super.getParsedResult("MyKadExtendedNRIC", "Sex");
    }

    /**
     * Gets user's document classifier.
     *
     * @return user's document classifier or null if result is empty
     */
    public String getDocumentClassifier() {
        // The only value on this side read from a parser group other than "MyKadExtendedNRIC".
        return super.getParsedResult("MyKadDocumentClassifierGroup", "DocumentClassifier");
    }

    /**
     * Gets the title of this result.
     *
     * @return the title of this result
     */
    @Override
    public String getTitle() {
        return "Malaysian ID back result";
    }

    /*
     * Parcelable and object copying
     */

    /**
     * Constructor used for Parcelable.
     */
    private MyKadBackSideRecognitionResult(Parcel in) {
        // All state is carried by the superclass parcel. This class adds no fields of its own.
        super(in);
    }

    public static final Parcelable.Creator<MyKadBackSideRecognitionResult> CREATOR = new Parcelable.Creator<MyKadBackSideRecognitionResult>() {

        @Override
        public MyKadBackSideRecognitionResult createFromParcel(Parcel source) {
            return new MyKadBackSideRecognitionResult(source);
        }

        @Override
        public MyKadBackSideRecognitionResult[] newArray(int size) {
            return new MyKadBackSideRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
