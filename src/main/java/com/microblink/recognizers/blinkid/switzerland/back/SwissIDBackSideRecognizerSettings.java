/*
 * Holds the switches that decide which back-side Swiss ID fields are extracted, whether the full
 * document image is offered and whether glare is detected. Every value is kept in a native object
 * reached through nativeHandle, not in Java fields. Each public setter and getter forwards
 * straight to a static native method with that handle, so a getter always reflects what the native
 * side holds. For Parcelable support, writeToParcel writes the eight flags as bytes, and the
 * private constructor builds a fresh native object and replays them in the same order, so both
 * lists must change together.
 */
package com.microblink.recognizers.blinkid.switzerland.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

public class SwissIDBackSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /**
     * Name under which the full document image is reported, built by the inherited helper from the
     * same tag that getTitle of the matching result class returns.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SwissIDBack");

    /**
     * Rebuilds the settings from a parcel. A new native object is created first because every
     * setter needs a valid handle, then one byte per flag is read in exactly the order
     * writeToParcel wrote them. Only a byte of 1 gives true, and any other value gives false, so
     * the bytes 1,0,1,1,1,1,0,1 turn off only date of issue and the full document image.
     */
    private SwissIDBackSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetExtractPlaceOfOrigin(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, in.readByte() == 1);
        nativeSetExtractAuthority(nativeHandle, in.readByte() == 1);
        nativeSetExtractHeight(nativeHandle, in.readByte() == 1);
        nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Creates the native object with whatever defaults it starts with; every flag is later read
     * back from that object rather than from Java state.
     */
    public SwissIDBackSideRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    public void setExtractPlaceOfOrigin(boolean shouldExtractPlaceOfOrigin) {
        nativeSetExtractPlaceOfOrigin(nativeHandle, shouldExtractPlaceOfOrigin);
    }

    public boolean shouldExtractPlaceOfOrigin() {
        return nativeShouldExtractPlaceOfOrigin(nativeHandle);
    }

    public void setExtractDateOfIssue(boolean shouldExtract) {
        nativeSetExtractDateOfIssue(nativeHandle, shouldExtract);
    }

    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    public void setExtractDateOfExpiry(boolean shouldExtract) {
        nativeSetExtractDateOfExpiry(nativeHandle, shouldExtract);
    }

    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }

    public void setExtractAuthority(boolean shouldExtract) {
        nativeSetExtractAuthority(nativeHandle, shouldExtract);
    }

    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(nativeHandle);
    }

    public void setExtractHeight(boolean shouldExtract) {
        nativeSetExtractHeight(nativeHandle, shouldExtract);
    }

    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(nativeHandle);
    }

    public void setExtractSex(boolean shouldExtract) {
        nativeSetExtractSex(nativeHandle, shouldExtract);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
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
     * Writes eight bytes, each 1 for true and 0 for false, queried live from the native object.
     * Inserting or reordering a line here without the same change in the Parcel constructor shifts
     * every later flag by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (nativeShouldExtractPlaceOfOrigin(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfIssue(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfExpiry(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractAuthority(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractHeight(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Required by the Android Parcelable contract, which looks up this public static field by name
     * to recreate instances and arrays.
     */
    public static final Parcelable.Creator<SwissIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SwissIDBackSideRecognizerSettings>() {
        @Override
        public SwissIDBackSideRecognizerSettings createFromParcel(Parcel source) {
            return new SwissIDBackSideRecognizerSettings(source);
        }

        @Override
        public SwissIDBackSideRecognizerSettings[] newArray(int size) {
            return new SwissIDBackSideRecognizerSettings[size];
        }
    };

    /*
     * NATIVE METHODS
     */

    private static native long nativeConstruct();

    /**
     * Native accessors take the handle as nativeContext, and each setter has a matching getter;
     * these pairs are the only store of the settings.
     */
    private static native void nativeSetExtractPlaceOfOrigin(long nativeContext, boolean shouldExtractPlaceOfOrigin);

    private static native boolean nativeShouldExtractPlaceOfOrigin(long nativeContext);

    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean shouldExtract);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);

    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean shouldExtract);

    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);

    private static native void nativeSetExtractAuthority(long nativeContext, boolean shouldExtract);

    private static native boolean nativeShouldExtractAuthority(long nativeContext);

    private static native void nativeSetExtractHeight(long nativeContext, boolean shouldExtract);

    private static native boolean nativeShouldExtractHeight(long nativeContext);

    private static native void nativeSetExtractSex(long nativeContext, boolean shouldExtract);

    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean shouldDisplayImage);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean shouldDetect);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

}
