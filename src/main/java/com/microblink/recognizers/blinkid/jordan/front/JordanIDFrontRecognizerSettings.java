package com.microblink.recognizers.blinkid.jordan.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.DpiValidator;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Every setting lives in native state reached through nativeContext. This class declares no Java
 * copies of the flags, so getters always report what the native side holds.
 */
public class JordanIDFrontRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /**
     * Constructor.
     */
    public JordanIDFrontRecognizerSettings() {
        super();

        // Must be assigned before any accessor runs, because each one passes nativeContext to a
        // native call.
        nativeContext = nativeConstruct();
    }

    private native static long nativeConstruct();

    /**
     * Controls the extraction of the name.
     * @param extractName
     */
    public void setExtractName(boolean extractName) {
        // The extract, display and glare setters take any boolean. None of them checks the others,
        // so every combination can be set.
        nativeSetExtractName(nativeContext, extractName);
    }

    /**
     * Checks whether name is extracted.
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeContext);
    }

    /**
     * Controls the extraction of the sex.
     * @param extractSex
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeContext, extractSex);
    }

    /**
     * Checks whether sex is extracted.
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeContext);
    }

    /**
     * Controls the extraction of the date of birth.
     * @param extractDateOfBirth
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeContext, extractDateOfBirth);
    }

    /**
     * Checks whether date of birth is extracted.
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeContext);
    }

    /**
     * Controls whether face image for this recognizer is shown or not.
     *
     * @param displayFaceImage value that controls whether face image is shown or not
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        nativeSetDisplayFaceImage(nativeContext, displayFaceImage);
    }

    /**
     * Checks whether face image for this recognizer is shown or not.
     *
     * @return whether face image for this recognizer is shown or not.
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeContext);
    }

    /**
     * Controls whether full document image for this recognizer is shown or not.
     *
     * @param displayFullDocumentImage value that controls whether full document image is shown or not
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeContext, displayFullDocumentImage);
    }

    /**
     * Checks whether full document image for this recognizer is shown or not.
     *
     * @return whether full document image for this recognizer is shown or not.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeContext);
    }

    /**
     * Controls if the glare detector should be notified.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeContext, detectGlare);
    }

    /**
     * Controls resolution of returned document image.
     * @param dpi The resolution for document image.
     */
    public void setFullDocumentImageDPI(int dpi) {
        // Only this setter runs the DPI through DpiValidator. The Parcel constructor hands its
        // read int to the native side directly.
        DpiValidator.validateDpi(dpi);
        nativeSetFullDocumentDPI(nativeContext, dpi);
    }

    private native static void nativeSetFullDocumentDPI(long classInstance, int fullDocumentDPI);

    /**
     * Return the DPI of document image.
     * @return DPI of full document image
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(nativeContext);
    }
    private native static int nativeGetFullDocumentDPI(long classInstance);

    /**
     * Checks whether glare detection is enabled.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeContext);
    }

    /**
     * Type of face image
     */
    public static final String FACE_IMAGE_NAME = faceImageName("JordanIDFront");

    /**
     * Type of full document image
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("JordanIDFront");

    /* parcelable support */

    public static final Parcelable.Creator<JordanIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDFrontRecognizerSettings>() {
        // Android unparcels through this public static field named CREATOR.
        @Override
        public JordanIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new JordanIDFrontRecognizerSettings(in);
        }
        @Override
        public JordanIDFrontRecognizerSettings[] newArray(int size) {
            return new JordanIDFrontRecognizerSettings[size];
        }
    };

    /**
     * Builds a fresh native context, then overwrites each parcelled setting on it. The implicit
     * super() is the no-argument one, so the superclass reads nothing from the parcel.
     */
    private JordanIDFrontRecognizerSettings(Parcel in) {
        nativeContext = nativeConstruct();

        // Reads must mirror writeToParcel exactly: name, sex and date-of-birth flags, then the
        // full-document flag, the DPI int, the face flag and the glare flag. Any byte other than 1
        // reads as false.
        nativeSetExtractName(nativeContext, in.readByte() == 1);
        nativeSetExtractSex(nativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeContext, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeContext, in.readByte() == 1);
        // The DPI is the only int, sitting between byte fields. Reading it out of place would
        // shift every later value.
        nativeSetFullDocumentDPI(nativeContext, in.readInt());
        nativeSetDisplayFaceImage(nativeContext, in.readByte() == 1);
        nativeSetDetectGlare(nativeContext, in.readByte() == 1);

    }

    private native static void nativeSetExtractName(long nativeContext, boolean extractName);

    private native static void nativeSetExtractSex(long nativeContext, boolean extractSex);

    private native static void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);

    private native static void nativeSetDisplayFaceImage(long nativeContext, boolean displayFaceImage);

    private native static void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocumentImage);

    private native static void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private native static boolean nativeShouldExtractName(long nativeContext);

    private native static boolean nativeShouldExtractSex(long nativeContext);

    private native static boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private native static boolean nativeShouldDisplayFaceImage(long nativeContext);

    private native static boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private native static boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * This order is the parcel layout the Parcel constructor reads back. Each boolean is written
     * as byte 1 or 0, so it round-trips through the == 1 test.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) ((nativeShouldExtractName(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldExtractSex(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldExtractDateOfBirth(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldDisplayFullDocumentImage(nativeContext)) ? 1 : 0));
        // The DPI goes fifth, after the full-document flag and before the face flag.
        dest.writeInt((nativeGetFullDocumentDPI(nativeContext)));
        dest.writeByte((byte) ((nativeShouldDisplayFaceImage(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldDetectGlare(nativeContext)) ? 1 : 0));

    }
}
