package com.microblink.recognizers.blinkid.malaysia.tentera;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of MyTentera recognition.
 */
public class MyTenteraRecognitionResult extends DetectorRecognitionResult {

    /**
     * Construct the result
     * @param nativeContext        new context adopted from native recognizer
     * @param isAdopted            flag indicating whether inner nativeContext should be manually disposed or not
     * @param isFrozen             flag indicating whether inner nativeContext is frozen
     */
    public MyTenteraRecognitionResult(long nativeContext, boolean isAdopted, boolean isFrozen) {
        // Unlike the MyKad front result, this result extends DetectorRecognitionResult. Values are
        // looked up by a pair of names instead of a single key.
        super(nativeContext, isAdopted, isFrozen);
    }

    /**
     * Get the Army number
     * @return the Army number.
     */
    public String getArmyNumber() {
        // The first string names the group the value is read from, and the second names the field
        // within it. Both must match exactly, or the lookup finds nothing.
        return getParsedResult("MyTenteraArmyNumber", "OwnerArmyNumber");
    }

    /**
     * Gets the NRIC number of the document owner.
     *
     * @return NRIC number of the document owner.
     */
    public String getNRICNumber() {
        return getParsedResult("MyTenteraNricNumber", "NricNumber");
    }

    /**
     * Gets the sex of document owner.
     *
     * @return sex of the document owner.
     */
    public String getOwnerSex(){
        // Sex is read from the "MyTenteraNricNumber" group, the same group as the NRIC number, not
        // from a group of its own.
        return getParsedResult("MyTenteraNricNumber", "OwnerSex");
    }

    /**
     * Gets the date of birth of the document owner.
     * @return Date of birth of the document owner, as Date object
     */
    public Date getOwnerBirthDate() {
        // getSpecificParsedResult returns an untyped object that is cast here. A null passes the
        // cast and is returned as null, while a value of another type throws ClassCastException.
        return (Date) getSpecificParsedResult("MyTenteraNricNumber", "OwnerBirthDate");
    }


    /**
     * Get full name of the owner
     *
     * @return full name of the document owner
     */
    public String getOwnerFullName() {
        return getParsedResult("MyTenteraOwnerFullName", "OwnerFullName");
    }

    /**
     * Get full address of the document owner
     *
     * @return full address of the document owner
     */
    public String getOwnerAddress() {
        // The full address and all its parts (zip code, street, city, state) come from the single
        // "MyTenteraAddress" group.
        return getParsedResult("MyTenteraAddress", "OwnerFullAddress");
    }

    /**
     * Get zip of the document owner
     *
     * @return zip of the document owner
     */
    public String getOwnerAddressZipCode() {
        return getParsedResult("MyTenteraAddress", "OwnerAddressZipCode");
    }

    /**
     * Get street where the owner lives.
     *
     * @return street where the owner lives
     */
    public String getOwnerAddressStreet() {
        return getParsedResult("MyTenteraAddress", "OwnerAddressStreet");
    }

    /**
     * Get the city where the owner lives.
     *
     * @return city where the owner lives.
     */
    public String getOwnerAddressCity() {
        return getParsedResult("MyTenteraAddress", "OwnerAddressCity");
    }

    /**
     * Get the state where the owner lives.
     *
     * @return state where the owner lives.
     */
    public String getOwnerAddressState() {
        return getParsedResult("MyTenteraAddress", "OwnerAddressState");
    }

    /**
     * Get the owner's religion.
     *
     * @return the owner's religion.
     */
    public String getOwnerReligion() {
        return getParsedResult("MyTenteraReligion", "OwnerReligion");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Malaysian MyTentera result";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // No state beyond what the parent writes, so the parent's parcel form is the full form of
        // this result.
        super.writeToParcel(parcel, i);
    }

    private MyTenteraRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MyTenteraRecognitionResult> CREATOR = new Parcelable.Creator<MyTenteraRecognitionResult>() {
        @Override
        public MyTenteraRecognitionResult createFromParcel(Parcel parcel) {
            return new MyTenteraRecognitionResult(parcel);
        }

        @Override
        public MyTenteraRecognitionResult[] newArray(int i) {
            return new MyTenteraRecognitionResult[i];
        }
    };
}
