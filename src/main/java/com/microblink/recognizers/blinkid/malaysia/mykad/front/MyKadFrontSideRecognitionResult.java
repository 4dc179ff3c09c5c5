package com.microblink.recognizers.blinkid.malaysia.mykad.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Result of Malaysian Card front side recognition.
 */
public class MyKadFrontSideRecognitionResult extends BaseRecognitionResult {

    /**
     * Construct the result
     * @param nativeContext native context adopted from native recognizer
     * @param isAdopted flag indicating whether inner nativeContext should be manually disposed or not
     * @param isFrozen flag indicating whether inner nativeContext is frozen
     */
    public MyKadFrontSideRecognitionResult(long nativeContext, boolean isAdopted, boolean isFrozen) {
        super(nativeContext, isAdopted, isFrozen);
    }

    /**
     * Gets the NRIC number of the document owner.
     *
     * @return NRIC number of the document owner.
     */
    public String getNRICNumber() {
        return getResultHolder().getString("nricNumber");
    }

    /**
     * Gets the sex of document owner.
     *
     * @return sex of the document owner.
     */
    public String getOwnerSex(){
        return getResultHolder().getString("ownerSex");
    }

    public Date getOwnerBirthDate() {
        // Birth date and raw birth date both read the "ownerBirthDate" entry. This returns null
        // when that entry is absent. A stored object of any other type fails the cast with a
        // ClassCastException.
        DateResult dateResult = (DateResult) getResultHolder().getObject("ownerBirthDate");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Returns the date text as the DateResult keeps it, next to the parsed Date from the same
     * entry. Null when the entry is missing, so callers must check for both values being absent.
     */
    public String getRawBirthDate() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("ownerBirthDate");
        if (dateResult != null) {
            return dateResult.getOriginalDateString();
        }
        return null;
    }

    public String getOwnerFullName() {
        return getResultHolder().getString("ownerFullName");
    }

    public String getOwnerAddress() {
        return getResultHolder().getString("ownerAddress");
    }

    public String getOwnerAddressZipCode() {
        return getResultHolder().getString("ownerAddressZipCode");
    }

    public String getOwnerAddressStreet() {
        return getResultHolder().getString("ownerAddressStreet");
    }

    public String getOwnerAddressCity() {
        return getResultHolder().getString("ownerAddressCity");
    }

    public String getOwnerAddressState() {
        return getResultHolder().getString("ownerAddressState");
    }

    public String getOwnerReligion() {
        return getResultHolder().getString("ownerReligion");
    }

    public String getArmyNumber() { return getResultHolder().getString("armyNumber"); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Malaysian ID front result";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This class adds no fields of its own, since every value lives in the result holder. The
        // parent's write is therefore the whole parcel, and the Parcel constructor below only
        // defers to the parent too.
        super.writeToParcel(parcel, i);
    }

    private MyKadFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires a public static field named exactly CREATOR. Renaming it breaks
     * unparcelling of this result.
     */
    public static final Parcelable.Creator<MyKadFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<MyKadFrontSideRecognitionResult>() {
        @Override
        public MyKadFrontSideRecognitionResult createFromParcel(Parcel parcel) {
            return new MyKadFrontSideRecognitionResult(parcel);
        }

        @Override
        public MyKadFrontSideRecognitionResult[] newArray(int i) {
            return new MyKadFrontSideRecognitionResult[i];
        }
    };
}
