package com.microblink.recognizers.blinkid.egypt.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for EgyptIDFrontRecognizer
 */
public class EgyptIDFrontRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    // Parcelable

    public static final Parcelable.Creator<EgyptIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<EgyptIDFrontRecognizerSettings>() {
        @Override
        public EgyptIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new EgyptIDFrontRecognizerSettings(in);
        }

        @Override
        public EgyptIDFrontRecognizerSettings[] newArray(int size) {
            return new EgyptIDFrontRecognizerSettings[size];
        }
    };
    public static final String FACE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE;

    static {
        // Both names come from the same prefix, so changing it changes both constants.
        FACE_IMAGE_NAME = buildFaceImageName("EgyptIDFront");
        FULL_DOCUMENT_IMAGE = buildFullDocumentImageName("EgyptIDFront");
    }

    private native static long nativeConstruct();

    private native static void nativeSetDisplayFullDocumentImage(long nativeContext, boolean fullDocumentImage);

    private native static boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private native static void nativeSetDisplayFaceImage(long nativeContext, boolean faceImage);

    private native static boolean nativeShouldDisplayFaceImage(long nativeContext);

    private native static void nativeSetExtractNationalNumber(long nativeContext, boolean extractNationalNumber);

    private native static boolean nativeShouldExtractNationalNumber(long nativeContext);

    private native static void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private native static boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Constructs EgyptIDFrontRecognizerSettings
     */
    public EgyptIDFrontRecognizerSettings() {
        // Nothing is set here, so every getter reports whatever defaults the native object starts
        // with.
        this.nativeContext = nativeConstruct();
    }

    /**
     * Defines if full document image should be passed to the scanning result.
     *
     * @param fullDocumentImage defines if full document image should be passed to the scanning result
     */
    public void setDisplayFullDocumentImage(boolean fullDocumentImage) {
        nativeSetDisplayFullDocumentImage(this.nativeContext, fullDocumentImage);
    }

    /**
     * Does scanning result have full document image
     *
     * @return true if full document image should be passed to the scanning result
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(this.nativeContext);
    }

    /**
     * Defines if face image should be passed to the scanning result.
     *
     * @param faceImage defines if face image should be passed to the scanning result
     */
    public void setDisplayFaceImage(boolean faceImage) {
        nativeSetDisplayFaceImage(this.nativeContext, faceImage);
    }

    /**
     * Does scanning result have face image
     *
     * @return true if face image should be passed to the scanning result
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(this.nativeContext);
    }

    /**
     * Should recognizer try to detect glare from document image.
     *
     * @return true if glare detection is enabled
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(this.nativeContext);
    }

    /**
     * Should recognizer try to detect glare from document image.
     *
     * @param detectGlare should glare detection be enabled
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(this.nativeContext, detectGlare);
    }

    /**
     * Should recognizer try to extract the national number.
     *
     * @return true if national number will be extracted.
     */
    public boolean shouldExtractNationalNumber() {
        return nativeShouldExtractNationalNumber(this.nativeContext);
    }

    /**
     * Enable or disable extraction of national number.
     *
     * @param extractNationalNumber is national number extracted.
     */
    public void setExtractNationalNumber(boolean extractNationalNumber) {
        nativeSetExtractNationalNumber(this.nativeContext, extractNationalNumber);
    }

    /**
     * The four flags are written as bytes in this order: full document image, face image, glare,
     * national number. The parcel constructor reads them back in the same order, so adding or
     * moving a flag must change both places. No superclass data is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(nativeShouldDisplayFullDocumentImage(this.nativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDisplayFaceImage(this.nativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(this.nativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractNationalNumber(this.nativeContext) ? (byte) 1 : (byte) 0);
    }

    /**
     * Any byte other than 1 restores as false. Swapping two reads would silently exchange two
     * settings rather than fail.
     */
    private EgyptIDFrontRecognizerSettings(Parcel parcel) {
        this.nativeContext = nativeConstruct();
        nativeSetDisplayFullDocumentImage(this.nativeContext, parcel.readByte() == (byte) 1);
        nativeSetDisplayFaceImage(this.nativeContext, parcel.readByte() == (byte) 1);
        nativeSetDetectGlare(this.nativeContext, parcel.readByte() == (byte) 1);
        nativeSetExtractNationalNumber(this.nativeContext, parcel.readByte() == (byte) 1);
    }
}
