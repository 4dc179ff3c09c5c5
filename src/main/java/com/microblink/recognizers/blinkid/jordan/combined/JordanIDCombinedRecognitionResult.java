/*
 * Exposes the fields read from both sides of a Jordan ID as typed getters over the inherited
 * result holder, each data getter looking up a fixed string key. Text fields come back as strings,
 * dates are unwrapped from DateResult objects, both flags fall back to false, and encoded images
 * are byte arrays stored under keys built from the combined settings' image names. Parceling is
 * handled by the superclass constructor.
 */
package com.microblink.recognizers.blinkid.jordan.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

public class JordanIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {
    /**
     * Keys are derived from the same image name constants the combined settings publish, so a
     * rename there carries over to these lookups.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(JordanIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(JordanIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(JordanIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    @Override
    public String getTitle() {
        return "Jordan ID Combined";
    }

    public JordanIDCombinedRecognitionResult(long nativeContext, boolean isDecoded, boolean isEmpty) {
        super(nativeContext, isDecoded, isEmpty);
    }

    public String getNatianalNumber() {
        return getResultHolder().getString("JordanCombinedNationalNumber");
    }
    public String  getName() {
        return getResultHolder().getString("JordanCombinedIDName");
    }
    public String getSex() {
        return getResultHolder().getString("JordanCombinedIDSex");
    }
    /**
     * Returns null when no DateResult is stored under the key; otherwise it returns the plain Date
     * it wraps.
     */
    public Date getDateOfBirth() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("JordanCombinedIDDateOfBirth");
        return dateResult != null ? dateResult.getDate() : null;
    }
    public Date getDateOfExpiry() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("JordanCombinedIDDateOfExpiry");
        return dateResult != null ? dateResult.getDate() : null;
    }

    public String getNationality() {
        return getResultHolder().getString("JordanCombinedIDNationality");
    }
    public String getIssuer() {
        return getResultHolder().getString("JordanCombinedIDIssuer");
    }
    public String getDocumentNumber() {
        return getResultHolder().getString("JordanCombinedIDDocumentNumber");
    }
    /**
     * Passes false as the fallback, so a result without this entry reports the MRZ as not
     * verified.
     */
    public boolean isMRZVerified() {
        return getResultHolder().getBoolean("JordanCombinedIDMrtdVerified", false);
    }

    /**
     * Each cast expects the holder to keep the encoded image as a byte array under the derived
     * key.
     */
    public byte[] getEncodedFaceImage() { return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED); }
    public byte[] getEncodedFrontFullDocumentImage() { return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED); }
    public byte[] getEncodedBackFullDocumentImage() { return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED); }

    /**
     * Only used by CREATOR; all state is restored by the superclass from the parcel.
     */
    private JordanIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Reports whether the data from the two sides agreed, falling back to false when the holder
     * has no such entry.
     */
    @Override
    public boolean isDocumentDataMatch() {
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    public static final Parcelable.Creator<JordanIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDCombinedRecognitionResult>() {
        @Override
        public JordanIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new JordanIDCombinedRecognitionResult(in);
        }

        @Override
        public JordanIDCombinedRecognitionResult[] newArray(int size) {
            return new JordanIDCombinedRecognitionResult[size];
        }
    };
}
