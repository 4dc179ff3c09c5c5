package com.microblink.recognizers.blinkid.malaysia.ikad;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.DpiValidator;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for Malaysian iKad recognition.
 */
public class IKadRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /** Name of the full document image. */
    public static final String FULL_DOCUMENT_IMAGE = getFullDocumentImageName("MalaysianiKad");
    /** Name of the face image. */
    public static final String FACE_IMAGE_NAME = getFaceImageName("MalaysianiKad");


    // private native methods

    private static native void nativeSetExtractSector(long nativeContext, boolean extractSector);
    /**
     * Each option is a setter/getter pair on the native settings object. The public methods below
     * pass nativeHandle as the first argument and keep no Java-side copy, so getters always report
     * the native state.
     */
    private static native boolean nativeShouldExtractSector(long nativeContext);

    private static native void nativeSetExtractEmployer(long nativeContext, boolean extractEmployer);
    private static native boolean nativeShouldExtractEmployer(long nativeContext);

    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);

    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native void nativeSetExtractNationality(long nativeContext, boolean extractNationality);
    private static native boolean nativeShouldExtractNationality(long nativeContext);

    private static native void nativeSetExtractExpiryDate(long nativeContext, boolean extractExpiryDate);
    private static native boolean nativeShouldExtractExpiryDate(long nativeContext);

    private static native void nativeSetExtractPassportNumber(long nativeContext, boolean extractPassportNumber);
    private static native boolean nativeShouldExtractPassportNumber(long nativeContext);

    private static native void nativeSetShowFaceImage(long nativeContext, boolean showFaceImage);
    private static native boolean nativeShouldShowFaceImage(long nativeContext);

    private static native void nativeSetShowFullDocumentImage(long nativeContext, boolean showFullDocumentImage);
    private static native boolean nativeShouldShowFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native void nativeSetFullDocumentDPI(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentDPI(long nativeContext);

    /**
     * Allocates a native settings object with its default values and returns its handle. Both
     * constructors call it before any setter runs.
     */
    private static native long nativeConstruct();

    /**
     * Creates instance of {@see IKadRecognizerSettings} with default parameters. Recommended
     * way of constructing settings is to call this method, and then change needed settings
     * by using provided setters.
     */
    public IKadRecognizerSettings() {
        // Every later accessor works through this handle, so it must be assigned before any setter
        // or getter is used.
        nativeHandle = nativeConstruct();
    }

    /**
     * Should parser try to extract sector information.
     *
     * @param extractSector check if true to extract sector, and false otherwise.
     */
    public void setExtractSector(final boolean extractSector) {
        // Takes effect on the native object at once. No Java field changes.
        nativeSetExtractSector(nativeHandle, extractSector);
    }

    /**
     * Check whether parser extracts sector information.
     *
     * @return true if sector is extracted, false otherwise
     */
    public boolean shouldExtractSector() {
        return nativeShouldExtractSector(nativeHandle);
    }

    /**
     * Should parser try to extract employer information.
     *
     * @param extractEmployer check if true to extract employer information, and false otherwise.
     */
    public void setExtractEmployer(final boolean extractEmployer) {
        nativeSetExtractEmployer(nativeHandle, extractEmployer);
    }

    /**
     * Check whether parser extracts employer information.
     *
     * @return true if employer information is extracted, false otherwise
     */
    public boolean shouldExtractEmployer() {
        return nativeShouldExtractEmployer(nativeHandle);
    }

    /**
     * Should parser try to extract address information.
     *
     * @param extractAddress check if true to extract address, and false otherwise.
     */
    public void setExtractAddress(final boolean extractAddress) {
        nativeSetExtractAddress(nativeHandle, extractAddress);
    }

    /**
     * Check whether parser extracts address information.
     *
     * @return true if address information is extracted, false otherwise
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(nativeHandle);
    }

    /**
     * Should parser try to extract sex information.
     *
     * @param extractSex check if true to extract sex, and false otherwise.
     */
    public void setExtractSex(final boolean extractSex) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * Check whether parser extracts sex information.
     *
     * @return true if sex is extracted, false otherwise
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    /**
     * Should parser try to extract nationality information.
     *
     * @param extractNationality check if true to extract nationality, and false otherwise.
     */
    public void setExtractNationality(final boolean extractNationality) {
        nativeSetExtractNationality(nativeHandle, extractNationality);
    }

    /**
     * Check whether parser extracts nationality information.
     *
     * @return true if nationality is extracted, false otherwise
     */
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(nativeHandle);
    }

    /**
     * Should parser try to extract expiry date information.
     *
     * @param extractExpiryDate check if true to extract expiry date, and false otherwise.
     */
    public void setExtractExpiryDate(final boolean extractExpiryDate) {
        nativeSetExtractExpiryDate(nativeHandle, extractExpiryDate);
    }

    /**
     * Check whether parser extracts expiry date information.
     *
     * @return true if expiry information is extracted, false otherwise
     */
    public boolean shouldExtractExpiryDate() {
        return nativeShouldExtractExpiryDate(nativeHandle);
    }

    /**
     * Should parser try to extract passport number information.
     *
     * @param extractPassportNumber check if true to extract passport number, and false otherwise.
     */
    public void setExtractPassportNumber(final boolean extractPassportNumber) {
        nativeSetExtractPassportNumber(nativeHandle, extractPassportNumber);
    }

    /**
     * Check whether parser extracts passport number information.
     *
     * @return true if passport number is extracted, false otherwise
     */
    public boolean shouldExtractPassportNumber() {
        return nativeShouldExtractPassportNumber(nativeHandle);
    }

    /**
     * Should the processed face image be returned.
     *
     * @param showFaceImage check if true to show face image, and false otherwise.
     */
    public void setShowFaceImage(final boolean showFaceImage) {
        nativeSetShowFaceImage(nativeHandle, showFaceImage);
    }

    /**
     * Check whether processed image of the face image should be returned.
     *
     * @return true if face image should be returned, false otherwise
     */
    public boolean shouldShowFaceImage() {
        return nativeShouldShowFaceImage(nativeHandle);
    }

    /**
     * Should the processed image of the full document be returned.
     *
     * @see {@link #setFullDocumentImageDPI(int)}
     * @param showFullDocumentImage
     *            check if true to show document image, and false otherwise.
     */
    public void setShowFullDocumentImage(final boolean showFullDocumentImage) {
        nativeSetShowFullDocumentImage(nativeHandle, showFullDocumentImage);
    }

    /**
     * Check whether processed image of the document should be returned.
     *
     * @see {@link #getFullDocumentImageDPI()}
     * @return true if full document image should be returned, false
     *         otherwise
     */
    public boolean shouldShowFullDocumentImage() {
        return nativeShouldShowFullDocumentImage(nativeHandle);
    }

    /**
     * Should parser try to detect glare.
     *
     * @param detectGlare check if true to detect glare, and false otherwise.
     */
    public void setDetectGlare(final boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Check whether parser detects glare.
     *
     * @return true if glare is detected, false otherwise
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Set the requested DPI value for resulting image that represents full document image.
     *
     * @param dpi
     *            Requested result DPI
     */
    public void setFullDocumentImageDPI(int dpi) {
        // Validation runs before the native call, so a DPI that DpiValidator refuses is stopped
        // before it is stored.
        DpiValidator.validateDpi(dpi);
        nativeSetFullDocumentDPI(nativeHandle, dpi);
    }

    /**
     * Get the requested DPI value for resulting image which represents full
     * image of the document
     *
     * @return Requested result DPI
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(nativeHandle);
    }

    /*
     * Parcelable and object copying
     */

    /**
     * Constructor used to deserialize this object from a {@link Parcel}.
     *
     * @param in {@link Parcel} from which to deserialize
     */
    private IKadRecognizerSettings(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them: sector, employer,
        // address, face image, full document image, DPI, glare, sex, nationality, expiry date,
        // passport number. Parcels carry no field names, so a change on one side must be mirrored
        // on the other. Otherwise every later read takes the wrong bytes.
        nativeHandle = nativeConstruct();
        // Booleans travel as single bytes. Only a byte equal to 1 reads back as true, and any
        // other value reads as false.
        nativeSetExtractSector(nativeHandle, in.readByte() == 1);
        nativeSetExtractEmployer(nativeHandle, in.readByte() == 1);
        nativeSetExtractAddress(nativeHandle, in.readByte() == 1);
        nativeSetShowFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetShowFullDocumentImage(nativeHandle, in.readByte() == 1);
        // The DPI is the only int in the stream, sitting between the image flags and the glare
        // flag. It is stored as read, without passing through DpiValidator as
        // setFullDocumentImageDPI does.
        nativeSetFullDocumentDPI(nativeHandle, in.readInt());
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
        nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        nativeSetExtractNationality(nativeHandle, in.readByte() == 1);
        nativeSetExtractExpiryDate(nativeHandle, in.readByte() == 1);
        nativeSetExtractPassportNumber(nativeHandle, in.readByte() == 1);
    }

    /**
     * Values are queried from the native object at write time, so the parcel reflects the latest
     * setter calls. The order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0, which is the only encoding the reading side turns
        // back into true.
        dest.writeByte((byte) (nativeShouldExtractSector(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractEmployer(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractAddress(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldShowFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldShowFullDocumentImage(nativeHandle) ? 1 : 0));
        // Written as a four-byte int between the single-byte flags. The reader must use readInt at
        // this same position.
        dest.writeInt(nativeGetFullDocumentDPI(nativeHandle));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractNationality(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractExpiryDate(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPassportNumber(nativeHandle) ? 1 : 0));
    }

    /**
     * Android finds this field by name when unparceling. Each createFromParcel call builds a new
     * native object, so every unparceled copy owns its own handle.
     */
    public static final Parcelable.Creator<IKadRecognizerSettings> CREATOR = new Parcelable.Creator<IKadRecognizerSettings>() {

        @Override
        public IKadRecognizerSettings createFromParcel(Parcel source) {
            return new IKadRecognizerSettings(source);
        }

        @Override
        public IKadRecognizerSettings[] newArray(int size) {
            return new IKadRecognizerSettings[size];
        }
    };
}
