package com.microblink.recognizers.blinkid.slovakia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.slovakia.back.SlovakIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.slovakia.front.SlovakIDFrontSideRecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for the Slovak ID combined recognizer.
 */
public class SlovakIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements SettingsDisplayOptions {

    /**
     * Identifying name of the field containing the image of person's face.
     */
    public static final String FACE_IMAGE_NAME = SlovakIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;

    /**
     * Identifying name of the field containing the image of person's signature.
     */
    public static final String SIGNATURE_IMAGE_NAME = SlovakIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;

    /**
     * Identifying name of the field containing the image of document front side.
     */
    public static final String FULL_DOCUMENT_IMAGE_FRONT = SlovakIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Identifying name of the field containing the image of document back side.
     */
    public static final String FULL_DOCUMENT_IMAGE_BACK = SlovakIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Sets whether the parsing of the sex is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractSex(boolean enable) {
        // As in the side settings, every flag lives only in the native object behind nativeHandle.
        // Each getter and setter is a thin wrapper and needs the handle assigned by
        // nativeConstruct.
        nativeSetExtractSex(nativeHandle, enable);
    }

    /**
     * Determines whether the sex should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    /**
     * Sets whether the parsing of the nationality is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractNationality(boolean enable) {
        nativeSetExtractNationality(nativeHandle, enable);
    }

    /**
     * Determines whether the nationality should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(nativeHandle);
    }

    /**
     * Sets whether the parsing of the date of birth is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractDateOfBirth(boolean enable) {
        nativeSetExtractDateOfBirth(nativeHandle, enable);
    }

    /**
     * Determines whether the date of birth should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    /**
     * Sets whether the parsing of the  date of expiry is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractDateOfExpiry(boolean enable) {
        nativeSetExtractDateOfExpiry(nativeHandle, enable);
    }

    /**
     * Determines whether the date of expiry should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }

    /**
     * Sets whether the parsing of the date of issue is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractDateOfIssue(boolean enable) {
        nativeSetExtractDateOfIssue(nativeHandle, enable);
    }

    /**
     * Determines whether the date of issue should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    /**
     * Sets whether the parsing of the issued by is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractIssuedBy(boolean enable) {
        nativeSetExtractIssuedBy(nativeHandle, enable);
    }

    /**
     * Determines whether the issued by should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractIssuedBy() {
        return nativeShouldExtractIssuedBy(nativeHandle);
    }

    /**
     * Sets whether the parsing of the document number is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractDocumentNumber(boolean enable) {
        nativeSetExtractDocumentNumber(nativeHandle, enable);
    }

    /**
     * Determines whether the document number should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractDocumentNumber() {
        return nativeShouldExtractDocumentNumber(nativeHandle);
    }

    /**
     * Sets whether the parsing of the surname at birth is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractSurnameAtBirth(boolean enable) {
        nativeSetExtractSurnameAtBirth(nativeHandle, enable);
    }

    /**
     * Determines whether the surname at birth should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractSurnameAtBirth() {
        return nativeShouldExtractSurnameAtBirth(nativeHandle);
    }

    /**
     * Sets whether the parsing of the place of birth is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractPlaceOfBirth(boolean enable) {
        nativeSetExtractPlaceOfBirth(nativeHandle, enable);
    }

    /**
     * Determines whether the place of birth should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    /**
     * Sets whether the parsing of the special remarks is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractSpecialRemarks(boolean enable) {
        nativeSetExtractSpecialRemarks(nativeHandle, enable);
    }

    /**
     * Determines whether the special remarks should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractSpecialRemarks() {
        return nativeShouldExtractSpecialRemarks(nativeHandle);
    }

    /**
     * Set whether the image of the face should be returned. This option is used when the image of
     * person's face is required as the output. If scanning document data, this image can be
     * ignored.
     * You access this image by requesting {@link #FACE_IMAGE_NAME} from the result holder, like this:
     * <pre>
     * result.getResultHolder().getObject( {@link #FACE_IMAGE_NAME} );
     * </pre>
     * @param enable true if the data should be returned, false otherwise.
     */
    public void setReturnFaceImage(boolean enable) {
        // The face image is stored under FACE_IMAGE_NAME, which is the same key the front side
        // settings use. Returning and encoding the image are separate flags, each stored and
        // parceled on its own.
        nativeSetReturnFaceImage(nativeHandle, enable);
    }

    /**
     * Returns whether the image of the face should be returned.
     * You access this image by requesting {@link #FACE_IMAGE_NAME} from the result holder, like this:
     * <code>result.getResultHolder().getObject( {@link #FACE_IMAGE_NAME} );</code>
     * @return true if the face image should be returned, false otherwise.
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    /**
     * Set whether the face image should be encoded in result.
     * @param enable true if the data should be encoded, false otherwise.
     */
    public void setEncodeFaceImage(boolean enable) {
        // This encode flag is stored independently of the return flag. Nothing in this class ties
        // one to the other.
        nativeSetEncodeFaceImage(nativeHandle, enable);
    }

    /**
     * Returns whether the face image should be encoded.
     * @return true if the face image should be encoded, false otherwise.
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    /**
     * Set whether the image of the signature should be returned. This option is used when the image of
     * person's signature is required as the output. If scanning document data, this image can be
     * ignored. You access this image by requesting {@link #SIGNATURE_IMAGE_NAME} from the result holder, like this:
     * <pre>
     * result.getResultHolder().getObject( {@link #SIGNATURE_IMAGE_NAME} );
     * </pre>
     * @param enable true if the data should be returned, false otherwise.
     */
    public void setReturnSignatureImage(boolean enable) {
        // The signature image is stored under SIGNATURE_IMAGE_NAME, shared with the front side
        // settings. Its return and encode flags are separate, as with the face image.
        nativeSetReturnSignatureImage(nativeHandle, enable);
    }

    /**
     * Returns whether the image of the signature should be returned.
     * You access this image by requesting {@link #SIGNATURE_IMAGE_NAME} from the result holder, like this:
     * <pre>
     * result.getResultHolder().getObject( {@link #SIGNATURE_IMAGE_NAME} );
     * </pre>
     * @return true if the image of the signature should be returned, false otherwise.
     */
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(nativeHandle);
    }

    /**
     * Set whether the signature image should be encoded in result.
     * @param enable true if the data should be encoded, false otherwise.
     */
    public void setEncodeSignatureImage(boolean enable) {
        nativeSetEncodeSignatureImage(nativeHandle, enable);
    }

    /**
     * Returns whether the signature image should be encoded.
     * @return true if the signature image should be encoded, false otherwise.
     */
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(nativeHandle);
    }

    /**
     * Set whether the image of the document should be saved. This option is used when the image of
     * the document is required as the output. If scanning document data, this image can be
     * ignored.
     * You access this image by requesting {@link #FULL_DOCUMENT_IMAGE_FRONT} and {@link #FULL_DOCUMENT_IMAGE_BACK}
     * from the result holder, like this:
     * <pre>
     * result.getResultHolder().getObject( {@link #FULL_DOCUMENT_IMAGE_FRONT} );
     * result.getResultHolder().getObject( {@link #FULL_DOCUMENT_IMAGE_BACK} );
     * </pre>
     * @param enable true if the data should be returned, false otherwise.
     */
    public void setReturnFullDocumentImage(boolean enable) {
        // One flag covers both the front and back full document images. The two are stored under
        // FULL_DOCUMENT_IMAGE_FRONT and FULL_DOCUMENT_IMAGE_BACK.
        nativeSetReturnFullDocumentImage(nativeHandle, enable);
    }

    /**
     * Returns whether the image of the document should be saved.
     * You access this image by requesting {@link #FULL_DOCUMENT_IMAGE_FRONT} and {@link #FULL_DOCUMENT_IMAGE_BACK}
     * from the result holder, like this:
     * <pre>
     * result.getResultHolder().getObject( {@link #FULL_DOCUMENT_IMAGE_FRONT} );
     * result.getResultHolder().getObject( {@link #FULL_DOCUMENT_IMAGE_BACK} );
     * </pre>
     * @return true if the full document image should be returned, false otherwise.
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    /**
     * Set whether the full document image should be encoded in result.
     * @param enable true if the data should be encoded, false otherwise.
     */
    public void setEncodeFullDocumentImag(boolean enable) {
        // Callers bind to this exact method name, whose stem differs from the getter
        // shouldEncodeFullDocumentImage. Renaming either one changes the public API.
        nativeSetEncodeFullDocumentImage(nativeHandle, enable);
    }

    /**
     * Returns whether the full document image should be encoded.
     * @return true if the full document image should be encoded, false otherwise.
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * Set whether the recognizer uses the data glare detection algorithm.
     * @param enable true if the data glare detection algorithm should be used, false otherwise.
     */
    public void setDetectGlare(boolean enable) {
        nativeSetDetectGlare(nativeHandle, enable);
    }

    /**
     * Returns whether the data glare detection algorithm should be used.
     * @return true if the data glare detection algorithm should be used, false otherwise.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Sets whether the extracted data should be signed.
     * @param sign true to enable data signing, false to disable
     */
    public void setSignData(boolean sign) {
        // The signing flag is parceled as the second-to-last byte, just before glare detection.
        nativeSetSignData(nativeHandle, sign);
    }

    /**
     * Returns whether the extracted data should be signed.
     * @return true if data signing is enabled, false otherwise
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    public SlovakIDCombinedRecognizerSettings() {
        // Each instance owns a fresh native object. Its defaults stand until a setter or the
        // Parcel constructor overwrites them.
        nativeHandle = nativeConstruct();
    }

    /**
     * Android uses this creator to rebuild the settings. createFromParcel goes through the private
     * constructor, which reads the 18 flag bytes.
     */
    public static final Parcelable.Creator<SlovakIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<SlovakIDCombinedRecognizerSettings>() {
        @Override
        public SlovakIDCombinedRecognizerSettings createFromParcel(Parcel source) {
            return new SlovakIDCombinedRecognizerSettings(source);
        }

        @Override
        public SlovakIDCombinedRecognizerSettings[] newArray(int size) {
            return new SlovakIDCombinedRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 18 flags, one byte each, 1 for true and 0 for false, and the Parcel constructor
        // reads them back by position only. Issued by is written before date of issue, which is
        // the opposite of the setter order above. The reader follows this order, not the
        // declaration order, so any change must be made in both places. For example, with only sex
        // and glare detection on, the bytes are 1 followed by sixteen 0s and a final 1.
        dest.writeByte((byte) (nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractNationality(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfExpiry(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractIssuedBy(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfIssue(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDocumentNumber(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSurnameAtBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSpecialRemarks(nativeHandle) ? 1 : 0));
        // The image block starts here: the return flags for face, signature and full document,
        // then the encode flags in the same order.
        dest.writeByte((byte) (nativeShouldReturnFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnSignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeSignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldSignData(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    private SlovakIDCombinedRecognizerSettings(Parcel source) {
        // Starts from a new native object with its defaults, then overwrites all 18 flags. Nothing
        // else is carried across the parcel.
        nativeHandle = nativeConstruct();
        // flags are read in the order written by writeToParcel
        nativeSetExtractSex(nativeHandle, source.readByte() == 1);
        nativeSetExtractNationality(nativeHandle, source.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, source.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, source.readByte() == 1);
        // Issued by is read before date of issue to mirror writeToParcel. Swapping these two lines
        // would exchange the two values.
        nativeSetExtractIssuedBy(nativeHandle, source.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, source.readByte() == 1);
        nativeSetExtractDocumentNumber(nativeHandle, source.readByte() == 1);
        nativeSetExtractSurnameAtBirth(nativeHandle, source.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, source.readByte() == 1);
        nativeSetExtractSpecialRemarks(nativeHandle, source.readByte() == 1);
        // The return flags come first, then the encode flags, matching the image block in
        // writeToParcel.
        nativeSetReturnFaceImage(nativeHandle, source.readByte() == 1);
        nativeSetReturnSignatureImage(nativeHandle, source.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, source.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, source.readByte() == 1);
        nativeSetEncodeSignatureImage(nativeHandle, source.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, source.readByte() == 1);
        // Signing and glare detection are the last two bytes. Reading past them would consume data
        // that belongs to whatever follows in the parcel.
        nativeSetSignData(nativeHandle, source.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, source.readByte() == 1);
    }

    /**
     * The returned value is kept in nativeHandle and passed as the first argument to every native
     * call below.
     */
    private static native long nativeConstruct();

    /**
     * In these declarations the first parameter is named nativeContext, but it receives the same
     * nativeHandle as the later declarations.
     */
    private static native void nativeSetExtractSex(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native void nativeSetExtractNationality(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractNationality(long nativeContext);

    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);

    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);

    private static native void nativeSetExtractIssuedBy(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractIssuedBy(long nativeContext);

    private static native void nativeSetExtractDocumentNumber(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractDocumentNumber(long nativeContext);

    private static native void nativeSetExtractSurnameAtBirth(long nativeHandle, boolean enable);

    private static native boolean nativeShouldExtractSurnameAtBirth(long nativeHandle);

    private static native void nativeSetExtractPlaceOfBirth(long nativeHandle, boolean enable);

    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeHandle);

    private static native void nativeSetExtractSpecialRemarks(long nativeHandle, boolean enable);

    private static native boolean nativeShouldExtractSpecialRemarks(long nativeHandle);

    private static native void nativeSetReturnFaceImage(long nativeHandle, boolean enable);

    private static native boolean nativeShouldReturnFaceImage(long nativeHandle);

    private static native void nativeSetEncodeFaceImage(long nativeHandle, boolean enable);

    private static native boolean nativeShouldEncodeFaceImage(long nativeHandle);

    private static native void nativeSetReturnSignatureImage(long nativeHandle, boolean enable);

    private static native boolean nativeShouldReturnSignatureImage(long nativeHandle);

    private static native void nativeSetEncodeSignatureImage(long nativeHandle, boolean enable);

    private static native boolean nativeShouldEncodeSignatureImage(long nativeHandle);

    private static native void nativeSetReturnFullDocumentImage(long nativeHandle, boolean enable);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeHandle);

    private static native void nativeSetEncodeFullDocumentImage(long nativeHandle, boolean enable);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeHandle);

    private static native void nativeSetDetectGlare(long nativeHandle, boolean enable);

    private static native boolean nativeShouldDetectGlare(long nativeHandle);

    private static native void nativeSetSignData(long nativeHandle, boolean sign);

    private static native boolean nativeShouldSignData(long nativeHandle);
}
