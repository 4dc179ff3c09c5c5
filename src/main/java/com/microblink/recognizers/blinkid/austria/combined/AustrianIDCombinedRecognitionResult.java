package com.microblink.recognizers.blinkid.austria.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Results for Austrian ID combined recognizer.
 */
public class AustrianIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {
    /**
     * Result keys for the encoded images, built once from the image names the settings class
     * shares with the front and back side recognizers. If those names change, these keys follow,
     * so the getters below stay in step.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(AustrianIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_SIGNATURE_IMAGE_ENCODED = getEncodedImageName(AustrianIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(AustrianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(AustrianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    /**
     * Required by Parcelable; rebuilds a result through the private Parcel constructor, which
     * leaves all restoring to the base class.
     */
    public static final Parcelable.Creator<AustrianIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<AustrianIDCombinedRecognitionResult>() {
        public final AustrianIDCombinedRecognitionResult createFromParcel(final Parcel in) {
            return new AustrianIDCombinedRecognitionResult(in);
        }

        public final AustrianIDCombinedRecognitionResult[] newArray(final int size) {
            return new AustrianIDCombinedRecognitionResult[size];
        }
    };

    public String getTitle() {
        return "Austrian ID Combined";
    }

    /**
     * The three flags go to the base class unchanged; ownership of the native context is decided
     * there.
     */
    public AustrianIDCombinedRecognitionResult(long nativeContext, boolean isOwner, boolean isInitiallyEmpty) {
        super(nativeContext, isOwner, isInitiallyEmpty);
    }

    /**
     * Get the "First Name" field from the ID.
     *
     * @return the "First Name" field
     */
    public String getFirstName() {
        return getResultHolder().getString("AusIDCombinedFirstName");
    }

    /**
     * Get the "Last Name" field from the ID.
     *
     * @return the "Last Name" field
     */
    public String getLastName() {
        return getResultHolder().getString("AusIDCombinedLastName");
    }

    /**
     * Get the Identity Card Number.
     *
     * @return the Identity Card Number
     */
    public String getIdentityCardNumber() {
        return getResultHolder().getString("AusIDCombinedDocumentNumber");
    }

    /**
     * Get the "Sex" field from the ID.
     *
     * @return the "Sex" field
     */
    public String getSex() {
        return getResultHolder().getString("AusIDCombinedSex");
    }

    /**
     * Get the "Date of Birth" field from the ID.
     *
     * @return the "Date of Birth" object
     */
    public Date getDateOfBirth() {
        // The stored object is cast to DateResult; a missing field yields null rather than a Date.
        final DateResult dateResult = (DateResult) getResultHolder().getObject("AusIDCombinedDateOfBirth");
        return dateResult == null ? null : dateResult.getDate();
    }

    /**
     * Get the "Issuing Authority" field from the ID.
     *
     * @return the "Issuing Authority" field
     */
    public String getIssuingAuthority() {
        return getResultHolder().getString("AusIDCombinedIssuingAuthority");
    }

    /**
     * Get the "Place of Birth" field from the ID.
     *
     * @return the "Place of Birth" field
     */
    public String getPlaceOfBirth() {
        return getResultHolder().getString("AusIDCombinedPlaceOfBirth");
    }

    /**
     * Get the "Principal Residence at Issuance" field from the ID.
     *
     * @return the "Principal Residence at Issuance" field
     */
    public String getPrincipalResidenceAtIssuance() {
        return getResultHolder().getString("AusIDCombinedPrincipalResidence");
    }

    /**
     * Get the "Height" field from the ID.
     *
     * @return the "Height" field
     */
    public int getHeight() {
        final String heightStr = getResultHolder().getString("AusIDCombinedHeight");
        try {
            // Null or fewer than two characters becomes 0. Otherwise the last two characters are
            // dropped and the rest trimmed before parsing, so "175 xy" gives "175 " and then 175.
            // A remainder that is not a whole number is caught below and also gives 0, so 0 stands
            // for both absent and unreadable.
            return heightStr == null || heightStr.length() < 2 ? 0 : Integer.parseInt(heightStr.substring(0, heightStr.length() - 2).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Get the "Date of Issuance" field from the ID.
     *
     * @return the "Date of Issuance" object
     */
    public Date getDateOfIssuance() {
        final DateResult dateResult = (DateResult) getResultHolder().getObject("AusIDCombinedDateOfIssuance");
        return dateResult == null ? null : dateResult.getDate();
    }

    /**
     * Get the Document Date of Expiry.
     *
     * @return the Date of Expiry
     */
    public Date getDocumentDateOfExpiry() {
        final DateResult dateResult = (DateResult) getResultHolder().getObject("AusIDCombinedDateOfExpiry");
        return dateResult == null ? null : dateResult.getDate();
    }

    /**
     * Get the "Eye Colour" field from the ID.
     *
     * @return the "Eye Colour" field
     */
    public String getEyeColour() {
        return getResultHolder().getString("AusIDCombinedEyeColour");
    }

    /**
     * Get the "Nationality" field from the ID.
     *
     * @return the "Nationality" field
     */
    public String getNationality() {
        return getResultHolder().getString("AusIDCombinedNationality");
    }

    /**
     * Get the "MRZ Verified" field from the ID.
     *
     * @return the "MRZ Verified" field
     */
    public boolean isMRZVerified() {
        // A missing key reads as false, so false can mean either not verified or not reported.
        return getResultHolder().getBoolean("AusIDCombinedMRTDVerified", false);
    }

    /**
     * Get the encoded face image.
     *
     * @return the face image
     * @see AustrianIDCombinedRecognizerSettings#setEncodeFaceImage(boolean)
     */
    public byte[] getEncodedFaceImage() {
        // Read under the key derived from FACE_IMAGE_NAME in the static fields above; the stored
        // object is cast to a byte array.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    /**
     * Get the encoded signature image.
     *
     * @return the signature image
     * @see AustrianIDCombinedRecognizerSettings#setEncodeSignatureImage(boolean)
     */
    public byte[] getEncodedSignatureImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_SIGNATURE_IMAGE_ENCODED);
    }

    /**
     * Get the encoded full document front image.
     *
     * @return the full document image
     * @see AustrianIDCombinedRecognizerSettings#setEncodeFullDocumentImag(boolean)
     */
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    /**
     * Get the encoded full document back image.
     *
     * @return the full document image
     * @see AustrianIDCombinedRecognizerSettings#setEncodeFullDocumentImag(boolean)
     */
    public byte[] getEncodedBackFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    /**
     * @return true if scanned data on the front side matches scanned data on back side,
     * otherwise false
     */
    public boolean isDocumentDataMatch() {
        // Unlike the other keys this one has no AusIDCombined prefix; a missing key reads as
        // false.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /**
     * Used only by CREATOR; this class has no instance fields of its own, so the base class does
     * all the reading.
     */
    private AustrianIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }
}
