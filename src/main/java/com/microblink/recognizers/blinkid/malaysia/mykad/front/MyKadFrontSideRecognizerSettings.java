package com.microblink.recognizers.blinkid.malaysia.mykad.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.DpiValidator;

/**
 * Settings for Malaysian Card front side recognition
 */
public class MyKadFrontSideRecognizerSettings extends RecognizerSettings {

    public MyKadFrontSideRecognizerSettings() {
        super();
        // Each instance owns its own native settings object. Every getter and setter forwards this
        // handle, so it must be set before any of them is called.
        mNativeHandle = nativeConstruct();
    }

    /**
     * These names are built from the "MyKadFront" prefix. Changing that prefix changes the names
     * under which the full document and face images are found.
     */
    public static final String FULL_DOCUMENT_IMAGE = RecognizerSettings.buildFullDocumentImageName("MyKadFront");
    public static final String FACE_IMAGE_NAME = RecognizerSettings.buildFaceImageName("MyKadFront");

    /**
     * Sets whether image should be shown.
     *
     * @param showFullDocument if set to true, full document image will be shown.
     */
    public void setShowFullDocument(boolean showFullDocument) {nativeSetShowFullDocument(mNativeHandle, showFullDocument);}

    /**
     * Checks if full document image will be shown in the result.
     *
     * @return true if full document image will be shown in result.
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
     * A getter method for shouldExtractArmyNumber recognizer option
     *
     * @return true if the army number will be extracted
     */
    public boolean shouldExtractArmyNumber() {return nativeShouldExtractArmyNumber(mNativeHandle);}

    /**
     * A setter method for shouldExtractArmyNumber recognizer option
     *
     * @param shouldExtractArmyNumber value that should be set for shouldExtractArmyNumber recognizer option
     */
    public void setExtractArmyNumber(boolean shouldExtractArmyNumber) { nativeSetExtractArmyNumber(mNativeHandle, shouldExtractArmyNumber); }

    /**
     * Set the DPI of the image of full document. The value is validated before it is applied.
     *
     * @param dpi
     *  The DPI of the image of extracted full document
     */
    public void setFullDocumentImageDPI(int dpi) {
        // The DPI is validated before the native setter is called. The Parcel constructor calls
        // the native setter directly, so values read from a parcel skip this check.
        DpiValidator.validateDpi(dpi);
        nativeSetFullDocumentDPI(mNativeHandle, dpi);
    }

    /**
     * Gets the DPI that will be used to encode the image of the full document image.
     * @return
     *      DPI that will be used to encode the image of full document.
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(mNativeHandle);
    }

    private static native void nativeSetFullDocumentDPI(long nativeHandle, int dpi);
    private static native int nativeGetFullDocumentDPI(long nativeHandle);
    private static native long nativeConstruct();
    private static native void nativeSetShowFullDocument(long nativeHandle, boolean showFullDocument);
    private static native boolean nativeIsShowingFullDocument(long nativeHandle);
    private static native void nativeSetShowFaceImage(long nativeHandle, boolean showFullDocument);
    private static native boolean nativeIsShowingFaceImage(long nativeHandle);
    private static native void nativeSetExtractArmyNumber(long nativeHandle, boolean extractArmyNumber);
    private static native boolean nativeShouldExtractArmyNumber(long nativeHandle);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is show full document byte, DPI int, show face byte, extract army number
        // byte. The Parcel constructor reads in exactly this order, so a new field must be
        // appended to both in the same position.
        dest.writeByte((byte) (nativeIsShowingFullDocument(mNativeHandle) ? 1 : 0));
        dest.writeInt(nativeGetFullDocumentDPI(mNativeHandle));
        dest.writeByte((byte) (nativeIsShowingFaceImage(mNativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractArmyNumber(mNativeHandle) ? 1 : 0));
    }

    private MyKadFrontSideRecognizerSettings(Parcel in) {
        // This builds a fresh native object instead of sharing the sender's handle, then replays
        // the parcelled values into it. Booleans travel as 1 or 0, and any byte other than 1 reads
        // back as false.
        mNativeHandle = nativeConstruct();
        nativeSetShowFullDocument(mNativeHandle, in.readByte() == 1);
        nativeSetFullDocumentDPI(mNativeHandle, in.readInt());
        nativeSetShowFaceImage(mNativeHandle, in.readByte() == 1);
        nativeSetExtractArmyNumber(mNativeHandle, in.readByte() == 1);
    }

    public static final Parcelable.Creator<MyKadFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<MyKadFrontSideRecognizerSettings>() {
        @Override
        public MyKadFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new MyKadFrontSideRecognizerSettings(in);
        }

        @Override
        public MyKadFrontSideRecognizerSettings[] newArray(int size) {
            return new MyKadFrontSideRecognizerSettings[size];
        }
    };
}
