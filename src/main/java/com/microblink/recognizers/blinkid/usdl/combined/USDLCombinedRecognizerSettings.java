package com.microblink.recognizers.blinkid.usdl.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.documentface.DocumentFaceRecognizerSettings;

/**
 * Combined settings; as with the other settings, every value lives in the native object behind
 * nativeContext.
 */
public class USDLCombinedRecognizerSettings extends CombinedRecognizerSettings {

    /**
     * Reused from DocumentFaceRecognizerSettings, so the combined result looks images up under the
     * same names.
     */
    public static final String FACE_IMAGE_NAME = DocumentFaceRecognizerSettings.FACE_IMAGE_NAME;

    public static final String FULL_DOCUMENT_IMAGE_FRONT = DocumentFaceRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Construct new recognizer settings
     */
    public USDLCombinedRecognizerSettings() {
        super();
        // All setters and getters below need this handle, so it is created before any of them can
        // be called.
        nativeContext = nativeConstruct();
    }

    /**
     * Set whether to return extracted face image
     * @param returnFaceImage if face image should be extracted
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeContext, returnFaceImage);
    }

    /**
     * @return whether face image should be returned
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeContext);
    }

    /**
     * Sets if face image should be stored in encoded form.
     * @param encodeFaceImage whether face image should be encoded
     */
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeContext, encodeFaceImage);
    }

    /**
     * @return whether face image should be encoded
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeContext);
    }

    /**
     * Sets whether full document image should be extracted.
     *
     * @param returnFullDocumentImage whether full document image should be returned
     */
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeContext, returnFullDocumentImage);
    }

    /**
     * @return whether full document image should be returned
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeContext);
    }

    /**
     * Sets if full document image should be stored in encoded form.
     *
     * @param encodeFullDocumentImage whether full document image should be encoded
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(nativeContext, encodeFullDocumentImage);
    }

    /**
     * @return whether full document image should be encoded
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeContext);
    }

    /**
     * Sets whether data should be signed
     * @param signResults should results be signed
     */
    public void setSignData( boolean signResults ) {
        // Stored natively like the other flags and carried through parcelling as the fifth byte.
        nativeSetSignData(nativeContext, signResults);
    }

    /**
     * @return whether data will be signed
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeContext);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five flags, one byte each (1 true, 0 false). The parcel constructor reads them back in
        // exactly this order, so both lists must change together.
        dest.writeByte(nativeShouldReturnFaceImage(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFaceImage(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(nativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldSignData(nativeContext) ? (byte) 1 : 0);
    }

    private USDLCombinedRecognizerSettings(Parcel parcel) {
        // A fresh native object is built and each flag replayed into it; the sender's handle is
        // never reused.
        nativeContext = nativeConstruct();
        // A byte other than 1 reads as false.
        nativeSetReturnFaceImage(nativeContext, parcel.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeContext, parcel.readByte() == 1);
        nativeSetEncodeFaceImage(nativeContext, parcel.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeContext, parcel.readByte() == 1);
        nativeSetSignData(nativeContext, parcel.readByte() == 1);
    }

    /**
     * Android rebuilds these settings through this CREATOR and the private parcel constructor.
     */
    public static final Parcelable.Creator<USDLCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<USDLCombinedRecognizerSettings>() {
        @Override
        public USDLCombinedRecognizerSettings createFromParcel(Parcel parcel) {
            return new USDLCombinedRecognizerSettings(parcel);
        }

        @Override
        public USDLCombinedRecognizerSettings[] newArray(int size) {
            return new USDLCombinedRecognizerSettings[size];
        }
    };

    /**
     * Every method takes the handle from nativeConstruct.
     */
    private static native long nativeConstruct();
    private static native void nativeSetReturnFaceImage(long context, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long context);
    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean encodeFaceImage);
    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long context, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long context);
    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);
    private static native void nativeSetSignData(long context, boolean signResult);
    private static native boolean nativeShouldSignData(long context);
}
