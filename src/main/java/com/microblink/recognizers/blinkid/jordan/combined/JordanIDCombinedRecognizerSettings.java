/*
 * Configures the recognizer that reads both sides of a Jordan ID, holding every option in a native
 * settings object created by the constructor. Each public setter and getter pair forwards to a
 * matching static native function together with nativeHandle, so reads reflect the native state
 * rather than any Java field. The options cover which fields to extract, whether face and full
 * document images are returned and encoded, data signing and glare detection. Parceling writes the
 * nine options as bytes, and the private constructor reads them back in the same order into a
 * freshly built native object.
 */
package com.microblink.recognizers.blinkid.jordan.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.jordan.back.JordanIDBackRecognizerSettings;
import com.microblink.recognizers.blinkid.jordan.front.JordanIDFrontRecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

public class JordanIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements SettingsDisplayOptions {
    /**
     * Image names are taken from the single-side settings so images from the combined recognizer
     * are stored under the same names; the combined result builds its encoded-image keys from
     * these.
     */
    public static final String FACE_IMAGE_NAME = JordanIDFrontRecognizerSettings.FACE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = JordanIDFrontRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String FULL_DOCUMENT_IMAGE_BACK = JordanIDBackRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Allocates the native settings object and returns its handle; the native functions below all
     * take that handle as their first argument.
     */
    private static native long nativeConstruct();

    private static native void nativeSetExtractName(long nativeContext, boolean extractName);
    private static native boolean nativeShouldExtractName(long nativeContext);

    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long nativeContext);


    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);

    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean encodeFaceImage);
    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);

    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);

    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native void nativeSetSignData(long nativeContext, boolean signData);
    private static native boolean nativeShouldSignData(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * nativeHandle must be assigned here before any setter or getter is called, since each one
     * passes it to native code.
     */
    public JordanIDCombinedRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    public void setExtractName(boolean extractName) {
        nativeSetExtractName(nativeHandle, extractName);
    }
    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeHandle);
    }
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }
    /**
     * The return and encode flags for each image are stored separately and parceled as separate
     * bytes.
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }
    /**
     * Named setEncodeFullDocumentImag; the Parcel constructor calls it by this name, so renaming
     * it means updating that call too.
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImage);
    }
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }
    public void setSignData(boolean signData) {
        nativeSetSignData(nativeHandle, signData);
    }
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    private JordanIDCombinedRecognizerSettings(Parcel in) {
        // The native object is built before the reads, because each setter below writes into it
        // through nativeHandle.
        nativeHandle = nativeConstruct();
        // Reads nine bytes, each 1 meaning true and anything else false, in exactly the order
        // writeToParcel writes them; returnFullDocumentImage comes before encodeFaceImage here,
        // unlike the field order, so any change must be mirrored in both methods or values shift
        // onto the wrong option.
        setExtractName(in.readByte() == 1);
        setExtractSex(in.readByte() == 1);
        setExtractDateOfBirth(in.readByte() == 1);
        setReturnFaceImage(in.readByte() == 1);
        setReturnFullDocumentImage(in.readByte() == 1);
        setEncodeFaceImage(in.readByte() == 1);
        setEncodeFullDocumentImag(in.readByte() == 1);
        setSignData(in.readByte() == 1);
        setDetectGlare(in.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte per option, 1 for true and 0 for false; for example, all options on gives nine
        // bytes of 1, and turning only glare detection off makes the last byte 0.
        dest.writeByte(shouldExtractName() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldExtractSex() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldExtractDateOfBirth() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldReturnFaceImage() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldReturnFullDocumentImage() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldEncodeFaceImage() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldEncodeFullDocumentImage() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldSignData() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldDetectGlare() ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<JordanIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDCombinedRecognizerSettings>() {
        @Override
        public JordanIDCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new JordanIDCombinedRecognizerSettings(in);
        }

        @Override
        public JordanIDCombinedRecognizerSettings[] newArray(int size) {
            return new JordanIDCombinedRecognizerSettings[size];
        }
    };
}
