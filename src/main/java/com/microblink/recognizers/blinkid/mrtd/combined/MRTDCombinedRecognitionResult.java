/*
 * Exposes the outcome of combined MRTD recognition by reading every value from the inherited
 * result holder. The four encoded-image getters look up byte arrays under keys built once, at
 * class load, from the image names declared in MRTDCombinedRecognizerSettings, and the match check
 * reads one boolean flag. Instances come either from a native result pointer or from a Parcel
 * through CREATOR, and both paths hand all state to MRTDRecognitionResult.
 */
package com.microblink.recognizers.blinkid.mrtd.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of MRTD combined recognition process.
 */
public class MRTDCombinedRecognitionResult extends MRTDRecognitionResult implements CombinedRecognitionResult {

    /**
     * The keys come from getEncodedImageName applied to the settings' image names, so renaming an
     * image there changes where these getters look. The face and front names trace back to
     * DocumentFaceRecognizerSettings, and the back and MRZ names trace back to
     * MRTDRecognizerSettings.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(MRTDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(MRTDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(MRTDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);
    private static final String ID_COMBINED_MRZ_IMAGE_ENCODED = getEncodedImageName(MRTDCombinedRecognizerSettings.MRZ_IMAGE_NAME);

    @Override
    public String getTitle() {
        return "MRTD Combined";
    }

    public byte[] getEncodedFaceImage() {
        // The cast assumes the holder stored a byte array under this key; a null return also
        // passes the cast.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    public byte[] getEncodedBackFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    public byte[] getEncodedMachineReadableZoneImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_MRZ_IMAGE_ENCODED);
    }

    @Override
    public boolean isDocumentDataMatch() {
        // Reads the literal key "documentBothSidesMatch" and passes false as the default value.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /**
     * Constructs new MRTDCombinedRecognitionResult from native object.
     * @param pointerToSharedPtrNativeObject pointer to memory holding shared_ptr to native
     *                                       MRTDCombinedRecognitionResult object
     * @param reservedForFutureUse passed on to the superclass
     * @param callerOwnsNativePointer specifies whether the Java caller owns the passed native
     *                                pointer or not
     */
    public MRTDCombinedRecognitionResult(long pointerToSharedPtrNativeObject, boolean reservedForFutureUse, boolean callerOwnsNativePointer) {
        super(pointerToSharedPtrNativeObject, reservedForFutureUse, callerOwnsNativePointer);
    }

    /**
     * The constructor is private, so only CREATOR calls it; the class declares no instance fields,
     * so the superclass restores everything.
     */
    private MRTDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this creator; it rebuilds instances through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MRTDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<MRTDCombinedRecognitionResult>() {
        @Override
        public MRTDCombinedRecognitionResult createFromParcel(Parcel source) {
            return new MRTDCombinedRecognitionResult(source);
        }

        @Override
        public MRTDCombinedRecognitionResult[] newArray(int size) {
            return new MRTDCombinedRecognitionResult[size];
        }
    };
}
