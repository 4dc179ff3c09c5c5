package com.microblink.recognizers.blinkid.malaysia.mykad.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.DpiValidator;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings for Malaysian ID back side recognition
 */
public class MyKadBackSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /** Signature image name */
    public static final String SIGNATURE_IMAGE_NAME = getSignatureImageName("MyKadBack");
    /** Full document image name */
    public static final String FULL_DOCUMENT_IMAGE_NAME = getFullDocumentImageName("MyKadBack");

    // private native methods

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocumentImage);
    /**
     * Each option is a setter/getter pair on the native settings object reached through
     * nativeHandle. No Java-side copy of any value is kept.
     */
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetFullDocumentDPI(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentDPI(long nativeContext);

    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean displaySignatureImage);
    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native long nativeConstruct();

   /**
     * Constructor used to deserialize this object from a {@link Parcel}.
     *
     * @param in {@link Parcel} from which to deserialize
     */
    private MyKadBackSideRecognizerSettings(Parcel in) {
        // Reads in the same order writeToParcel writes: full document image flag, DPI, signature
        // flag, glare flag. Parcels carry no field names, so reordering either side makes every
        // later field read the wrong bytes.
        nativeHandle = nativeConstruct();
        // Only a byte equal to 1 reads back as true. Any other value reads as false.
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        // Stored as read, without passing through DpiValidator as setFullDocumentImageDPI does.
        nativeSetFullDocumentDPI(nativeHandle, in.readInt());
        nativeSetDisplaySignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Creates instance of {@see MyKadBackSideRecognizerSettings} with default parameters. Recommended
     * way of constructing settings is to call this method, and then change needed settings
     * by using provided setters.
     */
    public MyKadBackSideRecognizerSettings() {
        // Starts from the native defaults. Every getter queries this native object rather than a
        // Java field.
        nativeHandle = nativeConstruct();
    }

    /**
     * Should the processed image of the full document be returned.
     *
     * @see {@link #setFullDocumentImageDPI(int)}
     * @param displayFullDocumentImage
     *            check if set to true to show document image, and false otherwise.
     */
    public void setDisplayFullDocumentImage(final boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    /**
     * Check whether processed image of the document should be returned.
     *
     * @return true if full document image should be returned, false
     *         otherwise.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Set if signature image has to be exported.
     *
     * @param displaySignatureImage
     *            check if true to show signature image, and false otherwise.
     */
    public void setDisplaySignatureImage(final boolean displaySignatureImage) {
        nativeSetDisplaySignatureImage(nativeHandle, displaySignatureImage);
    }

    /**
     * Check if signature image has to be exported
     *
     * @return true - if signature has to be exported
     * false - if signature shouldn't be exported
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    /**
     * Set if glare has to be detected.
     *
     * @param detectGlare - should glare on document be detected.
     */
    public void setDetectGlare(final boolean detectGlare){
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Set the requested DPI value for resulting image that represents full document image.
     *
     * @param dpi
     *            Requested result DPI
     */
    public void setFullDocumentImageDPI(int dpi) {
        // Validation runs before the native call, so a DPI that DpiValidator refuses never reaches
        // the native settings.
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

    /**
     * Check if glare has to be detected
     *
     * @return true - if glare should be detected on document.
     * false - if glare shouldn't be detected on document.
     */
    public boolean shouldDetectGlare(){
        return nativeShouldDetectGlare(nativeHandle);
    }

    /*
     * Parcelable and object copying
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are queried from native code at write time, so the parcel holds the latest setter
        // calls. The order must match the Parcel constructor.
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeInt(nativeGetFullDocumentDPI(nativeHandle));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }


    /**
     * Android looks up this static field by name. Each createFromParcel call allocates a fresh
     * native object with its own handle.
     */
    public static final Parcelable.Creator<MyKadBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<MyKadBackSideRecognizerSettings>() {

        @Override
        public MyKadBackSideRecognizerSettings createFromParcel(Parcel source) {
            return new MyKadBackSideRecognizerSettings(source);
        }

        @Override
        public MyKadBackSideRecognizerSettings[] newArray(int size) {
            return new MyKadBackSideRecognizerSettings[size];
        }
    };
}
