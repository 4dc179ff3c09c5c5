package com.microblink.recognizers.blinkid.slovakia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for the Slovak ID back side recognizer.
 */
public class SlovakIDBackSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {
    /**
     * Identifying name of the field containing the image of the document's back side.
     */
    public static final String FULL_DOCUMENT_IMAGE = decodeName("SlovakIDBack");

    /**
     * Sets whether the parsing of the surname at birth is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractSurnameAtBirth(boolean enable) {
        // Every setting lives only in the native object behind nativeHandle. This class keeps no
        // Java copy, so the matching getter reads back whatever the native side stored.
        nativeSetExtractSurnameAtBirth(nativeHandle, enable);
    }

    /**
     * Determines whether the surname at birth should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractSurnameAtBirth() {
        return nativeShouldExtractSurnameAtBirth(nativeHandle);
    }

    /**
     * Sets whether the parsing of the place of birth is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractPlaceOfBirth(boolean enable) {
        nativeSetExtractPlaceOfBirth(nativeHandle, enable);
    }

    /**
     * Determines whether the place of birth should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    /**
     * Sets whether the parsing of the special remarks is enabled.
     * @param enable true if the extraction should be enabled, false otherwise.
     */
    public void setExtractSpecialRemarks(boolean enable) {
        nativeSetExtractSpecialRemarks(nativeHandle, enable);
    }

    /**
     * Determines whether the special remarks should be parsed during scanning.
     * @return true if the parsing is enabled, false otherwise.
     */
    public boolean shouldExtractSpecialRemarks() {
        return nativeShouldExtractSpecialRemarks(nativeHandle);
    }

    /**
     * Set whether the image of the back side should be saved.
     * You access this image by requesting {@link #FULL_DOCUMENT_IMAGE} from the result holder, like this:
     * <pre>
     * result.getResultHolder().getObject( {@link #FULL_DOCUMENT_IMAGE} );
     * </pre>
     * @param enable true if the data should be returned, false otherwise.
     */
    public void setDisplayFullDocumentImage(boolean enable) {
        // The image is stored under FULL_DOCUMENT_IMAGE. The combined settings reuse this constant
        // as FULL_DOCUMENT_IMAGE_BACK, so changing it also moves the back image key there.
        nativeSetDisplayFullDocumentImage(nativeHandle, enable);
    }

    /**
     * Returns whether the image of the back side should be saved.
     * You access this image by requesting {@link #FULL_DOCUMENT_IMAGE} from the result holder, like this:
     * <pre>
     * result.getResultHolder().getObject( {@link #FULL_DOCUMENT_IMAGE} );
     * </pre>
     * @return true if the full document image should be returned, false otherwise.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Set whether the recognizer uses the data glare detection algorithm.
     * @param enable true if the data glare detection algorithm should be used, false otherwise.
     */
    public void setDetectGlare(boolean enable) {
        nativeSetDetectGlare(nativeHandle, enable);
    }

    /**
     * Returns whether the data glare detection algorithm should be used.
     * @return true if the data glare detection algorithm should be used, false otherwise.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    public SlovakIDBackSideRecognizerSettings() {
        // Each instance owns its own freshly constructed native object. All getters and setters
        // pass this handle, so it must be assigned before any of them runs.
        nativeHandle = nativeConstruct();
    }

    /**
     * Android needs this creator to rebuild the settings from a Parcel. It goes through the
     * private Parcel constructor, which builds a new native object.
     */
    public static final Parcelable.Creator<SlovakIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SlovakIDBackSideRecognizerSettings>() {
        @Override
        public SlovakIDBackSideRecognizerSettings createFromParcel(Parcel source) {
            return new SlovakIDBackSideRecognizerSettings(source);
        }

        @Override
        public SlovakIDBackSideRecognizerSettings[] newArray(int size) {
            return new SlovakIDBackSideRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five flags, one byte each, 1 for true and 0 for false. The Parcel constructor
        // reads them back by position only, so adding, removing or reordering a line here needs
        // the same change there. For example, with surname at birth and glare detection on and the
        // rest off, the bytes are 1, 0, 0, 0, 1.
        dest.writeByte((byte) (nativeShouldExtractSurnameAtBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSpecialRemarks(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    private SlovakIDBackSideRecognizerSettings(Parcel source) {
        // Starts from a new native object with its defaults, then overwrites all five flags.
        // Nothing but these flags is carried across the parcel.
        nativeHandle = nativeConstruct();
        // flags are read in the order written by writeToParcel
        nativeSetExtractSurnameAtBirth(nativeHandle, source.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, source.readByte() == 1);
        nativeSetExtractSpecialRemarks(nativeHandle, source.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, source.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, source.readByte() == 1);
    }

    /**
     * The returned value is kept in nativeHandle and passed as the first argument to every native
     * call below.
     */
    private static native long nativeConstruct();

    private static native void nativeSetExtractSurnameAtBirth(long nativeHandle, boolean enable);

    private static native boolean nativeShouldExtractSurnameAtBirth(long nativeHandle);

    private static native void nativeSetExtractPlaceOfBirth(long nativeHandle, boolean enable);

    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeHandle);

    private static native void nativeSetExtractSpecialRemarks(long nativeHandle, boolean enable);

    private static native boolean nativeShouldExtractSpecialRemarks(long nativeHandle);

    private static native void nativeSetDisplayFullDocumentImage(long nativeHandle, boolean enable);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeHandle);

    private static native void nativeSetDetectGlare(long nativeHandle, boolean enable);

    private static native boolean nativeShouldDetectGlare(long nativeHandle);
}
