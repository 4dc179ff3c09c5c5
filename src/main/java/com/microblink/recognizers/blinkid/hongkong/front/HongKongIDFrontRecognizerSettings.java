package com.microblink.recognizers.blinkid.hongkong.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for the {@link HongKongIDFrontRecognizer}.
 */
public class HongKongIDFrontRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /** Ths is the default name for the showFullDocument image in the RecognitionResults */
    public static final String FULL_DOCUMENT_IMAGE = getFullDocumentImageName("HongKongIDFront");
    /** Ths is the default name for the faceImage in the RecognitionResults */
    public static final String FACE_IMAGE_NAME = getFaceImageName("HongKongIDFront");


    /**
     * Constructs a settings object.
     */
    public HongKongIDFrontRecognizerSettings() {
        super();

        // Settings live in the native object, not in Java fields. Every getter and setter below
        // passes this handle, so it must be set before any of them run.
        nativeContext = nativeConstruct();
    }

    /**
     * Writes straight to the native object. isShowingFullDocument reads the value back from there
     * too.
     */
    public void setShowFullDocument(boolean showFullDocument) {
        nativeSetShowFullDocument(nativeContext, showFullDocument);
    }

    public boolean isShowingFullDocument() {
        return nativeIsShowingFullDocument(nativeContext);
    }

    public void setShowFaceImage(boolean showFaceImage) {
        nativeSetShowFaceImage(nativeContext, showFaceImage);
    }

    public boolean isShowingFaceImage() {
        return nativeIsShowingFaceImage(nativeContext);
    }

    /**
     * Should owner's full name be extracted from the document.
     *
     * @return true if extraction of full name is enabled
     */
    public boolean shouldExtractFullName() {
        return nativeShouldExtractFullName(nativeContext);
    }

    /**
     * Set should owner's full name be extracted from the document
     *
     * @param extractFullName whether full name should be extracted
     */
    public void setExtractFullName(boolean extractFullName) {
        nativeSetExtractFullName(nativeContext, extractFullName);
    }

    /**
     * Should owner's commercial code be extracted from the document
     * @return true if extraction of commercial code is enabled
     */
    public boolean shouldExtractCommercialCode() {
        return nativeShouldExtractCommercialCode(nativeContext);
    }

    /**
     * Set should owner's commercial code be extracted from the document
     * @param extractCommercialCode whether commercial code should be extracted
     */
    public void setExtractCommercialCode(boolean extractCommercialCode) {
        nativeSetExtractCommercialCode(nativeContext, extractCommercialCode);
    }

    /**
     * Should owner's date of birth be extracted from the document
     * @return true if extraction of date of birth is enabled
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeContext);
    }

    /**
     * Set should owner's date of birth be extracted from the document
     * @param extractDateOfBirth whether date of birth should be extracted
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeContext, extractDateOfBirth);
    }

    /**
     * Should owner's sex be extracted from the document.
     * @return true if extraction of sex is enabled
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeContext);
    }

    /**
     * Set should owner's sex be extracted from the document
     * @param extractSex whether sex should be extracted
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeContext, extractSex);
    }

    /**
     * Should date of issue be extracted from the document.
     * @return true if extraction of date of issue is enabled
     */
    public boolean shouldExtractDateOfIssue() { return nativeShouldExtractDateOfIssue(nativeContext); }

    /**
     * Set should date of issue be extracted from the document.
     * @param extractDateOfIssue should date of issue be extracted
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(nativeContext, extractDateOfIssue);
    }

    /**
     * Set should ID be checked if it contains glare.
     * @param detectGlare whether ID shall be checked for glare
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeContext, detectGlare);
    }

    /**
     * Get should ID be checked if it contains glare.
     * @return true if ID will be checked for glare, false otherwise
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeContext);
    }

    /**
     * Reads the current values back from the native object, one byte per flag, eight bytes in
     * total. This order is the parcel format. The Parcel constructor reads in exactly this order,
     * so any flag added, removed or moved must change in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as 1 and false as 0, matching the "== 1" test on reading.
        dest.writeByte(nativeIsShowingFullDocument(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeIsShowingFaceImage(nativeContext) ? (byte) 1 : 0);
        // Glare comes third, after the two image flags and before the extraction flags. This
        // differs from the order of the public methods.
        dest.writeByte(nativeShouldDetectGlare(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractFullName(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractCommercialCode(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSex(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(nativeContext) ? (byte) 1 : 0);
    }

    public static final Parcelable.Creator<HongKongIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<HongKongIDFrontRecognizerSettings>() {
        public HongKongIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new HongKongIDFrontRecognizerSettings(in);
        }

        public HongKongIDFrontRecognizerSettings[] newArray(int size) {
            return new HongKongIDFrontRecognizerSettings[size];
        }
    };

    /**
     * Creates a fresh native object instead of reusing one, then applies the eight parceled flags
     * to it.
     */
    private HongKongIDFrontRecognizerSettings(Parcel in) {
        nativeContext = nativeConstruct();

        // Only a byte equal to 1 counts as true. A 0 or any other value sets the flag to false.
        nativeSetShowFullDocument(nativeContext, in.readByte() == 1);
        nativeSetShowFaceImage(nativeContext, in.readByte() == 1);
        // Must stay third to match the write order in writeToParcel.
        nativeSetDetectGlare(nativeContext, in.readByte() == 1);
        nativeSetExtractFullName(nativeContext, in.readByte() == 1);
        nativeSetExtractCommercialCode(nativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeContext, in.readByte() == 1);
        nativeSetExtractSex(nativeContext, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeContext, in.readByte() == 1);
    }

    /**
     * Returns true if full document image embedded in recognition result is enabled
     */
    private static native boolean nativeIsShowingFullDocument(long instance);
    private static native void nativeSetShowFullDocument(long instance, boolean showFullDocument);
    private static native boolean nativeIsShowingFaceImage(long instance);
    private static native void nativeSetShowFaceImage(long instance, boolean showFaceImage);

    private static native void nativeSetDetectGlare(long instance, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long instance);

    private static native boolean nativeShouldExtractFullName(long instance);
    private static native void nativeSetExtractFullName(long instance, boolean extractFullName);
    private static native boolean nativeShouldExtractCommercialCode(long instance);
    private static native void nativeSetExtractCommercialCode(long instance, boolean extractCommercialCode);
    private static native boolean nativeShouldExtractDateOfBirth(long instance);
    private static native void nativeSetExtractDateOfBirth(long instance, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractSex(long instance);
    private static native void nativeSetExtractSex(long instance, boolean extractSex);
    private static native boolean nativeShouldExtractDateOfIssue(long instance);
    private static native void nativeSetExtractDateOfIssue(long instance, boolean extractDateOfIssue);


    /**
     * Returns the handle kept in nativeContext. Every native method above takes it as its instance
     * argument.
     */
    private static native long nativeConstruct();
}
