/*
 * Reads EU driver licence fields from the inherited result holder by string key and turns the raw
 * date strings into Date objects. The date format depends on the country, which is taken from the
 * stored countryId as an EUDLCountry ordinal. A single "ownerBirthData" string holds the birth
 * date followed by the birth place, separated by spaces, and it is split on those spaces.
 * Parceling is delegated to the superclass.
 */
package com.microblink.recognizers.blinkid.eudl;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

public class EUDLRecognitionResult extends BaseRecognitionResult {
    // Parcelable

    public static final Parcelable.Creator<EUDLRecognitionResult> CREATOR = new Parcelable.Creator<EUDLRecognitionResult>() {
        @Override
        public EUDLRecognitionResult createFromParcel(Parcel in) {
            return new EUDLRecognitionResult(in);
        }

        @Override
        public EUDLRecognitionResult[] newArray(int size) {
            return new EUDLRecognitionResult[size];
        }
    };

    public EUDLRecognitionResult(long nativeContext, boolean isProcessed, boolean apiFailureIsFatal) {
        super(nativeContext, isProcessed, apiFailureIsFatal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFirstName() {
        return getResultHolder().getString("ownerFirstName");
    }

    public String getLastName() {
        return getResultHolder().getString("ownerLastName");
    }

    public String getAddress() {
        return getResultHolder().getString("ownerAddress");
    }

    public String getDriverNumber() {
        return getResultHolder().getString("driverNumber");
    }

    /**
     * Returns null for a null string, a missing country, or any country other than Austria,
     * Germany or the UK. Austria and Germany use a two-digit year. The UK first tries "dd.MM.yyyy"
     * and, if that yields null, retries with "dd-MM-yy".
     */
    private Date parseDate(String dateString) {
        if (dateString == null) {
            return null;
        }
        EUDLCountry country = getCountry();
        if (country == null) {
            return null;
        }
        if (country == EUDLCountry.EUDL_COUNTRY_AUSTRIA || country == EUDLCountry.EUDL_COUNTRY_GERMANY) {
            return Date.parseFromString(dateString, "dd.MM.yy");
        }
        if (country != EUDLCountry.EUDL_COUNTRY_UK) {
            return null;
        }
        Date date = Date.parseFromString(dateString, "dd.MM.yyyy");
        if (date == null) {
            return Date.parseFromString(dateString, "dd-MM-yy");
        }
        return date;
    }

    public Date getDocumentIssueDate() {
        return parseDate(getResultHolder().getString("documentIssueDate"));
    }

    public Date getDocumentExpiryDate() {
        return parseDate(getResultHolder().getString("documentExpiryDate"));
    }

    public String getDocumentIssuingAuthority() {
        return getResultHolder().getString("documentIssuingAuthority");
    }

    public Date getDateOfBirth() {
        String stringDateOfBirth = getResultHolder().getString("ownerBirthData");
        if (stringDateOfBirth == null) {
            return null;
        }
        // The first space-separated token is taken as the date, so "12.05.1980 Bad Homburg" parses
        // "12.05.1980".
        String[] split = stringDateOfBirth.split(" ");
        if (split.length > 0) {
            return parseDate(split[0]);
        }
        return null;
    }

    public String getPlaceOfBirth() {
        String stringDateOfBirth = getResultHolder().getString("ownerBirthData");
        if (stringDateOfBirth == null) {
            return null;
        }
        // Every token after the first is joined back with single spaces, so "12.05.1980 Bad
        // Homburg" gives "Bad Homburg". A value with no space gives null.
        String[] split = stringDateOfBirth.split(" ");
        if (split.length > 1) {
            StringBuilder builder = new StringBuilder();
            int i = 1;
            while (i < split.length) {
                builder.append(split[i]);
                if (i != split.length - 1) {
                    builder.append(' ');
                }
                i++;
            }
            return builder.toString();
        }
        return null;
    }

    public EUDLCountry getCountry() {
        // -1 is the default used when the key is absent and leads to null; any other value is
        // taken as an EUDLCountry ordinal.
        int countryId = getResultHolder().getInt("countryId", -1);
        if (countryId != -1) {
            return EUDLCountry.values()[countryId];
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    private EUDLRecognitionResult(Parcel parcel) {
        super(parcel);
    }
}
