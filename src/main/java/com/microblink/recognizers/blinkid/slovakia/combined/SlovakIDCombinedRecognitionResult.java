package com.microblink.recognizers.blinkid.slovakia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Describes the result of the Slovak ID combined recognizer.
 */
public class SlovakIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    /**
     * These keys are computed once, when the class loads, from the combined settings' image names.
     * Those names alias the front and back side settings, so renaming an image there also moves
     * the key read here.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(SlovakIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_SIGNATURE_IMAGE_ENCODED = getEncodedImageName(SlovakIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(SlovakIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(SlovakIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    public static final Parcelable.Creator<SlovakIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SlovakIDCombinedRecognitionResult>() {
        @Override
        public SlovakIDCombinedRecognitionResult createFromParcel(Parcel source) {
            return new SlovakIDCombinedRecognitionResult(source);
        }

        @Override
        public SlovakIDCombinedRecognitionResult[] newArray(int size) {
            return new SlovakIDCombinedRecognitionResult[size];
        }
    };

    /**
     * The getters below read from the result holder of the base class, which is built from this
     * native context.
     */
    public SlovakIDCombinedRecognitionResult(long nativeContext, boolean forceReinit, boolean releaseNativeContextOnRecycle) {
        super(nativeContext, forceReinit, releaseNativeContextOnRecycle);
    }

    /**
     * Gets the first name of the holder.
     *
     * @return first name from the document.
     */
    public String getFirstName() {
        // Each getter reads a fixed key that must match, character for character, the key under
        // which the recognizer stored the value. A missing string is returned as whatever the
        // holder yields for an absent key.
        return getResultHolder().getString("SvkIDCombinedFirstName");
    }

    /**
     * Gets the last name of the holder.
     *
     * @return last name from the document.
     */
    public String getLastName() {
        return getResultHolder().getString("SvkIDCombinedLastName");
    }

    /**
     * Gets the document number.
     *
     * @return document number.
     */
    public String getDocumentNumber() {
        return getResultHolder().getString("SvkIDCombinedDocumentNumber");
    }

    /**
     * Gets the sex.
     *
     * @return sex.
     */
    public String getSex() {
        return getResultHolder().getString("SvkIDCombinedSex");
    }

    /**
     * Gets nationality.
     *
     * @return nationality.
     */
    public String getNationality() {
        return getResultHolder().getString("SvkIDCombinedNationality");
    }

    /**
     * Gets the date of birth.
     *
     * @return the date of birth, or null if it is not available.
     */
    public Date getDateOfBirth() {
        // The cast assumes a DateResult is stored under this key; any other type throws
        // ClassCastException. A missing key gives null, which is passed on instead of being
        // unwrapped.
        DateResult dateResult = (DateResult) getResultHolder().getObject("SvkIDCombinedDateOfBirth");
        if (dateResult != null) {
            return dateResult.getDate();
        } else {
            return null;
        }
    }

    /**
     * Gets the document date of expiry.
     *
     * @return the date of expiry, or null if it is not available.
     */
    public Date getDocumentDateOfExpiry() {
        // Same null handling as the date of birth: a missing key returns null rather than
        // throwing.
        DateResult dateResult = (DateResult) getResultHolder().getObject("SvkIDCombinedDateOfExpiry");
        if (dateResult != null) {
            return dateResult.getDate();
        } else {
            return null;
        }
    }

    /**
     * Gets the full address of the holder.
     *
     * @return address
     */
    public String getAddress() {
        return getResultHolder().getString("SvkIDCombinedFullAddress");
    }

    /**
     * Gets the issuing authority of the document.
     *
     * @return issuing authority.
     */
    public String getIssuingAuthority() {
        return getResultHolder().getString("SvkIDCombinedIssuedBy");
    }

    /**
     * Gets the document date of issue.
     *
     * @return document date of issue, or null if it is not available.
     */
    public Date getDocumentDateOfIssue() {
        // Same null handling as the other dates: a missing key returns null.
        DateResult dateResult = (DateResult) getResultHolder().getObject("SvkIDCombinedDateOfIssue");
        if (dateResult != null) {
            return dateResult.getDate();
        } else {
            return null;
        }
    }

    /**
     * Gets the personal identification number.
     *
     * @return personal identification number.
     */
    public String getPersonalNumber() {
        return getResultHolder().getString("SvkIDCombinedPIN");
    }

    /**
     * Gets the surname at birth.
     *
     * @return surname at birth.
     */
    public String getSurnameAtBirth() {
        return getResultHolder().getString("SvkIDCombinedSurnameAtBirth");
    }

    /**
     * Gets the special remarks.
     *
     * @return special remarks.
     */
    public String getSpecialRemarks() {
        return getResultHolder().getString("SvkIDCombinedSpecialRemarks");
    }

    /**
     * Gets the combined place of birth.
     *
     * @return combined place of birth.
     */
    public String getCombinedPlaceOfBirth() {
        return getResultHolder().getString("SvkIDCombinedPlaceOfBirth");
    }

    /** Returns true if the MRZ data was verified, false otherwise.
     *
     * @return true if the MRZ data was verified.
     */
    public boolean isMRZVerified() {
        // Reads the flag stored under this key. It defaults to false when the key is missing, so a
        // result without the flag reports the MRZ as unverified.
        return getResultHolder().getBoolean("SvkIDCombinedMRTDVerified", false);
    }

    /**
     * @return the encoded image of person's face. Returns <code>null</code> if image is not available.
     */
    public byte[] getEncodedFaceImage() {
        // Returns null when no encoded face image is stored. A stored value that is not a byte
        // array throws ClassCastException.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    /**
     * Get the encoded image containing person's signature.
     *
     * @return the encoded image containing person's signature. Returns <code>null</code> if image is
     * not available.
     */
    public byte[] getEncodedSignatureImage() {
        // Same rule as the face image: null when absent, and the cast requires a byte array.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_SIGNATURE_IMAGE_ENCODED);
    }

    /**
     * Gets an encoded full document image (the image containing whole document) for the front side of the document.
     *
     * @return an encoded full document image for the front side of the document, or <code>null</code> if not available.
     */
    public byte[] getEncodedFrontFullDocumentImage() {
        // Read under the encoded key derived from FULL_DOCUMENT_IMAGE_FRONT; null when absent.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    /**
     * Gets an encoded full document image (the image containing whole document) for the back side of the document.
     *
     * @return an encoded full document image for the back side of the document, or <code>null</code> if not available.
     */
    public byte[] getEncodedBackFullDocumentImage() {
        // Read under the encoded key derived from FULL_DOCUMENT_IMAGE_BACK; null when absent.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    /**
     * Returns true if the data from both sides of the document match, false otherwise.
     *
     * @return true if both sides match, false otherwise.
     */
    @Override
    public boolean isDocumentDataMatch() {
        // Defaults to false when the key is missing, so a result with no stored comparison reports
        // a mismatch.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    @Override
    public String getTitle() {
        return "Slovak ID Combined";
    }

    /**
     * All state is restored by the base class. This class has no fields of its own to read, which
     * is why the creator only delegates here.
     */
    private SlovakIDCombinedRecognitionResult(Parcel source) {
        super(source);
    }
}
