package com.microblink.recognizers.blinkid.eudl;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.DpiValidator;

/**
 * Settings for EUDLRecognizer
 */
public class EUDLRecognizerSettings extends RecognizerSettings {
    // Parcelable

    public static final Parcelable.Creator<EUDLRecognizerSettings> CREATOR = new Parcelable.Creator<EUDLRecognizerSettings>() {
        @Override
        public EUDLRecognizerSettings createFromParcel(Parcel in) {
            return new EUDLRecognizerSettings(in);
        }

        @Override
        public EUDLRecognizerSettings[] newArray(int size) {
            return new EUDLRecognizerSettings[size];
        }
    };
    /**
     * Both image names derive from the "EUDL" prefix.
     */
    public static final String FACE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE;

    static {
        FACE_IMAGE_NAME = buildFaceImageName("EUDL");
        FULL_DOCUMENT_IMAGE = buildFullDocumentImageName("EUDL");
    }

    private native static long nativeConstruct();

    private native static int nativeGetCountry(long nativeContext);

    private native static void nativeSetCountry(long nativeContext, int country);

    private native static void nativeSetExtractIssueDate(long nativeContext, boolean extractIssueDate);

    private native static boolean nativeShouldExtractIssueDate(long nativeContext);

    private native static void nativeSetExtractExpiryDate(long nativeContext, boolean extractExpiryDate);

    private native static boolean nativeShouldExtractExpiryDate(long nativeContext);

    private native static void nativeSetExtractAddress(long nativeContext, boolean extractAddress);

    private native static boolean nativeShouldExtractAddress(long nativeContext);

    private native static void nativeSetShowFaceImage(long nativeContext, boolean showFaceImage);

    private native static boolean nativeIsShowingFaceImage(long nativeContext);

    private native static void nativeSetShowFullDocument(long nativeContext, boolean showFullDocumentImage);

    private native static boolean nativeIsShowingFullDocument(long nativeContext);

    private native static void nativeSetFullDocumentDPI(long nativeContext, int dpi);

    private native static int nativeGetFullDocumentDPI(long nativeContext);

    /**
     * Constructor for EUDLRecognizerSettings
     *
     * @param country country of EUDL
     */
    public EUDLRecognizerSettings(EUDLCountry country) {
        // The check runs before nativeConstruct, so a null country never creates a native object.
        // setCountry itself would fail on null anyway.
        if (country == null) {
            throw new IllegalArgumentException("Constructor argument EUDLCountry must not be null");
        }
        this.nativeContext = nativeConstruct();
        setCountry(country);
    }

    /**
     * Get country of EUDL.
     * @return country of EUDL
     */
    public EUDLCountry getCountry() {
        // The stored int indexes EUDLCountry by ordinal. Reordering the enum changes which country
        // existing settings report.
        return EUDLCountry.values()[nativeGetCountry(this.nativeContext)];
    }

    /**
     * Set country of EUDL.
     * @param country country of EUDL.
     */
    public void setCountry(EUDLCountry country) {
        // A null country throws NullPointerException here. The ordinal is what gets parceled and
        // restored.
        nativeSetCountry(this.nativeContext, country.ordinal());
    }

    /**
     * Controls if issue date will be extracted
     * @param shouldExtractIssueDate should issue date be extracted
     */
    public void setExtractIssueDate(boolean shouldExtractIssueDate) {
        nativeSetExtractIssueDate(this.nativeContext, shouldExtractIssueDate);
    }

    /**
     * Get property which defines if issue date will be extracted
     *
     * @return true if issue date will be extracted
     */
    public boolean shouldExtractIssueDate() {
        return nativeShouldExtractIssueDate(this.nativeContext);
    }

    /**
     * Controls if expiry date will be extracted
     * @param shouldExtractExpiryDate should expiry date be extracted
     */
    public void setExtractExpiryDate(boolean shouldExtractExpiryDate) {
        nativeSetExtractExpiryDate(this.nativeContext, shouldExtractExpiryDate);
    }

    /**
     * Get property which defines if expiry date will be extracted
     *
     * @return true if expiry date will be extracted
     */
    public boolean shouldExtractExpiryDate() {
        return nativeShouldExtractExpiryDate(this.nativeContext);
    }

    /**
     * Controls if address will be extracted
     * @param shouldExtractAddress should address be extracted
     */
    public void setExtractAddress(boolean shouldExtractAddress) {
        nativeSetExtractAddress(this.nativeContext, shouldExtractAddress);
    }

    /**
     * Get property which defines if address will be extracted
     *
     * @return true if address will be extracted
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(this.nativeContext);
    }

    /**
     * Sets whether face image should be extracted from EUDL result.
     *
     * @param showFaceImage sets whether face image should be extracted from EUDL result.
     */
    public void setShowFaceImage(boolean showFaceImage) {
        nativeSetShowFaceImage(this.nativeContext, showFaceImage);
    }

    /**
     * Is face image shown in the result
     *
     * @return true if face image will be extracted from EUDL result.
     */
    public boolean isShowingFaceImage() {
        return nativeIsShowingFaceImage(this.nativeContext);
    }

    /**
     * Sets whether full document image should be extracted from EUDL result.
     *
     * @param showFullDocument sets whether full document image should be extracted from EUDL result.
     */
    public void setShowFullDocument(boolean showFullDocument) {
        nativeSetShowFullDocument(this.nativeContext, showFullDocument);
    }

    /**
     * Get the DPI value for the full document image.
     *
     * @return the desired DPI of the result full image
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(this.nativeContext);
    }

    /**
     * Set the DPI value for the full document image.
     *
     * @param dpi the desired DPI of the result full image
     */
    public void setFullDocumentImageDPI(int dpi) {
        // Validation runs first, so if the validator throws, the DPI already stored in the native
        // object stays unchanged.
        DpiValidator.validateDpi(dpi);
        nativeSetFullDocumentDPI(this.nativeContext, dpi);
    }

    /**
     * Is full document image shown in the result
     *
     * @return true if full document will be extracted from EUDL result.
     */
    public boolean isShowingFullDocument() {
        return nativeIsShowingFullDocument(this.nativeContext);
    }

    /**
     * Parcel layout: int country; bytes for address, expiry date and issue date; byte for full
     * document; int DPI; byte for face image. The parcel constructor must read in exactly this
     * order, since one misplaced field shifts every later value, including the two ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nativeGetCountry(this.nativeContext));
        dest.writeByte(nativeShouldExtractAddress(this.nativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractExpiryDate(this.nativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractIssueDate(this.nativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeIsShowingFullDocument(this.nativeContext) ? (byte) 1 : (byte) 0);
        dest.writeInt(nativeGetFullDocumentDPI(this.nativeContext));
        dest.writeByte(nativeIsShowingFaceImage(this.nativeContext) ? (byte) 1 : (byte) 0);
    }

    /**
     * Restoring calls the native setters directly. The null check and DpiValidator are skipped, so
     * parceled values are accepted as they are.
     */
    private EUDLRecognizerSettings(Parcel parcel) {
        this.nativeContext = nativeConstruct();
        // The country is restored as a raw ordinal. An out-of-range value only surfaces when
        // getCountry indexes the enum.
        nativeSetCountry(this.nativeContext, parcel.readInt());
        nativeSetExtractAddress(this.nativeContext, parcel.readByte() == (byte) 1);
        nativeSetExtractExpiryDate(this.nativeContext, parcel.readByte() == (byte) 1);
        nativeSetExtractIssueDate(this.nativeContext, parcel.readByte() == (byte) 1);
        nativeSetShowFullDocument(this.nativeContext, parcel.readByte() == (byte) 1);
        nativeSetFullDocumentDPI(this.nativeContext, parcel.readInt());
        nativeSetShowFaceImage(this.nativeContext, parcel.readByte() == (byte) 1);
    }
}
