/*
 * Holds options for recognizing both sides of a Polish ID in one native settings object, whose
 * handle each constructor creates and every native call receives. Setters and getters are thin
 * pairs over static native methods, so the Java object keeps no copy of the values. Parceling
 * writes twelve flags as single bytes, and the Parcel constructor rebuilds a default native object
 * and replays them in the same order, so the two sequences must change together. The image name
 * constants reuse the single-side settings names, and the combined result derives its encoded
 * image keys from them.
 */
package com.microblink.recognizers.blinkid.poland.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.poland.back.PolishIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.poland.front.PolishIDFrontSideRecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for combined Polish ID recognition.
 */
public class PolishIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements SettingsDisplayOptions {
    /**
     * Face image name comes from the front-side settings; the combined result builds its encoded
     * face image key from it, so changing it changes where getEncodedFaceImage looks.
     */
    public static final String FACE_IMAGE_NAME = PolishIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;
    /**
     * Front and back full document image names come from the front-side and back-side settings,
     * and the combined result derives its encoded front and back image keys from these two
     * constants.
     */
    public static final String FULL_DOCUMENT_IMAGE_FRONT = PolishIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String FULL_DOCUMENT_IMAGE_BACK = PolishIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Make new default settings for Polish ID combined recognition.
     */
    public PolishIDCombinedRecognizerSettings() {
        // Each instance owns a new native settings object, and every later getter, setter and
        // writeToParcel call goes through this handle.
        nativeHandle = nativeConstruct();
    }

    /**
     * Like every setter here, the value goes straight to the native object, and the matching
     * getter reads it back from there, so writeToParcel sees the same value.
     */
    public void setExtractLastName(boolean extractLastName) {
        nativeSetExtractLastName(nativeHandle, extractLastName);
    }

    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(nativeHandle);
    }

    public void setExtractFirstName(boolean extractFirstName) {
        nativeSetExtractFirstName(nativeHandle, extractFirstName);
    }

    public boolean shouldExtractFirstName() {
        return nativeShouldExtractFirstName(nativeHandle);
    }

    public void setExtractFamilyName(boolean extractFamilyName) {
        nativeSetExtractFamilyName(nativeHandle, extractFamilyName);
    }

    public boolean shouldExtractFamilyName() {
        return nativeShouldExtractFamilyName(nativeHandle);
    }

    /**
     * Set this to true to extract parents' name.
     *
     * @param extractParentsName new value for parents' name extraction
     */
    public void setExtractParentsName(boolean extractParentsName) {
        nativeSetExtractParentsName(nativeHandle, extractParentsName);
    }

    /**
     * @return true if parents' name should be extracted
     */
    public boolean shouldExtractParentsName() {
        return nativeShouldExtractParentsName(nativeHandle);
    }

    /**
     * Set this to true to extract date of birth.
     *
     * @param extractDateOfBirth new value for date of birth extraction
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }

    /**
     * @return true if date of birth should be extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    /**
     * Set this to true to extract sex.
     *
     * @param extractSex new value for sex extraction
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * @return true if sex should be extracted
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }

    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    /**
     * Kept in its own native flag, apart from setReturnFaceImage, and parceled as its own byte.
     */
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }

    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    /**
     * Set this to true to return the full image of the document.
     *
     * @param returnFullDocumentImage true to return full document image, false otherwise.
     */
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }

    /**
     * @return true if full document image should be returned.
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    /**
     * Kept in its own native flag, apart from setReturnFullDocumentImage; the two are parceled as
     * separate bytes.
     */
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImage);
    }

    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * Set this to true to sign the extracted Polish ID data.
     *
     * @param signData Should Polish ID data be signed
     */
    public void setSignData(boolean signData) {
        nativeSetSignData(nativeHandle, signData);
    }

    /**
     * @return Whether Polish ID data will be signed.
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Starts from a fresh native object with default values, then sets all twelve flags in the
     * exact order writeToParcel writes them: sex, family name, date of birth, parents' name, last
     * name, first name, face image, full document image, the two encode flags, sign data and
     * glare. Reordering only one side would load each flag into the wrong option.
     */
    private PolishIDCombinedRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();

        // A byte of 1 means true, while 0 and any other byte read as false, so a stray 2 here
        // would turn extraction of sex off.
        nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        nativeSetExtractFamilyName(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractParentsName(nativeHandle, in.readByte() == 1);
        nativeSetExtractLastName(nativeHandle, in.readByte() == 1);
        nativeSetExtractFirstName(nativeHandle, in.readByte() == 1);
        nativeSetReturnFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetSignData(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Android rebuilds the settings from a parcel through this creator, always via the private
     * Parcel constructor, so each unparceled copy gets its own native object.
     */
    public static final Parcelable.Creator<PolishIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<PolishIDCombinedRecognizerSettings>() {
        @Override
        public PolishIDCombinedRecognizerSettings createFromParcel(Parcel parcel) {
            return new PolishIDCombinedRecognizerSettings(parcel);
        }

        @Override
        public PolishIDCombinedRecognizerSettings[] newArray(int i) {
            return new PolishIDCombinedRecognizerSettings[i];
        }
    };

    /**
     * Reads each current value back from the native object rather than from Java state. It writes
     * one byte per flag, 1 for true and 0 for false, twelve bytes in total, in the order the
     * Parcel constructor consumes them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(nativeShouldExtractSex(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldExtractFamilyName(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldExtractDateOfBirth(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldExtractParentsName(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldExtractLastName(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldExtractFirstName(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldReturnFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldReturnFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldEncodeFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldEncodeFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldSignData(nativeHandle) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    /**
     * Creates the native settings object and returns its handle, which both constructors store in
     * nativeHandle.
     */
    private static native long nativeConstruct();

    /**
     * Each option has a setter and getter pair that takes the handle as its first argument. Being
     * static, they act only on the object that handle names.
     */
    private static native void nativeSetExtractFirstName(long nativeContext, boolean extractFirstName);

    private static native boolean nativeShouldExtractFirstName(long nativeContext);

    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);

    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native void nativeSetExtractFamilyName(long nativeContext, boolean extractFamilyName);

    private static native boolean nativeShouldExtractFamilyName(long nativeContext);

    private static native void nativeSetExtractLastName(long nativeContext, boolean extractLastName);

    private static native boolean nativeShouldExtractLastName(long nativeContext);

    private static native void nativeSetExtractParentsName(long nativeContext, boolean extractParentsName);

    private static native boolean nativeShouldExtractParentsName(long nativeContext);

    private static native void nativeSetExtractDateOfBirth(long nativeContext,
                                                          boolean extractDateOfBirth);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);

    private static native boolean nativeShouldReturnFaceImage(long nativeContext);

    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean encodeFaceImage);

    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);


    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocument);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);

    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native void nativeSetSignData(long nativeContext, boolean signData);

    private static native boolean nativeShouldSignData(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
