package com.microblink.recognizers.blinkid.romania.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of Romanian ID front side recognition.
 */
public class RomanianIDFrontSideRecognitionResult extends MRTDRecognitionResult {

    /**
     * Creator required for class implementing {@link Parcelable} interface.
     */
    public static final Parcelable.Creator<RomanianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<RomanianIDFrontSideRecognitionResult>() {
        /** {@inheritDoc} */
        @Override
        public RomanianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            // Delegates to the private Parcel constructor, which restores state through the MRTD
            // superclass.
            return new RomanianIDFrontSideRecognitionResult(in);
        }

        /** {@inheritDoc} */
        @Override
        public RomanianIDFrontSideRecognitionResult[] newArray(int size) {
            return new RomanianIDFrontSideRecognitionResult[size];
        }
    };

    /**
     * Used only by the CREATOR of this class.
     *
     * @param in Parcel
     */
    private RomanianIDFrontSideRecognitionResult(Parcel in) {
        // All state is restored by the superclass. This must stay symmetric with writeToParcel
        // below.
        super(in);
    }

    /**
     * Constructs new RomanianIDFrontSideRecognitionResult with pointer to native result.
     *
     * @param ptr                  pointer to native result
     */
    public RomanianIDFrontSideRecognitionResult(long ptr, boolean disposeWhenFinalized, boolean isInImages) {
        // Ownership of the native pointer and its disposal are handled by the superclass,
        // according to disposeWhenFinalized.
        super(ptr, disposeWhenFinalized, isInImages);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds no fields. Anything added here must be read back in the same order in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get the first name of the Romanian ID card holder.
     *
     * @return first name of the Romanian ID card holder.
     */
    public String getFirstName() {
        // Each getter reads one entry addressed by a (group, field) key pair. Renaming either
        // string changes which entry is returned.
        return getParsedResult("RomanianIDFirstName", "FirstName");
    }

    /**
     * Get the last name of the Romanian ID card holder.
     *
     * @return last name of the Romanian ID card holder.
     */
    public String getLastName() {
        return getParsedResult("RomanianIDLastName", "LastName");
    }

    /**
     * Get the card number of the Romanian ID card.
     *
     * @return card number of the Romanian ID card.
     */
    public String getIdentityCardNumber() {
        // Card number and series are separate entries under different groups, so one can be
        // present without the other.
        return getParsedResult("RomanianIDCardNumber", "CardNumber");
    }

    /**
     * Get the series of the Romanian ID card.
     *
     * @return series of the Romanian ID card.
     */
    public String getIdentityCardSeries() {
        return getParsedResult("RomanianIDSeries", "Series");
    }

    /**
     * Get the Personal Identification Number (CNP) of the Romanian card holder.
     *
     * @return CNP of the Romanian ID card holder.
     */
    public String getCNP() {
        // The CNP is returned as a String, as read, with no numeric conversion.
        return getParsedResult("RomanianIDCNP", "CNP");
    }

    /**
     * Get parent names of the Romanian ID card holder.
     *
     * @return parent names of the Romanian ID card holder.
     */
    public String getParentNames() {
        // Parent names and nationality share the group key "RomanianIDParentNameNationality" and
        // differ only in the field key.
        return getParsedResult("RomanianIDParentNameNationality", "ParentName");
    }

    /**
     * Get nationality field from the non-MRZ of the Romanian ID card.
     *
     * @return nationality field from the non-MRZ.
     */
    public String getNonMRZNationality() {
        // Same group as getParentNames. Only the field key "Nationality" selects this value.
        return getParsedResult("RomanianIDParentNameNationality", "Nationality");
    }

    /**
     * Get place of birth field from the non-MRZ of the Romanian ID card.
     *
     * @return place of birth field from the non-MRZ.
     */
    public String getPlaceOfBirth() {
        return getParsedResult("RomanianIDPlaceOfBirth", "PlaceOfBirth");
    }

    /**
     * Get address field from the non-MRZ of the Romanian ID card.
     *
     * @return address field from the non-MRZ.
     */
    public String getAddress() {
        return getParsedResult("RomanianIDAddress", "Address");
    }

    /**
     * Get issued by field from the non-MRZ of the Romanian ID card.
     *
     * @return issued by field from the non-MRZ.
     */
    public String getIssuedBy() {
        return getParsedResult("RomanianIDIssuedBy", "IssuedBy");
    }

    /**
     * Get the valid from field from the non-MRZ of the Romanian ID card.
     *
     * @return valid from field from the non-MRZ.
     */
    public Date getValidFrom() {
        // The cast assumes the stored entry is a Date. Any other type throws ClassCastException.
        return (Date) getSpecificParsedResult("RomanianIDValidFrom", "ValidFrom");
    }

    /**
     * Get the valid until field from the non-MRZ of the Romanian ID card.
     *
     * @return valid until field from the non-MRZ.
     */
    public Date getValidUntil() {
        // The cast assumes the stored entry is a Date. Any other type throws ClassCastException.
        return (Date) getSpecificParsedResult("RomanianIDValidUntil", "ValidUntil");
    }

    /**
     * Get the non-MRZ sex field from the non-MRZ of the Romanian ID card.
     *
     * @return the non-MRZ sex field from the non-MRZ.
     */
    public String getNonMRZSex() {
        // The printed sex field, read under its own key pair "RomanianIDSex" / "Sex".
        return getParsedResult("RomanianIDSex", "Sex");
    }

    /**
     * Get the human-readable title of the result, which can be displayed to the user.
     *
     * @return the human-readable title of the result, which can be displayed to the user.
     */
    @Override
    public String getTitle() {
        return "Romanian ID Front";
    }

}
