package com.microblink.recognizers.blinkid.hongkong.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of HongKongIDFrontRecognizer scanning.
 */
public class HongKongIDFrontRecognitionResult extends DetectorRecognitionResult {

    /**
     * Rebuilds a result through the private Parcel constructor, so the parcel layout is whatever
     * the superclass writes and reads.
     */
    public static final Parcelable.Creator<HongKongIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<HongKongIDFrontRecognitionResult>() {
        public HongKongIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new HongKongIDFrontRecognitionResult(in);
        }

        public HongKongIDFrontRecognitionResult[] newArray(int size) {
            return new HongKongIDFrontRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds no fields of its own. Anything written here must also be read back in the Parcel
     * constructor, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public HongKongIDFrontRecognitionResult(long nativeContext, boolean isCompletedByThisRecognizer, boolean isStillWorkingOnThisRecognizer) {
        super(nativeContext, isCompletedByThisRecognizer, isStillWorkingOnThisRecognizer);
    }

    private HongKongIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        return "Hong Kong ID front result";
    }

    /**
     * Scanned document number
     * @return document number
     */
    public String getDocumentNumber() {
        // Each getter reads one element by group name and element name. Both strings must match
        // the keys the parser stores.
        return getParsedResult("HongKongIDDocumentNumberGroup", "HongKongIDDocumentNumber");
    }

    /**
     * Sex of the owner of the document.
     * @return owner's sex
     */
    public String getOwnerSex() {
        return getParsedResult("SexGroup", "Sex");
    }

    /**
     * Full name of the owner of the document.
     * @return owner's full name
     */
    public String getOwnerFullName() {
        return getParsedResult("FullNameGroup", "FullName");
    }

    /**
     * Commercial code of the owner of the document.
     * @return owner's commercial code
     */
    public String getOwnerCommercialCode() {
        return getParsedResult("CommercialCodeGroup", "CommercialCode");
    }

    /**
     * Date of issue.
     * @return Date of issue.
     */
    public Date getDateOfIssue() {
        // The cast is unchecked, so the element under these keys is expected to hold a Date.
        return (Date) getSpecificParsedResult("DateOfIssueGroup", "DateOfIssue");
    }

    /**
     * Owner's date of birth.
     * @return owner's date of birth, if found. If date of birth is not found, null is returned.
     */
    public Date getOwnerBirthDate() {
        return (Date) getSpecificParsedResult("DateOfBirthGroup", "DateOfBirth");
    }
}
