package com.microblink.recognizers.blinkid.malaysia.dl.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.DpiValidator;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Every setting lives in native state reached through nativeContext; this class declares no Java
 * copies. Its parcel layout differs from the Jordan settings, so each class's read and write must
 * be edited together.
 */
public class MalaysianDLFrontRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    /**
     * Constructor.
     */
    public MalaysianDLFrontRecognizerSettings() {
        super();
        // Must be assigned before any accessor runs, because each one passes nativeContext to a
        // native call.
        nativeContext = nativeConstruct();
    }

    private native static long nativeConstruct();

    /**
     * Controls whether full document image for this recognizer is shown or not.
     *
     * @param showFullDocument value that controls whether full document image is shown or not
     */
    public void setShowFullDocument(boolean showFullDocument) {
        // The show, extract and glare setters take any boolean and do not depend on one another.
        nativeSetShowFullDocument(nativeContext, showFullDocument);
    }

    /**
     * Checks whether full document image for this recognizer is shown or not.
     *
     * @return whether full document image for this recognizer is shown or not.
     */
    public boolean isShowingFullDocument() {
        return nativeIsShowingFullDocument(nativeContext);
    }

    /**
     * Controls whether face image for this recognizer is shown or not.
     *
     * @param showFaceImage value that controls whether face image is shown or not
     */
    public void setShowFaceImage(boolean showFaceImage) {
        nativeSetShowFaceImage(nativeContext, showFaceImage);
    }

    /**
     * Checks whether face image for this recognizer is shown or not.
     *
     * @return whether face image for this recognizer is shown or not.
     */
    public boolean isShowingFaceImage() {
        return nativeIsShowingFaceImage(nativeContext);
    }

    /**
     * Returns true if the recognizer should extract name from front page.
     * @return true if name is extracted, false otherwise
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeContext);
    }

    /**
     * Controls whether name should be extracted from front page.
     * @param extract true if name should be extracted, false otherwise
     */
    public void setExtractName(boolean extract) {
        nativeSetExtractName(nativeContext, extract);
    }

    /**
     * Returns true if the recognizer should extract full address from front page.
     * @return true if full address is extracted, false otherwise
     */
    public boolean shouldExtractFullAddress() {
        return nativeShouldExtractFullAddress(nativeContext);
    }

    /**
     * Controls whether full address should be extracted from front page.
     * @param extract true if full address should be extracted, false otherwise
     */
    public void setExtractFullAddress(boolean extract) {
        nativeSetExtractFullAddress(nativeContext, extract);
    }

    /**
     * Returns true if the recognizer should extract nationality from front page.
     * @return true if nationality is extracted, false otherwise
     */
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(nativeContext);
    }

    /**
     * Controls whether nationality should be extracted from front page.
     * @param extract true if nationality should be extracted, false otherwise
     */
    public void setExtractNationality(boolean extract) {
        nativeSetExtractNationality(nativeContext, extract);
    }

    /**
     * Returns true if the recognizer should extract DL class from front page.
     * @return true if DL class is extracted, false otherwise
     */
    public boolean shouldExtractDLClass() {
        return nativeShouldExtractDLClass(nativeContext);
    }

    /**
     * Controls whether DL class should be extracted from front page.
     * @param extract true if DL class should be extracted, false otherwise
     */
    public void setExtractDLClass(boolean extract) {
        nativeSetExtractDLClass(nativeContext, extract);
    }

    /**
     * Returns true if the recognizer should extract date the document is valid from from front page.
     * @return true if valid from date is extracted, false otherwise
     */
    public boolean shouldExtractValidFrom() {
        return nativeShouldExtractValidFrom(nativeContext);
    }

    /**
     * Controls whether valid from date should be extracted from front page.
     * @param extract true if valid from date should be extracted, false otherwise
     */
    public void setExtractValidFrom(boolean extract) {
        nativeSetExtractValidFrom(nativeContext, extract);
    }

    /**
     * Returns true if the recognizer should extract date the document is valid until from front page.
     * @return true if valid until date is extracted, false otherwise
     */
    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(nativeContext);
    }

    /**
     * Controls whether valid until date should be extracted from front page.
     * @param extract true if valid until date should be extracted, false otherwise
     */
    public void setExtractValidUntil(boolean extract) {
        nativeSetExtractValidUntil(nativeContext, extract);
    }

    /**
     * Controls if the glare detector should be notified.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeContext, detectGlare);
    }

    /**
     * Checks whether detection of glare is enabled.
     * @return true if glare detection is enabled, false otherwise.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeContext);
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
     * Type of face image
     */
    public static final String FACE_IMAGE_NAME = faceImageName("MalaysianDLFront");

    /**
     * Type of full document image
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("MalaysianDLFront");

    /* parcelable support */

    public static final Parcelable.Creator<MalaysianDLFrontRecognizerSettings> CREATOR = new Parcelable.Creator<MalaysianDLFrontRecognizerSettings>() {
        // Android unparcels through this public static field named CREATOR.
        @Override
        public MalaysianDLFrontRecognizerSettings createFromParcel(Parcel in) {
            return new MalaysianDLFrontRecognizerSettings(in);
        }

        @Override
        public MalaysianDLFrontRecognizerSettings[] newArray(int size) {
            return new MalaysianDLFrontRecognizerSettings[size];
        }
    };

    /**
     * Builds a fresh native context and replaces each parcelled setting on it. The implicit
     * super() is the no-argument one, so no superclass state comes from the parcel.
     */
    private MalaysianDLFrontRecognizerSettings(Parcel in) {
        // Each instance gets its own native object; the parcel carries setting values, never the
        // pointer.
        nativeContext = nativeConstruct();

        // Reads must mirror writeToParcel exactly: full-document flag, DPI int, face flag, glare
        // flag, then address, nationality, name, class, valid-from and valid-until flags. Any byte
        // other than 1 reads as false.
        nativeSetShowFullDocument(nativeContext, in.readByte() == 1);
        // The DPI int comes second here, unlike the Jordan layout. Misplacing it shifts every
        // later value.
        nativeSetFullDocumentDPI(nativeContext, in.readInt());
        nativeSetShowFaceImage(nativeContext, in.readByte() == 1);
        nativeSetDetectGlare(nativeContext, in.readByte() == 1);
        // The extract flags follow the glare flag, in a different order from the getters above.
        // Only the write order governs this sequence.
        nativeSetExtractFullAddress(nativeContext, in.readByte() == 1);
        nativeSetExtractNationality(nativeContext, in.readByte() == 1);
        nativeSetExtractName(nativeContext, in.readByte() == 1);
        nativeSetExtractDLClass(nativeContext, in.readByte() == 1);
        nativeSetExtractValidFrom(nativeContext, in.readByte() == 1);
        nativeSetExtractValidUntil(nativeContext, in.readByte() == 1);
    }

    private native static boolean nativeIsShowingFullDocument(long nativeContext);

    private native static void nativeSetShowFullDocument(long nativeContext, boolean showFullDocument);

    private native static boolean nativeIsShowingFaceImage(long nativeContext);

    private native static void nativeSetShowFaceImage(long nativeContext, boolean showFaceImage);

    private native static boolean nativeShouldExtractName(long nativeContext);

    private native static void nativeSetExtractName(long nativeContext, boolean extract);

    private native static boolean nativeShouldExtractFullAddress(long nativeContext);

    private native static void nativeSetExtractFullAddress(long nativeContext, boolean extract);

    private native static boolean nativeShouldExtractNationality(long nativeContext);

    private native static void nativeSetExtractNationality(long nativeContext, boolean extract);

    private native static boolean nativeShouldExtractDLClass(long nativeContext);

    private native static void nativeSetExtractDLClass(long nativeContext, boolean extract);

    private native static boolean nativeShouldExtractValidFrom(long nativeContext);

    private native static void nativeSetExtractValidFrom(long nativeContext, boolean extract);

    private native static boolean nativeShouldExtractValidUntil(long nativeContext);

    private native static void nativeSetExtractValidUntil(long nativeContext, boolean extract);

    private native static void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private native static boolean nativeShouldDetectGlare(long classInstance);

    /**
     * This order is the parcel layout the Parcel constructor reads back. Each boolean is written
     * as byte 1 or 0, matching the == 1 test on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) ((nativeIsShowingFullDocument(nativeContext)) ? 1 : 0));
        // The DPI is written second, between the full-document and face flags.
        dest.writeInt((nativeGetFullDocumentDPI(nativeContext)));
        dest.writeByte((byte) ((nativeIsShowingFaceImage(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldDetectGlare(nativeContext)) ? 1 : 0));
        // The six extract flags are written in the same order they are read: address, nationality,
        // name, class, valid-from, valid-until.
        dest.writeByte((byte) ((nativeShouldExtractFullAddress(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldExtractNationality(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldExtractName(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldExtractDLClass(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldExtractValidFrom(nativeContext)) ? 1 : 0));
        dest.writeByte((byte) ((nativeShouldExtractValidUntil(nativeContext)) ? 1 : 0));
    }
}
