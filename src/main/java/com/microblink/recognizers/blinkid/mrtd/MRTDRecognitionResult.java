package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;
import com.microblink.results.ocr.OcrResult;
import com.microblink.secured.BaseRecognitionResult;

/**
 * MRTD recognition result.
 */
public class MRTDRecognitionResult extends BaseRecognitionResult {

    /**
     * Required by Parcelable. It rebuilds results through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MRTDRecognitionResult> CREATOR = new Parcelable.Creator<MRTDRecognitionResult>() {
        @Override
        public final MRTDRecognitionResult createFromParcel(final Parcel parcel) {
            return new MRTDRecognitionResult(parcel);
        }

        @Override
        public final MRTDRecognitionResult[] newArray(final int size) {
            return new MRTDRecognitionResult[size];
        }
    };

    /**
     * All three arguments are passed unchanged to the base class.
     */
    public MRTDRecognitionResult(final long nativeContext, final boolean fromCopy, boolean initializeLocally) {
        super(nativeContext, fromCopy, initializeLocally);
    }

    protected MRTDRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Return the document type (e.g. passport, ID card) of the scanned document.
     *
     * @return document type of the scanned document, or <code>null</code> if not present
     */
    public MRTDDocumentType getDocumentType() {
        // The default of -1 stands for no stored type. Any other value is used as an ordinal.
        int docType = getResultHolder().getInt("MrtdDocumentType", -1);
        if (docType != -1) {
            // Moving or inserting constants changes which type a stored int maps to. An int
            // outside 0..5 throws ArrayIndexOutOfBoundsException.
            return MRTDDocumentType.values()[docType];
        }
        return null;
    }

    /**
     * Return the primary part of name.
     *
     * @return the primary part of name
     */
    public String getPrimaryId() {
        return getResultHolder().getString("PrimaryId");
    }

    /**
     * Return the secondary part of name.
     *
     * @return the secondary part of name
     */
    public String getSecondaryId() {
        return getResultHolder().getString("SecondaryId");
    }

    /**
     * Return the issuing state
     *
     * @return issuing state
     */
    public String getIssuer() {
        return getResultHolder().getString("Issuer");
    }


    /**
     * Return the date of birth
     *
     * @return date of birth, or <code>null</code> if not present
     */
    public Date getDateOfBirth() {
        // The DateResult is read fresh on each call. getRawDateOfBirth reads the same key, so both
        // return null together when the key is absent.
        DateResult dr = (DateResult) getResultHolder().getObject("DateOfBirth");
        return dr == null ? null : dr.getDate();
    }


    /**
     * Returns the raw {@link Date} of birth string or <code>null</code> if not present.
     *
     * @return date of birth raw string or <code>null</code> if not present.
     */
    public String getRawDateOfBirth() {
        DateResult dr = (DateResult) getResultHolder().getObject("DateOfBirth");
        return dr == null ? null : dr.getOriginalDateString();
    }

    /**
     * Return the document number
     *
     * @return document number
     */
    public String getDocumentNumber() {
        return getResultHolder().getString("DocumentNumber");
    }

    /**
     * Return the nationality
     *
     * @return nationality of document owner
     */
    public String getNationality() {
        return getResultHolder().getString("Nationality");
    }

    /**
     * Return the sex
     *
     * @return sex
     */
    public String getSex() {
        return getResultHolder().getString("Sex");
    }

    /**
     * Return the document code
     *
     * @return document code
     */
    public String getDocumentCode() {
        return getResultHolder().getString("DocumentCode");
    }

    /**
     * Return the date of expiry
     *
     * @return date of expiry, or <code>null</code> if not present
     */
    public Date getDateOfExpiry() {
        // Shares the "DateOfExpiry" key with getRawDateOfExpiry. Both return null when no date was
        // stored.
        DateResult dr = (DateResult) getResultHolder().getObject("DateOfExpiry");
        return dr == null ? null : dr.getDate();
    }

    /**
     * Returns the raw {@link Date} of expiry string or <code>null</code> if not present.
     *
     * @return date of expiry raw string or <code>null</code> if not present.
     */
    public String getRawDateOfExpiry() {
        DateResult dr = (DateResult) getResultHolder().getObject("DateOfExpiry");
        return dr == null ? null : dr.getOriginalDateString();
    }

    /**
     * Returns first optional field of parsed document.
     *
     * @return first optional field of parsed document
     */
    public String getOpt1() {
        return getResultHolder().getString("Opt1");
    }

    /**
     * Returns second optional field of parsed document.
     *
     * @return second optional field of parsed document
     */
    public String getOpt2() {
        return getResultHolder().getString("Opt2");
    }

    /**
     * Returns alien number
     *
     * @return alien number of immigrant document owner
     */
    public String getAlienNumber() {
        return getResultHolder().getString("AlienNumber");
    }

    /**
     * Returns Application receipt number
     *
     * @return Application receipt number
     */
    public String getApplicationReceiptNumber() {
        return getResultHolder().getString("ApplicationRecieptNumber");
    }

    /**
     * Returns Immigrant case number
     *
     * @return Immigrant case number
     */
    public String getImmigrantCaseNumber() {
        return getResultHolder().getString("ImmigrantCaseNumber");
    }

    /**
     * Return the raw MRZ text.
     *
     * @return the raw MRZ text
     */
    public String getMRZText() {
        // The raw MRZ text is stored under "MRTDRaw", not under a key named after the getter.
        return getResultHolder().getString("MRTDRaw");
    }

    /**
     * Returns the raw result of OCR on MRZ.
     *
     * @return raw result of OCR on MRZ.
     */
    @Override
    public OcrResult getOcrResult() {
        // Overrides the base accessor. The OCR result is read as a Parcelable under "OCRResult"
        // and cast.
        return (OcrResult) getResultHolder().getParcelable("OCRResult");
    }

    /**
     * Returns <code>true</code> if MRZ contents were successfully parsed into fields,
     * <code>false</code> otherwise.
     *
     * @return <code>true</code> if MRZ contents were successfully parsed into fields,
     * <code>false</code> otherwise.
     */
    public boolean isMRZParsed() {
        // Returns false when the flag was never stored, same as an explicit failed parse.
        return getResultHolder().getBoolean("MrtdParsed", false);
    }

    /**
     * Returns <code>true</code> if MRZ was successfully verified, <code>false</code> otherwise
     *
     * @return <code>true</code> if MRZ was successfully verified, <code>false</code> otherwise
     */
    public boolean isMRZVerified() {
        // Returns false when the flag was never stored, same as an explicit failed verification.
        return getResultHolder().getBoolean("MrtdVerified", false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTitle() {
        return "MRTD result";
    }

    /**
     * Gets the basic information from the last classification attempt.
     *
     * @return basic information from the last classification attempt.
     */
    @Override
    public String getDocumentClassificationResult() {
        // Only delegates to the base class.
        return super.getDocumentClassificationResult();
    }
}
