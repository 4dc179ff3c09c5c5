package com.microblink.recognizers.blinkid.indonesia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of IndonesianIDFrontRecognizer scanning.
 */
public class IndonesianIDFrontRecognitionResult extends DetectorRecognitionResult {

    /**
     * Rebuilds a result through the private Parcel constructor, so the parcel layout is whatever
     * the superclass writes and reads.
     */
    public static final Parcelable.Creator<IndonesianIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<IndonesianIDFrontRecognitionResult>() {
        public IndonesianIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new IndonesianIDFrontRecognitionResult(in);
        }

        public IndonesianIDFrontRecognitionResult[] newArray(int size) {
            return new IndonesianIDFrontRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only superclass state, and the Parcel constructor reads only through super, so the
     * two stay paired.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public IndonesianIDFrontRecognitionResult(long nativeContext, boolean isCompletedByThisRecognizer, boolean isStillWorkingOnThisRecognizer) {
        super(nativeContext, isCompletedByThisRecognizer, isStillWorkingOnThisRecognizer);
    }

    private IndonesianIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Province on the document.
     * @return province
     */
    public String getProvince() {
        // Each getter reads one element by group name and element name. Both strings must match
        // the keys the parser stores.
        return getParsedResult("IdnIDProvince", "Province");
    }

    /**
     * City on the document.
     * @return city
     */
    public String getCity() {
        return getParsedResult("IdnIDCity", "City");
    }

    /**
     * Scanned document number
     * @return document number
     */
    public String getDocumentNumber() {
        return getParsedResult("IdnIDDocumentNumber", "DocumentNumber");
    }

    /**
     * Name of the holder of the document.
     * @return holder's name
     */
    public String getName() {
        return getParsedResult("IdnIDName", "Name");
    }

    /**
     * Place of birth of the holder of the document.
     * @return holder's place of birth
     */
    public String getPlaceOfBirth() {
        // Place and date of birth are two elements of one group, so both depend on that single
        // group being parsed.
        return getParsedResult("IdnIDPlaceOfBirthAndDateOfBirth", "PlaceOfBirth");
    }

    /**
     * Holder's date of birth.
     * @return holder's date of birth, if found. If date of birth is not found, null is returned.
     */
    public Date getDateOfBirth() {
        // The cast is unchecked, so the element under these keys is expected to hold a Date.
        return (Date) getSpecificParsedResult("IdnIDPlaceOfBirthAndDateOfBirth", "DateOfBirth");
    }

    /**
     * Sex of the holder of the document.
     * @return holder's sex
     */
    public String getSex() {
        return getParsedResult("IdnIDSex", "Sex");
    }

    /**
     * Blood type of the holder of the document.
     * @return holder's blood type
     */
    public String getBloodType() {
        return getParsedResult("IdnIDBloodType", "BloodType");
    }

    /**
     * Address of the holder of the document.
     * @return holder's address
     */
    public String getAddress() {
        return getParsedResult("IdnIDAddress", "Address");
    }

    /**
     * RT of the holder of the document.
     * @return holder's RT
     */
    public String getRT() {
        // RT and RW share the IdnIDRTRW group and differ only by element name.
        return getParsedResult("IdnIDRTRW", "RT");
    }

    /**
     * RW of the holder of the document.
     * @return holder's RW
     */
    public String getRW() {
        return getParsedResult("IdnIDRTRW", "RW");
    }

    /**
     * Kelurahan/Desa of the holder of the document.
     * @return holder's Kelurahan/Desa
     */
    public String getKelDesa() {
        return getParsedResult("IdnIDKelDesa", "KelDesa");
    }

    /**
     * District of the holder of the document.
     * @return holder's district
     */
    public String getDistrict() {
        return getParsedResult("IdnIDDistrict", "District");
    }

    /**
     * Religion of the holder of the document.
     * @return holder's religion
     */
    public String getReligion() {
        return getParsedResult("IdnIDReligion", "Religion");
    }

    /**
     * Marital status of the holder of the document.
     * @return holder's marital status
     */
    public String getMaritalStatus() {
        return getParsedResult("IdnIDMaritalStatus", "MaritalStatus");
    }

    /**
     * Occupation of the holder of the document.
     * @return holder's occupation
     */
    public String getOccupation() {
        return getParsedResult("IdnIDOccupation", "Occupation");
    }

    /**
     * Citizenship of the holder of the document.
     * @return holder's citizenship
     */
    public String getCitizenship() {
        return getParsedResult("IdnIDCitizenship", "Citizenship");
    }

    /**
     * Date of validity.
     * @return Date of validity.
     */
    public Date getValidUntil() {
        // Shares the IdnIDValidUntil group with the permanent-validity flag below.
        return (Date) getSpecificParsedResult("IdnIDValidUntil", "ValidUntil");
    }

    /**
     * Is document valid permanently?
     * @return is document valid permanently?
     */
    public boolean getValidUntilPermanent() {
        // Unlike the other getters, this reads a boolean element directly through getParserKey.
        // The key built from these two names must match the one the parser stores for this flag.
        return getBooleanElement(getParserKey("IdnIDValidUntil", "ValidUntilPermanent"));
    }

    /**
     * Document classifier.
     * @return document classifier
     */
    public String getDocumentClassifier() {
        return getParsedResult("IdnIDDocumentClassifier", "DocumentClassifier");
    }
}
