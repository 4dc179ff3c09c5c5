package com.microblink.recognizers.blinkid.poland.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Result of combined Polish ID recognition.
 */
public class PolishIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {
    /**
     * These keys are derived from the settings' image names, which alias the front and back side
     * settings' names. Renaming any of those changes where the image getters look.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(PolishIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(PolishIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(PolishIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    /**
     * Constructs a new instance from a native result context.
     */
    public PolishIDCombinedRecognitionResult(long nativeContext, boolean wrapNative, boolean isDisposable) {
        super(nativeContext, wrapNative, isDisposable);
    }

    /**
     * Get the given names on Polish ID document.
     *
     * @return given names on Polish ID document
     */
    public String getGivenNames () {
        // Returns whatever the result holder yields for the key. No trimming or validation happens
        // here.
        return getResultHolder().getString("PolIDCombinedGivenNames");
    }

    /**
     * Get the surname on Polish ID document.
     *
     * @return surname on Polish ID document
     */
    public String getSurname () {
        return getResultHolder().getString("PolIDCombinedSurname");
    }

    /**
     * Get the sex on Polish ID document.
     *
     * @return sex on Polish ID document
     */
    public String getSex () {
        return getResultHolder().getString("PolIDCombinedSex");
    }

    /**
     * Get date of birth on Polish ID document.
     *
     * @return date of birth on Polish ID document
     */
    public Date getDateOfBirth() {
        // An absent date yields null rather than an exception.
        DateResult result = (DateResult) getResultHolder().getObject("PolIDCombinedDateOfBirth");
        return result != null ? result.getDate() : null;
    }

    /**
     * Get the family name on Polish ID document.
     *
     * @return family name on Polish ID document
     */
    public String getFamilyName () {
        return getResultHolder().getString("PolIDCombinedFamilyName");
    }

    /**
     * Get the parents given names on Polish ID document.
     *
     * @return parents given names on Polish ID document
     */
    public String getParentsGivenNames () {
        return getResultHolder().getString("PolIDCombinedParentsGivenNames");
    }

    /**
     * Get personal number on Polish ID document.
     *
     * @return personal number on Polish ID document
     */
    public String getPersonalNumber () {
        return getResultHolder().getString("PolIDCombinedPersonalNumber");
    }

    /**
     * Get date of expiry on Polish ID document.
     *
     * @return date of expiry on Polish ID document
     */
    public Date getDateOfExpiry() {
        // Same null handling as getDateOfBirth.
        DateResult result = (DateResult) getResultHolder().getObject("PolIDCombinedDateOfExpiry");
        return result != null ? result.getDate() : null;
    }

    /**
     * Get the nationality on Polish ID document.
     *
     * @return nationality on Polish ID document
     */
    public String getNationality () {
        return getResultHolder().getString("PolIDCombinedNationality");
    }

    /**
     * Get the document issuer.
     *
     * @return document issuer
     */
    public String getIssuer () {
        return getResultHolder().getString("PolIDCombinedIssuer");
    }

    /**
     * Get document number on Polish ID document.
     *
     * @return document number on Polish ID document
     */
    public String getDocumentNumber () {
        return getResultHolder().getString("PolIDCombinedDocumentNumber");
    }

    /**
     * Tells if MRZ is verified.
     *
     * @return true if MRZ is verified, false otherwise
     */
    public boolean isMRZVerified () {
        // An absent flag reads as false, so a missing entry means not verified.
        return getResultHolder().getBoolean("PolIDCombinedMRTDVerified", false);
    }

    /**
     * Get the encoded face image.
     *
     * @return encoded face image, or null if it is not available
     */
    public byte[] getEncodedFaceImage() {
        // A null cast passes, so an absent image comes back as null. Any value under this key that
        // is not a byte array throws ClassCastException.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    /**
     * Get the encoded front full document image.
     *
     * @return encoded front full document image, or null if it is not available
     */
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    /**
     * Get the encoded back full document image.
     *
     * @return encoded back full document image, or null if it is not available
     */
    public byte[] getEncodedBackFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    @Override
    public boolean isDocumentDataMatch() {
        // Unlike the other keys, this one has no PolIDCombined prefix. An absent value reads as no
        // match.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    @Override
    public String getTitle() {
        return "Polish ID Combined";
    }

    /**
     * All state is restored by BaseRecognitionResult, and no fields of this class are parceled
     * separately.
     */
    private PolishIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PolishIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<PolishIDCombinedRecognitionResult>() {
        @Override
        public PolishIDCombinedRecognitionResult createFromParcel(Parcel parcel) {
            return new PolishIDCombinedRecognitionResult(parcel);
        }

        @Override
        public PolishIDCombinedRecognitionResult[] newArray(int i) {
            return new PolishIDCombinedRecognitionResult[i];
        }
    };
}
