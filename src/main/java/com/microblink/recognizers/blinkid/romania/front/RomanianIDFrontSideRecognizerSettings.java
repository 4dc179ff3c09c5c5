package com.microblink.recognizers.blinkid.romania.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings used for Romanian ID front side recognition.
 */
public class RomanianIDFrontSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    /**
     * Face image name string.
     */
    public static final String FACE_IMAGE_NAME = buildFaceImageName("RomanianIdFront");
    /**
     * Full document image string.
     */
    public static final String FULL_DOCUMENT_IMAGE = buildFullDocumentImageName("RomanianIdFront");
    /**
     * Creator required for class implementing {@link Parcelable} interface.
     */
    public static final Parcelable.Creator<RomanianIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<RomanianIDFrontSideRecognizerSettings>() {
        /** {@inheritDoc} */
        @Override
        public RomanianIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            // Goes through the private constructor, which allocates a new native settings object.
            // The copy shares no native state with the sender.
            return new RomanianIDFrontSideRecognizerSettings(in);
        }

        /** {@inheritDoc} */
        @Override
        public RomanianIDFrontSideRecognizerSettings[] newArray(int size) {
            return new RomanianIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * Creates the native settings object.
     *
     * @return pointer to the native settings object
     */
    private static native long nativeConstruct();

    /**
     * Every native accessor takes the pointer returned by nativeConstruct. The setter stores the
     * flag on that object, and the matching getter reads it back.
     */
    private static native void nativeSetExtractLastName(long ptr, boolean value);

    private static native boolean nativeShouldExtractLastName(long ptr);

    private static native void nativeSetExtractFirstName(long ptr, boolean value);

    private static native boolean nativeShouldExtractFirstName(long ptr);

    private static native void nativeSetExtractPlaceOfBirth(long ptr, boolean value);

    private static native boolean nativeShouldExtractPlaceOfBirth(long ptr);

    private static native void nativeSetExtractAddress(long ptr, boolean value);

    private static native boolean nativeShouldExtractAddress(long ptr);

    private static native void nativeSetExtractIssuedBy(long ptr, boolean value);

    private static native boolean nativeShouldExtractIssuedBy(long ptr);

    private static native void nativeSetExtractValidFrom(long ptr, boolean value);

    private static native boolean nativeShouldExtractValidFrom(long ptr);

    private static native void nativeSetExtractValidUntil(long ptr, boolean value);

    private static native boolean nativeShouldExtractValidUntil(long ptr);

    private static native void nativeSetExtractNonMRZSex(long ptr, boolean value);

    private static native boolean nativeShouldExtractNonMRZSex(long ptr);

    private static native void nativeSetDisplayFaceImage(long ptr, boolean value);

    private static native boolean nativeShouldDisplayFaceImage(long ptr);

    private static native void nativeSetDisplayFullDocumentImage(long ptr, boolean value);

    private static native boolean nativeShouldDisplayFullDocumentImage(long ptr);

    private static native void nativeSetDetectGlare(long ptr, boolean value);

    private static native boolean nativeShouldDetectGlare(long ptr);

    /**
     * Construct new settings object.
     */
    public RomanianIDFrontSideRecognizerSettings() {
        // Stores the native pointer used by every accessor below. No setter or getter works before
        // this assignment.
        nativeContext = nativeConstruct();
    }

    /**
     * If last name should be read on the Romanian ID card.
     *
     * @param value true if last name should be read, false otherwise
     */
    public void setExtractLastName(boolean value) {
        // Writes straight through to the native object with no Java-side copy, so
        // shouldExtractLastName always reports the native value.
        nativeSetExtractLastName(nativeContext, value);
    }

    /**
     * @return true if last name should be read, false otherwise
     */
    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(nativeContext);
    }

    /**
     * Set if first name should be read on front of Romanian ID card.
     *
     * @param value True to read (parse) first name of card holder
     */
    public void setExtractFirstName(boolean value) {
        nativeSetExtractFirstName(nativeContext, value);
    }

    /**
     * @return True if first name should be read, false otherwise.
     */
    public boolean shouldExtractFirstName() {
        return nativeShouldExtractFirstName(nativeContext);
    }

    /**
     * If place of birth should be read from the Romanian ID card.
     *
     * @param value true if place of birth should be read, false otherwise
     */
    public void setExtractPlaceOfBirth(boolean value) {
        nativeSetExtractPlaceOfBirth(nativeContext, value);
    }

    /**
     * @return true if place of birth should be read, false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeContext);
    }

    /**
     * If address should be read from the Romanian ID card.
     *
     * @param value true if address should be read, false otherwise
     */
    public void setExtractAddress(boolean value) {
        nativeSetExtractAddress(nativeContext, value);
    }

    /**
     * @return true if address should be read, false otherwise
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(nativeContext);
    }

    /**
     * If issued by should be read from the Romanian ID card.
     *
     * @param value true if issued by should be read, false otherwise
     */
    public void setExtractIssuedBy(boolean value) {
        nativeSetExtractIssuedBy(nativeContext, value);
    }

    /**
     * @return true if issued by should be read, false otherwise
     */
    public boolean shouldExtractIssuedBy() {
        return nativeShouldExtractIssuedBy(nativeContext);
    }

    /**
     * If valid from should be read from the Romanian ID card.
     *
     * @param value true if valid from should be read, false otherwise
     */
    public void setExtractValidFrom(boolean value) {
        nativeSetExtractValidFrom(nativeContext, value);
    }

    /**
     * @return true if valid from should be read, false otherwise
     */
    public boolean shouldExtractValidFrom() {
        return nativeShouldExtractValidFrom(nativeContext);
    }

    /**
     * If valid until should be read from the Romanian ID card.
     *
     * @param value true if valid until should be read, false otherwise
     */
    public void setExtractValidUntil(boolean value) {
        nativeSetExtractValidUntil(nativeContext, value);
    }

    /**
     * @return true if valid until should be read, false otherwise
     */
    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(nativeContext);
    }

    /**
     * Set if non MRZ sex should be extracted.
     *
     * @param value true for extracting non MRZ sex, false otherwise
     */
    public void setExtractNonMRZSex(boolean value) {
        // Kept on the native object and carried across parceling as the eighth byte.
        nativeSetExtractNonMRZSex(nativeContext, value);
    }

    /**
     * @return true if non MRZ sex should be extracted, false otherwise
     */
    public boolean shouldExtractNonMRZSex() {
        return nativeShouldExtractNonMRZSex(nativeContext);
    }

    /**
     * Kept on the native object and carried across parceling as the ninth byte.
     */
    public void setDisplayFaceImage(boolean value) {
        nativeSetDisplayFaceImage(nativeContext, value);
    }

    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeContext);
    }

    public void setDisplayFullDocumentImage(boolean value) {
        nativeSetDisplayFullDocumentImage(nativeContext, value);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeContext);
    }

    /**
     * Kept on the native object and carried across parceling as the eleventh and last byte.
     */
    public void setDetectGlare(boolean value) {
        nativeSetDetectGlare(nativeContext, value);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeContext);
    }

    /**
     * Used only by the CREATOR of this class.
     *
     * @param in Parcel
     */
    private RomanianIDFrontSideRecognizerSettings(Parcel in) {
        // The native object must exist before any flag is applied, because every setter below
        // needs its pointer.
        nativeContext = nativeConstruct();
        // One byte per flag. Only 1 reads as true; any other value reads as false.
        nativeSetExtractLastName(nativeContext, in.readByte() == 1);
        nativeSetExtractFirstName(nativeContext, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeContext, in.readByte() == 1);
        nativeSetExtractAddress(nativeContext, in.readByte() == 1);
        nativeSetExtractIssuedBy(nativeContext, in.readByte() == 1);
        nativeSetExtractValidFrom(nativeContext, in.readByte() == 1);
        nativeSetExtractValidUntil(nativeContext, in.readByte() == 1);
        nativeSetExtractNonMRZSex(nativeContext, in.readByte() == 1);
        // The last three bytes are the display and glare flags. A new flag must be inserted at the
        // same position here and in writeToParcel.
        nativeSetDisplayFaceImage(nativeContext, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeContext, in.readByte() == 1);
        nativeSetDetectGlare(nativeContext, in.readByte() == 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These eleven bytes are the whole parceled form, read back in this exact order by the
        // Parcel constructor. The order is last name, first name, place of birth, address, issued
        // by, valid from, valid until, non-MRZ sex, face image, full document image, glare.
        // Adding, dropping or swapping a line shifts every later flag on the reading side. Nothing
        // else is written, because super.writeToParcel is not called.
        dest.writeByte((byte) (nativeShouldExtractLastName(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractFirstName(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfBirth(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractAddress(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractIssuedBy(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractValidFrom(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractValidUntil(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractNonMRZSex(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeContext) ? 1 : 0));
    }
}
