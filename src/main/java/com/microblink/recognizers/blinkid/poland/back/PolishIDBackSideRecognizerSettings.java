/*
 * Holds back-side Polish ID recognizer options in a native settings object, reached through a
 * handle that the constructor sets. Every getter and setter forwards straight to a static native
 * call with that handle, so no option value lives in a Java field. The two options, full document
 * image display and glare detection, cross a Parcel as one byte each, written and read in the same
 * fixed order.
 */
package com.microblink.recognizers.blinkid.poland.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for Polish ID back side recognition.
 */
public class PolishIDBackSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    /**
     * Name under which the back side's full document image is known; the combined Polish settings
     * reuse this constant as their back full document image name.
     */
    public static final String FULL_DOCUMENT_IMAGE = decodeName("PolishIDBack");

    public PolishIDBackSideRecognizerSettings() {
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

    /**
     * Builds a fresh native object first, then overwrites both options from the parcel. The reads
     * must keep the order writeToParcel used, display flag then glare flag. A byte of 1 means true
     * and any other value means false.
     */
    private PolishIDBackSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();

        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    public static final Parcelable.Creator<PolishIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<PolishIDBackSideRecognizerSettings>() {
        @Override
        public PolishIDBackSideRecognizerSettings createFromParcel(Parcel parcel) {
            return new PolishIDBackSideRecognizerSettings(parcel);
        }

        @Override
        public PolishIDBackSideRecognizerSettings[] newArray(int i) {
            return new PolishIDBackSideRecognizerSettings[i];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    private static native long nativeConstruct();

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocument);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
