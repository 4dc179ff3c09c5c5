/*
 * Configures the back-side Jordan ID recognizer through a native settings object: the constructor
 * creates it, and each getter and setter forwards to it by handle, so the Java object keeps no
 * option values of its own. Parceling copies the two options, full-document image display and
 * glare detection, as bytes and rebuilds a fresh native object on the other side.
 */
package com.microblink.recognizers.blinkid.jordan.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

public class JordanIDBackRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    /**
     * Image name under which this recognizer's full document image is kept; the combined settings
     * reuse it for the back image.
     */
    public static final String FULL_DOCUMENT_IMAGE = buildImageName("JordanIDBack");
    private static native long nativeConstruct();

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocumentImage);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Every accessor below passes nativeHandle, so it must be set here before any of them runs.
     */
    public JordanIDBackRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    private JordanIDBackRecognizerSettings(Parcel in) {
        // A new native object is made first, because the setters that follow write into it through
        // nativeHandle.
        nativeHandle = nativeConstruct();
        setDisplayFullDocumentImage(in.readByte() == 1);
        setDetectGlare(in.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one byte per option, 1 for true and 0 for false, in the order the Parcel
        // constructor reads them; the reader treats only 1 as true.
        dest.writeByte(shouldDisplayFullDocumentImage() ? (byte) 1 : (byte) 0);
        dest.writeByte(shouldDetectGlare() ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<JordanIDBackRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDBackRecognizerSettings>() {
        @Override
        public JordanIDBackRecognizerSettings createFromParcel(Parcel in) {
            return new JordanIDBackRecognizerSettings(in);
        }

        @Override
        public JordanIDBackRecognizerSettings[] newArray(int size) {
            return new JordanIDBackRecognizerSettings[size];
        }
    };
}
