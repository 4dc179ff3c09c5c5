/*
 * Extends the USDL barcode scan result with data from a combined scan: an encoded face image, an
 * encoded full front-document image and a flag telling whether both sides matched. Each value is
 * read from the inherited result holder under a fixed key. The two image keys come from the image
 * names published by USDLCombinedRecognizerSettings, so they stay in step with what that settings
 * class configures. The class can also be rebuilt from a Parcel through CREATOR and the protected
 * constructor.
 */
package com.microblink.recognizers.blinkid.usdl.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkbarcode.usdl.USDLScanResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;

public class USDLCombinedRecognitionResult extends USDLScanResult implements CombinedRecognitionResult {

    /**
     * The key is built by passing the settings' face image name to getEncodedImageName, and that
     * name is itself taken from DocumentFaceRecognizerSettings. Renaming it there changes the key
     * read here.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(USDLCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(USDLCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);

    public USDLCombinedRecognitionResult(long nativeContext, boolean nativeContextOwner, boolean nativePointerOwner) {
        super(nativeContext, nativeContextOwner, nativePointerOwner);
    }

    public byte[] getEncodedFaceImage(){
        // The stored object is cast to byte[], so whatever the holder keeps under this key must be
        // a byte array or absent.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    public byte[] getEncodedFrontFullDocumentImage(){
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    @Override
    public String getTitle() {
        return "USDL Combined";
    }

    @Override
    public boolean isDocumentDataMatch() {
        // When the holder has no entry for the key, the result is false.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /**
     * The constructor is protected rather than private, so a subclass can reuse this parcel
     * restoration path.
     */
    protected USDLCombinedRecognitionResult(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<USDLCombinedRecognitionResult> CREATOR = new Parcelable.Creator<USDLCombinedRecognitionResult>() {
        @Override
        public USDLCombinedRecognitionResult createFromParcel(Parcel parcel) {
            return new USDLCombinedRecognitionResult(parcel);
        }

        @Override
        public USDLCombinedRecognitionResult[] newArray(int size) {
            return new USDLCombinedRecognitionResult[size];
        }
    };
}
