package com.microblink.recognizers.blinkid.unitedArabEmirates.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.DpiValidator;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for the front side of the ID. Every value lives in the native object behind
 * nativeContext and this class keeps no Java copies, so getters always read back from native.
 */
public class UnitedArabEmiratesIDFrontRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /**
     * Both image names come from one prefix string, so changing it changes both.
     */
    public static final String FACE_IMAGE_NAME = getFaceImageName("UnitedArabEmiratesIDFront");

    public static final String FULL_DOCUMENT_IMAGE = getFullDocumentImageName("UnitedArabEmiratesIDFront");
    
    public UnitedArabEmiratesIDFrontRecognizerSettings() {
        super();
        // The native object must exist before any setter or getter runs, as all of them take this
        // handle.
        nativeContext = nativeConstruct();
    }

    /**
     * Set whether to extract name from the document
     * @param extractName extract name from the document
     */
    public void setExtractName(boolean extractName) {
        nativeSetExtractName(nativeContext, extractName);
    }

    /**
     * @return whether name will be extracted from the document
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeContext);
    }

    /**
     * Set whether to extract nationality from the document
     * @param extractNationality extract nationality from the document
     */
    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(nativeContext, extractNationality);
    }

    /**
     * @return whether nationality will be extracted from the document
     */
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(nativeContext);
    }

    /**
     * If face image should be extracted
     * @param displayFaceImage whether face image should be extracted
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        nativeSetDisplayFaceImage(nativeContext, displayFaceImage);
    }

    /**
     * @return whether face image should be returned
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeContext);
    }

    /**
     * Sets if full document image should be returned.
     * @param displayFullDocumentImage whether full document image should be returned
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeContext, displayFullDocumentImage);
    }

    /**
     * @return whether full document image should be returned
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeContext);
    }

    /**
     * Sets if glare detection should be performed.
     *
     * @param detectGlare should glare detection be performed.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeContext, detectGlare);
    }

    /**
     * Set DPI value that should be used for full document image extraction. The value is validated first.
     * @param DPI full document image dpi
     */
    public void setFullDocumentImageDPI(int DPI) {
        // Validation runs before the native store, so the native call is reached only after the
        // check returns.
        DpiValidator.validateDpi(DPI);
        nativeSetFullDocumentDPI(nativeContext, DPI);
    }

    /**
     * @return DPI for full document image extraction
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(nativeContext);
    }

    /**
     * @return should glare detection be performed
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeContext);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the parcel constructor exactly: five flags as one byte each
        // (1 true, 0 false), with the DPI int fourth. Reordering or adding a field on one side
        // only shifts every later read.
        dest.writeByte(nativeShouldExtractName(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNationality(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeContext) ? (byte) 1 : 0);
        dest.writeInt(nativeGetFullDocumentDPI(nativeContext));
        dest.writeByte(nativeShouldDisplayFaceImage(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(nativeContext) ? (byte) 1 : 0);
    }

    private UnitedArabEmiratesIDFrontRecognizerSettings(Parcel parcel) {
        // Unparcelling builds a fresh native object and replays each stored value into it, rather
        // than reusing the sender's handle.
        nativeContext = nativeConstruct();
        // Only a byte equal to 1 reads as true; any other value becomes false.
        nativeSetExtractName(nativeContext, parcel.readByte() == 1);
        nativeSetExtractNationality(nativeContext, parcel.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeContext, parcel.readByte() == 1);
        nativeSetFullDocumentDPI(nativeContext, parcel.readInt());
        nativeSetDisplayFaceImage(nativeContext, parcel.readByte() == 1);
        nativeSetDetectGlare(nativeContext, parcel.readByte() == 1);
    }

    /**
     * Android rebuilds these settings from a parcel through this CREATOR, which goes through the
     * private parcel constructor.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIDFrontRecognizerSettings>() {
        @Override
        public UnitedArabEmiratesIDFrontRecognizerSettings createFromParcel(Parcel parcel) {
            return new UnitedArabEmiratesIDFrontRecognizerSettings(parcel);
        }

        @Override
        public UnitedArabEmiratesIDFrontRecognizerSettings[] newArray(int size) {
            return new UnitedArabEmiratesIDFrontRecognizerSettings[size];
        }
    };

    /**
     * Each native method takes the handle returned by nativeConstruct.
     */
    private static native long nativeConstruct();
    private static native void nativeSetExtractName(long nativeContext, boolean extractName);
    private static native boolean nativeShouldExtractName(long nativeContext);
    private static native void nativeSetExtractNationality(long nativeContext, boolean extractNationality);
    private static native boolean nativeShouldExtractNationality(long nativeContext);
    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean displayFaceImage);
    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);
    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocumentImage);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);
    private static native void nativeSetFullDocumentDPI(long nativeContext, int DPI);
    private static native int nativeGetFullDocumentDPI(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
