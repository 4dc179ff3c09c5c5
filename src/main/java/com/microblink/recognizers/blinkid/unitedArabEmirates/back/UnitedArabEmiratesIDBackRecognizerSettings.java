/*
 * Holds two switches for a recognizer of the back side of a United Arab Emirates ID card: whether
 * to show a full document image and whether to detect glare. No value is kept in Java; each getter
 * and setter forwards to a native call on nativeHandle, so a constructor must create that handle
 * first. Parceling writes both flags as bytes, and the Parcel constructor builds a fresh native
 * object and reads them back in the same order.
 */
package com.microblink.recognizers.blinkid.unitedArabEmirates.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * <p>
 * Settings object for United Arab Emirates ID Back recognizer.
 * </p>
 *
 * <p>
 * These settings are applicable to {@link UnitedArabEmiratesIDBackRecognizer}.
 * </p>
 */
public class UnitedArabEmiratesIDBackRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    /** Key for retrieving the full document image for United Arab Emirates ID Back */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageKey("UnitedArabEmiratesIDBack");

    /**
     * Constructs settings object for {@link UnitedArabEmiratesIDBackRecognizer}
     */
    public UnitedArabEmiratesIDBackRecognizerSettings() {
        // Every accessor passes this handle to native code, so it must exist before any setter
        // runs.
        nativeHandle = nativeConstruct();
    }

    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        // The native object is the only store, so shouldDisplayFullDocumentImage reads back what
        // was set here.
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

    // native methods

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean value);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean value);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native long nativeConstruct();

    public static final Parcelable.Creator<UnitedArabEmiratesIDBackRecognizerSettings> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIDBackRecognizerSettings>() {
        @Override
        public final UnitedArabEmiratesIDBackRecognizerSettings createFromParcel(final Parcel source) {
            // Builds a new native object from the parcel instead of sharing the writer's handle.
            return new UnitedArabEmiratesIDBackRecognizerSettings(source);
        }

        @Override
        public final UnitedArabEmiratesIDBackRecognizerSettings[] newArray(final int size) {
            return new UnitedArabEmiratesIDBackRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The full document image flag is written first and glare second, matching the reads in
        // the Parcel constructor; true becomes 1 and false 0.
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    private UnitedArabEmiratesIDBackRecognizerSettings(final Parcel in) {
        nativeHandle = nativeConstruct();

        // Only a byte equal to 1 reads as true, so a written 0 gives false.
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }
}
