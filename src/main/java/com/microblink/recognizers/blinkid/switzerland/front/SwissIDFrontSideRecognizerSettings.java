/*
 * Holds the front-side Swiss ID options: whether last and first name are extracted, whether face,
 * signature and full document images are offered, and whether glare is detected. Every value lives
 * in a native object addressed by nativeHandle, and each public setter or getter is a one-line
 * forward to a static native method. For Parcelable support, writeToParcel writes six flag bytes,
 * and the private constructor creates a fresh native object and replays them in the same order.
 */
package com.microblink.recognizers.blinkid.switzerland.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

public class SwissIDFrontSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /**
     * Image names built by inherited helpers from one shared tag, one for each image that the
     * display flags below can enable.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("SwissIDFront");
    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("SwissIDFront");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SwissIDFront");

    /**
     * Creates the native object before any setter runs, since each setter needs the handle. It
     * then reads six bytes in writeToParcel's order: last name, first name, face, signature, full
     * document, glare. Only a byte of exactly 1 yields true, so the bytes 1,1,0,0,1,1 disable just
     * the face and signature images.
     */
    private SwissIDFrontSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetExtractLastName(nativeHandle, in.readByte() == 1);
        nativeSetExtractFirstName(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplaySignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Starts from the native object's own defaults; no Java-side copy of any flag exists.
     */
    public SwissIDFrontSideRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    public void setExtractLastName(boolean shouldExtractLastName) {
        nativeSetExtractLastName(nativeHandle, shouldExtractLastName);
    }

    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(nativeHandle);
    }

    public void setExtractFirstName(boolean shouldExtractFirstName) {
        nativeSetExtractFirstName(nativeHandle, shouldExtractFirstName);
    }

    public boolean shouldExtractFirstName() {
        return nativeShouldExtractFirstName(nativeHandle);
    }

    public void setDisplayFaceImage(boolean showImage) {
        nativeSetDisplayFaceImage(nativeHandle, showImage);
    }

    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    public void setDisplaySignatureImage(boolean showImage) {
        nativeSetDisplaySignatureImage(nativeHandle, showImage);
    }

    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    public void setDisplayFullDocumentImage(boolean showImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, showImage);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    public void setDetectGlare(boolean detect) {
        nativeSetDetectGlare(nativeHandle, detect);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Each flag becomes one byte, 1 or 0, read live from the native object; the order here is the
     * contract with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (nativeShouldExtractLastName(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractFirstName(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Android's Parcel finds this public static field by name to recreate instances and arrays.
     */
    public static final Parcelable.Creator<SwissIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<SwissIDFrontSideRecognizerSettings>() {
        @Override
        public SwissIDFrontSideRecognizerSettings createFromParcel(Parcel source) {
            return new SwissIDFrontSideRecognizerSettings(source);
        }

        @Override
        public SwissIDFrontSideRecognizerSettings[] newArray(int size) {
            return new SwissIDFrontSideRecognizerSettings[size];
        }
    };

    /*
     * NATIVE METHODS
     */

    private static native long nativeConstruct();

    /**
     * Static native accessors keyed by the handle, with setters and getters in pairs, one pair for
     * each flag parceled above.
     */
    private static native void nativeSetExtractLastName(long nativeContext, boolean shouldExtractLastName);

    private static native boolean nativeShouldExtractLastName(long nativeContext);

    private static native void nativeSetExtractFirstName(long nativeContext, boolean shouldExtractFirstName);

    private static native boolean nativeShouldExtractFirstName(long nativeContext);

    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean shouldDisplayFaceImage);

    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);

    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean shouldDisplaySignatureImage);

    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean shouldDisplayImage);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean shouldDetect);

    private static native boolean nativeShouldDetectGlare(long nativeContext);


}
