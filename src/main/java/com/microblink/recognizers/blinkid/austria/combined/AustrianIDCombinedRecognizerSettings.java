package com.microblink.recognizers.blinkid.austria.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.austria.back.AustrianIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.austria.front.AustrianIDFrontSideRecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for the Austrian ID combined recognizer.
 */
public class AustrianIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements SettingsDisplayOptions {

    /**
     * Name of the extended image containing the face image, as defined in
     * {@link AustrianIDFrontSideRecognizerSettings#FACE_IMAGE_NAME}.
     */
    public static final String FACE_IMAGE_NAME = AustrianIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;

    /**
     * Name of the extended image containing the signature image, as defined in
     * {@link AustrianIDFrontSideRecognizerSettings#SIGNATURE_IMAGE_NAME}.
     */
    public static final String SIGNATURE_IMAGE_NAME = AustrianIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;

    /**
     * Name of the extended image which contains the full document image of the front side.
     *
     * @see AustrianIDFrontSideRecognizerSettings#FULL_DOCUMENT_IMAGE
     */
    public static final String FULL_DOCUMENT_IMAGE_FRONT = AustrianIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Name of the extended image which contains the full document image of the back side.
     *
     * @see AustrianIDBackSideRecognizerSettings#FULL_DOCUMENT_IMAGE
     */
    public static final String FULL_DOCUMENT_IMAGE_BACK = AustrianIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;


    /**
     * Creates default settings for Austrian Identity Card Combined.
     */
    public AustrianIDCombinedRecognizerSettings() {
        // Allocates the native settings object. Every flag lives there, and all getters and
        // setters go through this handle.
        nativeHandle = nativeConstruct();
    }

    /**
     * Set to true to extract sex.
     *
     * @param extractSex true to extract sex
     */
    public void setExtractSex(final boolean extractSex) {
        // Setters write straight to the native object and getters read from it. No Java field
        // caches a flag, so writeToParcel always captures the current native state.
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * Checks is extraction of sex enabled.
     *
     * @return true if extraction of sex is enabled
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    /**
     * Set to true to extract date of birth.
     *
     * @param extractDateOfBirth true to extract date of birth
     */
    public void setExtractDateOfBirth(final boolean extractDateOfBirth) {
        // Date of birth reaches the result as a DateResult; getDateOfBirth returns null when none
        // is stored.
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }

    /**
     * Checks is extraction of date of birth enabled.
     *
     * @return true if extraction of date of birth is enabled
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    /**
     * Set to true to extract date of expiry.
     *
     * @param extractDateOfExpiry true to extract date of expiry
     */
    public void setExtractDateOfExpiry(final boolean extractDateOfExpiry) {
        // The result exposes this field as getDocumentDateOfExpiry.
        nativeSetExtractDateOfExpiry(nativeHandle, extractDateOfExpiry);
    }

    /**
     * Checks is extraction of date of expiry enabled.
     *
     * @return true if extraction of date of expiry is enabled
     */
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }

    /**
     * Set to true to extract issuing authority.
     *
     * @param extractIssuingAuthority true to extract issuing authority
     */
    public void setExtractIssuingAuthority(final boolean extractIssuingAuthority) {
        nativeSetExtractIssuingAuthority(nativeHandle, extractIssuingAuthority);
    }

    /**
     * Checks is extraction of issuing authority enabled.
     *
     * @return true if extraction of issuing authority is enabled
     */
    public boolean shouldExtractIssuingAuthority() {
        return nativeShouldExtractIssuingAuthority(nativeHandle);
    }

    /**
     * Set to true to extract date of issuance.
     *
     * @param extractDateOfIssue true to extract date of issuance
     */
    public void setExtractDateOfIssue(final boolean extractDateOfIssue) {
        // The result exposes this field as getDateOfIssuance.
        nativeSetExtractDateOfIssue(nativeHandle, extractDateOfIssue);
    }

    /**
     * Checks is extraction of date of issuance enabled.
     *
     * @return true if extraction of date of issuance is enabled
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    /**
     * Set to true to extract place of birth.
     *
     * @param  extractPlaceOfBirth true to extract place of birth
     */
    public void setExtractPlaceOfBirth( final boolean extractPlaceOfBirth ) {
        nativeSetExtractPlaceOfBirth(nativeHandle, extractPlaceOfBirth);
    }

    /**
     * Checks is extraction of place of birth enabled.
     *
     * @return true if extraction of place of birth is enabled
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    /**
     * Set to true to extract principal residence. Principal residence is
     * place of residence which was actual at date of card issuance.
     *
     * @param  extractPrincipalResidence true to extract principal residence
     */
    public void setExtractPrincipalResidence( final boolean extractPrincipalResidence ) {
        // The result exposes this field as getPrincipalResidenceAtIssuance.
        nativeSetExtractPrincipalResidence(nativeHandle, extractPrincipalResidence);
    }

    /**
     * Checks is extraction of principal residence enabled.
     *
     * @return true if extraction of principal residence is enabled
     */
    public boolean shouldExtractPrincipalResidence() {
        return nativeShouldExtractPrincipalResidence(nativeHandle);
    }

    /**
     * Set to true to extract nationality.
     *
     * @param  extractNationality true to extract nationality
     */
    public void setExtractNationality( final boolean extractNationality ) {
        // In the parcel this flag follows height, the reverse of the order of these setters.
        nativeSetExtractNationality(nativeHandle, extractNationality);
    }

    /**
     * Checks is extraction of nationality enabled.
     *
     * @return true if extraction of nationality is enabled
     */
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(nativeHandle);
    }

    /**
     * Set to true to extract height.
     *
     * @param  extractHeight true to extract height
     */
    public void setExtractHeight( final boolean extractHeight ) {
        // The result parses this field in getHeight and reports 0 when it is missing or not a
        // number.
        nativeSetExtractHeight(nativeHandle, extractHeight);
    }

    /**
     * Checks is extraction of height enabled.
     *
     * @return true if extraction of height is enabled
     */
    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(nativeHandle);
    }

    /**
     * Set to true to return the face image.
     *
     * @param  returnFaceImage true to return face image
     * @see #FACE_IMAGE_NAME
     */
    public void setReturnFaceImage(final boolean returnFaceImage) {
        // Returning and encoding the face image are separate flags; this one does not change
        // encoding.
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }

    /**
     * Checks if returning of face image is enabled.
     *
     * @return true if returning of face image is enabled
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    /**
     * Set to true to encode the face image.
     * Encoded face image is returned via {@link AustrianIDCombinedRecognitionResult#getEncodedFaceImage()}.
     *
     * @param encodeFaceImage true to encode face image
     * @see #FACE_IMAGE_NAME
     */
    public void setEncodeFaceImage(final boolean encodeFaceImage) {
        // The result reads the encoded bytes under a key derived from FACE_IMAGE_NAME, so that
        // name and this flag go together.
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }

    /**
     * Checks if face image encoding is enabled.
     *
     * @return true if encoding face image is enabled
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    /**
     * Set to true to return the signature image.
     *
     * @param  returnSignatureImage true to return signature image
     * @see #SIGNATURE_IMAGE_NAME
     */
    public void setReturnSignatureImage(final boolean returnSignatureImage) {
        // Returning the signature image is a separate flag from encoding it.
        nativeSetReturnSignatureImage(nativeHandle, returnSignatureImage);
    }

    /**
     * Checks if returning of signature image is enabled.
     *
     * @return true if returning of signature image is enabled
     */
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(nativeHandle);
    }

    /**
     * Set to true to encode the signature image.
     * Encoded signature image is returned via {@link AustrianIDCombinedRecognitionResult#getEncodedSignatureImage()}.
     *
     * @param encodeSignatureImage true to encode signature image
     * @see #SIGNATURE_IMAGE_NAME
     */
    public void setEncodeSignatureImage(final boolean encodeSignatureImage) {
        // The result reads the encoded bytes under a key derived from SIGNATURE_IMAGE_NAME.
        nativeSetEncodeSignatureImage(nativeHandle, encodeSignatureImage);
    }

    /**
     * Checks if signature image encoding is enabled.
     *
     * @return true if encoding of signature image is enabled
     */
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(nativeHandle);
    }

    /**
     * Set to true to return image of scanned document.
     *
     * @see #FULL_DOCUMENT_IMAGE_FRONT
     * @see #FULL_DOCUMENT_IMAGE_BACK
     *
     * @param  returnFullDocumentImage true to return image of full document
     */
    public void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        // One flag covers both sides; the images are named by FULL_DOCUMENT_IMAGE_FRONT and
        // FULL_DOCUMENT_IMAGE_BACK.
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }

    /**
     * Checks if returning of full document image is enabled.
     *
     * @return true if returning of image of full document is enabled
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    /**
     * Set to true to encode the full document image.
     * Encoded images are returned via {@link AustrianIDCombinedRecognitionResult}.
     *
     * @param encodeFullDocumentImag true to encode full document image
     * @see #FULL_DOCUMENT_IMAGE_BACK
     * @see #FULL_DOCUMENT_IMAGE_FRONT
     */
    public void setEncodeFullDocumentImag(final boolean encodeFullDocumentImag) {
        // One flag drives both getEncodedFrontFullDocumentImage and
        // getEncodedBackFullDocumentImage in the result. The two are read under keys derived from
        // the front and back image names.
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImag);
    }

    /**
     * Checks if full document image encoding is enabled.
     *
     * @return true if encoding of full document image is enabled
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * Set to true to detect glare (reflection).
     *
     * @param detectGlare true to enable glare detection
     */
    public void setDetectGlare(final boolean detectGlare) {
        // Stored like every other flag in the native object and carried as the last byte of the
        // parcel.
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Checks if glare detection is turned on or off.
     *
     * @return true if glare detection is turned on
     * @see #setDetectGlare(boolean)
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Set to true to perform data signing.
     *
     * @param signData true to enable data signing
     */
    public void setSignData(final boolean signData) {
        // Carried as the second-to-last byte of the parcel, before glare detection.
        nativeSetSignData(nativeHandle, signData);
    }

    /**
     * Checks if data signing is turned on or off.
     *
     * @return true if data signing is turned on
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    ////////////////////////////////////////////////////////////////////////////
    // HERE COME PARCELABLE RELATED METHODS, FACTORY FIELDS AND CONSTRUCTORS ///
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seventeen flags, one byte each, 1 for true and 0 for false. Bytes carry no names, so
        // this order must match the reads in the Parcel constructor exactly. It does not follow
        // the setter order: height comes before nationality, and sign data before glare detection.
        // Adding or moving a flag means changing both places together.
        dest.writeByte(nativeShouldExtractSex(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractIssuingAuthority(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractPrincipalResidence(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractHeight(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractNationality(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnSignatureImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeSignatureImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldSignData(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    /**
     * Required by Parcelable; rebuilds settings through the private Parcel constructor, which
     * allocates its own native object rather than sharing one.
     */
    public static final Parcelable.Creator<AustrianIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<AustrianIDCombinedRecognizerSettings>() {
        public final AustrianIDCombinedRecognizerSettings createFromParcel(final Parcel in) {
            return new AustrianIDCombinedRecognizerSettings(in);
        }

        public final AustrianIDCombinedRecognizerSettings[] newArray(final int size) {
            return new AustrianIDCombinedRecognizerSettings[size];
        }
    };

    /**
     * Builds a fresh native object and applies the flags in the order writeToParcel wrote them.
     * Only a byte equal to 1 counts as true; any other value turns the flag off.
     */
    private AustrianIDCombinedRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, in.readByte() == 1);
        nativeSetExtractIssuingAuthority(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractPrincipalResidence(nativeHandle, in.readByte() == 1);
        nativeSetExtractHeight(nativeHandle, in.readByte() == 1);
        nativeSetExtractNationality(nativeHandle, in.readByte() == 1);
        nativeSetReturnFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetReturnSignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeSignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetSignData(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Returns the handle stored in nativeHandle. The natives are static and take the handle
     * explicitly, so each call acts only on the object whose handle is passed.
     */
    private static native long nativeConstruct();

    /**
     * Each flag has a setter and a getter native pair. A new flag needs both, public wrappers, and
     * a write and a read in matching positions of the parcel code.
     */
    private static native void nativeSetExtractSex( final long handle, final boolean extractSex );

    private static native boolean nativeShouldExtractSex( final long handle );

    private static native void nativeSetExtractDateOfBirth( final long handle, final boolean extractDateOfBirth );

    private static native boolean nativeShouldExtractDateOfBirth( final long handle );

    private static native void nativeSetExtractDateOfExpiry( final long handle, final boolean extractDateOfExpiry );

    private static native boolean nativeShouldExtractDateOfExpiry( final long handle );

    private static native void nativeSetExtractIssuingAuthority( final long handle, final boolean extractIssuingAuthority );

    private static native boolean nativeShouldExtractIssuingAuthority( final long handle );

    private static native void nativeSetExtractDateOfIssue( final long handle, final boolean extractDateOfIssue );

    private static native boolean nativeShouldExtractDateOfIssue( final long handle );

    private static native void nativeSetExtractPlaceOfBirth( final long handle, final boolean extractPlaceOfBirth );

    private static native boolean nativeShouldExtractPlaceOfBirth( final long handle );

    private static native void nativeSetExtractPrincipalResidence( final long handle, final boolean extractPrincipalResidence );

    private static native boolean nativeShouldExtractPrincipalResidence( final long handle );

    private static native void nativeSetExtractNationality( final long handle, final boolean extractNationality );

    private static native boolean nativeShouldExtractNationality( final long handle );

    private static native void nativeSetExtractHeight( final long handle, final boolean extractHeight );

    private static native boolean nativeShouldExtractHeight( final long handle );

    private static native void nativeSetReturnFaceImage(final long handle, final boolean returnFaceImage );

    private static native boolean nativeShouldReturnFaceImage(final long handle );

    private static native void nativeSetEncodeFaceImage(final long handle, final boolean encodeFaceImage );

    private static native boolean nativeShouldEncodeFaceImage(final long handle );

    private static native void nativeSetReturnSignatureImage(final long handle, final boolean returnSignatureImage );

    private static native boolean nativeShouldReturnSignatureImage(final long handle );

    private static native void nativeSetEncodeSignatureImage(final long handle, final boolean encodeSignatureImage );

    private static native boolean nativeShouldEncodeSignatureImage(final long handle );

    private static native void nativeSetReturnFullDocumentImage(final long handle, final boolean returnFullDocumentImage );

    private static native boolean nativeShouldReturnFullDocumentImage(final long handle );

    private static native void nativeSetEncodeFullDocumentImage(final long handle, final boolean encodeFullDocumentImage );

    private static native boolean nativeShouldEncodeFullDocumentImage(final long handle );

    private static native void nativeSetDetectGlare(final long handle, final boolean detectGlare );

    private static native boolean nativeShouldDetectGlare(final long handle );

    private static native void nativeSetSignData(final long handle, final boolean signData );

    private static native boolean nativeShouldSignData(final long handle );
}
