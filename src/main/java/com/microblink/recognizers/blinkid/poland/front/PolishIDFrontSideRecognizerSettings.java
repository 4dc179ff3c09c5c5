package com.microblink.recognizers.blinkid.poland.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings used for Polish ID front side recognition.
 */
public class PolishIDFrontSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    /** Face image name string. */
    public static final String FACE_IMAGE_NAME = buildFaceImageName("PolishIDFront");
    /** Full document image string. */
    public static final String FULL_DOCUMENT_IMAGE = buildFullDocumentImageName("PolishIDFront");
    /** Creator required for class implementing {@link Parcelable} interface. */
    public static final Parcelable.Creator<PolishIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<PolishIDFrontSideRecognizerSettings>() {
        /** {@inheritDoc} */
        @Override
        public PolishIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            // Goes through the private constructor, which allocates a new native settings object.
            // The copy shares no native state with the sender.
            return new PolishIDFrontSideRecognizerSettings(in);
        }

        /** {@inheritDoc} */
        @Override
        public PolishIDFrontSideRecognizerSettings[] newArray(int size) {
            return new PolishIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * Creates the native settings object.
     *
     * @return pointer to the native settings object
     */
    private static native long nativeConstruct();

    /**
     * Sets whether sex should be read on front of Polish ID card.
     *
     * @param value true to read (parse) sex of card holder
     */
    private static native void nativeSetExtractSex(long ptr, boolean value);

    /**
     * @return True if sex should be read, false otherwise.
     */
    private static native boolean nativeShouldExtractSex(long ptr);

    /**
     * Sets whether family name should be read on front of Polish ID card.
     *
     * @param value true to read (parse) family name of card holder
     */
    private static native void nativeSetExtractFamilyName(long ptr, boolean value);

    /**
     * @return True if family name should be read, false otherwise.
     */
    private static native boolean nativeShouldExtractFamilyName(long ptr);

    /**
     * Sets whether date of birth should be read on front of Polish ID card.
     *
     * @param value true to read (parse) date of birth of card holder
     */
    private static native void nativeSetExtractDateOfBirth(long ptr, boolean value);

    /**
     * @return True if date of birth should be read, false otherwise.
     */
    private static native boolean nativeShouldExtractDateOfBirth(long ptr);

    /**
     * Sets whether parent's name should be read on front of Polish ID card.
     *
     * @param value true to read (parse) parent's name of card holder
     */
    private static native void nativeSetExtractParentsName(long ptr, boolean value);

    /**
     * @return True if parent's name should be read, false otherwise.
     */
    private static native boolean nativeShouldExtractParentsName(long ptr);

    /**
     * Sets whether last name should be read on front of Polish ID card.
     *
     * @param value true to read (parse) last name of card holder
     */
    private static native void nativeSetExtractLastName(long ptr, boolean value);

    /**
     * @return True if last name should be read, false otherwise.
     */
    private static native boolean nativeShouldExtractLastName(long ptr);

    /**
     * Sets whether first name should be read on front of Polish ID card.
     *
     * @param value true to read (parse) first name of card holder
     */
    private static native void nativeSetExtractFirstName(long ptr, boolean value);

    /**
     * @return True if first name should be read, false otherwise.
     */
    private static native boolean nativeShouldExtractFirstName(long ptr);

    /**
     * Display and glare flags follow the same pattern as the extraction flags above: the setter
     * writes to the native object at ptr, and the getter reads it back.
     */
    private static native void nativeSetDisplayFaceImage(long ptr, boolean value);

    private static native boolean nativeShouldDisplayFaceImage(long ptr);

    private static native void nativeSetDisplayFullDocumentImage(long ptr, boolean value);

    private static native boolean nativeShouldDisplayFullDocumentImage(long ptr);

    private static native void nativeSetDetectGlare(long ptr, boolean value);

    private static native boolean nativeShouldDetectGlare(long ptr);

    /**
     * Construct new settings object.
     */
    public PolishIDFrontSideRecognizerSettings() {
        // The pointer kept in nativeContext is what every accessor below passes to native code. No
        // setter or getter works before this assignment.
        nativeContext = nativeConstruct();
    }

    /**
     * Set if last name should be read on front of Polish ID card.
     *
     * @param value True to read (parse) last name of card holder
     */
    public void setExtractLastName(boolean value) {
        // Public setters write straight through to the native object with no Java-side copy. The
        // matching getter therefore always reports what the native object holds.
        nativeSetExtractLastName(nativeContext, value);
    }

    /**
     * @return True if last name should be read, false otherwise.
     */
    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(nativeContext);
    }

    /**
     * Set if first name should be read on front of Polish ID card.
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
     * Sets whether family name should be read on front of Polish ID card.
     *
     * @param value true to read (parse) family name of card holder
     */
    public void setExtractFamilyName(boolean value) {
        nativeSetExtractFamilyName(nativeContext, value);
    }

    /**
     * @return True if family name should be read, false otherwise.
     */
    public boolean shouldExtractFamilyName() {
        return nativeShouldExtractFamilyName(nativeContext);
    }

    /**
     * Sets whether parent's name should be read on front of Polish ID card.
     *
     * @param value true to read (parse) parent's name of card holder
     */
    public void setExtractParentsName(boolean value) {
        nativeSetExtractParentsName(nativeContext, value);
    }

    /**
     * @return True if parent's name should be read, false otherwise.
     */
    public boolean shouldExtractParentsName() {
        return nativeShouldExtractParentsName(nativeContext);
    }

    /**
     * Sets whether date of birth should be read on front side of Polish ID card.
     *
     * @param value true to read (parse) date of birth of card holder
     */
    public void setExtractDateOfBirth(boolean value) {
        nativeSetExtractDateOfBirth(nativeContext, value);
    }

    /**
     * @return True if date of birth should be read, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeContext);
    }

    /**
     * Sets whether sex should be read on front of Polish ID card.
     *
     * @param value true to read (parse) sex of card holder
     */
    public void setExtractSex(boolean value) {
        nativeSetExtractSex(nativeContext, value);
    }

    /**
     * @return True if sex should be read, false otherwise.
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeContext);
    }

    /**
     * Kept on the native object and carried across parceling as the seventh byte.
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
     * Kept on the native object and carried across parceling as the ninth and last byte.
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
    private PolishIDFrontSideRecognizerSettings(Parcel in) {
        // A fresh native object is created before any flag is applied, because every setter below
        // needs a valid pointer.
        nativeContext = nativeConstruct();
        // Each flag travels as one byte. Only the value 1 reads back as true; any other byte reads
        // as false.
        nativeSetExtractSex(nativeContext, in.readByte() == 1);
        nativeSetExtractFamilyName(nativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeContext, in.readByte() == 1);
        nativeSetExtractParentsName(nativeContext, in.readByte() == 1);
        nativeSetExtractLastName(nativeContext, in.readByte() == 1);
        nativeSetExtractFirstName(nativeContext, in.readByte() == 1);
        // The last three bytes are the display and glare flags. A new flag must be added at the
        // same position here and in writeToParcel, or every later byte is misread.
        nativeSetDisplayFaceImage(nativeContext, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeContext, in.readByte() == 1);
        nativeSetDetectGlare(nativeContext, in.readByte() == 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These nine bytes are the whole parceled form, and the Parcel constructor reads them back
        // in this exact order. The order is sex, family name, date of birth, parents' name, last
        // name, first name, face image, full document image, glare. It differs from the order of
        // the public setters, so do not reorder these lines to match the declarations. Nothing
        // else is written, because super.writeToParcel is not called here.
        dest.writeByte((byte) (nativeShouldExtractSex(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractFamilyName(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfBirth(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractParentsName(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractLastName(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractFirstName(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeContext) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeContext) ? 1 : 0));
    }
}
