package com.microblink.recognizers.blinkid.malaysia.tentera;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.DpiValidator;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for Malaysian MyTentera recognition
 */
public class MyTenteraRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    public MyTenteraRecognizerSettings() {
        super();
        // Each instance owns its own native settings object. Every accessor passes this handle
        // explicitly to the static native methods.
        mNativeHandle = nativeConstruct();
    }

    /**
     * These names are built from the "MalaysianMyTentera" prefix, not "MyKadFront". Images from
     * the two recognizers are therefore named apart.
     */
    public static final String FULL_DOCUMENT_IMAGE = RecognizerSettings.buildFullDocumentImageName("MalaysianMyTentera");
    public static final String FACE_IMAGE_NAME = RecognizerSettings.buildFaceImageName("MalaysianMyTentera");

    /**
     * Sets whether image should be shown.
     *
     * @param showFullDocument if set to true, document image will be shown.
     */
    public void setShowFullDocument(boolean showFullDocument) {nativeSetShowFullDocument(mNativeHandle, showFullDocument);}

    /**
     * Checks if document image will be shown in the result.
     *
     * @return true if document image will be shown in result.
     */
    public boolean isShowingFullDocument() {return nativeIsShowingFullDocument(mNativeHandle);}

    /**
     * Sets whether face image should be shown.
     *
     * @param showFaceImage if set to true, face image will be shown.
     */
    public void setShowFaceImage(boolean showFaceImage) {nativeSetShowFaceImage(mNativeHandle, showFaceImage);}

    /**
     * Checks if face image will be shown in the result.
     *
     * @return true if face image will be shown in result.
     */
    public boolean isShowingFaceImage() {return nativeIsShowingFaceImage(mNativeHandle);}

    /**
     * Checks if the full name and address of the owner will be extracted.
     *
     * @return if true the full name and address of the owner will be extracted.
     */
    public boolean shouldExtractFullNameAndAddress() {return nativeShouldExtractFullNameAndAddress(mNativeHandle);}

    /**
     * Defines if the full name and address of the owner should be extracted.
     *
     * @param extractFullNameAndAddress if set to true, the full name and address of the owner will be extracted.
     */
    public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {nativeSetExtractFullNameAndAddress(mNativeHandle, extractFullNameAndAddress);}


    /**
     * Checks if the owner's religion will be extracted.
     *
     * @return if true the religion of the owner will be extracted.
     */
    public boolean shouldExtractReligion() {return nativeShouldExtractReligion(mNativeHandle);}

    /**
     * Defines if the religion of the owner should be extracted.
     *
     * @param extractReligion if set to true, the religion of the owner will be extracted.
     */
    public void setExtractReligion(boolean extractReligion) {nativeSetExtractReligion(mNativeHandle, extractReligion);}

    /**
     * Set whether to detect glare.
     * @param shouldDetect value indicating if glare should be detected.
     *
     */
    public void setDetectGlare(boolean shouldDetect) {nativeSetDetectGlare(mNativeHandle, shouldDetect);}

    /**
     * A getter method for detectGlare
     * @return true if glare detection is enabled, otherwise false.
     */
    public boolean shouldDetectGlare() {return nativeShouldDetectGlare(mNativeHandle);}

    /**
     * Set the DPI of the image of full document. The value is validated before it is applied.
     *
     * @param dpi
     *  The DPI of the image of extracted full document
     */
    public void setFullDocumentImageDPI(int dpi) {
        // The DPI is validated before it reaches native code. The Parcel constructor bypasses this
        // and applies the parcelled DPI as read.
        DpiValidator.validateDpi(dpi);
        nativeSetFullDocumentDPI(mNativeHandle, dpi);
    }

    /**
     * Gets the DPI that will be used to encode the image of the full document image.
     * @return
     *      DPI that will be used to encode the image of document.
     */
    public int getFullDocumentImageDPI() {
        // The DPI is read back from the native object, so it reflects values set either through
        // the setter or from a parcel.
        return nativeGetFullDocumentDPI(mNativeHandle);
    }

    private static native void nativeSetFullDocumentDPI(long nativeHandle, int dpi);
    private static native int nativeGetFullDocumentDPI(long nativeHandle);
    private static native long nativeConstruct();
    private static native void nativeSetShowFullDocument(long nativeHandle, boolean showFullDocument);
    private static native boolean nativeIsShowingFullDocument(long nativeHandle);
    private static native void nativeSetShowFaceImage(long nativeHandle, boolean showFullDocument);
    private static native boolean nativeIsShowingFaceImage(long nativeHandle);
    private static native void nativeSetDetectGlare(long nativeHandle, boolean shouldDetect);
    private static native boolean nativeShouldDetectGlare(long nativeHandle);
    private static native void nativeSetExtractFullNameAndAddress(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractFullNameAndAddress(long nativeHandle);
    private static native void nativeSetExtractReligion(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractReligion(long nativeHandle);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is show full document byte, DPI int, show face byte, detect glare byte,
        // extract full name and address byte, extract religion byte. The Parcel constructor must
        // read in this same order. This layout differs from the MyKad front settings, so a parcel
        // from one cannot be read as the other.
        dest.writeByte((byte) (nativeIsShowingFullDocument(mNativeHandle) ? 1 : 0));
        dest.writeInt(nativeGetFullDocumentDPI(mNativeHandle));
        dest.writeByte((byte) (nativeIsShowingFaceImage(mNativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(mNativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractFullNameAndAddress(mNativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractReligion(mNativeHandle) ? 1 : 0));
    }

    private MyTenteraRecognizerSettings(Parcel in) {
        // This creates a new native object and replays the parcelled values into it, so sender and
        // receiver never share a handle. Only a byte of exactly 1 restores a flag as true.
        mNativeHandle = nativeConstruct();
        nativeSetShowFullDocument(mNativeHandle, in.readByte() == 1);
        nativeSetFullDocumentDPI(mNativeHandle, in.readInt());
        nativeSetShowFaceImage(mNativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(mNativeHandle, in.readByte() == 1);
        nativeSetExtractFullNameAndAddress(mNativeHandle, in.readByte() == 1);
        nativeSetExtractReligion(mNativeHandle, in.readByte() == 1);
    }

    /**
     * Parcelable requires this public static field to be named CREATOR. It pairs with the private
     * Parcel constructor above.
     */
    public static final Parcelable.Creator<MyTenteraRecognizerSettings> CREATOR = new Parcelable.Creator<MyTenteraRecognizerSettings>() {
        @Override
        public MyTenteraRecognizerSettings createFromParcel(Parcel in) {
            return new MyTenteraRecognizerSettings(in);
        }

        @Override
        public MyTenteraRecognizerSettings[] newArray(int size) {
            return new MyTenteraRecognizerSettings[size];
        }
    };
}
