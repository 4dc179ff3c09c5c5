package com.microblink.recognizers.blinkid.austria.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Adds Austrian passport fields on top of the MRTD result. Each getter reads a key pair whose
 * first key starts with "AustrianPassport", and parceling is inherited unchanged.
 */
public class AustrianPassportRecognitionResult extends MRTDRecognitionResult {

    public static final Parcelable.Creator<AustrianPassportRecognitionResult> CREATOR = new Parcelable.Creator<AustrianPassportRecognitionResult>() {
        public final AustrianPassportRecognitionResult createFromParcel(Parcel in) {
            return new AustrianPassportRecognitionResult(in);
        }

        public final AustrianPassportRecognitionResult[] newArray(int size) {
            return new AustrianPassportRecognitionResult[size];
        }
    };

    public AustrianPassportRecognitionResult(long nativeContext, boolean owner, boolean useResultCopy) {
        super(nativeContext, owner, useResultCopy);
    }

    /**
     * Gets surname.
     *
     * @return surname
     */
    public String getSurname() {
        return getParsedResult("AustrianPassportSurname", "Surname");
    }

    /**
     * Gets name.
     *
     * @return name
     */
    public String getName() {
        return getParsedResult("AustrianPassportName", "Name");
    }

    /**
     * Gets nationality.
     *
     * @return nationality
     */
    public String getNonMRZNationality() {
        // The NonMRZ getters read only the AustrianPassport-prefixed key and the plain key shown,
        // such as "Nationality". They are separate lookups from anything the base class provides.
        return getParsedResult("AustrianPassportNationality", "Nationality");

    }

    /**
     * Gets sex.
     *
     * @return sex
     */
    public String getNonMRZSex() {
        return getParsedResult("AustrianPassportSex", "Sex");
    }

    /**
     * Gets place of birth.
     *
     * @return place of birth
     */
    public String getPlaceOfBirth() {
        return getParsedResult("AustrianPassportPlaceOfBirth", "PlaceOfBirth");
    }

    /**
     * Gets authority.
     *
     * @return authority
     */
    public String getAuthority() {
        return getParsedResult("AustrianPassportAuthority", "Authority");
    }

    /**
     * Gets date of birth.
     *
     * @return date of birth
     */
    public Date getNonMRZDateOfBirth() {
        // The cast throws ClassCastException if the stored entry is not a Date, and null passes
        // through. The same holds for date of issue and date of expiry.
        return (Date) getSpecificParsedResult("AustrianPassportDateOfBirth", "DateOfBirth");
    }

    /**
     * Gets date of issue.
     *
     * @return date of issue.
     */
    public Date getDateOfIssue() {
        return (Date) getSpecificParsedResult("AustrianPassportDateOfIssue", "DateOfIssue");
    }

    /**
     * Gets date of expiry.
     *
     * @return date of expiry.
     */
    public Date getNonMRZDateOfExpiry() {
        return (Date) getSpecificParsedResult("AustrianPassportDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Gets height.
     *
     * @return height
     */
    public String getHeight() {
        return getParsedResult("AustrianPassportHeight", "Height");
    }

    /**
     * Gets passport number.
     *
     * @return passport number
     */
    public String getPassportNumber() {
        return getParsedResult("AustrianPassportPassportNumber", "PassportNumber");
    }

    @Override
    public String getTitle() {
        // Unlike the front-side title, this string has no spaces. Callers comparing titles get
        // exactly this value.
        return "AustrianPassport";
    }

    /**
     * There is no writeToParcel override here, so this constructor relies on the MRTD base class
     * reading back exactly what it wrote.
     */
    private AustrianPassportRecognitionResult(Parcel in) {
        super(in);
    }

}
