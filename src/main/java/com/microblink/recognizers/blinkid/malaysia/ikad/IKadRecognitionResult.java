package com.microblink.recognizers.blinkid.malaysia.ikad;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Contains information extracted from Malaysian iKad recognition.
 */
public class IKadRecognitionResult extends DetectorRecognitionResult {

    /**
     * Constructs object from native result.
     *
     * @param nativeContext native BaseRecognitionResult object pointer
     * @param fromCopy      is this object copy of native result
     */
    public IKadRecognitionResult(long nativeContext, boolean fromCopy, boolean didRecognitionSucceed) {
        super(nativeContext, fromCopy, didRecognitionSucceed);
    }

    /*
    * IKad data extraction operations
    * */

    /**
     * Gets user's full name.
     *
     * @return user's full name or null if result is empty
     */
    public String getFullName() {
        // The first argument names the parser and the second the field within it. Both are plain
        // string keys, so they must stay in step with the names the native result uses.
        return super.getParsedResult("iKadName", "Name");
    }

    /**
     * Gets user's passport number.
     *
     * @return user's passport number or null if result is empty
     */
    public String getPassportNumber() {
        return super.getParsedResult("iKadPassportNumber", "PassportNumber");
    }

    /**
     * Gets user's nationality.
     *
     * @return user's nationality or null if result is empty
     */
    public String getNationality() {
        return super.getParsedResult("iKadNationality", "Nationality");
    }

    /**
     * Gets user's date of birth.
     *
     * @return user's date of birth or null if result is empty
     */
    public Date getDateOfBirth() {
        // The date parsed under "iKadDateOfBirthTemp" takes precedence. The "iKadDateOfBirth"
        // parser is consulted only when that lookup yields null, and null comes back only when
        // both are empty.
        Date dob = (Date) super.getSpecificParsedResult("iKadDateOfBirthTemp", "DateOfBirth");
        if(dob == null){
            dob = (Date) super.getSpecificParsedResult("iKadDateOfBirth", "DateOfBirth");
        }
        return dob;
    }

    /**
     * Gets user's sex.
     *
     * @return user's sex or null if result is empty
     */
    public String getSex() {
        return super.getParsedResult("iKadSex", "Sex");
    }

    /**
     * Gets user's sector.
     *
     * @return user's sector or null if result is empty
     */
    public String getSector() {
        return super.getParsedResult("iKadSector", "Sector");
    }

    /**
     * Gets user's employer.
     *
     * @return user's employer or null if result is empty
     */
    public String getEmployer() {
        return super.getParsedResult("iKadEmployer", "Employer");
    }

    /**
     * Gets user's address.
     *
     * @return user's address or null if result is empty
     */
    public String getAddress() {
        return super.getParsedResult("iKadAddress", "Address");
    }

    /**
     * Gets user's document expiry date.
     *
     * @return user's document expiry date or null if result is empty
     */
    public Date getExpiryDate(){
        // The stored object is cast to Date, so a value of another type under this key would throw
        // ClassCastException rather than return null.
        return (Date) super.getSpecificParsedResult("iKadExpiryDate", "ExpiryDate");
    }

    /**
     * Gets the title of this result.
     *
     * @return the title of this result
     */
    @Override
    public String getTitle() {
        // A fixed display title, not taken from any recognized field.
        return "Malaysian iKad";
    }

    /*
     * Parcelable and object copying
     */

    /**
     * Constructor used for Parcelable.
     */
    private IKadRecognitionResult(Parcel in) {
        // All state travels in the superclass parcel. This class adds no fields, which is why
        // writeToParcel only delegates.
        super(in);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IKadRecognitionResult> CREATOR = new Parcelable.Creator<IKadRecognitionResult>() {

        @Override
        public IKadRecognitionResult createFromParcel(Parcel source) {
            return new IKadRecognitionResult(source);
        }

        @Override
        public IKadRecognitionResult[] newArray(int size) {
            return new IKadRecognitionResult[size];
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
