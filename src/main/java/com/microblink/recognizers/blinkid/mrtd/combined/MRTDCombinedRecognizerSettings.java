package com.microblink.recognizers.blinkid.mrtd.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.documentface.DocumentFaceRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognizerSettings;

/**
 * Settings for MRTDCombinedRecognizer.
 */
public class MRTDCombinedRecognizerSettings extends CombinedRecognizerSettings {

    /**
     * The face and front image names are shared with DocumentFaceRecognizerSettings, while the
     * back and MRZ names come from MRTDRecognizerSettings. Changing either source constant also
     * changes the names used here.
     */
    public static final String FACE_IMAGE_NAME = DocumentFaceRecognizerSettings.FACE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = DocumentFaceRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String FULL_DOCUMENT_IMAGE_BACK = MRTDRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String MRZ_IMAGE_NAME = MRTDRecognizerSettings.MRZ_IMAGE;

    /**
     * Constructs MRTDCombinedRecognizerSettings backed by a new native settings object.
     */
    public MRTDCombinedRecognizerSettings() {
        // Every setter and getter goes through mNativeContext, and no flag is kept on the Java
        // side. This handle must be set before any other call.
        mNativeContext = nativeConstruct();
    }

    /**
     * Should face image be returned on MRTD document or not?
     * @param returnFaceImage if true, the face image on the document will be returned. If false,
     *                        no face image will be returned.
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }

    /**
     * Checks to see whether the face image on the MRTD document should be returned or not.
     * @return true if face image will be returned, false if not
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }

    /**
     * Should the result contain encoded face image
     * @param encodeFaceImage if true, the result will contain encoded face image. If false,
     *                        no encoded face image will be in result.
     */
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(mNativeContext, encodeFaceImage);
    }

    /**
     * Will result contain encoded face image
     * @return true if encoded face image will be returned, false if not
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(mNativeContext);
    }

    /**
     * Should MRZ image be returned on MRTD document or not?
     * @param returnMRZImage if true, MRZ image will be returned. If false,
     *                       no MRZ image will be returned.
     */
    public void setReturnMRZImage(boolean returnMRZImage) {
        nativeSetReturnMRZImage(mNativeContext, returnMRZImage);
    }

    /**
     * Checks to see whether the MRZ image on the MRTD document should be returned or not.
     * @return true if MRZ image will be returned, false if not
     */
    public boolean shouldReturnMRZImage() {
        return nativeShouldReturnMRZImage(mNativeContext);
    }

    /**
     * Should the result contain encoded MRZ image
     * @param encodeMRZImage if true, the result will contain encoded image. If false,
     *                       no encoded MRZ image will be in result.
     */
    public void setEncodeMRZImage(boolean encodeMRZImage) {
        nativeSetEncodeMRZImage(mNativeContext, encodeMRZImage);
    }

    /**
     * Will result contain encoded MRZ image
     * @return true if encoded MRZ image will be returned, false if not
     */
    public boolean shouldEncodeMRZImage() {
        return nativeShouldEncodeMRZImage(mNativeContext);
    }

    /**
     * Should full document image be returned on MRTD document or not?
     * Note that full document image will be returned for both sides of the document.
     * @param returnFullDocumentImage if true, full document image will be returned. If false,
     *                                no full document image will be returned.
     */
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    /**
     * Checks to see whether full document image of the MRTD document should be returned or not.
     * Note that full document image will be returned for both sides of the document.
     * @return true if full document image will be returned, false if not
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(mNativeContext);
    }

    /**
     * Should the result contain encoded full document image.
     * Note that full document image will be returned for both sides of the document.
     * @param encodeFullDocumentImage if true, the result will contain encoded image. If false,
     *                                no image will be in result.
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(mNativeContext, encodeFullDocumentImage);
    }

    /**
     * Will result contain encoded images.
     * Note that full document image will be encoded for both sides of the document.
     * @return true if encoded full document image will be returned, false if not
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(mNativeContext);
    }

    /**
     * Whether the data should be signed.
     * @param signData if true, the data will be signed, otherwise not.
     */
    public void setSignData(boolean signData) {
        // The flag lives in the native object and travels across parceling as the seventh and last
        // byte.
        nativeSetSignData(mNativeContext, signData);
    }

    /**
     * Whether the data will be signed or not.
     * @return true if the data is signed, false if not.
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(mNativeContext);
    }

    /**
     * Each native method takes the handle returned by nativeConstruct as classInstance.
     */
    private static native long nativeConstruct();
    private static native void nativeSetReturnFaceImage(long classInstance, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long classInstance);
    private static native void nativeSetEncodeFaceImage(long classInstance, boolean encodeFaceImage);
    private static native boolean nativeShouldEncodeFaceImage(long classInstance);
    private static native void nativeSetReturnMRZImage(long classInstance, boolean returnMRZImage);
    private static native boolean nativeShouldReturnMRZImage(long classInstance);
    private static native void nativeSetEncodeMRZImage(long classInstance, boolean encodeMRZImage);
    private static native boolean nativeShouldEncodeMRZImage(long classInstance);
    private static native void nativeSetReturnFullDocumentImage(long classInstance, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long classInstance);
    private static native void nativeSetEncodeFullDocumentImage(long classInstance, boolean encodeFullDocumentImage);
    private static native boolean nativeShouldEncodeFullDocumentImage(long classInstance);
    private static native void nativeSetSignData(long classInstance, boolean signData);
    private static native boolean nativeShouldSignData(long classInstance);

    /* **************************************************************************
                                     Parcelable
     ***************************************************************************/

    /**
     * This method is required for implementation of Parcelable interface
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes seven flags, one byte each, taking their values from the native object at the
        // moment of writing. The order must match the Parcel constructor exactly: return face,
        // full document and MRZ, then encode face, full document and MRZ, then sign data. A new
        // flag must be added at the same position on both ends, or every later flag is restored
        // into the wrong setting.
        parcel.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldReturnMRZImage(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldEncodeFaceImage(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldEncodeFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldEncodeMRZImage(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldSignData(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * This method is required for implementation of Parcelable interface
     */
    private MRTDCombinedRecognizerSettings(Parcel parcel) {
        // A fresh native object is built rather than reusing the sender's. It is then filled from
        // the parcel in the order writeToParcel wrote the flags.
        mNativeContext = nativeConstruct();
        // Only a byte equal to 1 turns a flag on; 0 or any other value reads as false.
        nativeSetReturnFaceImage(mNativeContext, parcel.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, parcel.readByte() == 1);
        nativeSetReturnMRZImage(mNativeContext, parcel.readByte() == 1);
        nativeSetEncodeFaceImage(mNativeContext, parcel.readByte() == 1);
        nativeSetEncodeFullDocumentImage(mNativeContext, parcel.readByte() == 1);
        nativeSetEncodeMRZImage(mNativeContext, parcel.readByte() == 1);
        nativeSetSignData(mNativeContext, parcel.readByte() == 1);
    }

    /**
     * This method is required for implementation of Parcelable interface
     */
    public static final Parcelable.Creator<MRTDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<MRTDCombinedRecognizerSettings>() {
        @Override
        public MRTDCombinedRecognizerSettings createFromParcel(Parcel parcel) {
            return new MRTDCombinedRecognizerSettings(parcel);
        }
        @Override
        public MRTDCombinedRecognizerSettings[] newArray(int i) {
            return new MRTDCombinedRecognizerSettings[i];
        }
    };
}
