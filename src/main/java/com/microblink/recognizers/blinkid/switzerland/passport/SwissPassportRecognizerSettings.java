package com.microblink.recognizers.blinkid.switzerland.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * <p>
 * Settings object for Swiss passport recognizer.
 * </p>
 *
 * <p>
 * These settings are applicable to {@link SwissPassportRecognizer}.
 * </p>
 */
public class SwissPassportRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    /** Key for retrieving the face image for Swiss Passport */
    public static final String FACE_IMAGE_NAME = faceImageKey("SwissPassport");
    /** Key for retrieving the full document image for Swiss Passport */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageKey("SwissPassport");

    /**
     * Constructs settings object for {@link SwissPassportRecognizer}
     */
    public SwissPassportRecognizerSettings() {
        // Each settings object gets its own native object. All getters and setters below act on it
        // only through nativeHandle.
        nativeHandle = nativeConstruct();
    }

    /**
     * Specifies if surname should be extracted.
     *
     * @param extractSurname
     *            pass <code>true</code> to set the recognizer to extract surname, <code>false</code> not to extract surname
     */
    public void setExtractSurname( final boolean extractSurname ) {
        // Every setter forwards straight to native code. The flag is stored only in the native
        // object and never in a Java field.
        nativeSetExtractSurname(nativeHandle, extractSurname);
    }

    /**
     * Returns <code>true</code> if surname is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if surname marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(nativeHandle);
    }

    /**
     * Specifies if first name should be extracted.
     *
     * @param extractName
     *            pass <code>true</code> to set the recognizer to extract first name, <code>false</code> not to extract first name
     */
    public void setExtractName( final boolean extractName ) {
        nativeSetExtractName(nativeHandle, extractName);
    }

    /**
     * Returns <code>true</code> if first name is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if first name marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeHandle);
    }

    /**
     * Specifies if place of origin should be extracted.
     *
     * @param extractPlaceOfOrigin
     *            pass <code>true</code> to set the recognizer to extract place of origin, <code>false</code> not to extract place of origin
     */
    public void setExtractPlaceOfOrigin( final boolean extractPlaceOfOrigin ) {
        nativeSetExtractPlaceOfOrigin(nativeHandle, extractPlaceOfOrigin);
    }

    /**
     * Returns <code>true</code> if place of origin is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if place of origin marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractPlaceOfOrigin() {
        return nativeShouldExtractPlaceOfOrigin(nativeHandle);
    }

    /**
     * Specifies if date of birth should be extracted.
     *
     * @param extractDateOfBirth
     *            pass <code>true</code> to set the recognizer to extract date of birth, <code>false</code> not to extract date of birth
     */
    public void setExtractDateOfBirth( final boolean extractDateOfBirth ) {
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }

    /**
     * Returns <code>true</code> if date of birth is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if date of birth marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    /**
     * Specifies if date of issue should be extracted.
     *
     * @param extractDateOfIssue
     *            pass <code>true</code> to set the recognizer to extract date of issue, <code>false</code> not to extract date of issue
     */
    public void setExtractDateOfIssue( final boolean extractDateOfIssue ) {
        nativeSetExtractDateOfIssue(nativeHandle, extractDateOfIssue);
    }

    /**
     * Returns <code>true</code> if date of issue is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if date of issue marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    /**
     * Specifies if date of expiry should be extracted.
     *
     * @param extractDateOfExpiry
     *            pass <code>true</code> to set the recognizer to extract date of expiry, <code>false</code> not to extract date of expiry
     */
    public void setExtractDateOfExpiry( final boolean extractDateOfExpiry ) {
        nativeSetExtractDateOfExpiry(nativeHandle, extractDateOfExpiry);
    }

    /**
     * Returns <code>true</code> if date of expiry is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if date of expiry marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }

    /**
     * Specifies if authority should be extracted.
     *
     * @param extractAuthority
     *            pass <code>true</code> to set the recognizer to extract authority, <code>false</code> not to extract authority
     */
    public void setExtractAuthority( final boolean extractAuthority ) {
        nativeSetExtractAuthority(nativeHandle, extractAuthority);
    }

    /**
     * Returns <code>true</code> if authority is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if authority marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(nativeHandle);
    }

    /**
     * Specifies if passport number should be extracted.
     *
     * @param extractPassportNumber
     *            pass <code>true</code> to set the recognizer to extract passport number, <code>false</code> not to extract passport number
     */
    public void setExtractPassportNumber( final boolean extractPassportNumber ) {
        nativeSetExtractPassportNumber(nativeHandle, extractPassportNumber);
    }

    /**
     * Returns <code>true</code> if passport number is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if passport number marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractPassportNumber() {
        return nativeShouldExtractPassportNumber(nativeHandle);
    }

    /**
     * Specifies if height should be extracted.
     *
     * @param extractHeight
     *            pass <code>true</code> to set the recognizer to extract height, <code>false</code> not to extract height
     */
    public void setExtractHeight( final boolean extractHeight ) {
        nativeSetExtractHeight(nativeHandle, extractHeight);
    }

    /**
     * Returns <code>true</code> if height is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if height marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(nativeHandle);
    }

    /**
     * Specifies if sex should be extracted.
     *
     * @param extractSex
     *            pass <code>true</code> to set the recognizer to extract sex, <code>false</code> not to extract sex
     */
    public void setExtractSex( final boolean extractSex ) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * Returns <code>true</code> if sex is marked to be read, <code>false</code> if not.
     *
     * @return <code>true</code> if sex marked for extraction, <code>false</code> if not
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    /**
     * The face and full-document display flags decide whether images are kept under
     * FACE_IMAGE_NAME and FULL_DOCUMENT_IMAGE. They are parcelled together with the extraction
     * flags.
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        nativeSetDisplayFaceImage(nativeHandle, displayFaceImage);
    }

    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Like every other flag, glare detection lives only in the native object and is carried across
     * a parcel as one byte.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    // native methods
    private static native void nativeSetExtractSurname(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractSurname(long nativeContext);

    private static native void nativeSetExtractName(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractName(long nativeContext);

    private static native void nativeSetExtractPlaceOfOrigin(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractPlaceOfOrigin(long nativeContext);

    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);

    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);

    private static native void nativeSetExtractAuthority(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractAuthority(long nativeContext);

    private static native void nativeSetExtractPassportNumber(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractPassportNumber(long nativeContext);

    private static native void nativeSetExtractHeight(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractHeight(long nativeContext);

    private static native void nativeSetExtractSex(long nativeContext, boolean value);
    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean value);
    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean value);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean value);
    private static native boolean nativeShouldDetectGlare(long nativeContext);


    /**
     * Returns the handle kept in nativeHandle. Both constructors call it once, so a copy rebuilt
     * from a parcel never shares the sender's native object.
     */
    private static native long nativeConstruct();

    /**
     * The Android framework uses CREATOR to rebuild settings from a Parcel. It goes through the
     * private constructor, which reads the bytes written by writeToParcel.
     */
    public static final Parcelable.Creator<SwissPassportRecognizerSettings> CREATOR = new Parcelable.Creator<SwissPassportRecognizerSettings>() {
        @Override
        public final SwissPassportRecognizerSettings createFromParcel( final Parcel source ) {
            return new SwissPassportRecognizerSettings( source );
        }

        @Override
        public final SwissPassportRecognizerSettings[] newArray( final int size ) {
            return new SwissPassportRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel( final Parcel dest, final int flags ) {
        // Writes one byte per flag: 1 for true, 0 for false. That is 13 bytes in a fixed order,
        // surname first and glare detection last. The private constructor reads them back in the
        // same order, so adding, removing or reordering a line here must be matched there.
        dest.writeByte(nativeShouldExtractSurname(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractName(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractPlaceOfOrigin(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractAuthority(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractPassportNumber(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractHeight(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractSex(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDisplayFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        // The last byte written; the parcel holds nothing after the 13 flags.
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    private SwissPassportRecognizerSettings( final Parcel in ) {
        // A fresh native object must exist before any flag can be set on it, so this comes before
        // the reads.
        nativeHandle = nativeConstruct();

        // Each readByte consumes the next byte in write order. Only the value 1 gives true; 0 or
        // any other byte gives false. Example: the third byte sets place of origin.
        nativeSetExtractSurname(nativeHandle, in.readByte() == 1);
        nativeSetExtractName(nativeHandle, in.readByte() == 1);
        nativeSetExtractPlaceOfOrigin(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, in.readByte() == 1);
        nativeSetExtractAuthority(nativeHandle, in.readByte() == 1);
        nativeSetExtractPassportNumber(nativeHandle, in.readByte() == 1);
        nativeSetExtractHeight(nativeHandle, in.readByte() == 1);
        nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        // Bytes 11 to 13 are the display and glare flags. They match the last three writes in
        // writeToParcel.
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }
}
